/*
 * Runs one of thirty deferred actions chosen by an integer kind, each branch casting the stored
 * target and argument to the types its call needs. Most branches forward straight to a single
 * method. The playback branches do more: one folds an info update into the engine once every
 * acknowledgement is counted, and another delivers a pending message on the current thread. The
 * default branch releases an audio track and shares a counter, a lock and an executor with other
 * releases.
 */
package task.dispatch;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.e_2;
import com.applovin.impl.sdk.i;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.m;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.qa;

import playback.PlaybackState;
import h0.AppContexts;
import playback.SourceHolder;
import playback.PlaybackEngine;
import playback.PendingMessage;
import playback.CompositeTimeline;
import playback.InfoUpdate;
import playback.PlaybackFailedException;
import playback.PlaybackWorker;
import playback.TimelinePeriod;
import playback.MediaTimeline;

import audio.BatchSettings;

import source.PeriodId;

import java.util.Arrays;
import java.util.List;

import core.AppContextHolder;

import util.Platform;
import util.Logger;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, with a target and an argument.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Any value not matched by cases 0 to 28, negatives included, falls to the default branch, so
     * target and arg must then be an AudioTrack and a completion.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Starts true and is read only by the playback info branch, where it records whether the
        // reported position moved.
        boolean positionChanged = true;
        switch (kind) {
            case 0:
                Activity activity = (Activity) this.target;
                Class clazz = (Class) arg;
                Intent intent = new Intent(activity, clazz);
                // The started activity receives an integer extra of 1 under the key returned by
                // AppContextHolder.resolve.
                intent.putExtra(AppContextHolder.resolve("", ""), 1);
                activity.startActivity(intent);
                return;
            case 1:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) arg);
                return;
            case 2:
                ViewTransition.a((ViewTransition) this.target, (View[]) arg);
                return;
            case 3:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) arg);
                return;
            // Hands the runnable in arg to the queue with an empty coroutine context.
            case 4:
                ((DispatchQueue) this.target).dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Runnable) arg);
                return;
            case 5:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) arg);
                return;
            // Tells the invalidation tracker's observers that the tables named in arg changed.
            case 6:
                ((MultiInstanceInvalidationClient) this.target).getInvalidationTracker().notifyObserversByTableNames((String[]) arg);
                return;
            case 7:
                // The executor schedules its next task in a finally block, so a task that throws
                // still lets the queue move on.
                try { ((Runnable) this.target).run(); } finally { ((TransactionExecutor) arg).scheduleNext(); }
                return;
            // Cases 8 to 25 each pass target and arg, cast to the callee's parameter types, to one
            // static method; a value of the wrong type for the kind fails with ClassCastException.
            case 8:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (Long) arg);
                return;
            case 9:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) arg);
                return;
            case 10:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (WebView) arg);
                return;
            case 11:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.target, (MotionEvent) arg);
                return;
            case 12:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.target, (p9) arg);
                return;
            case 13:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (e_2.b_2) arg);
                return;
            case 14:
                // Unlike the neighbouring cases, the i instance sits in arg and the Activity in
                // target, which is the order the second constructor stores them.
                i.a((i) arg, (Activity) this.target);
                return;
            case 15:
                i.d((i) this.target, (String) arg);
                return;
            case 16:
                j_2.i((j_2) this.target, (AppLovinSdkInitializationConfiguration) arg);
                return;
            case 17:
                k_2.b((k_2) this.target, (AppLovinBidTokenCollectionListener) arg);
                return;
            case 18:
                m.b((m) this.target, (Long) arg);
                return;
            case 19:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target,
                        (AppLovinNativeAdImpl) arg);
                return;
            case 20:
                com.applovin.impl.sdk.q_2.e((com.applovin.impl.sdk.q_2) this.target, (List) arg);
                return;
            case 21:
                com.applovin.impl.sdk.q_2.c((com.applovin.impl.sdk.q_2) this.target, (String) arg);
                return;
            case 22:
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) this.target, (GetTopicsRequest) arg);
                return;
            case 23:
                ImageViewUtils.c((ImageView) this.target, (Bitmap) arg);
                return;
            case 24:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) arg);
                return;
            case 25:
                qa.a((StartCallback) this.target, (StartError) arg);
                return;
            case 26:
                // Applies a playback info update once all pending acknowledgements have arrived.
                PlaybackEngine player = (PlaybackEngine) this.target;
                InfoUpdate update = (InfoUpdate) arg;
                // The count is reduced before anything is applied; for example, with 3 pending and
                // an update carrying 1, the count drops to 2 and only the flags below are
                // recorded.
                int pending = player.pendingAcks -= update.acks;
                // The discontinuity flag is set on every update that reports one, even while
                // acknowledgements are still pending, so it stays set until the final update
                // applies it, and later updates can overwrite the reason.
                if (update.hasDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason;
                    player.hasDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyReason) {
                    player.playWhenReadyReason = update.playWhenReadyReason;
                }
                // Only the update that brings the count to exactly zero applies state; a count
                // left above or below zero skips this block.
                if (pending == 0) {
                    MediaTimeline timeline = update.info.timeline;
                    // Going from a non-empty to an empty timeline drops the masking index to -1
                    // and the masked position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is treated as a CompositeTimeline whose child timelines
                        // map by index onto the player's holders, so both counts must match before
                        // each holder takes its child.
                        List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        checks.Checks.checkArgument(list.size() == player.holders.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((SourceHolder) player.holders.get(i)).timeline = (MediaTimeline) list.get(i);
                        }
                    }
                    long newPositionUs;
                    if (player.hasDiscontinuity) {
                        // A discontinuity that lands on the same period at the same start position
                        // is not reported as a position change.
                        if (update.info.periodId.equals(player.playbackInfo.periodId)
                                && update.info.startPositionUs == player.playbackInfo.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For content periods, the start position is shifted by the
                            // windowOffsetUs read from the reused player.period after getPeriod
                            // for that uid; for example, 2000000 plus an offset of 500000 gives
                            // 2500000. Ads and empty timelines keep the raw start position.
                            if (!timeline.isEmpty() && !update.info.periodId.isAd()) {
                                PlaybackState period = update.info;
                                PeriodId periodId = period.periodId;
                                long periodPositionUs = period.startPositionUs;
                                Object uid = periodId.uid;
                                TimelinePeriod window = player.period;
                                timeline.getPeriod(uid, window);
                                newPositionUs = periodPositionUs + window.windowOffsetUs;
                            } else {
                                newPositionUs = update.info.startPositionUs;
                            }
                        } else {
                            // The same marker value is passed when there is no discontinuity at
                            // all.
                            newPositionUs = -9223372036854775807L;
                        }
                    } else {
                        newPositionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The flag is cleared before updateInfo so the next batch of updates starts
                    // without a discontinuity.
                    player.hasDiscontinuity = false;
                    player.updateInfo(update.info, 1, player.playWhenReadyReason, positionChanged,
                            player.discontinuityReason, newPositionUs);
                    return;
                }
                return;
            case 27:
                PlaybackWorker handler = (PlaybackWorker) this.target;
                PendingMessage message = (PendingMessage) arg;
                // getClass() here only forces a NullPointerException when the worker is null.
                handler.getClass();
                // A PlaybackFailedException is logged and rethrown unchecked, because run cannot
                // declare checked exceptions.
                try {
                    if (false) {
                        throw (PlaybackFailedException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // The message is handled on the thread running this runnable, and the
                        // finally block marks it processed even if handling throws.
                        message.target.handleMessage(message.messageType, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlaybackFailedException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 28:
                d0.SignalsResult result = (d0.SignalsResult) this.target;
                String name = (String) arg;
                AppContexts contexts = (AppContexts) result.owner;
                int apiLevel = Platform.apiLevel;
                // Analytics are reached through the owner of the signals result and its engine;
                // the event is stamped first, then posted with id 1012 and a FormatChange carrying
                // the name and 1.
                i0.ConfigRequest collector = (i0.ConfigRequest) contexts.engine.analytics;
                i0.EventStamp event = collector.newStamp();
                collector.post(event, 1012, new i0.FormatChange(event, name, 1));
                return;
            default:
                // Flush and release run inside the try, so the finally block completes the
                // resource and counts down the shared pending releases even if either call throws.
                AudioTrack track = (AudioTrack) this.target;
                sync.Completion resource = (sync.Completion) arg;
                try {
                    track.flush();
                    track.release();
                    return;
                } finally {
                    resource.complete();
                    synchronized (BatchSettings.releaseLock) {
                        // The decrement and the zero test share releaseLock, so exactly one
                        // finishing release sees zero; that one shuts down the shared executor and
                        // clears the field.
                        if (--BatchSettings.pendingReleases == 0) {
                            BatchSettings.releaseExecutor.shutdown();
                            BatchSettings.releaseExecutor = null;
                        }
                    }
                }
        }
    }

    /**
     * Fixes kind to 14 and stores the i instance as arg and the Activity as target, the order case
     * 14 reads them in.
     */
    public DispatchRunnable(i arg, Activity target) {
        kind = 14;
        this.arg = arg;
        this.target = target;
    }
}
