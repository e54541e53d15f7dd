/*
 * The auth code, name and binder are the same ones IgniteServiceBase receives from its service
 * callbacks.
 */
package listeners;

import android.content.ComponentName;
import android.os.IBinder;

/** Hears that the Ignite service authenticated or connected. */
public interface IgniteListener {
    void onIgniteServiceAuthenticated(String authCode);

    void onIgniteServiceConnected(ComponentName name, IBinder binder);
}
