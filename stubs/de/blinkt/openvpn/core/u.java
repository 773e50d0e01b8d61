// Stand-in for the OpenVPN engine's tunnel thread.
package de.blinkt.openvpn.core;

public class u {
    public static void b() {
        OpenVPNService.setState(null, "DISCONNECTED");
    }
}
