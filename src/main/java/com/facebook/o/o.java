/*
 * Gives the host its starting package list: each a() call builds a fresh mutable list holding only
 * a MonkeyTrackerPackage.
 */
package com.facebook.o;

import com.ralrabex.MonkeyTrackerPackage;

import java.util.ArrayList;
import java.util.List;

/** The packages linked in from the app's libraries. */
public class o {
    public o(P reactNativeHost) {
    }

    /** A new list, which the host adds to. */
    public List<Q> a() {
        return new ArrayList<>(List.of(new MonkeyTrackerPackage()));
    }
}
