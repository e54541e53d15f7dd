/*
 * A mutable holder of one tracked event's name, attributes and time.
 */
package app.singular;

/** An event the app tracks: its name, its attributes as JSON text, and when it happened (ms). */
public final class Event {
  public long timestamp;
  public Object name;
  public Object attributes;
}
