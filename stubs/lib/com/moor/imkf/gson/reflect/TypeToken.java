// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): TypeToken, written for this app from its call sites.
package com.moor.imkf.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the 7moor SDK's copy of Gson's TypeToken: an anonymous subclass
 * (new TypeToken&lt;X&gt;() {}) captures X, and getType() returns it.
 */
public abstract class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeToken needs a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
