/*
 * Runs one of several SDK jobs chosen by `type`, with `first` and `second` cast differently per
 * job. The jobs are sending or queueing an event payload, loading a saved config from preferences,
 * and building device info. They also build an error report as JSON and do the one-time setup of a
 * `BatchCore`. Failures are caught inside each job and either logged, reported through a callback
 * or dropped, so `run` does not throw from its guarded steps.
 */
package app.singular;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import support.SdkInitializer;

import org.json.JSONObject;

public final class SdkTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * `type` picks the job: 0 sends a payload, 1 loads config, 2 builds device info, 3 reports a
     * throwable, and anything else initializes the core.
     */
    public SdkTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BatchState sessionManager = BatchState.current;
                EncodedPayload payload = (EncodedPayload) this.second;
                // The payload is prepared before its validity is checked, so the check sees the
                // prepared state.
                payload.prepare();
                BatchState self = (BatchState) this.first;
                // When sending is disabled or the payload is invalid, it goes to the persistent
                // queue of the primary core instead of being sent.
                if (!self.enabled || !payload.isValid()) {
                    boolean valid = payload.isValid();
                    ((BatchCore) self.sendHolder.provider.primary).queue.enqueue(payload);
                    return;
                }
                try {
                    BatchState.process((BatchState) this.first, (EncodedPayload) this.second);
                    return;
                } catch (Throwable e) {
                    BatchState sessionManager2 = BatchState.current;
                    String message = e.getMessage();
                    // After a failed send the payload is queued only when forwarding is off, so
                    // with forwarding on a failed payload is not kept.
                    boolean enabled = self.forwarding;
                    if (!enabled) {
                        ((BatchCore) self.sendHolder.provider.primary).queue.enqueue(payload);
                    }
                    return;
                }
            case 1:
                try {
                    AppWorker appWorker = (AppWorker) this.first;
                    // The config is stored as a JSON string under "config_manager_config". A
                    // missing value calls `onDone` without a result, while a present one is parsed
                    // and passed to `onResult`.
                    SharedPreferences prefs = appWorker.context.getSharedPreferences("singular-pref-config-manager", 0);
                    String manager = prefs.getString("config_manager_config", (String) null);
                    if (manager == null) {
                        if ((Callback) this.second != null) {
                            ((Callback) this.second).onDone();
                            return;
                        }
                        return;
                    }
                    BatchSettings batchSettings = BatchSettings.parse(new JSONObject(manager));
                    if ((Callback) this.second != null) {
                        ((Callback) this.second).onResult(batchSettings);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // A parse or read failure is logged and then reported like a missing config,
                    // through `onDone`. The callback may be null at every step.
                    int i = AppWorker.DEFAULT_CODE;
                    Logger.logError(th);
                    Callback callback = (Callback) this.second;
                    if (callback != null) {
                        callback.onDone();
                        return;
                    }
                    return;
                }
            case 2:
                try {
                    DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) this.first;
                    // `second` is the Boolean flag for `SessionInfo`; if building it throws,
                    // `info` keeps its earlier value.
                    deviceInfoHolder.info = new SessionInfo(deviceInfoHolder.context, (Boolean) this.second);
                    return;
                } catch (Throwable th2) {
                    return;
                }
            case 3:
                try {
                    DeviceInfoHolder deviceInfoHolder2 = (DeviceInfoHolder) this.first;
                    JSONObject jSONObject = new JSONObject();
                    // A non-null throwable gives name, message and full stack trace. Device
                    // details are added only once `info` exists. A null throwable gives a single
                    // "error" entry instead.
                    if (((Throwable) this.second) != null) {
                        jSONObject.put("name", ((Throwable) this.second).getClass().getSimpleName());
                        jSONObject.put("message", ((Throwable) this.second).getMessage());
                        jSONObject.put("stack_trace", Log.getStackTraceString((Throwable) this.second));
                        if (deviceInfoHolder2.info != null) {
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("aifa", deviceInfoHolder2.info.aifa);
                            jSONObject2.put("appName", deviceInfoHolder2.info.appName);
                            jSONObject2.put("appVersion", deviceInfoHolder2.info.appVersion);
                            jSONObject2.put("deviceModel", deviceInfoHolder2.info.deviceModel);
                            jSONObject2.put("deviceBrand", deviceInfoHolder2.info.deviceBrand);
                            jSONObject2.put("deviceManufacturer", deviceInfoHolder2.info.deviceManufacturer);
                            jSONObject2.put("osVersion", deviceInfoHolder2.info.osVersion);
                            jSONObject2.put("sdkVersion", deviceInfoHolder2.info.sdkVersion);
                            jSONObject2.put("isGooglePlayServicesAvailable", deviceInfoHolder2.info.googlePlayServicesAvailable);
                            jSONObject.put("device_info", jSONObject2);
                        }
                    } else {
                        jSONObject.put("error", "Throwable is null!");
                    }
                    // The JSON is built first and handed to `report`; any failure while building
                    // or reporting is dropped silently.
                    DeviceInfoHolder.report(deviceInfoHolder2, jSONObject);
                    return;
                } catch (Throwable th3) {
                    return;
                }
            default:
                BatchCore batchCore = (BatchCore) this.first;
                BatchCore batchCore2 = (BatchCore) this.second;
                // The setup runs at most once per core, guarded by `initialized`.
                if (!batchCore.initialized) {
                    try {
                        if (!Logger.isEmpty(null)) {
                            SharedPreferences.Editor editor = batchCore.prefs().edit();
                            editor.putString("fcm_device_token_key", null);
                            editor.commit();
                        }
                        // A configured user id is saved as "custom_user_id". It is also copied
                        // into the first core's existing session info, if any, before the second
                        // core gets a new one.
                        String str = batchCore.config.userId;
                        if (str != null) {
                            SharedPreferences.Editor editor = batchCore.prefs().edit();
                            editor.putString("custom_user_id", str);
                            editor.commit();
                            SessionInfo sessionInfo = batchCore.sessionInfo;
                            if (sessionInfo != null) {
                                sessionInfo.userId = str;
                            }
                        }
                        // The second core gets fresh session info built with the config's
                        // `limited` flag.
                        batchCore2.sessionInfo = new SessionInfo(batchCore2.context, batchCore.config.limited);
                        if (Logger.isEmpty(batchCore.prefs().getString("custom-sdid", (String) null))) {
                            if (!Logger.isEmpty(null)) {
                                throw null;
                            }
                        }
                        Context context = batchCore.context;
                        AppWorker appWorker = new AppWorker();
                        appWorker.context = context;
                        AppContexts backend = new AppContexts();
                        ConfigWorker configManager = new ConfigWorker();
                        configManager.provider = backend;
                        AppContexts manager2 = new AppContexts(batchCore, batchCore2);
                        // The initializer is posted to the worker only when no `BatchManager`
                        // instance exists yet.
                        if (BatchManager.instance == null) {
                            appWorker.post(new SdkInitializer(appWorker, configManager, manager2));
                        }
                        batchCore2.session = new SessionState(batchCore2);
                        // The flag is set last, so if any earlier step throws the core stays
                        // uninitialized and a later run retries the whole setup.
                        batchCore.initialized = true;
                        return;
                    } catch (Throwable th4) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
