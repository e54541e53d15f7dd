/*
 * Exercises DispatchRunnable, whose leading number, or its two-argument constructor for the vendor
 * callback, selects what run() does with the objects that follow. The tests cover starting an
 * activity and applying a playback update once its pending acknowledgements are in. They also
 * cover marking a message processed even when delivery throws, and reporting an analytics event.
 * Further cases release an audio track and shut the shared executor after the last pending
 * release. Others forward to a font callback, a dispatch queue and a vendor object.
 */
package task.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.*;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.sdk.i;

import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import audio.BatchSettings;
import d0.SignalsResult;
import h0.*;
import i0.*;
import playback.*;
import source.PeriodId;
import sync.Completion;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startsTheActivityWithItsExtra() {
        new DispatchRunnable(0, activity, Activity.class).run();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Kind 0 starts the given class with the int extra 1 under the empty key.
        assertEquals(List.of(Activity.class.getName(), 1), List.of(started.getComponent().getClassName(), started.getIntExtra("", 0)));
    }

    @Test
    public void appliesAnUpdateOnceAllPendingAcksArrived() {
        MediaTimeline source = new MediaTimeline();
        source.windowOffsetsUs.put("p", 500L);
        PlaybackEngine engine = new PlaybackEngine(new PlaybackState(new MediaTimeline(), new PeriodId("p", -1), 0));
        SourceHolder holder = new SourceHolder();
        engine.holders.add(holder);
        // Two acknowledgements are pending and each update brings one: the first run only counts
        // down and leaves the holder alone, and the second reaches zero and applies the state.
        engine.pendingAcks = 2;
        InfoUpdate update = new InfoUpdate(new PlaybackState(new CompositeTimeline(source), new PeriodId("p", -1), 100), 1);
        update.hasDiscontinuity = true;
        update.discontinuityReason = 2;
        new DispatchRunnable(26, engine, update).run();
        assertNull(holder.timeline);
        new DispatchRunnable(26, engine, new InfoUpdate(update.info, 1)).run();
        assertSame(update.info, engine.playbackInfo);
        assertSame(source, holder.timeline);
        // The discontinuity position is 600: the state's 100 plus the 500 window offset given for
        // period "p". The reason 2 is copied over, and the engine's hasDiscontinuity flag ends
        // false.
        assertEquals(List.of(true, 600L, 2, false), List.of(engine.positionChanged, engine.discontinuityPositionUs,
                engine.discontinuityReason, engine.hasDiscontinuity));
        // a timeline whose sources don't match the holders is refused
        engine.holders.add(new SourceHolder());
        assertThrows(IllegalArgumentException.class, () -> new DispatchRunnable(26, engine, new InfoUpdate(update.info, 0)).run());
    }

    @Test
    public void marksAMessageProcessedEvenWhenDeliveryFails() {
        PendingMessage message = new PendingMessage((type, payload) -> {
            throw new PlaybackFailedException("" + type);
        }, 7, null);
        // The handler throws for type 7 and run lets the exception out, yet the message is already
        // marked processed, so that flag does not depend on delivery succeeding.
        assertThrows(RuntimeException.class, () -> new DispatchRunnable(27, new PlaybackWorker(), message).run());
        assertTrue(message.isProcessed);
    }

    @Test
    public void reportsAnEventToTheCollector() {
        Engine engine = new Engine();
        ConfigRequest collector = new ConfigRequest(engine);
        engine.analytics = collector;
        new DispatchRunnable(28, new SignalsResult(new AppContexts(engine)), "decoder").run();
        Object[] event = collector.events.get(0);
        // The event carries code 1012 and a FormatChange named after the string given to run; the
        // change's stamp is the event's own first element, so both share one time.
        assertEquals(List.of(1012, "decoder", event[0]), List.of(event[1], ((FormatChange) event[2]).name,
                ((FormatChange) event[2]).stamp));
    }

    @Test
    public void theLastReleaseShutsTheReleaseExecutor() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        BatchSettings.releaseExecutor = executor;
        // Two releases are pending. The first run releases its track, leaving it uninitialized,
        // and completes done but keeps the executor. The second brings the count to zero, shuts
        // the executor and clears the static field.
        BatchSettings.pendingReleases = 2;
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        Completion done = new Completion();
        new DispatchRunnable(99, track, done).run();
        assertTrue(done.done);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertFalse(executor.isShutdown());
        new DispatchRunnable(99, track, new Completion()).run();
        assertTrue(executor.isShutdown() && BatchSettings.releaseExecutor == null);
    }

    @Test
    public void forwardsToLibraryAndVendorCallbacks() {
        Typeface[] font = new Typeface[1];
        new DispatchRunnable(3, new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(Typeface typeface) {
                font[0] = typeface;
            }

            public void onFontRetrievalFailed(int reason) {
            }
        }, Typeface.DEFAULT).run();
        assertSame(Typeface.DEFAULT, font[0]);
        boolean[] ran = {false};
        DispatchQueue queue = new DispatchQueue();
        new DispatchRunnable(4, queue, (Runnable) () -> ran[0] = true).run();
        // Kind 4 only hands the runnable to the queue, so the queue is resumed and the main looper
        // run before ran is checked.
        queue.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        i sdk = new i();
        new DispatchRunnable(sdk, activity).run();
        // The constructor without a number forwards the activity to sdk, which records it as the
        // call "a" with that activity.
        assertEquals(List.of("a", activity), sdk.calls.get(0));
    }
}
