/*
 * Holds one store reference, which stays null until assigned.
 */
package collectv1;

import infov1.AdInfoStoreV1;

/** Collects the V1 ad info into its store. */
public final class InfoCollectorV1 {
    public AdInfoStoreV1 store;
}
