/*
 * getPeriod writes into the caller's period and returns that same object, so one TimelinePeriod
 * can be reused across lookups.
 */
package playback;

import java.util.HashMap;
import java.util.Map;

/** A timeline: the window offset of each period, by the period's uid. */
public class MediaTimeline {
    public final Map<Object, Long> windowOffsetsUs = new HashMap<>();

    public boolean isEmpty() {
        // True until at least one period offset is added.
        return windowOffsetsUs.isEmpty();
    }

    /** Fills period with the period of that uid; an unknown uid throws NullPointerException. */
    public TimelinePeriod getPeriod(Object uid, TimelinePeriod period) {
        period.windowOffsetUs = windowOffsetsUs.get(uid);
        return period;
    }
}
