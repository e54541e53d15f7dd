/*
 * Runs a deferred task whose meaning is set by an integer kind: run() casts owner, target and
 * extra to whatever types that kind expects, so a caller must build the dispatcher with matching
 * objects or a ClassCastException follows. Kinds 3 and 5 share the flag word of LoadState.DEFAULT:
 * each sets a bit while holding its lock, persists the word through SecurePrefs, then calls the
 * shared loader. Kind 4 stores batch settings as JSON in shared preferences and reports to a
 * Callback. Kinds 7 through 11 and the default start signal collection, passing a RunnableWrapper
 * that holds this dispatcher and a numeric code.
 */
package ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.view.View;

import com.google.gson.Gson;

import app.singular.AppWorker;
import app.singular.AppInfo;
import app.singular.BatchSettings;
import app.singular.Logger;
import app.singular.RequestCounter;
import app.singular.Callback;
import app.singular.ConfigFetcher;

import app.support.LoadState;
import app.support.RunnableWrapper;
import app.support.SecurePrefs;

import task.dispatch.DispatchCallable;

import media.dispatch.TypedDispatcher;

import callbacks.Hook;

import signals.v1.V1SignalsCollector;
import signals.v1.V1SignalsReader;
import signals.v2.V2SignalsCollector;
import signals.v2.V2SignalsReader;
import signals.v3.V3SignalsCollector;
import signals.v3.V3SignalsReader;

import views.ViewBinder;

import holders.StateHolder;

import signals.SignalsCallback;

import results.SignalsResult;

import core.AppContextHolder;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

// Runs one of several deferred tasks, chosen by kind.
public final class IgniteDispatcher implements Runnable {
    /**
     * Values 0 to 11 have their own cases; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    /**
     * The roles of owner, target and extra change per kind; for kind 0 they are the listener, the
     * ComponentName and the IBinder.
     */
    public final Object owner;

    public final Object target;

    public final Object extra;

    /**
     * Nothing is checked here; the argument types are tested only by the casts in run().
     */
    public IgniteDispatcher(int kind, Object owner, Object target, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IgniteServiceListener) this.owner).notifyServiceConnected((ComponentName) this.target, (IBinder) this.extra);
                return;
            case 1:
                // Apart from the null check on the view, the only effect is that getClass() throws
                // NullPointerException when owner is null.
                if (((View) this.extra) != null) {
                    ((ViewBinder) this.owner).getClass();
                    return;
                }
                return;
            case 2:
                ((RequestCounter) ((Hook) this.owner).counter).count++;
                Context context = ((AppInfo) this.target).context;
                Hook hook = new Hook(this);
                int logLevel = Logger.level;
                try {
                    new ConfigFetcher(context, hook).start();
                    return;
                } catch (Throwable ignored) {
                    int failedLevel = Logger.level;
                    return;
                }
            case 3:
                ((TypedDispatcher) ((StateHolder) this.target).dispatcher).getClass();
                // Holding the lock on LoadState.DEFAULT keeps the flag update, the persisted value
                // and the loader call together, and it excludes kind 5, which locks the same
                // object.
                LoadState state = LoadState.DEFAULT;
                synchronized (state) {
                    state.state |= 2;
                    SecurePrefs securePrefs = SecurePrefs.INSTANCE;
                    String key = AppContextHolder.resolve("", "");
                    int flags = state.state;
                    // commit() writes synchronously, so the stored flags are current before the
                    // loader runs.
                    securePrefs.prefs.edit().putInt(key, flags).commit();
                    // Bit 2 was just set, so this test fails only if the sign bit is also set;
                    // starting from 0, the flags become 2, 2 is stored and the loader is called.
                    if (state.state > 0) {
                        DispatchCallable dispatchCallable = state.loader;
                        if (dispatchCallable != null) {
                            try {
                                // Loader exceptions are swallowed, so the lock is released and
                                // run() returns normally.
                                dispatchCallable.call();
                            } catch (Exception ignoredCall) {
                            }
                        }
                    }
                }
                return;
            case 4:
                Object pendingCallback = this.extra;
                Object pendingConfig = this.target;
                try {
                    // The owner AppWorker supplies the context; mode 0 opens the preferences file
                    // as private to the app.
                    SharedPreferences.Editor editor = ((AppWorker) this.owner).context.getSharedPreferences("singular-pref-config-manager", 0).edit();
                    BatchSettings configData = (BatchSettings) pendingConfig;
                    configData.getClass();
                    Gson gson = new Gson();
                    JSONObject json;
                    try {
                        // Gson turns the settings into JSON text, which is parsed into a
                        // JSONObject; if that fails, the error is logged and an empty object is
                        // stored, so the key is still written.
                        json = new JSONObject(gson.toJson(configData));
                    } catch (Throwable error) {
                        int configLevel = Logger.level;
                        Logger.logError(error);
                        json = new JSONObject();
                    }
                    editor.putString("config_manager_config", json.toString());
                    editor.commit();
                    // A Throwable from opening, writing or committing the preferences, or from
                    // onResult itself, lands in the catch below, which logs it and calls onDone
                    // instead.
                    if ((Callback) pendingCallback != null) {
                        ((Callback) pendingCallback).onResult((BatchSettings) pendingConfig);
                        return;
                    }
                    return;
                } catch (Throwable failure) {
                    int workerLevel = AppWorker.DEFAULT_CODE;
                    Logger.logError(failure);
                    Callback configCallback = (Callback) pendingCallback;
                    if (configCallback != null) {
                        configCallback.onDone();
                        return;
                    }
                    return;
                }
            case 5:
                TypedDispatcher typedDispatcher = (TypedDispatcher) this.target;
                Map map = (Map) this.extra;
                typedDispatcher.getClass();
                // Only a String value under the resolved key is used; lowercasing with Locale.US
                // keeps the stored text the same on every device locale.
                if (map != null) {
                    Object value = map.get(AppContextHolder.resolve("", ""));
                    if (value != null && (value instanceof String)) {
                        String lowerCase = value.toString().toLowerCase(Locale.US);
                        SecurePrefs store = SecurePrefs.INSTANCE;
                        store.writeValue(AppContextHolder.resolve("", ""), lowerCase);
                        if (!AppContextHolder.resolve("", "").equals(lowerCase)) {
                            LoadState loadState = LoadState.DEFAULT;
                            // The lock is skipped once bit 16 is set; otherwise the flags are
                            // updated, persisted and the loader is run, as in kind 3.
                            if ((loadState.state & 16) == 0) {
                                synchronized (loadState) {
                                    loadState.state |= 16;
                                    String stateKey = AppContextHolder.resolve("", "");
                                    int currentFlags = loadState.state;
                                    store.prefs.edit().putInt(stateKey, currentFlags).commit();
                                    if (loadState.state > 0) {
                                        DispatchCallable loader = loadState.loader;
                                        if (loader != null) {
                                            try {
                                                loader.call();
                                            } catch (Exception ignoredLoad) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 6:
                SignalsResult signalsResult = (SignalsResult) this.extra;
                Map values = (Map) signalsResult.values;
                // A non-empty map is sent as JSON text; for example, {a=1} becomes {"a":1}. With
                // an empty map, a non-null error goes to the failure callback and a null error
                // sends an empty string as the result.
                if (values.size() > 0) {
                    JSONObject signalsJson = new JSONObject(values);
                    ((SignalsCallback) this.target).onSignalsCollected(signalsJson.toString());
                    return;
                }
                String failureMessage = (String) signalsResult.error;
                if (failureMessage == null) {
                    ((SignalsCallback) this.target).onSignalsCollected("");
                    return;
                } else {
                    ((SignalsCallback) this.target).onSignalsCollectionFailed(failureMessage);
                    return;
                }
            case 7:
                ((V1SignalsCollector) this.target).collect(new RunnableWrapper(this, 18));
                return;
            case 8:
                ((V1SignalsReader) this.target).collect(new RunnableWrapper(this, 19));
                return;
            case 9:
                ((V2SignalsCollector) this.target).collect(new RunnableWrapper(this, 20));
                return;
            case 10:
                ((V2SignalsReader) this.target).collect(new RunnableWrapper(this, 21));
                return;
            case 11:
                ((V3SignalsCollector) this.target).collect(new RunnableWrapper(this, 22));
                return;
            default:
                ((V3SignalsReader) this.target).collect(new RunnableWrapper(this, 23));
                return;
        }
    }
}
