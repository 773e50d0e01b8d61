/*
 * Hands the bridge a single IONVpnManager, built fresh on the given context at each
 * createNativeModules call, inside an unmodifiable list.
 */
package com.tellalin.ionvpn;

import com.facebook.o.Q;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.List;

public class IONVpnPackage implements Q {
    @Override
    public List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext) {
        return List.of(new IONVpnManager(reactContext));
    }
}
