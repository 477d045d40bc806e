package com.draratix.android.sdk.banner;

import androidx.annotation.Keep;

/**
 * Listener of the events of a DraraTixBannerAd.
 */
@Keep
public interface DraraTixBannerListener {
    /**
     * Called when the banner ad is shown.
     */
    void onAdImpression(DraraTixBannerAd bannerAd);
}
