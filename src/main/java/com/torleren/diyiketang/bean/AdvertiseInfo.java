/*
 * Holder for one advertisement: an image URL, a type and a target URL, all kept as unvalidated
 * strings. Interpreting type and checking the URLs is left to the code that reads them.
 */
package com.torleren.diyiketang.bean;

/**
 * One advertisement of the start screen; WelcomeActivity requests URLs.GET_CITY with
 * UserProvider.getRequest and reads the result as a list of these.
 */
public class AdvertiseInfo {

    private String imageUrl;
    private String type;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
