/*
 * Runnable that loads an ad with a fixed request. kind and owner are only stored, and run uses
 * only the ad and the request.
 */
package tasks;

import adrequest.AdRequestInfo;
import adsv1.ScarAd;

/**
 * Loads a SCAR ad for its owner where it is run. Kinds: 3 banner V1, 4 banner V2, 9 interstitial V1,
 * 10 rewarded V1, 11 interstitial V2, 12 rewarded V2. A banner loads with the request it was built with.
 */
public class BoundTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final ScarAd ad;
    public final AdRequestInfo request;

    public BoundTask(int kind, Object owner, ScarAd ad) {
        // Reads ad.request now, so a later change to it is not picked up, and a null ad throws
        // here.
        this(kind, owner, ad, ad.request);
    }

    protected BoundTask(int kind, Object owner, ScarAd ad, AdRequestInfo request) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
        this.request = request;
    }

    @Override
    public void run() {
        // Each run loads again with the same request.
        ad.load(request);
    }
}
