package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adrequest.AdRequestInfo;

/**
 * Stand-in for the Unity Ads SCAR ad factory base (decompiler name f_2): {@code a} holds the info collector
 * the subclass sets, {@code d} the adapter given to the constructor, passed on to each ad.
 */
public abstract class f_2 {
    public Object a;
    public final c_2 d;

    public f_2(c_2 adapter) {
        d = adapter;
    }

    public abstract void a(Context context, RelativeLayout layout, AdRequestInfo request, int width, int height, ScarBannerAdHandler handler);

    public abstract void b(Context context, AdRequestInfo request, ScarRewardedAdHandler handler);

    public abstract void c(Context context, AdRequestInfo request, ScarInterstitialAdHandler handler);
}
