package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

/**
 * Listener of an ad load operation.
 */
@Keep
public interface DraraTixLoadAdListener {
    /**
     * Called when an ad load ends, in success or failure.
     *
     * @param result success/failure result.
     */
    void onAdLoaded(LoadAdResult result);
}
