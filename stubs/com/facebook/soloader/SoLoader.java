// Stand-in for React Native's library loader: there are no native libraries here.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /**
     * Empty, unlike SoLoader's real setup.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
