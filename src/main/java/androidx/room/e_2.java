/*
 * Holds a kind code and up to three untyped references; on run it casts them to the types that
 * kind expects and makes one call. A few kinds forward to QueryInterceptorDatabase helpers, and
 * some move queue updates, load results and format changes into dispatchers, listeners and
 * analytics posts. The remaining kinds pass their values to static helpers in bundled SDK classes.
 * Callers must pair each kind with references of matching types, because the casts happen only
 * inside run, so a mismatch throws ClassCastException there and not at construction.
 */
package androidx.room;

import a2.ListenerHolder;
import a2.EventListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Function;

import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ac;
import com.inmobi.media.C9;
import com.inmobi.media.D7;
import com.inmobi.media.Kb;
import com.inmobi.media.N1;
import com.inmobi.media.Nb;
import com.inmobi.media.S5;
import com.inmobi.media.S9;
import com.inmobi.media.T1;
import com.inmobi.media.eb;
import com.inmobi.media.i5_2;
import com.inmobi.media.jb;
import com.inmobi.media.w0_2;
import com.inmobi.media.x7;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.ck;
import com.ironsource.j4_2;
import com.ironsource.lk;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.nk;
import com.ironsource.pi;
import com.ironsource.q5_2;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import h0.AppContexts;
import h0.EngineApi;
import h0.QueueUpdater;
import h0.InputFormat;
import h0.EventRelay;

import h3.ItemList;
import h3.ListSource;
import h3.ListCopier;

import i0.Dispatcher;
import i0.ConfigRequest;

import j1.PendingLoad;
import j1.LoadListener;
import j1.BatchSink;
import j1.ItemId;

import java.util.List;
import java.util.Map;

import l0.Evaluation;

import m0.Batch;

import org.json.JSONObject;

import z1.Platform;

/* Runs one of several deferred calls, selected by kind, on the stored targets. */
public final class e_2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and anything else, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * General constructor, taking target, argument and extra in that order. When the second actual
     * argument is statically a String, overload resolution picks the more specific constructor
     * below, which stores that String as argument instead.
     */
    public e_2(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 differ only in how the values after the string arrive: as an
                // Object array for 0 and as a List for 1.
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target, (String) argument, (Object[]) extra);
                return;
            case 1:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) target, (String) argument, (List) extra);
                return;
            case 2:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target, (String) argument, (String) extra);
                return;
            case 3:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) target, (com.applovin.impl.sdk.network.d) argument, (AppLovinPostbackListener) extra);
                return;
            case 4:
                com.chartboost.sdk.impl.d.a((AdCallback) target, (Ad) extra, (String) argument);
                return;
            case 5:
                QueueUpdater updater = (QueueUpdater) target;
                ListSource source = (ListSource) argument;
                ItemId last = (ItemId) extra;
                // These getClass calls act as null checks. A null updater, engine or dispatcher
                // throws NullPointerException before any dispatcher field is written.
                updater.getClass();
                ItemList items = source.items();
                ConfigRequest configRequest = (ConfigRequest) updater.request;
                EngineApi engineApi = configRequest.engineApi;
                engineApi.getClass();
                Dispatcher dispatcher = configRequest.dispatcher;
                dispatcher.getClass();
                // The queue is replaced on every update, even when the new list is empty.
                dispatcher.queue = ListCopier.copy(items);
                // first and last move only for a non-empty list. With an empty list they keep
                // their previous values while the queue becomes empty.
                if (!items.isEmpty()) {
                    dispatcher.first = (ItemId) items.get(0);
                    // Null check on last, done only on the path that stores it.
                    last.getClass();
                    dispatcher.last = last;
                }
                // current is derived from the engine, queue, first and period only while unset; a
                // current item that is already set is kept across queue replacements.
                if (dispatcher.current == null) {
                    dispatcher.current = Dispatcher.findCurrent(engineApi, dispatcher.queue, dispatcher.first, dispatcher.period);
                }
                // Called after every dispatcher field is set, so the update sees the new queue and
                // markers together with the engine's present snapshot.
                dispatcher.update(((h0.Engine) engineApi).snapshot());
                return;
            case 6:
                d0.SignalsResult signalsResult = (d0.SignalsResult) target;
                Pair pair = (Pair) argument;
                BatchSink sink = (BatchSink) extra;
                // Kinds 6 and 7 unpack a pair of a boxed int and an ItemId: kind 6 passes them
                // with the sink to onDataLoaded, and kind 7 passes them with the exception to
                // onLoadError. A null first element fails on unboxing.
                i0.Collector collector = ((EventRelay) signalsResult.owner).collector;
                int intValue = ((Integer) pair.first).intValue();
                ItemId itemId = (ItemId) pair.second;
                ((ConfigRequest) collector).onDataLoaded(intValue, itemId, sink);
                return;
            case 7:
                d0.SignalsResult signalsResult2 = (d0.SignalsResult) target;
                Pair pair2 = (Pair) argument;
                Exception exc = (Exception) extra;
                i0.Collector collector2 = ((EventRelay) signalsResult2.owner).collector;
                int intValue2 = ((Integer) pair2.first).intValue();
                ItemId itemId2 = (ItemId) pair2.second;
                ((ConfigRequest) collector2).onLoadError(intValue2, itemId2, exc);
                return;
            case 8:
                d0.SignalsResult signalsResult3 = (d0.SignalsResult) target;
                InputFormat format = (InputFormat) argument;
                Evaluation evaluation = (Evaluation) extra;
                // The owner is cast and null-checked first. The engine's analytics is then cast to
                // ConfigRequest, so a different analytics type throws before anything is posted.
                AppContexts appContexts = (AppContexts) signalsResult3.owner;
                int i = Platform.apiLevel;
                appContexts.getClass();
                h0.Engine engine = ((AppContexts) signalsResult3.owner).engine;
                engine.getClass();
                ConfigRequest configRequest2 = (ConfigRequest) engine.analytics;
                i0.EventStamp stamp = configRequest2.newStamp();
                // The same stamp goes both to post and into the event. Kind 8 posts under code
                // 1009 with flag 0; kind 12 posts under 1017 with flag 1.
                configRequest2.post(stamp, 1009, new i0.FormatChange(stamp, format, evaluation, 0));
                return;
            case 9:
                Batch batch = (Batch) target;
                m0.FailureListener failureListener = (m0.FailureListener) argument;
                Exception exc2 = (Exception) extra;
                // Only the batch's index and item id are forwarded, together with the exception;
                // the batch object itself is not passed on.
                failureListener.onFailure(batch.index, batch.itemId, exc2);
                return;
            case 10:
                PendingLoad pendingLoad = (PendingLoad) target;
                LoadListener loadListener = (LoadListener) argument;
                BatchSink sink2 = (BatchSink) extra;
                // The pending load's slot and item reach the listener together with the sink.
                loadListener.onLoad(pendingLoad.slot, pendingLoad.item, sink2);
                return;
            case 11:
                androidx.fragment.app.CallbackCast.check(((d0.SignalsResult) target).owner);
                int count = k1.Defaults.count;
                throw null;
            case 12:
                ListenerHolder holder = (ListenerHolder) target;
                InputFormat format2 = (InputFormat) argument;
                Evaluation evaluation2 = (Evaluation) extra;
                holder.getClass();
                int i2 = Platform.apiLevel;
                EventListener listener = holder.listener;
                listener.getClass();
                h0.Engine engine2 = ((AppContexts) listener).engine;
                // Unlike kind 8, this path records the format on the engine before posting, and it
                // reaches the engine through the holder's listener rather than through a signals
                // owner.
                engine2.lastFormat = format2;
                ConfigRequest configRequest3 = (ConfigRequest) engine2.analytics;
                i0.EventStamp stamp2 = configRequest3.newStamp();
                configRequest3.post(stamp2, 1017, new i0.FormatChange(stamp2, format2, evaluation2, 1));
                return;
            case 13:
                // From here the cases only cast and forward. Kinds 4, 18 and 22 pass the fields in
                // a different order from target, argument, extra, so callers must fill the field
                // that the case reads, not the one matching the helper's parameter position.
                Ac.a((AdConfig.WebAssetCacheConfig) target, (Ac) argument, (Context) extra);
                return;
            case 14:
                C9.a((C9) target, (S5) argument, (JSONObject) extra);
                return;
            case 15:
                Kb.a((w0_2) target, (Kb) argument, (InMobiAdRequestStatus) extra);
                return;
            case 16:
                Nb.b((InMobiUnifiedIdInterface) target, (JSONObject) argument, (Error) extra);
                return;
            case 17:
                T1.a((N1) target, (T1) argument, (Handler) extra);
                return;
            case 18:
                // The string is read from argument and the map from target; the constructor that
                // takes a String, a Map and a jb builds exactly this case.
                eb.c((String) argument, (Map) target, (jb) extra);
                return;
            case 19:
                i5_2.a((i5_2) target, (S9) argument, (Context) extra);
                return;
            case 20:
                w0_2.a((w0_2) target, (Function) argument, (Function) extra);
                return;
            case 21:
                x7.a((x7) target, (D7) argument, (ViewGroup) extra);
                return;
            case 22:
                ck.y((ck) target, (Activity) extra, (String) argument);
                return;
            case 23:
                ck.z((ck) target, (LevelPlayAdError) argument, (LevelPlayAdInfo) extra);
                return;
            case 24:
                j4_2.c.b((j4_2) target, (String) argument, (j4_2.d) extra);
                return;
            case 25:
                lk.g((IronSourceError) target, (lk) argument, (LevelPlayAdInfo) extra);
                return;
            case 26:
                lk.j((lk) target, (String) argument, (Activity) extra);
                return;
            case 27:
                nk.d((Context) target, (LevelPlayInitRequest) argument, (LevelPlayInitListener) extra);
                return;
            case 28:
                pi.d((InitRequest) target, (Context) argument, (InitListener) extra);
                return;
            default:
                // Any kind outside 0 to 28 is treated as this one, with these casts applied to
                // whatever was stored.
                q5_2.L((q5_2) target, (View) argument, (FrameLayout.LayoutParams) extra);
                return;
        }
    }

    /**
     * Chosen whenever the second argument is statically a String, which is then stored in
     * argument. Callers therefore write kind, string, target, extra for cases that read a String
     * argument, such as 0 or 2.
     */
    public e_2(int kind, String argument, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    /**
     * Fixes kind at 18, so this constructor always builds the branch that hands the string, map
     * and jb to eb.c.
     */
    public e_2(String argument, Map target, jb extra) {
        this.kind = 18;
        this.argument = argument;
        this.target = target;
        this.extra = extra;
    }
}
