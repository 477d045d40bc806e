/*
 * Stand-in for the ad SDK's implementation and its ad server, which are not rebuilt. It keeps the
 * settings, answers initialization and every ad request at once, and writes each ad request to the
 * log (tag "DraraTix") with what it carries.
 */
package com.draratix.android.sdk.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.draratix.android.sdk.banner.DraraTixBannerSize;
import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.placement.LoadAdResult;
import com.draratix.android.sdk.placement.Placement;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DraraTix implements DraraTixIf {
    private DraraTixState state = DraraTixState.NOT_INITIALIZED;
    private String sessionToken;
    private ConsentStatus consentStatus;
    private boolean ageRestricted;
    private final Map<String, String> userExtras = new LinkedHashMap<>();
    private String mediationProvider;
    private String unityVersion;
    private boolean testMode;
    DraraTixAudioAdListener audioAdListener;
    private final Map<String, Placement> placements = new LinkedHashMap<>();

    /** A success, or a failure with its reason. */
    static final class Result implements InitResult, LoadAdResult {
        private final String error;

        Result(String error) {
            this.error = error;
        }

        @Override
        public boolean isSuccess() {
            return error == null;
        }

        @Override
        public String getError() {
            return error;
        }
    }

    private InitResult initialize(String sdkKey) {
        if (TextUtils.isEmpty(sdkKey)) {
            return new Result("SDK key is empty");
        }
        state = DraraTixState.INITIALIZED;
        sessionToken = UUID.randomUUID().toString();
        return new Result(null);
    }

    @Override
    public void initialize(Context application, String sdkKey, h5.l_2 callback) {
        callback.invoke(initialize(sdkKey));
    }

    @Override
    public Object initialize(Context application, String sdkKey, z4.d continuation) {
        return initialize(sdkKey);
    }

    @Override
    public void initialize(Context context, String sdkKey, DraraTixInitializationListener draraTixInitializationListener) {
        draraTixInitializationListener.onInitialized(initialize(sdkKey));
    }

    /**
     * Sends an ad request for the placement to the ad server; size is null but for a banner.
     */
    public LoadAdResult request(String placementName, DraraTixBannerSize size) {
        if (state != DraraTixState.INITIALIZED) {
            return new Result("SDK is not initialized");
        }
        if (TextUtils.isEmpty(placementName)) {
            return new Result("Placement name is empty");
        }
        Log.i("DraraTix", "ad request: placement=" + placementName + ", size=" + size
            + ", consent=" + consentStatus + ", ageRestricted=" + ageRestricted + ", extras=" + userExtras
            + ", mediation=" + mediationProvider + ", unity=" + unityVersion + ", testMode=" + testMode
            + ", session=" + sessionToken);
        return new Result(null);
    }

    @Override
    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    @Override
    public void setAgeRestrictedUser(boolean ageRestricted) {
        this.ageRestricted = ageRestricted;
    }

    @Override
    public void setAudioAdListener(DraraTixAudioAdListener draraTixAudioAdListener) {
        audioAdListener = draraTixAudioAdListener;
    }

    @Override
    public void setUserExtras(String userInfoType, String userInfoValue) {
        userExtras.put(userInfoType, userInfoValue);
    }

    @Override
    public void setMediationProvider(String mediatorName, String mediatorVersion, String mediationVersion) {
        mediationProvider = mediatorName + " " + mediatorVersion + " " + mediationVersion;
    }

    @Override
    public void setUnityVersion(String unityVersion) {
        this.unityVersion = unityVersion;
    }

    @Override
    public DraraTixState getInitializationState() {
        return state;
    }

    @Override
    public Set<Placement> getPlacements() {
        return new LinkedHashSet<>(placements.values());
    }

    @Override
    public Placement getPlacement(String placementName) {
        return placements.computeIfAbsent(placementName, name -> new DraraTixPlacement(this, name));
    }

    @Override
    public String sessionToken() {
        return sessionToken;
    }

    @Override
    public void enableTestMode() {
        testMode = true;
    }
}
