/*
 * Wraps an Ignite service connection and uses a fixed mode to choose, per method, between
 * forwarding and doing nothing. Accessors forward to the inherited delegate, lifecycle and
 * credential callbacks defer to the IgniteServiceBase implementation, and the two notify methods
 * call the inherited igniteListener directly. Most methods test for mode 1, while the name,
 * version and availability accessors test for mode 0. A mode other than 0 or 1 therefore forwards
 * everything except those three, which return null or false.
 */
package ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import com.fyber.inneractive.sdk.ignite.c_2;

import listeners.IgniteListener;

// Mode 1 turns every call into a no-op; getServiceName(), getVersion() and isAvailable() forward only in mode 0.
public final class IgniteServiceWrapper extends IgniteServiceBase {
    /**
     * Set only in the constructor, so one instance behaves the same for its whole lifetime.
     */
    public final int mode;

    /**
     * The listener and the ignite object go to the base constructor, which is where delegate and
     * igniteListener come from.
     */
    public IgniteServiceWrapper(IgniteServiceListener listener, c_2 ignite, int mode) {
        super(listener, ignite);
        this.mode = mode;
    }

    @Override
    public final String getServiceName() {
        switch (this.mode) {
            case 0:
                // With mode 2 this returns null, while getContext() and isConnected() still
                // forward to the delegate.
                return delegate.getServiceName();
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        switch (this.mode) {
            case 0:
                return delegate.getVersion();
            default:
                return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        switch (this.mode) {
            case 0:
                return delegate.isAvailable();
            default:
                return false;
        }
    }

    @Override
    public final Context getContext() {
        // Only mode 1 hides the context; every other mode returns the delegate's value, which may
        // itself be null.
        switch (this.mode) {
            case 1:
                return null;
            default:
                return delegate.getContext();
        }
    }

    @Override
    public final boolean isConnected() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return delegate.isConnected();
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return delegate.isEnabled();
        }
    }

    @Override
    public final boolean isInitialized() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return delegate.isInitialized();
        }
    }

    @Override
    public final boolean isReady() {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return delegate.isReady();
        }
    }

    @Override
    public final IIgniteServiceAPI getServiceApi() {
        // A null here means callers must check the AIDL interface before calling it, at least when
        // mode is 1.
        switch (this.mode) {
            case 1:
                return null;
            default:
                return delegate.getServiceApi();
        }
    }

    @Override
    public final void onAuthCodeReceived(String str) {
        // The auth, credential and service callbacks all reach the base class handling only when
        // mode is not 1; in mode 1 the event is dropped without any trace.
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAuthCodeReceived(str);
                break;
        }
    }

    @Override
    public final void onAuthFailed(String str) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAuthFailed(str);
                break;
        }
    }

    @Override
    public final void onCredentialsRequestFailed(String str) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestFailed(str);
                break;
        }
    }

    @Override
    public final void onCredentialsRequestSuccess(String str, String str2) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestSuccess(str, str2);
                break;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onServiceConnected(componentName, iBinder);
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onServiceDisconnected(componentName);
                break;
        }
    }

    @Override
    public final void connect() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.connect();
                break;
        }
    }

    @Override
    public final void notifyAuthenticated(String str) {
        // This bypasses the superclass and calls the listener itself; when no listener is set, the
        // authentication event is dropped.
        switch (this.mode) {
            case 1:
                break;
            default:
                IgniteListener igniteListener = this.igniteListener;
                if (igniteListener != null) {
                    igniteListener.onIgniteServiceAuthenticated(str);
                    break;
                }
                break;
        }
    }

    @Override
    public final void notifyServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Same rule as notifyAuthenticated: the connection is passed on only when mode is not 1
        // and a listener is present.
        switch (this.mode) {
            case 1:
                break;
            default:
                IgniteListener igniteListener = this.igniteListener;
                if (igniteListener != null) {
                    igniteListener.onIgniteServiceConnected(componentName, iBinder);
                    break;
                }
                break;
        }
    }

    @Override
    public final void release() {
        // In mode 1 the delegate is never released here, so whatever it holds stays as it is.
        switch (this.mode) {
            case 1:
                break;
            default:
                delegate.release();
                break;
        }
    }
}
