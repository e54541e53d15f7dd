/*
 * Merges every source's period offsets into one map when the playlist is built.
 */
package playback;

/** The timeline of a playlist: the periods of its sources' timelines, in order. */
public class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline... timelines) {
        this.timelines = timelines;
        for (MediaTimeline timeline : timelines) {
            // The map is copied once: where two sources share a period uid, the later source's
            // offset wins, and later changes to a source aren't seen.
            windowOffsetsUs.putAll(timeline.windowOffsetsUs);
        }
    }
}
