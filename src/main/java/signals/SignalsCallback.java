/*
 * Callback with a success path that takes JSON text and a failure path that takes a reason.
 */
package signals;

/** Receives collected signals as JSON, or the reason collecting them failed. */
public interface SignalsCallback {
    void onSignalsCollected(String json);

    void onSignalsCollectionFailed(String error);
}
