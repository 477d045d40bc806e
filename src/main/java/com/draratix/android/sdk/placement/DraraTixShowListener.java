package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

/**
 * Listener of the show events of an ad.
 */
@Keep
public interface DraraTixShowListener {
    /**
     * Called when the ad starts showing.
     */
    void onAdStart(Placement placement);

    /**
     * Called when the ad has ended.
     */
    void onAdEnd(Placement placement);

    /**
     * Called when the user earns the reward of a rewarded ad.
     */
    void onAdRewarded(Placement placement);

    /**
     * Called when no ad could be shown.
     *
     * @param reason why the ad was not shown
     */
    void onAdShowFailed(Placement placement, String reason);
}
