package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

/**
 * Listener informed of ad expiry.
 */
@Keep
public interface DraraTixPlacementExpiryListener {
    /**
     * Called when the loaded ad of the placement has expired.
     */
    void onAdExpired(Placement placement);
}
