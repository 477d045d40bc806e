/*
 * Public entry point of the ad SDK. A caller initializes it with an SDK key, and the result comes
 * back through an h5.l_2 callback, an Object returned for a z4.d argument, or a
 * DraraTixInitializationListener. Other methods pass user consent, age restriction, audio listener,
 * user extras, mediation and Unity details. Callers can then read the initialization state, the
 * placements held in memory, a placement looked up by name, or the session token.
 */
package com.draratix.android.sdk.core;

import android.content.Context;

import androidx.annotation.Keep;

import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.placement.Placement;

import java.util.Set;

@Keep
public interface DraraTixIf {

    /**
     * Initializes the DraraTix SDK with the provided SDK key.
     *
     * @param application The application in which DraraTix SDK runs.
     * @param sdkKey SDK key required to initialize the DraraTix SDK.
     * @param callback a method to call upon SDK initialization.
     */
    void initialize(Context application, String sdkKey, h5.l_2 callback);

    /**
     * Initializes the DraraTix SDK with the provided SDK key.
     *
     * @return [InitResult] returns the result of initialization as a success or fail.
     * @param application The application in which DraraTix SDK runs.
     * @param sdkKey SDK key required to initialize the DraraTix SDK.
     */
    Object initialize(Context application, String sdkKey, z4.d continuation);

    /**
     * Listener counterpart of the callback and z4.d initialize overloads. It receives the same
     * InitResult success or failure.
     */
    @Keep
    public static interface DraraTixInitializationListener {
        /**
         * Callback for when the DraraTix SDK initialization completes.
         *
         * @param result success/failure result.
         */
        void onInitialized(InitResult result);
    }

    /**
     * Initializes the DraraTix SDK and reports the result to the given listener.
     */
    public void initialize(Context context, String sdkKey, DraraTixInitializationListener draraTixInitializationListener);

    /**
     * Sets the user's consent status.
     */
    public void setConsentStatus(ConsentStatus consentStatus);

    /**
     * Sets the age state for the current user. If the user is under age then set ageRestricted to true.
     *
     * @param ageRestricted whether the current user is age restricted
     */
    public void setAgeRestrictedUser(boolean ageRestricted);

    /**
     * Set a DraraTixAudioAdListener on DraraTix so you can adjust the application volume to mute background audio when an ad starts
     * and unmute the audio when the ad ends.
     *
     * @param draraTixAudioAdListener the listener notified when ad audio starts and ends
     */
    public void setAudioAdListener(DraraTixAudioAdListener draraTixAudioAdListener);


    /**
     * Takes the extra as a type and value pair of plain strings. Nothing in the signature limits
     * either one.
     */
    public void setUserExtras(String userInfoType, String userInfoValue);

    /**
     * Takes three free strings: the mediator's name, the mediator's version and a separate
     * mediation version.
     */
    public void setMediationProvider(String mediatorName, String mediatorVersion,
        String mediationVersion);

    /**
     * Sets the Unity version for Unity integrations.
     *
     * @param unityVersion the Unity version
     */
    public void setUnityVersion(String unityVersion);

    /**
     * Get the DraraTixState of the initialization process.
     */
    public DraraTixState getInitializationState();

    /**
     * Returns the list of known placements currently in memory.
     */
    public Set<Placement> getPlacements();

    /**
     * This is a util method to get Placement instances from placement name
     */
    public Placement getPlacement(String placementName);

    /**
     * Returns the session token for the DraraTix ad instance.
     */
    public String sessionToken();

    /**
     * Enables test mode.
     */
    public void enableTestMode();

    /**
     * The callbacks come in pairs: onAdAudioStart when ad audio begins and onAdAudioEnd when it
     * ends. It is registered through setAudioAdListener.
     */
    @Keep
    interface DraraTixAudioAdListener {
        /**
         * Called when ad audio starts.
         */
        void onAdAudioStart();

        /**
         * Called when ad audio ends.
         */
        void onAdAudioEnd();
    }
}
