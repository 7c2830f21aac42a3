/*
 * Wraps a raw Map so it can travel as Serializable; this only works if the map's contents are
 * serializable too.
 */
package com.torleren.diyiketang.base;

import java.io.Serializable;
import java.util.Map;

/**
 * 可序列化的Map，用于在页面之间传递参数
 */
public class SerializableMap implements Serializable {

    private Map map;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
