/*
 * Runs one of three background jobs chosen by `mode`. Mode 0 records a session pause, and mode 1
 * starts a new session. Any other mode gathers install sources and then flushes the core at the
 * stored timestamp. That gathering runs two resolvers, reads preinstall content providers into
 * `dtReferrer` and starts an install-referrer connection. It then waits on a shared two-count
 * latch for at most three seconds.
 */
package app.singular;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.android.installreferrer.api.InstallReferrerClient;

import compat.ResolveFlags;
import install.ReferrerConnectionListener;
import support.SessionReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import referrer.ProviderReader;
import referrer.ReferrerData;
import resolve.Resolver;

public final class SdkBackgroundTask implements Runnable {
    /**
     * 0 persists a pause, 1 restarts the session, and any other value runs the referrer
     * collection. `target` must be a `SessionState` for 0 and 1 and a `BatchCore` otherwise.
     */
    public final int mode;
    public final Object target;
    public final long timestamp;

    public SdkBackgroundTask(Object target2, long timestamp2, int mode2) {
        this.mode = mode2;
        this.target = target2;
        this.timestamp = timestamp2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SessionState sessionState = (SessionState) this.target;
                // The pause time is set in memory before it is written, so the saved
                // "lastSessionPauseTime" matches the session object.
                sessionState.timestamp = this.timestamp;
                BatchCore batchCore = sessionState.core;
                try {
                    SharedPreferences.Editor editor = batchCore.context.getSharedPreferences("singular-pref-session", 0).edit();
                    editor.putLong("id", sessionState.id);
                    editor.putLong("lastSessionPauseTime", sessionState.timestamp);
                    editor.putLong("seq", sessionState.seq);
                    // `commit` writes synchronously on this background thread, so the id, pause
                    // time and sequence are on disk before the receiver is dropped.
                    editor.commit();
                } catch (Throwable th) {
                    Logger.logError(th);
                }
                // The session counts as stopped even if writing the preferences failed.
                sessionState.started = false;
                SessionReceiver sessionReceiver = sessionState.receiver;
                if (sessionReceiver != null) {
                    try {
                        // Unregistering may throw if the receiver is already gone; that is ignored
                        // so the pause still completes.
                        batchCore.context.unregisterReceiver(sessionReceiver);
                    } catch (Throwable th2) {
                    }
                }
                int i = Logger.level;
                return;
            case 1:
                SessionState sessionState2 = (SessionState) this.target;
                // The session is marked started before `pause` runs, and `pause` gets the given
                // timestamp before `resume` opens the next session.
                sessionState2.started = true;
                sessionState2.pause(this.timestamp);
                sessionState2.resume();
                return;
            default:
                // If there is no global core instance, nothing runs and nothing is flushed.
                if (BatchCore.instance != null) {
                    BatchCore batchCore2 = (BatchCore) this.target;
                    // For an inactive core the collection is skipped and only the flush runs.
                    if (batchCore2.active) {
                        Resolver resolver = new Resolver(27);
                        ProviderCallback providerCallback = new ProviderCallback(batchCore2);
                        Context context = batchCore2.context;
                        resolver.run(context, providerCallback);
                        // The provider lookup needs a context; without one the referrer step is
                        // skipped but the install-referrer and wait steps still run.
                        if (context != null) {
                            HashMap map = new HashMap<>();
                            int status = ProviderReader.status;
                            String referrer = null;
                            try {
                                // API 33 and up needs the flags-object overload of
                                // `queryIntentContentProviders`; older levels use the int-flag
                                // overload.
                                List<ResolveInfo> providers = Build.VERSION.SDK_INT >= 33
                                        ? context.getPackageManager()
                                        .queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"),
                                        ResolveFlags.create())
                                        : context.getPackageManager()
                                        .queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"),
                                        131072);
                                ArrayList found = new ArrayList<>();
                                for (ResolveInfo info : providers) {
                                    // only providers of apps holding INSTALL_PACKAGES are read
                                    if (context.getPackageManager()
                                            .checkPermission("android.permission.INSTALL_PACKAGES",
                                            info.providerInfo.packageName) == 0) {
                                        String authority = info.providerInfo.authority;
                                        String value;
                                        if (!Logger.isEmpty(authority)) {
                                            ContentProviderClient client = null;
                                            try {
                                                // Any failure acquiring or querying a provider
                                                // yields no value for that provider; the client is
                                                // released either way.
                                                client = context.getContentResolver()
                                                        .acquireUnstableContentProviderClient(authority);
                                                value = ProviderReader.query(context,
                                                        String.format("content://%s/%s", authority, "trackers"), client);
                                            } catch (Throwable e) {
                                                value = null;
                                            } finally {
                                                if (client != null) {
                                                    client.release();
                                                }
                                            }
                                        } else {
                                            value = null;
                                        }
                                        // Empty or null results are dropped, so `found` only holds
                                        // usable values.
                                        if (!Logger.isEmpty(value)) {
                                            found.add(value);
                                        }
                                    }
                                }
                                if (!found.isEmpty()) {
                                    found.toString();
                                    // When several providers answer, only the first value found in
                                    // query order is used as the referrer.
                                    referrer = (String) found.get(0);
                                }
                            } catch (Throwable e) {
                            }
                            // Any failure in listing or checking providers leaves `referrer` null,
                            // so `dtReferrer` keeps its previous value.
                            if (referrer != null) {
                                map.put("dt_referrer", referrer);
                                if (map.containsKey("dt_referrer")) {
                                    batchCore2.dtReferrer = map.get("dt_referrer").toString();
                                }
                            }
                        }
                        int level = Logger.level;
                        long currentTimeMillis = System.currentTimeMillis();
                        // The latch is shared by the install-referrer callback and the
                        // `AppContexts` handed to the second resolver, so the wait can end once
                        // two count-downs arrive.
                        CountDownLatch latch = new CountDownLatch(2);
                        ReferrerData referrerData = new ReferrerData();
                        ReferrerCallback referrerCallback = new ReferrerCallback(batchCore2, latch, currentTimeMillis);
                        try {
                            InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
                            client.startConnection(new ReferrerConnectionListener(referrerData, client, referrerCallback, context));
                        } catch (Throwable e) {
                            HashMap values = ReferrerData.values;
                        }
                        // This resolver runs even if starting the install-referrer connection
                        // threw, so the latch is still passed on.
                        new Resolver(26).run(context, new AppContexts(batchCore2, latch));
                        try {
                            // The wait is capped at three seconds. On timeout or interruption the
                            // flush still runs, possibly before either source has reported.
                            latch.await(3L, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                        }
                        // The flush uses the timestamp given at construction, not the time taken
                        // before the wait.
                        BatchCore.flush(this.timestamp);
                    } else {
                        BatchCore.flush(this.timestamp);
                    }
                }
                return;
        }
    }
}
