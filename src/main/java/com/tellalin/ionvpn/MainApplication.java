/*
 * Creates one AppReactNativeHost per application object, returns it from a(), and initializes
 * SoLoader in onCreate after the superclass call.
 */
package com.tellalin.ionvpn;

import android.app.Application;
import android.content.Context;

import com.facebook.o.P;
import com.facebook.o.z;
import com.facebook.soloader.SoLoader;

public class MainApplication extends Application implements z {

  /**
   * Receives this twice, once as MainApplication and once as Application.
   */
  private final P reactNativeHost =
      new AppReactNativeHost(this, this);

  @Override
  public P a() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, false);
    initialize(this);
  }

  private static void initialize(final Context context) {
  }
}
