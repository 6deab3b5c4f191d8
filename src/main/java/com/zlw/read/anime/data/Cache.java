/*
 * Holds process-wide values in memory in a lazily created singleton, with the keyedValues map
 * filled through put and read through get by Key.
 */
package com.zlw.read.anime.data;

import java.util.HashMap;
import java.util.Map;

public class Cache {

    public Map<Key, Object>    keyedValues;
    public Map<String, Object> stringValues;

    public static Cache instance;

    public static Cache getInstance() {
        if (instance == null) {
            instance = new Cache();
            instance.keyedValues = new HashMap<>(1);
            instance.stringValues = new HashMap<>();
        }
        return instance;
    }

    public <M> void put(Key key, M object) {
        keyedValues.put(key, object);
    }

    @SuppressWarnings("unchecked")
    public <M> M get(Key key) {
        // The cast is unchecked, so a value read as the wrong type fails only where the caller
        // uses it.
        return (M) keyedValues.get(key);
    }

    public enum Key {

        CONFIG,
        ADD_BBS,
        RED_PACKET,
        IS_AUDIT,
        VIP_CONFIG,
    }
}
