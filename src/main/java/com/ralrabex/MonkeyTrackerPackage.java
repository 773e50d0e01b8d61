/*
 * Exposes one MonkeyTrackerModule to the bridge: each createNativeModules call builds a new module
 * on the given context, inside an unmodifiable list.
 */
package com.ralrabex;

import com.facebook.o.Q;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.List;

public class MonkeyTrackerPackage implements Q {
    @Override
    public List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext) {
        return List.of(new MonkeyTrackerModule(reactContext));
    }
}
