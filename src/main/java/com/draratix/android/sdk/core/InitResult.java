package com.draratix.android.sdk.core;

import androidx.annotation.Keep;

/**
 * The result of the DraraTix SDK initialization: a success, or a failure with its reason.
 */
@Keep
public interface InitResult {
    /**
     * Whether the initialization succeeded.
     */
    boolean isSuccess();

    /**
     * Returns the reason of a failure, or null on success.
     */
    String getError();
}
