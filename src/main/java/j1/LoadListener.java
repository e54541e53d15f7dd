/*
 * Takes the same slot, item and data as ConfigRequest.onDataLoaded.
 */
package j1;

/** Receives load results. */
public interface LoadListener {
    void onLoad(int slot, ItemId item, BatchSink data);
}
