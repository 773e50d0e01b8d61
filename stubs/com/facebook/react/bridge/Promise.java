// Stand-in for React Native's bridge: a method's answer to JavaScript.
package com.facebook.react.bridge;

public interface Promise {
    /**
     * Lacks React Native's reject methods.
     */
    void resolve(Object value);
}
