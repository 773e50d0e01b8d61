/*
 * Relays activity results to the VPN manager so that a RESULT_OK from the consent screen opened in
 * prepareVpn starts the VPN.
 */
package com.tellalin.ionvpn;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;

class ActivityResultListener extends BaseActivityEventListener {
    final IONVpnManager manager;

    ActivityResultListener(IONVpnManager vpnManager) {
        manager = vpnManager;
    }

    @Override
    public void onActivityResult(Activity activity, int request, int result, Intent data) {
        if (result == Activity.RESULT_OK) manager.startVpn();
    }
}
