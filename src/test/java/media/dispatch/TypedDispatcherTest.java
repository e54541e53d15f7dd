/*
 * Exercises TypedDispatcher, whose constructor number chooses what fromBundle builds from a
 * Bundle, which curve getInterpolation follows, and which callback invoke, apply or a reaches. The
 * decoding tests check defaults for absent keys and nested bundles. They also check range rules
 * that throw IllegalArgumentException. Kind 0 serves several methods here, so a number alone does
 * not fix one behaviour across all methods.
 */
package media.dispatch;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.tl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.*;

@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {

    @Test
    public void decodesTrackFormat() {
        Bundle b = new Bundle();
        b.putString(TrackFormat.KEY_ID, "v1");
        b.putInt(TrackFormat.KEY_WIDTH, 640);
        // Init data sits under KEY_INIT_DATA plus "_" and an index; indices 0, 1 and 3 are
        // written, but only two entries come back because reading stops at the first missing
        // index, 2.
        for (int i : new int[] {0, 1, 3}) {
            b.putByteArray(TrackFormat.KEY_INIT_DATA + "_" + i, new byte[] {(byte) i});
        }
        TrackFormat f = (TrackFormat) new TypedDispatcher(26).fromBundle(b);
        assertEquals("v1", f.id);
        assertEquals(640, f.width);
        // Absent keys fall back to defaults: -1 for height, null for label and colour info, and 1
        // for the pixel ratio.
        assertEquals(-1, f.height);
        assertNull(f.label);
        assertEquals(1f, f.pixelWidthHeightRatio, 0f);
        assertEquals(2, f.initData.size());
        assertEquals(1, f.initData.get(1)[0]);
        assertNull(f.colorInfo);
        Bundle color = new Bundle();
        b.putBundle(TrackFormat.KEY_COLOR_INFO, color);
        // The decoded colour info holds the nested bundle itself, not a copy, which is why
        // assertSame passes.
        assertSame(color, ((TrackFormat) new TypedDispatcher(26).fromBundle(b)).colorInfo.values);
    }

    @Test
    public void decodesRatingAndEntry() {
        Bundle r = new Bundle();
        r.putInt(RatingBase.KEY_TYPE, 0);
        r.putBoolean(LikeRating.KEY_LIKED, true);
        // liked counts only when KEY_RATED is true as well; a rating with liked set but not rated
        // reads as not liked.
        assertFalse(((LikeRating) new TypedDispatcher(27).fromBundle(r)).liked);
        r.putBoolean(LikeRating.KEY_RATED, true);
        assertTrue(((LikeRating) new TypedDispatcher(27).fromBundle(r)).liked);

        Bundle clip = new Bundle();
        clip.putLong(Clipping.KEY_MIN_POSITION, 500);
        Bundle e = new Bundle();
        e.putString(MediaEntry.KEY_NAME, "song");
        e.putBundle(MediaEntry.KEY_CLIPPING, clip);
        MediaEntry entry = (MediaEntry) new TypedDispatcher(28).fromBundle(e);
        assertEquals("song", entry.name);
        assertEquals(500, entry.clipping.minPosition);
        // Clipping takes 500 as its minimum, and the absent maximum becomes Long.MIN_VALUE; absent
        // live settings and request details give the shared DEFAULT objects.
        assertEquals(Long.MIN_VALUE, entry.clipping.maxPosition);
        assertSame(LiveSettings.DEFAULT, entry.liveSettings);
        assertSame(RequestDetails.DEFAULT, entry.requestDetails);
        MediaEntry empty = (MediaEntry) new TypedDispatcher(28).fromBundle(new Bundle());
        assertEquals("", empty.name);
        // An empty bundle gives an empty name and the shared UNSET clipping instead of a new
        // object.
        assertSame(ClippingValue.UNSET, empty.clipping);
    }

    @Test
    public void refusesBadRatingTypeAndNegativePositions() {
        Bundle r = new Bundle();
        // Kind 27 accepts only type 0: both a missing type and type 1 throw.
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(27).fromBundle(r));
        r.putInt(RatingBase.KEY_TYPE, 1);
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(27).fromBundle(r));
        Bundle c = new Bundle();
        c.putLong(Clipping.KEY_MAX_POSITION, 0);
        // Zero is a valid maximum. -1 throws whether it is the maximum or the minimum; the maximum
        // key is removed in between so the second check tests the minimum alone.
        assertEquals(0, ((ClippingValue) new TypedDispatcher(1).fromBundle(c)).maxPosition);
        c.putLong(Clipping.KEY_MAX_POSITION, -1);
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(1).fromBundle(c));
        c.remove(Clipping.KEY_MAX_POSITION);
        c.putLong(Clipping.KEY_MIN_POSITION, -1);
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(1).fromBundle(c));
    }

    @Test
    public void interpolates() {
        assertEquals(0.3f, new TypedDispatcher(5).getInterpolation(0.3f), 1e-6f);
        // Only the shape of each curve is pinned. Kind 5 is linear; 2 and 3 run below the diagonal
        // and 4 above it. Kind 7 overshoots past 1 and kind 0 dips below 0 at the midpoint, while
        // kind 6 ends at exactly 1.
        assertTrue(new TypedDispatcher(2).getInterpolation(0.25f) < 0.25f);
        assertTrue(new TypedDispatcher(3).getInterpolation(0.5f) < 0.5f);
        assertTrue(new TypedDispatcher(4).getInterpolation(0.5f) > 0.5f);
        assertTrue(new TypedDispatcher(7).getInterpolation(0.5f) > 1f);
        assertTrue(new TypedDispatcher(0).getInterpolation(0.5f) < 0f);
        assertEquals(1f, new TypedDispatcher(6).getInterpolation(1f), 1e-6f);
    }

    @Test
    public void reportsPlayerEventsAndForwards() {
        List<Object> events = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            public void onPlayerError(ConfigRequest error) { events.add(error); }
            public void onSeekProcessed() { events.add("seek"); }
            public void onRenderedFirstFrame() { events.add("frame"); }
        };
        for (int kind : new int[] {23, 24, 0}) {
            new TypedDispatcher(kind).invoke(listener);
        }
        ConfigRequest error = (ConfigRequest) events.get(0);
        // Kind 23 reports an error with code 1003 whose cause carries operation 1; kinds 24 and 0
        // then reach onSeekProcessed and onRenderedFirstFrame, in that order.
        assertEquals(1003, error.errorCode);
        assertEquals(1, ((ErrorCause) error.getCause()).operation);
        assertEquals(Arrays.asList("seek", "frame"), events.subList(1, 3));

        tl source = new tl();
        source.values.put("x", "ad");
        source.values.put("native", "nativeAd");
        assertEquals("ad", new TypedDispatcher(10).apply(source));
        // Kinds 10 and 20 read different keys, "x" and "native", from the same source's values.
        assertEquals("nativeAd", new TypedDispatcher(20).apply(source));
        b_2 view = new b_2();
        new TypedDispatcher(0).a(view);
        // Kind 0's a() makes exactly one call on the view, recorded as "tr.d".
        assertEquals(Arrays.asList("tr.d"), view.calls);
    }
}
