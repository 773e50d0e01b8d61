/*
 * Exposes to React Native JavaScript one asynchronous method that multiplies two integers and
 * resolves a promise with the product.
 */
package com.ralrabex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class MonkeyTrackerModule extends ReactContextBaseJavaModule {
    public MonkeyTrackerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks this module up by this exact name, so renaming it breaks existing
        // callers.
        return "MonkeyTracker";
    }

    @ReactMethod
    public final void multiply(int a, int b, Promise promise) {
        // JavaScript's numbers are doubles: multiplied as such, large factors do not wrap.
        promise.resolve((double) a * b);
    }
}
