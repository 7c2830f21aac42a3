/*
 * Holds one int, set once in the constructor and never changed.
 */
package com.torleren.diyiketang.bean;

public class EventBean {
    private final int name;

    public EventBean(int name) {
        this.name = name;
    }


    public int getName() {
        return name;
    }

}
