// Stand-in for a Firebase package: it makes no modules here.
package io.invertase.firebase.messaging;

public class m implements com.facebook.o.Q {
}
