package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;

/**
 * The result of an ad load operation: a success, or a failure with its reason.
 */
@Keep
public interface LoadAdResult {
    /**
     * Whether an ad was loaded.
     */
    boolean isSuccess();

    /**
     * Returns the reason of a failure, or null on success.
     */
    String getError();
}
