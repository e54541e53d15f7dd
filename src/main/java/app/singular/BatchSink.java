package app.singular;

/** A store that takes a batch's events. */
public interface BatchSink {
}
