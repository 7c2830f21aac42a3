// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): Gson, written for this app from its call sites.
package com.moor.imkf.gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the Gson copy that the 7moor SDK carries under its own package: parses with the
 * real Gson library.
 */
public class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
