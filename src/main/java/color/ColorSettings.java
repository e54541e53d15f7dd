/*
 * CREATOR passes the bundle straight to the constructor without reading any key, so the instance
 * keeps the very bundle it was given.
 */
package color;

import android.os.Bundle;

import player.BundleCreator;
import player.BundleValue;

/** Colour information of a video track, kept as the bundle it was decoded from. */
public final class ColorSettings implements BundleValue {
    public static final BundleCreator CREATOR = ColorSettings::new;

    public final Bundle values;

    public ColorSettings(Bundle values) {
        this.values = values;
    }
}
