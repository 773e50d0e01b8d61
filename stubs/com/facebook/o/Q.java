// Stand-in for React Native's package: makes a library's native modules, by default none.
package com.facebook.o;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Collections;
import java.util.List;

public interface Q {
    default List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
