/*
 * Builds the rewarded ad on the common ad state, passing every argument, version included,
 * straight to the base class.
 */
package adsv1;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;

import adrequest.AdRequestInfo;
import infov1.AdInfoStoreV1;

/** The V1 SCAR rewarded ad. */
public final class RewardedAdV1 extends ScarAd {
    public RewardedAdV1(Context context, AdRequestInfo request, AdInfoStoreV1 store, c_2 adapter, int version) {
        super(context, request, store, adapter, version);
    }
}
