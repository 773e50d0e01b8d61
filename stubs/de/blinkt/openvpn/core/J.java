// Stand-in for the OpenVPN engine's log setup: it keeps no log here.
package de.blinkt.openvpn.core;

public class J {
    public static void a(java.io.File cacheDir) {
    }
}
