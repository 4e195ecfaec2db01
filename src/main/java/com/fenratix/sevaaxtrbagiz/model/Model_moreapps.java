/*
 * Plain holder for one entry of the other-apps list: a name, a picture and a link, read through
 * getters.
 */
package com.fenratix.sevaaxtrbagiz.model;

/**
 * One entry of the config's "moreappsgrid"; Gson fills the fields by their JSON names.
 */
public class Model_moreapps {
    String name;
    String picture;
    String link;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }
}
