// Stand-in for a Firebase package: it makes no modules here.
package io.invertase.firebase.notifications;

public class f_2 implements com.facebook.o.Q {
}
