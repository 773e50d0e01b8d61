// Stand-in for a Firebase package: it makes no modules here.
package io.invertase.firebase.analytics;

public class b_2 implements com.facebook.o.Q {
}
