/*
 * Static settings: a reassignable server address for the remote config, and constant string and
 * boolean flags.
 */
package com.fenratix.sevaaxtrbagiz.Utils;

public class Config {

    public static String SERVERLINK = "https://config-server.example/test/guide2.json";

    public static final String NoThing = "0";
    public static final boolean onlineOutDataJson = true;
    public static final boolean showNoInternetActivity = true;

}
