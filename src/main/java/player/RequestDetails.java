/*
 * Wraps a Bundle as request details. CREATOR rebuilds an instance from a bundle, and DEFAULT wraps
 * Bundle.EMPTY as one instance shared by every caller.
 */
package player;

import android.os.Bundle;

/** Details of the request that asked for a media entry, kept as the bundle it was decoded from. */
public final class RequestDetails implements BundleValue {
    public static final RequestDetails DEFAULT = new RequestDetails(Bundle.EMPTY);
    public static final BundleCreator CREATOR = RequestDetails::new;

    /**
     * Holds the caller's bundle itself, not a copy, so later changes to that bundle show through
     * here.
     */
    public final Bundle values;

    public RequestDetails(Bundle values) {
        this.values = values;
    }
}
