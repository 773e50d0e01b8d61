/*
 * Robolectric tests that drive the app's native modules as JavaScript would. Before each test,
 * start resets the engine's static state, builds the modules with an emitter that records each
 * event as name plus data, and calls init, whose promise value becomes resolved[0]. Helpers idle
 * the main looper after each step, because state broadcasts and posted work are only delivered
 * then. Each test checks the recorded events, the promise values and the state that learnStatus
 * reports.
 */
package com.tellalin.ionvpn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.ralrabex.MonkeyTrackerModule;

import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The form in which the emitter lambda records an event: the name status followed by the map's
     * HashMap text, so a map holding status=connected reads {status=connected}.
     */
    private static final String CONNECTED = "status{status=connected}";
    private static final String DISCONNECTED = "status{status=disconnected}";
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Every promise value in call order; init's value sits at index 0, so a test's own values
     * start at 1.
     */
    private final List<Object> resolved = new ArrayList<>();
    private Map<String, ReactContextBaseJavaModule> modules;
    private IONVpnManager vpn;

    @Before
    public void start() {
        // OpenVPNService keeps its state and context in static fields that outlive a test, so this
        // resets the state and points later engine broadcasts at this app.
        OpenVPNService.setState(app, "DISCONNECTED");
        modules = Start.modules((name, data) -> events.add(name + data));
        vpn = (IONVpnManager) modules.get("VPNManager");
        vpn.init("user", "secret", "client", resolved::add);
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void connect() {
        vpn.connect(resolved::add);
        idle();
    }

    private void broadcast(String state) {
        // Uses the same action and extra as OpenVPNService.setState, so it acts like an engine
        // state change.
        app.sendBroadcast(new Intent("connectionState").putExtra("state", state));
        idle();
    }

    private Object status() {
        // Relies on learnStatus resolving before it returns, so the newest value is the state
        // string.
        vpn.learnStatus(resolved::add);
        return resolved.get(resolved.size() - 1);
    }

    @Test
    public void startHandsOutOneHost() {
        assertSame(app.a(), app.a());
    }

    @Test
    public void hostSettingsAndPackagesInOrder() {
        AppReactNativeHost host = (AppReactNativeHost) app.a();
        assertEquals(false, host.k());
        assertEquals("index", host.e());
        var packages = host.g();
        packages.add(new IONVpnPackage());
        // o's list comes first, then the host's four additions in order, then the test's package
        // at the end; the second IONVpnPackage is kept, not merged.
        assertEquals("[MonkeyTrackerPackage, IONVpnPackage, f_2, b_2, m, IONVpnPackage]",
                packages.stream().map(p -> p.getClass().getSimpleName()).toList().toString());
    }

    @Test
    public void bridgeFindsModulesByName() {
        assertEquals(MonkeyTrackerModule.class, modules.get("MonkeyTracker").getClass());
        assertEquals("VPNManager", vpn.getName());
    }

    @Test
    public void connectWithConsentStartsEngineAndConnectAgainStops() {
        // A null prepare result means VPN consent was already given, so connect starts the engine
        // without asking.
        ShadowVpnService.setPrepareResult(null);
        connect();
        assertEquals(List.of("done", "done"), resolved);
        // The first DISCONNECTED comes from setup, and the engine then reports CONNECTED at once.
        assertEquals(List.of(DISCONNECTED, CONNECTED), events);
        assertEquals("CONNECTED", status());
        // A second connect while connected stops the tunnel, adding DISCONNECTED as events[2].
        connect();
        assertEquals("DISCONNECTED", status());
        assertEquals(DISCONNECTED, events.get(2));
    }

    @Test
    public void setCertReplacesCertAndEmptyOneIsRefused() {
        ShadowVpnService.setPrepareResult(null);
        // With an empty cert, connect must end in DISCONNECTED and emit DISCONNECTED again, never
        // CONNECTED.
        vpn.setCert("");
        connect();
        assertEquals("DISCONNECTED", status());
        assertEquals(List.of(DISCONNECTED, DISCONNECTED), events);
    }

    @Test
    public void consentAskedThenCancelledOrGiven() {
        // With no null prepare result set, connect asks for consent by starting an activity for
        // result with request code 1.
        connect();
        Activity activity = vpn.getCurrentActivity();
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        ReactApplicationContext context = vpn.getReactApplicationContext();
        // A cancelled consent leaves the state DISCONNECTED and adds no event.
        context.onActivityResult(activity, 1, Activity.RESULT_CANCELED, null);
        assertEquals("DISCONNECTED", status());
        // Once consent is given and the looper idles, CONNECTED is at events[1], right after
        // setup's DISCONNECTED, which shows the cancel added nothing.
        context.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        idle();
        assertEquals(CONNECTED, events.get(1));
    }

    @Test
    public void disconnectStopsAndNextConnectStartsAgain() {
        ShadowVpnService.setPrepareResult(null);
        connect();
        vpn.disconnect();
        idle();
        assertEquals("DISCONNECTED", status());
        connect();
        assertEquals(List.of(DISCONNECTED, CONNECTED, DISCONNECTED, CONNECTED), events);
    }

    @Test
    public void otherOrMissingStatesEmitNothing() {
        // Neither a null state nor CONNECTING produces an event; only the later CONNECTED does.
        broadcast(null);
        broadcast("CONNECTING");
        assertEquals(List.of(DISCONNECTED), events);
        broadcast("CONNECTED");
        assertEquals(CONNECTED, events.get(1));
    }

    @Test
    public void noEventsWithoutJavaScript() {
        // Builds a manager on a context with no JS instance; the broadcast that follows must still
        // add no event.
        new IONVpnManager(new ReactApplicationContext(app));
        broadcast("CONNECTED");
        assertEquals(List.of(DISCONNECTED), events);
    }

    @Test
    public void destroyedHostHearsNoBroadcasts() {
        // After the host is destroyed, the manager must ignore state broadcasts.
        vpn.getReactApplicationContext().onHostDestroy();
        broadcast("CONNECTED");
        assertEquals(List.of(DISCONNECTED), events);
    }

    @Test
    public void multiplyDoesNotWrap() {
        ((MonkeyTrackerModule) modules.get("MonkeyTracker")).multiply(65536, 65536, resolved::add);
        // 65536 × 65536 is 2^32, which would wrap to 0 as an int; the result arrives as the double
        // 4294967296.0 at index 1, after init's value.
        assertEquals(4294967296.0, resolved.get(1));
    }
}
