// Stand-in for React Native's bridge: the app's context, as the host hands it to modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private final List<ActivityEventListener> activityListeners = new ArrayList<>();
    private final List<LifecycleEventListener> lifecycleListeners = new ArrayList<>();
    private Map<Class<?>, Object> jsModules;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /** From now on a JS instance is active. */
    public void initializeWithInstance(Map<Class<?>, Object> modules) {
        jsModules = modules;
    }

    public boolean hasActiveCatalystInstance() {
        return jsModules != null;
    }

    public <T> T getJSModule(Class<T> type) {
        return type.cast(jsModules.get(type));
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityListeners.add(listener);
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleListeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        // Only stores the activity; React Native also calls each listener's onHostResume.
        currentActivity = activity;
    }

    public void onActivityResult(Activity activity, int request, int result, Intent data) {
        for (ActivityEventListener listener : activityListeners) listener.onActivityResult(activity, request, result, data);
    }

    public void onHostDestroy() {
        // Leaves the current activity set, whereas React Native clears it after notifying.
        for (LifecycleEventListener listener : lifecycleListeners) listener.onHostDestroy();
    }
}
