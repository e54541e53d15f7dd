/*
 * Holds the applied playback info and what the last applied update reported. updateInfo replaces
 * the info and overwrites all five last-update fields in one call, so they always describe the
 * same update. pendingAcks, hasDiscontinuity, the masking fields and the holders list are separate
 * state that updateInfo never touches.
 */
package playback;

import java.util.ArrayList;
import java.util.List;

/**
 * The player side of playback info updates: acknowledgements still pending, the discontinuity
 * and play-when-ready reasons, the masked position, the holders' timelines and the applied info.
 */
public class PlaybackEngine {
    public int pendingAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public int playWhenReadyReason;
    public PlaybackState playbackInfo;
    public int maskingIndex;
    public long maskingPositionMs;
    /**
     * A raw list, so element types are unchecked.
     */
    public final List holders = new ArrayList();
    /**
     * One period object kept by the engine for its whole life.
     */
    public final TimelinePeriod period = new TimelinePeriod();
    /** What the last applied update reported. */
    public int timelineChangeReason;
    public boolean positionChanged;
    public long discontinuityPositionUs;

    public PlaybackEngine(PlaybackState playbackInfo) {
        // Only the info is set; the counts and reasons start at zero or false until an update
        // arrives.
        this.playbackInfo = playbackInfo;
    }

    /** Applies new info and records what changed with it. */
    public void updateInfo(PlaybackState info, int timelineChangeReason, int playWhenReadyReason,
            boolean positionChanged, int discontinuityReason, long discontinuityPositionUs) {
        this.playbackInfo = info;
        this.timelineChangeReason = timelineChangeReason;
        // This overwrites the same playWhenReadyReason field that the pending-update state above
        // uses.
        this.playWhenReadyReason = playWhenReadyReason;
        this.positionChanged = positionChanged;
        this.discontinuityReason = discontinuityReason;
        this.discontinuityPositionUs = discontinuityPositionUs;
    }
}
