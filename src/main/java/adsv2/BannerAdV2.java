/*
 * Builds a banner of version 1 through the protected base constructor. An AdInfoStoreV2 is
 * accepted where the base expects AdInfoStoreV1, so the V2 store is a V1 store subtype.
 */
package adsv2;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;

import adrequest.AdRequestInfo;
import adsv1.BannerAdV1;
import infov2.AdInfoStoreV2;

/** The V2 SCAR banner. */
public final class BannerAdV2 extends BannerAdV1 {
    public BannerAdV2(Context context, RelativeLayout layout, AdInfoStoreV2 store, AdRequestInfo request, int width, int height, c_2 adapter) {
        super(context, layout, store, request, width, height, adapter, 1);
    }
}
