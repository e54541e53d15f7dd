/*
 * The same index, item and error as ConfigRequest.onLoadError takes.
 */
package m0;

import j1.ItemId;

/** Receives load failures. */
public interface FailureListener {
    void onFailure(int index, ItemId itemId, Exception error);
}
