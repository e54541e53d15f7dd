/*
 * Builds a rewarded ad on a V2 info store. The version still comes from the caller rather than
 * being fixed here.
 */
package adsv2;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;

import adrequest.AdRequestInfo;
import adsv1.ScarAd;
import infov2.AdInfoStoreV2;

/** The V2 SCAR rewarded ad. */
public final class RewardedAdV2 extends ScarAd {
    public RewardedAdV2(Context context, AdRequestInfo request, AdInfoStoreV2 store, c_2 adapter, int version) {
        super(context, request, store, adapter, version);
    }
}
