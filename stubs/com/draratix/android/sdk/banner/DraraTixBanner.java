/*
 * Part of the stand-in for the ad SDK and its ad server: a banner ad of the DraraTix it belongs to.
 * It shows once loaded, and its listener hears the impression.
 */
package com.draratix.android.sdk.banner;

import com.draratix.android.sdk.core.AdLoader;
import com.draratix.android.sdk.core.DraraTix;
import com.draratix.android.sdk.placement.LoadAdResult;

public class DraraTixBanner extends AdLoader implements DraraTixBannerAd {
    private final DraraTix sdk;
    private String placementName;
    private DraraTixBannerSize adSize;
    private DraraTixBannerListener listener;

    public DraraTixBanner(DraraTix sdk) {
        this.sdk = sdk;
    }

    @Override
    protected String ownPlacementName() {
        return placementName;
    }

    @Override
    protected LoadAdResult load(String placementName) {
        LoadAdResult result = sdk.request(placementName, adSize);
        if (result.isSuccess() && listener != null) {
            listener.onAdImpression(this);
        }
        return result;
    }

    @Override
    public String getPlacementName() {
        return placementName;
    }

    @Override
    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public DraraTixBannerListener getListener() {
        return listener;
    }

    @Override
    public void setListener(DraraTixBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public DraraTixBannerSize getAdSize() {
        return adSize;
    }

    @Override
    public void setAdSize(DraraTixBannerSize bannerSize) {
        adSize = bannerSize;
    }

    /** Drops the listener, so the banner shows to nobody any more. */
    @Override
    public void destroy() {
        listener = null;
    }
}
