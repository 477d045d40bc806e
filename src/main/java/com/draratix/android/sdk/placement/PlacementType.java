package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

/**
 * Whether a placement's ads are rewarded or not.
 */
@Keep
public enum PlacementType {
    INTERSTITIAL,
    REWARDED
}
