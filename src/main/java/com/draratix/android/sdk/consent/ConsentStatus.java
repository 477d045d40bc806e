package com.draratix.android.sdk.consent;

import androidx.annotation.Keep;

/**
 * The user's consent status.
 */
@Keep
public enum ConsentStatus {
    OPTED_IN,
    OPTED_OUT
}
