/*
 * Checked, so callers of Target.handleMessage must catch or declare it.
 */
package playback;

/** A failure while the player handles a message. */
public class PlaybackFailedException extends Exception {
    public PlaybackFailedException(String message) {
        super(message);
    }
}
