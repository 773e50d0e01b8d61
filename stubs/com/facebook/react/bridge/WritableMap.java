// Stand-in for React Native's bridge: a map for JavaScript, here a plain Java map.
package com.facebook.react.bridge;

/**
 * React Native's WritableMap is an interface.
 */
public class WritableMap extends java.util.HashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }
}
