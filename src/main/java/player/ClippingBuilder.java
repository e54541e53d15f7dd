/*
 * A mutable bag whose fields Clipping copies once, so one builder can make several instances.
 */
package player;

/** Collects the fields of a {@link ClippingValue}; starts from the unclipped values. */
public final class ClippingBuilder {
    /**
     * Starts at 0, so with the default maximum the clip covers the whole source.
     */
    public long minPosition;
    /** Long.MIN_VALUE: play to the end of the source. */
    public long maxPosition = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
