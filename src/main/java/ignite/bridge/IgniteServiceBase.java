/*
 * Bridges a bound Ignite service to a delegate and to listeners. Every auth, credential and
 * connection callback reaches the delegate first, on the thread that delivered it. Subclasses
 * supply the state queries, the service API, notifyAuthenticated and release. On connection, two
 * IgniteDispatcher kind 0 tasks are posted to the main looper, one for the outside listener and
 * one for this object.
 */
package ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.c_2;

import listeners.IgniteListener;

/**
 * The Ignite service connection. Service and auth callbacks reach the delegate; a connection is
 * also told to the service listener and to notifyServiceConnected on the main thread, and an auth
 * code is announced with notifyAuthenticated.
 */
public abstract class IgniteServiceBase implements ServiceConnection, IgniteServiceListener {
    public final IgniteServiceListener listener;
    public final c_2 delegate;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public IgniteListener igniteListener;

    public IgniteServiceBase(IgniteServiceListener listener, c_2 delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    public abstract String getServiceName();

    public abstract String getVersion();

    public abstract boolean isAvailable();

    public abstract Context getContext();

    public abstract boolean isConnected();

    public abstract boolean isEnabled();

    public abstract boolean isInitialized();

    public abstract boolean isReady();

    public abstract IIgniteServiceAPI getServiceApi();

    public abstract void notifyAuthenticated(String authCode);

    public abstract void release();

    public void onAuthCodeReceived(String authCode) {
        delegate.onAuthCodeReceived(authCode);
        // Runs after the delegate; if the delegate throws, notifyAuthenticated is skipped.
        notifyAuthenticated(authCode);
    }

    public void onAuthFailed(String error) {
        delegate.onAuthFailed(error);
    }

    public void onCredentialsRequestFailed(String error) {
        delegate.onCredentialsRequestFailed(error);
    }

    public void onCredentialsRequestSuccess(String clientId, String secret) {
        // The client id and secret go to the delegate unchanged; nothing here keeps them.
        delegate.onCredentialsRequestSuccess(clientId, secret);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        delegate.onServiceConnected(name, binder);
        // Posting instead of calling means the listener runs on the main thread and only after
        // this binder callback returns.
        new Handler(Looper.getMainLooper()).post(new IgniteDispatcher(0, listener, name, binder));
        // Both tasks go to the same main looper with no delay, so the listener's task always runs
        // before this object's.
        new Handler(Looper.getMainLooper()).post(new IgniteDispatcher(0, this, name, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnection reaches only the delegate; no listener is told.
        delegate.onServiceDisconnected(name);
    }

    public void connect() {
        // Only forwards; the binding is done by the delegate.
        delegate.connect();
    }
}
