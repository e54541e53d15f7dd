package i0;

/** Receives a player's events. */
public interface Collector {
}
