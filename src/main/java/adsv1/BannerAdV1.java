/*
 * Builds a banner ad that carries its layout and pixel size alongside the common ad state. Two
 * constructors exist: the public one always builds version 0. The protected one lets a subclass
 * pass its own version number.
 */
package adsv1;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;

import adrequest.AdRequestInfo;
import infov1.AdInfoStoreV1;

/** A SCAR banner shown in a layout at a given size. */
public class BannerAdV1 extends ScarAd {
    public final RelativeLayout layout;
    public final int width;
    public final int height;

    public BannerAdV1(Context context, RelativeLayout layout, AdInfoStoreV1 store, AdRequestInfo request, int width, int height, c_2 adapter) {
        // Version 0 is fixed here, so only a subclass can make a banner of another version.
        this(context, layout, store, request, width, height, adapter, 0);
    }

    protected BannerAdV1(Context context, RelativeLayout layout, AdInfoStoreV1 store, AdRequestInfo request, int width, int height, c_2 adapter, int version) {
        super(context, request, store, adapter, version);
        this.layout = layout;
        this.width = width;
        this.height = height;
    }
}
