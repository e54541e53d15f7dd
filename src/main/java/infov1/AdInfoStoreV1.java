/*
 * loaded is final, so the list object is never replaced; adUnit stays null until set.
 */
package infov1;

import java.util.ArrayList;
import java.util.List;

import adunit.AdUnitId;

/** The info store of a SCAR ad unit: its id and the ads loaded through it, in load order. */
public class AdInfoStoreV1 {
    public AdUnitId adUnit;
    public final List<Object> loaded = new ArrayList<>();
}
