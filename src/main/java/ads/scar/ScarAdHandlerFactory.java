/*
 * Builds and launches SCAR banner, rewarded and interstitial ads in one of two parallel families,
 * V1 or V2, chosen by adType. The constructor creates a single ad-info store for the ad unit and
 * wraps it in an info collector kept in the inherited field a. Every ad object created afterwards
 * receives that same store, so the collector and all ads of this factory share one instance. Each
 * request method builds the ad object, attaches a fresh listener where there is one, and hands it
 * to UiThread.run inside a bound task instead of loading it in place.
 */
package ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.f_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adrequest.AdRequestInfo;

import adsv1.BannerAdV1;
import adsv1.InterstitialAdListenerV1;
import adsv1.InterstitialAdV1;
import adsv1.RewardedAdListenerV1;
import adsv1.RewardedAdV1;
import adsv1.ScarAd;

import adsv2.BannerAdV2;
import adsv2.InterstitialAdListenerV2;
import adsv2.InterstitialAdV2;
import adsv2.RewardedAdListenerV2;
import adsv2.RewardedAdV2;

import adunit.AdUnitId;

import collectv1.InfoCollectorV1;
import collectv2.InfoCollectorV2;

import infov1.AdInfoStoreV1;
import infov2.AdInfoStoreV2;

import tasks.BoundRequestTask;
import tasks.BoundTask;

import threads.UiThread;

public final class ScarAdHandlerFactory extends f_2 {
    public final int adType;
    /**
     * Holds either an AdInfoStoreV1 or an AdInfoStoreV2, typed Object so one field serves both
     * families; the request methods cast it back by adType.
     */
    public final Object adapterHandler;

    public ScarAdHandlerFactory(c_2 adapter, String adUnitId, int adType) {
        super(adapter);
        this.adType = adType;
        // Only adType 1 selects V2 here; every other value, including 0, selects V1.
        if (adType != 1) {
            AdUnitId wrapper = new AdUnitId(adUnitId);
            AdInfoStoreV1 innerHandler = new AdInfoStoreV1();
            innerHandler.adUnit = wrapper;
            adapterHandler = innerHandler;
            InfoCollectorV1 outerHandler = new InfoCollectorV1();
            outerHandler.store = innerHandler;
            // The return is required: without it the V2 block below would also assign the final
            // adapterHandler, which Java rejects.
            a = outerHandler;
            return;
        }
        AdUnitId wrapper = new AdUnitId(adUnitId);
        AdInfoStoreV2 innerHandler = new AdInfoStoreV2();
        innerHandler.adUnit = wrapper;
        adapterHandler = innerHandler;
        InfoCollectorV2 outerHandler = new InfoCollectorV2();
        outerHandler.store = innerHandler;
        a = outerHandler;
    }

    @Override
    public final void a(Context context, RelativeLayout layout, AdRequestInfo request, int width, int height, ScarBannerAdHandler handler) {
        // Case 0 casts the shared store to AdInfoStoreV1 and any other adType to AdInfoStoreV2,
        // matching the store the constructor built for adType 0 and 1.
        switch (adType) {
            case 0:
                {
                    BannerAdV1 bannerHandler = new BannerAdV1(context, layout, (AdInfoStoreV1) adapterHandler, request, width, height, d);
                    // The banner is only created here; the work runs through UiThread.run, and
                    // BoundTask also carries this factory and a per-family number, 3 here and 4
                    // for V2.
                    UiThread.run(new BoundTask(3, this, bannerHandler));
                    return;
                }
            default:
                {
                    BannerAdV2 bannerHandler = new BannerAdV2(context, layout, (AdInfoStoreV2) adapterHandler, request, width, height, d);
                    UiThread.run(new BoundTask(4, this, bannerHandler));
                    return;
                }
        }
    }

    @Override
    public final void b(Context context, AdRequestInfo request, ScarRewardedAdHandler handler) {
        switch (adType) {
            case 0:
                {
                    // Each request gets its own new RewardedAdListenerV1, set through the
                    // ScarAd-typed local, and the request object travels with the ad inside
                    // BoundRequestTask.
                    ScarAd adHandler = new RewardedAdV1(context, request, (AdInfoStoreV1) adapterHandler, d, 0);
                    adHandler.listener = new RewardedAdListenerV1();
                    UiThread.run(new BoundRequestTask(10, this, adHandler, request));
                    return;
                }
            default:
                {
                    ScarAd adHandler = new RewardedAdV2(context, request, (AdInfoStoreV2) adapterHandler, d, 1);
                    adHandler.listener = new RewardedAdListenerV2();
                    UiThread.run(new BoundRequestTask(12, this, adHandler, request));
                    return;
                }
        }
    }

    @Override
    public final void c(Context context, AdRequestInfo request, ScarInterstitialAdHandler handler) {
        switch (adType) {
            case 0:
                {
                    // Mirrors the rewarded path with interstitial types and task numbers 9 and 11;
                    // the trailing constructor argument is 0 for V1 and 1 for V2, as in the
                    // rewarded branch.
                    ScarAd adHandler = new InterstitialAdV1(context, request, (AdInfoStoreV1) adapterHandler, d, 0);
                    adHandler.listener = new InterstitialAdListenerV1();
                    UiThread.run(new BoundRequestTask(9, this, adHandler, request));
                    return;
                }
            default:
                {
                    ScarAd adHandler = new InterstitialAdV2(context, request, (AdInfoStoreV2) adapterHandler, d, 1);
                    adHandler.listener = new InterstitialAdListenerV2();
                    UiThread.run(new BoundRequestTask(11, this, adHandler, request));
                    return;
                }
        }
    }
}
