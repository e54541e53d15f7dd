package j1;

/** The data a load delivered. */
public class BatchSink {
}
