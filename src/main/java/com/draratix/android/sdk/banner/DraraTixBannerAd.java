package com.draratix.android.sdk.banner;

import androidx.annotation.Keep;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

/**
 * The DraraTixBannerAd interface represents an instance of banner ads.
 */
@Keep
public interface DraraTixBannerAd {
    /**
     * Returns the name of the ad placement.
     */
    String getPlacementName();

    /**
     * Sets the name of the ad placement.
     *
     * @param placementName the name of the ad placement
     */
    void setPlacementName(String placementName);

    /**
     * Gets the current banner listener for the DraraTixBannerAd.
     *
     * @return the current DraraTixBannerListener associated with the DraraTixBannerAd.
     */
    DraraTixBannerListener getListener();

    /**
     * Sets a DraraTixBannerListener on the DraraTixBannerAd.
     *
     * @param listener the DraraTixBannerListener to be set on the DraraTixBannerAd.
     */
    void setListener(DraraTixBannerListener listener);

    /**
     * Loads a banner ad with the name set by setPlacementName.
     *
     * @param providedListener The listener to be notified of the load result.
     */
    void loadAd(DraraTixLoadAdListener providedListener);

    /**
     * Loads a banner ad with the name set by setPlacementName.
     *
     * @param completion A callback which will be invoked upon the success or failure of the ad load operation.
     */
    void loadAd(h5.l_2 completion);

    /**
     * Loads a banner ad with the name set by setPlacementName.
     *
     * @return A result of an ad load operation.
     **/
    Object loadAd(z4.d continuation);

    /**
     * Loads a banner ad.
     *
     * @param placementName the name of the ad placement to load
     * @param providedListener The listener to be notified of the load result.
     */
    void loadAd(String placementName, DraraTixLoadAdListener providedListener);

    /**
     * Loads a banner ad.
     *
     * @param placementName the name of the ad placement to load
     * @param completion A callback which will be invoked upon the success or failure of the ad load operation.
     */
    void loadAd(String placementName, h5.l_2 completion);

    /**
     * Loads a banner ad.
     *
     * @param placementName the name of the ad placement to load
     * @return A result of an ad load operation.
     **/
    Object loadAd(String placementName, z4.d continuation);

    /**
     * Returns the size of the DraraTix banner ad.
     */
    public DraraTixBannerSize getAdSize();

    /**
     * Sets the size of the DraraTix banner ad.
     *
     * @param bannerSize the size of the DraraTix banner ad.
     */
    void setAdSize(DraraTixBannerSize bannerSize);

    /**
     * Destroys the DraraTixBannerAd instance.
     */
    void destroy();
}
