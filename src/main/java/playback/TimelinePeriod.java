/*
 * A mutable holder that MediaTimeline.getPeriod fills in place.
 */
package playback;

/** A period of a timeline: where it starts within its window. */
public class TimelinePeriod {
    public long windowOffsetUs;
}
