/*
 * Runs IgniteServiceWrapper through one fixed sequence of connection and authentication callbacks
 * in each mode; drive() also lets the main looper run so that posted notifications arrive before
 * the assertions. In mode 0 every call is passed on to the delegate, the listeners are told, and
 * the getters and state checks answer from the delegate. In mode 1 every call is ignored and the
 * getters give null or false. heard collects, in order, what the constructor's callback and the
 * IgniteListener receive.
 */
package ignite.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.c_2;
import java.util.ArrayList;
import java.util.Arrays;
import listeners.IgniteListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IgniteServiceWrapperTest {
    final ArrayList<Object> heard = new ArrayList<>();
    final ComponentName name = new ComponentName("p", "c");
    final IBinder binder = new Binder();
    final IIgniteServiceAPI api = () -> binder;
    final c_2 delegate = new c_2(RuntimeEnvironment.getApplication(), "ignite", "1.2", true);

    IgniteServiceWrapper drive(int mode) {
        IgniteServiceWrapper w = new IgniteServiceWrapper((n, b) -> heard.add(n), delegate, mode);
        w.igniteListener = new IgniteListener() {
            public void onIgniteServiceAuthenticated(String code) { heard.add(code); }
            public void onIgniteServiceConnected(ComponentName n, IBinder b) { heard.add(b); }
        };
        w.connect();
        w.onServiceConnected(name, binder);
        w.onCredentialsRequestSuccess("id", "secret");
        w.onCredentialsRequestFailed("e1");
        w.onAuthFailed("e2");
        w.onAuthCodeReceived("code");
        // The main looper is run here so that anything the wrapper posted is delivered before
        // drive returns and the lists are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // serviceApi is set only after all callbacks, so getServiceApi in mode 0 must read the
        // delegate when it is called rather than keep an earlier value.
        delegate.serviceApi = api;
        return w;
    }

    @Test
    public void modeZeroForwardsEveryCallAndTellsTheListeners() {
        IgniteServiceWrapper w = drive(0);
        // The auth code is heard first even though onServiceConnected ran before it; the
        // constructor's callback gets the component name and the IgniteListener gets the binder.
        assertEquals(Arrays.asList("code", name, binder), heard);
        assertEquals("ignite", w.getServiceName());
        assertEquals("1.2", w.getVersion());
        assertSame(delegate.context, w.getContext());
        assertSame(api, w.getServiceApi());
        assertTrue(w.isAvailable() && w.isConnected() && w.isEnabled() && w.isInitialized() && w.isReady());
        w.onServiceDisconnected(name);
        w.release();
        assertEquals(Arrays.asList("connect", "onServiceConnected", "onCredentialsRequestSuccess",
                "onCredentialsRequestFailed", "onAuthFailed", "onAuthCodeReceived", "onServiceDisconnected", "release"),
                delegate.calls);
    }

    @Test
    public void modeOneIsInert() {
        // The delegate is given a connection and an auth code so that any forwarding or
        // notification in mode 1 would show up; none does, and connected stays true even after
        // release.
        delegate.connected = true;
        delegate.authCode = "code";
        IgniteServiceWrapper w = drive(1);
        w.notifyAuthenticated("code");
        w.notifyServiceConnected(name, binder);
        w.onServiceDisconnected(name);
        w.release();
        assertTrue(heard.isEmpty() && delegate.calls.isEmpty() && delegate.connected);
        assertNull(w.getServiceName());
        assertNull(w.getVersion());
        assertNull(w.getContext());
        assertNull(w.getServiceApi());
        assertFalse(w.isAvailable() || w.isConnected() || w.isEnabled() || w.isInitialized() || w.isReady());
    }
}
