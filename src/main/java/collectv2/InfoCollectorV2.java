/*
 * Holds one store reference, which stays null until assigned.
 */
package collectv2;

import infov2.AdInfoStoreV2;

/** Collects the V2 ad info into its store. */
public final class InfoCollectorV2 {
    public AdInfoStoreV2 store;
}
