// Stand-in for the in-app broadcast manager: hands on to the context's own broadcasts.
package b.n.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        // Goes through the context, unlike the in-app manager's own receiver list.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void b(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
