/*
 * Builds the app's modules on a bridge the way the host would, then calls them in JavaScript's
 * order (init, connect, learnStatus, disconnect, multiply) and prints every event and promise
 * value. The modules method is shared with AppTest, which passes its own recording emitter.
 */
package com.tellalin.ionvpn;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.ralrabex.MonkeyTrackerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Map;

/** The start example: React Native's part, then JavaScript's calls. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The app's modules, on a bridge with this JavaScript side. */
    static Map<String, ReactContextBaseJavaModule> modules(RCTDeviceEventEmitter javaScript) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Marks a JS instance as active and makes javaScript the event emitter that modules reach
        // through getJSModule.
        context.initializeWithInstance(Map.of(RCTDeviceEventEmitter.class, javaScript));
        // A started activity becomes current, so a consent request has an activity to launch from.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // The base context is the Robolectric application, a MainApplication; its host keys each
        // module by getName.
        return ((MainApplication) context.getBaseContext()).a().createModules(context);
    }

    @Test
    public void run() {
        Map<String, ReactContextBaseJavaModule> modules = modules((name, data) -> System.out.println(name + " " + data));
        IONVpnManager vpn = (IONVpnManager) modules.get("VPNManager");
        Promise print = value -> System.out.println("resolved " + value);
        ShadowVpnService.setPrepareResult(null); // VPN consent given before
        vpn.init("user", "secret", "client", print);
        vpn.connect(print);
        // Delivers the CONNECTED broadcast, so learnStatus then reports the new state.
        shadowOf(getMainLooper()).idle();
        vpn.learnStatus(print);
        vpn.disconnect();
        // Delivers the DISCONNECTED broadcast before multiply runs; 6 and 7 then resolve as 42.0.
        shadowOf(getMainLooper()).idle();
        ((MonkeyTrackerModule) modules.get("MonkeyTracker")).multiply(6, 7, print);
    }
}
