package com.fyber.inneractive.sdk.ignite;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import java.util.ArrayList;

// Stand-in for the DT Exchange SDK's Ignite service client: answers from what it was given and
// records each call it gets in calls.
public class c_2 {
    public final Context context;
    public final String serviceName;
    public final String version;
    public final boolean enabled;
    public final ArrayList<String> calls = new ArrayList<>();
    public IIgniteServiceAPI serviceApi;
    public String authCode;
    public boolean connected;

    public c_2(Context context, String serviceName, String version, boolean enabled) {
        this.context = context;
        this.serviceName = serviceName;
        this.version = version;
        this.enabled = enabled;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAvailable() {
        return serviceName != null;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public boolean isReady() {
        return connected && authCode != null;
    }

    public IIgniteServiceAPI getServiceApi() {
        return serviceApi;
    }

    public void connect() {
        calls.add("connect");
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        calls.add("onServiceConnected");
        connected = true;
        if (binder instanceof IIgniteServiceAPI) {
            serviceApi = (IIgniteServiceAPI) binder;
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        calls.add("onServiceDisconnected");
        connected = false;
    }

    public void onCredentialsRequestSuccess(String clientId, String secret) {
        calls.add("onCredentialsRequestSuccess");
    }

    public void onCredentialsRequestFailed(String error) {
        calls.add("onCredentialsRequestFailed");
    }

    public void onAuthCodeReceived(String code) {
        calls.add("onAuthCodeReceived");
        authCode = code;
    }

    public void onAuthFailed(String error) {
        calls.add("onAuthFailed");
    }

    public void release() {
        calls.add("release");
        connected = false;
        serviceApi = null;
    }
}
