/*
 * Has one method, so a constructor reference such as ColorSettings::new can implement it.
 */
package player;

import android.os.Bundle;

/** Decodes one kind of {@link BundleValue} from a Bundle. */
public interface BundleCreator {
    BundleValue fromBundle(Bundle bundle);
}
