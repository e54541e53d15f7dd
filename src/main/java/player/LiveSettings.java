/*
 * DEFAULT wraps Bundle.EMPTY, the shared immutable empty bundle; CREATOR keeps the bundle it is
 * given rather than a copy.
 */
package player;

import android.os.Bundle;

/** Live playback settings of a media entry, kept as the bundle it was decoded from. */
public final class LiveSettings implements BundleValue {
    public static final LiveSettings DEFAULT = new LiveSettings(Bundle.EMPTY);
    public static final BundleCreator CREATOR = LiveSettings::new;

    public final Bundle values;

    public LiveSettings(Bundle values) {
        this.values = values;
    }
}
