/*
 * DEFAULT wraps Bundle.EMPTY, the shared immutable empty bundle; CREATOR keeps the bundle it is
 * given rather than a copy.
 */
package player;

import android.os.Bundle;

/** Descriptive details of a media entry, kept as the bundle it was decoded from. */
public final class MediaDetails implements BundleValue {
    public static final MediaDetails DEFAULT = new MediaDetails(Bundle.EMPTY);
    public static final BundleCreator CREATOR = MediaDetails::new;

    public final Bundle values;

    public MediaDetails(Bundle values) {
        this.values = values;
    }
}
