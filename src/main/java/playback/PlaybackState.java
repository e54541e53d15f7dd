/*
 * Timeline, period id and start position are fixed at construction; only positionUs can change.
 */
package playback;

import source.PeriodId;

/** The playback info: timeline, playing period and positions. */
public class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public long positionUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long startPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        // positionUs starts equal to startPositionUs, so the start keeps the original value as the
        // position moves.
        this.positionUs = startPositionUs;
    }
}
