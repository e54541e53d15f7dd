package playback;

/** The player's worker that hands pending messages to their targets. */
public class PlaybackWorker {
}
