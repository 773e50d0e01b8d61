/*
 * Exposes VPN control to JavaScript as the React Native module "VPNManager". init stores the
 * credentials and certificate. connect either requests VPN permission, with ActivityResultListener
 * starting the VPN on approval, or starts it directly. "connectionState" broadcasts reach
 * setStatus through StatusReceiver, which updates vpnStart and emits "status" events. vpnStart
 * decides whether connect starts or stops the VPN.
 */
package com.tellalin.ionvpn;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import de.blinkt.openvpn.core.J;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.u;

public class IONVpnManager extends ReactContextBaseJavaModule implements LifecycleEventListener  {

    static String TAG = "IONVPN";
    /**
     * Static, so every instance shares the context and the credentials.
     */
    private static ReactApplicationContext reactContext;
    private static String username, password, cert;
    /**
     * Set by a CONNECTED state and cleared by DISCONNECTED or by a successful stopVpn.
     */
    boolean vpnStart = false;

    private u vpnThread = new u();
    private OpenVPNService vpnService = new OpenVPNService();
    private final BroadcastReceiver broadcastReceiver = new StatusReceiver(this);

    private final ActivityEventListener mActivityEventListener = new ActivityResultListener(this);

    IONVpnManager( ReactApplicationContext context) {
        super(context);
        reactContext = context;
        reactContext.addActivityEventListener(mActivityEventListener);
        reactContext.addLifecycleEventListener(this);
        // Pushes the current state to JavaScript at once; states other than CONNECTED and
        // DISCONNECTED emit nothing.
        emitStatus();
        // Listen for connection state changes broadcast by the VPN service
        b.n.a.b_2.a(context).a(broadcastReceiver, new IntentFilter("connectionState"));
    }

    @Override
    public String getName() {
        return "VPNManager";
    }

    @ReactMethod
    public void init(String user, String pass, String cer, Promise promise){
        username  = user;
        password = pass;
        cert = cer;
        promise.resolve("done");
    }

    @ReactMethod
    public void setCert(String cer){
        cert = cer;
    }

    @ReactMethod
    public void connect(Promise promise){
        // Resolves before the VPN is up; the outcome arrives later as a "status" event.
        prepareVpn();
        promise.resolve("done");
    }

    @ReactMethod
    public void disconnect(){
        stopVpn();
    }

    @ReactMethod
    public void learnStatus(Promise promise){
        // Resolves with the raw state string that emitStatus feeds to setStatus.
        promise.resolve(OpenVPNService.f());
    }

    private void prepareVpn() {
        // Requires a current activity, which is dereferenced here and again below.
        J.a(getCurrentActivity().getCacheDir());
        if (!vpnStart) {
            // prepare returns null when permission is already granted; otherwise the dialog's
            // result reaches ActivityResultListener with request code 1.
            Intent intent = VpnService.prepare(getReactApplicationContext());
            if (intent != null) {
                getCurrentActivity().startActivityForResult(intent, 1);
            } else {
                startVpn();
            }
        } else if (stopVpn()) {
            Log.i(TAG, "Disconnect Successfully");
        }
    }
    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
            // Passes the same receiver the constructor registered, and does so only while the
            // catalyst instance is active.
            b.n.a.b_2.a(reactContext).b(broadcastReceiver);
        }
    }
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("connectionState");
        if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
            reactContext.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        if (reactContext != null && reactContext.hasActiveCatalystInstance()) reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    final void startVpn() {
        try {
            // Success emits nothing here; a RemoteException is reported as DISCONNECTED so
            // JavaScript sees the failure.
            f.a.a.c_2.a(getReactApplicationContext(), cert, "BEST & FAST", username, password);
        } catch (RemoteException e) {
            e.printStackTrace();
            setStatus("DISCONNECTED");
        }

    }
    public boolean stopVpn() {
        try {
            // If u.b() throws, vpnStart keeps its value and false is returned.
            u.b();
            vpnStart = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public void emitStatus() {
        setStatus(OpenVPNService.f());
    }

    public void setStatus(String connectionState) {
        Log.i(TAG, connectionState);
        WritableMap params = Arguments.createMap();
        // For example, "CONNECTED" sets vpnStart and emits {status: "connected"}. Any other string
        // is only logged, and a null one makes the switch throw NullPointerException.
        switch (connectionState) {
            case "DISCONNECTED":
                vpnStart = false;
                OpenVPNService.j();
                params.putString("status", "disconnected");
                if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
                    sendEvent(reactContext, "status", params);
                }
                break;
            case "CONNECTED":
                vpnStart = true;
                params.putString("status", "connected");
                if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
                    sendEvent(reactContext, "status", params);
                }
                break;
        }
    }
}
