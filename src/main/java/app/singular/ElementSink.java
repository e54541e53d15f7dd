package app.singular;

/** A store that takes queue elements. */
public interface ElementSink {
}
