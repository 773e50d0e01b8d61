/*
 * Forwards each received "state" extra to IONVpnManager.setStatus, logging any exception it throws
 * rather than propagating it.
 */
package com.tellalin.ionvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class StatusReceiver extends BroadcastReceiver {
    final IONVpnManager manager;

    StatusReceiver(IONVpnManager vpnManager) {
        manager = vpnManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A missing extra yields null, which makes setStatus throw; the catch logs it.
            manager.setStatus(intent.getStringExtra("state"));
        } catch (Exception e) {
            Log.i(IONVpnManager.TAG, e.toString());
        }
    }
}
