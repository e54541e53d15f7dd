package infov2;

import infov1.AdInfoStoreV1;

/** The info store of the V2 SCAR classes; the same shape as the V1 store. */
public class AdInfoStoreV2 extends AdInfoStoreV1 {
}
