/*
 * Receives configuration results; ConfigWorker calls onDone when no retries remain.
 */
package app.singular;

public interface Callback {

  void onResult(BatchSettings settings);

  void onDone();
}
