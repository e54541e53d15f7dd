/*
 * Only info is final; acks and the reason fields can be changed after the update is built, and
 * each reason int goes with its has-flag.
 */
package playback;

/** A playback info update with the number of acknowledgements it carries. */
public class InfoUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
    public final PlaybackState info;

    public InfoUpdate(PlaybackState info, int acks) {
        this.info = info;
        this.acks = acks;
    }
}
