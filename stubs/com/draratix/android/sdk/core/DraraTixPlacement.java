/*
 * Part of the stand-in for the ad SDK: a placement. A loaded ad stays for AD_LIFETIME_MS, then
 * expires on the main looper; showing it uses it up.
 */
package com.draratix.android.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.draratix.android.sdk.placement.DraraTixPlacementExpiryListener;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.placement.LoadAdResult;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;

final class DraraTixPlacement extends AdLoader implements Placement {
    /** How long a loaded ad stays available. */
    static final long AD_LIFETIME_MS = 60 * 60 * 1000L;

    private final DraraTix sdk;
    private final String name;
    private PlacementType type;
    private boolean adAvailable;
    private DraraTixPlacementExpiryListener expiryListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = () -> {
        adAvailable = false;
        if (expiryListener != null) {
            expiryListener.onAdExpired(this);
        }
    };

    DraraTixPlacement(DraraTix sdk, String name) {
        this.sdk = sdk;
        this.name = name;
    }

    @Override
    protected String ownPlacementName() {
        return name;
    }

    /** The ad goes to the placement of the name loaded, this one or another. */
    @Override
    protected LoadAdResult load(String placementName) {
        LoadAdResult result = sdk.request(placementName, null);
        if (result.isSuccess()) {
            ((DraraTixPlacement) sdk.getPlacement(placementName)).adLoaded();
        }
        return result;
    }

    private void adLoaded() {
        adAvailable = true;
        handler.removeCallbacks(expire);
        handler.postDelayed(expire, AD_LIFETIME_MS);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PlacementType getType() {
        return type;
    }

    @Override
    public void setType(PlacementType type) {
        this.type = type;
    }

    @Override
    public boolean isAdAvailable() {
        return adAvailable;
    }

    @Override
    public void showAd(DraraTixShowListener showListener) {
        if (!adAvailable) {
            showListener.onAdShowFailed(this, "No ad is loaded");
            return;
        }
        adAvailable = false;
        handler.removeCallbacks(expire);
        showListener.onAdStart(this);
        if (sdk.audioAdListener != null) {
            sdk.audioAdListener.onAdAudioStart();
            sdk.audioAdListener.onAdAudioEnd();
        }
        if (type == PlacementType.REWARDED) {
            showListener.onAdRewarded(this);
        }
        showListener.onAdEnd(this);
    }

    @Override
    public void setPlacementExpiryListener(DraraTixPlacementExpiryListener listener) {
        expiryListener = listener;
    }
}
