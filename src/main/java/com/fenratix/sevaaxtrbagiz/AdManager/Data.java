/*
 * Root of the config tree: a privacy string, five text and image menu pairs, a list of more-apps
 * entries and the nested Controls. AConfig.data holds an instance of it, which the ad code reads
 * through getControls(). Only moreapps_Models carries a Gson @SerializedName, which maps the key
 * "moreappsgrid"; every other field maps by its own name.
 */
package com.fenratix.sevaaxtrbagiz.AdManager;

import com.google.gson.annotations.SerializedName;
import com.fenratix.sevaaxtrbagiz.model.Model_moreapps;

import java.util.ArrayList;

public class Data {
    String privacy;
    String TXTMENU1;
    String TXTMENU2;
    String TXTMENU3;
    String TXTMENU4;
    String TXTMENU5;
    String IMGMENU1;
    String IMGMENU2;
    String IMGMENU3;
    String IMGMENU4;
    String IMGMENU5;
    /**
     * The JSON key comes from this annotation, not from the field name. Renaming the field leaves
     * the key unchanged, but editing this string changes it.
     */
    @SerializedName("moreappsgrid")
    ArrayList<Model_moreapps> moreapps_Models;
    /**
     * AdManager and Ironsource call getControls() with no null check, so this must be set before
     * any ad method runs.
     */
    Controls controls;

    public Data() {
    }

    /**
     * Thirteen arguments in field order: txtMenu1 to txtMenu5 go to TXTMENU1 to TXTMENU5, and
     * imgMenu1 to imgMenu5 go to IMGMENU1 to IMGMENU5.
     */
    public Data(String privacy, String txtMenu1, String txtMenu2, String txtMenu3, String txtMenu4, String txtMenu5, String imgMenu1, String imgMenu2, String imgMenu3, String imgMenu4, String imgMenu5, ArrayList<Model_moreapps> moreapps_Models, Controls controls) {
        this.privacy = privacy;
        TXTMENU1 = txtMenu1;
        TXTMENU2 = txtMenu2;
        TXTMENU3 = txtMenu3;
        TXTMENU4 = txtMenu4;
        TXTMENU5 = txtMenu5;
        IMGMENU1 = imgMenu1;
        IMGMENU2 = imgMenu2;
        IMGMENU3 = imgMenu3;
        IMGMENU4 = imgMenu4;
        IMGMENU5 = imgMenu5;
        this.moreapps_Models = moreapps_Models;
        this.controls = controls;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getTXTMENU1() {
        return TXTMENU1;
    }

    public void setTXTMENU1(String TXTMENU1) {
        this.TXTMENU1 = TXTMENU1;
    }

    public String getTXTMENU2() {
        return TXTMENU2;
    }

    public void setTXTMENU2(String TXTMENU2) {
        this.TXTMENU2 = TXTMENU2;
    }

    public String getTXTMENU3() {
        return TXTMENU3;
    }

    public void setTXTMENU3(String TXTMENU3) {
        this.TXTMENU3 = TXTMENU3;
    }

    public String getTXTMENU4() {
        return TXTMENU4;
    }

    public void setTXTMENU4(String TXTMENU4) {
        this.TXTMENU4 = TXTMENU4;
    }

    public String getTXTMENU5() {
        return TXTMENU5;
    }

    public void setTXTMENU5(String TXTMENU5) {
        this.TXTMENU5 = TXTMENU5;
    }

    public String getIMGMENU1() {
        return IMGMENU1;
    }

    public void setIMGMENU1(String IMGMENU1) {
        this.IMGMENU1 = IMGMENU1;
    }

    public String getIMGMENU2() {
        return IMGMENU2;
    }

    public void setIMGMENU2(String IMGMENU2) {
        this.IMGMENU2 = IMGMENU2;
    }

    public String getIMGMENU3() {
        return IMGMENU3;
    }

    public void setIMGMENU3(String IMGMENU3) {
        this.IMGMENU3 = IMGMENU3;
    }

    public String getIMGMENU4() {
        return IMGMENU4;
    }

    public void setIMGMENU4(String IMGMENU4) {
        this.IMGMENU4 = IMGMENU4;
    }

    public String getIMGMENU5() {
        return IMGMENU5;
    }

    public void setIMGMENU5(String IMGMENU5) {
        this.IMGMENU5 = IMGMENU5;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * Data.
     */
    public ArrayList<Model_moreapps> getMoreapps_Models() {
        return moreapps_Models;
    }

    public void setMoreapps_Models(ArrayList<Model_moreapps> moreapps_Models) {
        this.moreapps_Models = moreapps_Models;
    }

    /**
     * May return null if controls was never set, which the ad classes do not guard against.
     */
    public Controls getControls() {
        return controls;
    }

    public void setControls(Controls controls) {
        this.controls = controls;
    }
}
