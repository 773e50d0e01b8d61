// Stand-in for the OpenVPN engine, which needs a tunnel device: it broadcasts each new state.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

public class OpenVPNService {
    private static String state = "DISCONNECTED";
    private static Context context;

    public static String f() {
        return state;
    }

    /** Tells no one. */
    public static void j() {
        state = "DISCONNECTED";
    }

    /** starter: null keeps the last one. */
    public static void setState(Context starter, String newState) {
        if (starter != null) context = starter;
        state = newState;
        if (context != null) context.sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }
}
