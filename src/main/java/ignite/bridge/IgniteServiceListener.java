/*
 * IgniteServiceBase implements this too, so it receives its own connection notice.
 */
package ignite.bridge;

import android.content.ComponentName;
import android.os.IBinder;

/** Is told on the main thread that the Ignite service connected. */
public interface IgniteServiceListener {
    void notifyServiceConnected(ComponentName name, IBinder binder);
}
