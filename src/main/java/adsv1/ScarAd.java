/*
 * Holds what every ad needs: its context, request, info store, adapter and version number, fixed
 * at construction. It also holds a listener set later. load is the only behaviour: it remembers
 * the request and registers the ad with its store.
 */
package adsv1;

import android.content.Context;

import com.unity3d.scar.adapter.common.c_2;

import adrequest.AdRequestInfo;
import infov1.AdInfoStoreV1;

/** A SCAR ad of one version (0 = V1, 1 = V2), built on an ad unit's info store. */
public class ScarAd {
    public final Context context;
    public final AdRequestInfo request;
    public final AdInfoStoreV1 store;
    public final c_2 adapter;
    public final int version;
    public Object listener;
    public AdRequestInfo loadedWith;

    public ScarAd(Context context, AdRequestInfo request, AdInfoStoreV1 store, c_2 adapter, int version) {
        this.context = context;
        this.request = request;
        this.store = store;
        this.adapter = adapter;
        this.version = version;
    }

    /** Loads the ad for the request and records it in its store. */
    public void load(AdRequestInfo request) {
        // A later load replaces the remembered request.
        loadedWith = request;
        // Every call adds the ad to the store again, so loading twice adds it twice.
        store.loaded.add(this);
    }
}
