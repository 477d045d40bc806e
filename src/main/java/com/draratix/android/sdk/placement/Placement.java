/*
 * One named ad placement. It holds a name and a type that can be changed, reports whether an ad is
 * ready, and can load, show and report expiry of ads. The six loadAd overloads differ in two ways:
 * whether they use this placement's name or a given one, and how the result is delivered (a
 * DraraTixLoadAdListener, an h5.l_2 callback, or an Object returned for a z4.d argument). Show
 * events go to the DraraTixShowListener passed to showAd, and expiry goes to the listener set
 * separately.
 */
package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

@Keep
public interface Placement {

    /**
     * Retrieve the name of this Placement.
     */
    String getName();

    /**
     * Retrieve the type of this Placement.
     */
    PlacementType getType();

    /**
     * Set the placement type for a given Placement.
     *
     * @param type Whether the given Placement will be rewarded or not.
     */
    void setType(PlacementType type);

    /**
     * Checks if an ad is available.
     */
    boolean isAdAvailable();

    /**
     * Attempts to load an ad based on this placement's name.
     *
     * @return A result of an ad load operation.
     **/
    Object loadAd(z4.d continuation);

    /**
     * Attempts to load an ad based on this placement's name.
     *
     * @param providedListener A listener to be notified of the load result.
     */
    void loadAd(DraraTixLoadAdListener providedListener);

    /**
     * Attempts to load an ad based on this placement's name.
     *
     * @param completion A callback which will be invoked upon the success or failure of the ad load operation.
     */
    void loadAd(h5.l_2 completion);

    /**
     * Attempts to load an ad based on the placement name provided.
     *
     * @param placementName  name of the placement
     * @return A result of an ad load operation.
     **/
    Object loadAd(String placementName, z4.d continuation);

    /**
     * Attempts to load an ad based on the placement name provided.
     *
     * @param placementName  name of the placement
     * @param providedListener A listener to be notified of the load result.
     */
    void loadAd(String placementName, DraraTixLoadAdListener providedListener);

    /**
     * Attempts to load an ad based on the placement name provided.
     *
     * @param placementName  name of the placement
     * @param completion A callback which will be invoked upon the success or failure of the ad load operation.
     */
    void loadAd(String placementName, h5.l_2 completion);

    /**
     * Shows an ad for this placement.
     *
     * @param showListener the listener for the show events of the ad.
     */
    void showAd(DraraTixShowListener showListener);

    /**
     * Sets a placement expiration listener to inform a publisher of ad expiry.
     *
     * @param listener the listener for ad expiration
     */
    void setPlacementExpiryListener(DraraTixPlacementExpiryListener listener);
}
