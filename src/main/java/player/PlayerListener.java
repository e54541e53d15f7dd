/*
 * Callbacks for player events: an error carried as a ConfigRequest, a processed seek, and the
 * first rendered frame.
 */
package player;

/** Receives the player's events. */
public interface PlayerListener {
    void onPlayerError(ConfigRequest error);

    void onSeekProcessed();

    void onRenderedFirstFrame();
}
