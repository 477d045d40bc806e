package com.draratix.android.sdk.banner;

import androidx.annotation.Keep;

/**
 * The sizes of DraraTix banner ads.
 */
@Keep
public enum DraraTixBannerSize {
    BANNER,
    LEADERBOARD,
    MREC
}
