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
        // JavaScript finds this module under this exact name.
        return "MonkeyTracker";
    }

    @ReactMethod
    public final void multiply(int a, int b, Promise promise) {
        // Int multiplication wraps silently on overflow, so large factors resolve to a wrapped
        // result.
        promise.resolve(a * b);
    }
}
