/*
 * A BoundTask whose request is passed in explicitly instead of being read from the ad's request
 * field.
 */
package tasks;

import adrequest.AdRequestInfo;
import adsv1.ScarAd;

/** A {@link BoundTask} of a rewarded or interstitial ad, which loads with the request it carries. */
public final class BoundRequestTask extends BoundTask {
    public BoundRequestTask(int kind, Object owner, ScarAd ad, AdRequestInfo request) {
        super(kind, owner, ad, request);
    }
}
