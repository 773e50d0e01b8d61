/*
 * Configures the P subclass that MainApplication creates and returns from a(): e() returns
 * "index", k() returns false, and g() builds the package list.
 */
package com.tellalin.ionvpn;

import android.app.Application;

import com.facebook.o.P;
import com.facebook.o.Q;
import com.facebook.o.o;

import io.invertase.firebase.messaging.m;
import io.invertase.firebase.notifications.f_2;

import java.util.List;

class AppReactNativeHost extends P {
    final MainApplication application;

    AppReactNativeHost(MainApplication mainApplication, Application app) {
        super(app);
        application = mainApplication;
    }

    @Override
    public boolean k() {
      return false;
    }

    @Override
    protected String e() {
      return "index";
    }

    @Override
    protected List<Q> g() {
      // Starts from the list returned by o(this).a() and appends four more packages, so that list
      // must accept additions.
      List<Q> packages = new o(this).a();
          packages.add(new IONVpnPackage());
          packages.add(new f_2());
          packages.add(new io.invertase.firebase.analytics.b_2());
          packages.add(new m());
      return packages;
    }
}
