/*
 * Part of the stand-in for the ad SDK: the six loadAd forms that a placement and a banner share.
 * Each gives the same result: to a listener, to a callback, or returned for a z4.d at once, as a
 * suspend call that does not suspend.
 */
package com.draratix.android.sdk.core;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;
import com.draratix.android.sdk.placement.LoadAdResult;

public abstract class AdLoader {
    /** The name of the placement that the forms without a name load. */
    protected abstract String ownPlacementName();

    protected abstract LoadAdResult load(String placementName);

    public Object loadAd(z4.d continuation) {
        return load(ownPlacementName());
    }

    public void loadAd(DraraTixLoadAdListener providedListener) {
        loadAd(ownPlacementName(), providedListener);
    }

    public void loadAd(h5.l_2 completion) {
        loadAd(ownPlacementName(), completion);
    }

    public Object loadAd(String placementName, z4.d continuation) {
        return load(placementName);
    }

    public void loadAd(String placementName, DraraTixLoadAdListener providedListener) {
        providedListener.onAdLoaded(load(placementName));
    }

    public void loadAd(String placementName, h5.l_2 completion) {
        completion.invoke(load(placementName));
    }
}
