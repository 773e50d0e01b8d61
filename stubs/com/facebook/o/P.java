// Stand-in for React Native's host, with the bridge's step that makes the native modules.
package com.facebook.o;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class P {
    protected P(Application application) {
    }

    public abstract boolean k();

    protected abstract String e();

    protected abstract List<Q> g();

    public Map<String, ReactContextBaseJavaModule> createModules(ReactApplicationContext context) {
        Map<String, ReactContextBaseJavaModule> modules = new HashMap<>();
        for (Q reactPackage : g()) {
            for (ReactContextBaseJavaModule module : reactPackage.createNativeModules(context)) {
                // A repeated name quietly replaces the earlier module, whereas React Native throws
                // by default.
                modules.put(module.getName(), module);
            }
        }
        return modules;
    }
}
