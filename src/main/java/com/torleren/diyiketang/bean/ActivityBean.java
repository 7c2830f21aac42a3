/*
 * Plain holder for an activity id, name and price, all strings. Nothing is validated, so price
 * stays text and any numeric handling falls to callers.
 */
package com.torleren.diyiketang.bean;

/**
 * Activity data that CoustermActivity parses with Gson from the string its web page hands over.
 */
public class ActivityBean {

    private String activity_id;
    private String name;
    private String price;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
