// Stand-in for the OpenVPN engine's starter: given a config, the tunnel is up at once.
package f.a.a;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class c_2 {
    public static void a(Context context, String config, String name, String user, String pass)
            throws RemoteException {
        if (config == null || config.isEmpty()) throw new RemoteException("no config");
        OpenVPNService.setState(context, "CONNECTED");
    }
}
