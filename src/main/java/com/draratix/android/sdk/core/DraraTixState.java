package com.draratix.android.sdk.core;

import androidx.annotation.Keep;

/**
 * The state of the DraraTix SDK initialization.
 */
@Keep
public enum DraraTixState {
    NOT_INITIALIZED,
    INITIALIZED
}
