package a2;

/** A listener of player events (the player's analytics side). */
public interface EventListener {
}
