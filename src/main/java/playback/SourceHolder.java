/*
 * timeline is mutable and stays null until assigned.
 */
package playback;

/** A playlist source and the timeline it has now. */
public class SourceHolder {
    public MediaTimeline timeline;
}
