/*
 * Carries a name and an int in public fields, which either constructor sets.
 */
package com.torleren.diyiketang.bean;

/**
 * 消息实体类
 */
public class MessageEvent {

    public int password;
    public String name;

    public MessageEvent(String name, int password) {
        this.name = name;
        this.password = password;
    }
    /**
     * Leaves name null.
     */
    public  MessageEvent(int password){
        this.password = password;
    }

}
