package com.draratix.android.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.draratix.android.sdk.banner.DraraTixBanner;
import com.draratix.android.sdk.banner.DraraTixBannerAd;
import com.draratix.android.sdk.banner.DraraTixBannerSize;
import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.placement.LoadAdResult;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DraraTixTest {
    /**
     * All listeners append here, so the final assertEquals also checks the order in which the SDK
     * called them across calls.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * A single class serves as both show listener and audio listener, so the audio events land
     * between the show events of the same showAd call.
     */
    private class Recorder implements DraraTixShowListener, DraraTixIf.DraraTixAudioAdListener {
        public void onAdStart(Placement placement) { events.add("start"); }
        public void onAdEnd(Placement placement) { events.add("end"); }
        public void onAdRewarded(Placement placement) { events.add("rewarded"); }
        public void onAdShowFailed(Placement placement, String reason) { events.add("failed"); }
        public void onAdAudioStart() { events.add("audio start"); }
        public void onAdAudioEnd() { events.add("audio end"); }
    }

    @Test
    public void initializeLoadShowExpireAndBanner() {
        Context app = RuntimeEnvironment.getApplication();
        DraraTixIf sdk = new DraraTix();
        // The z4.d form returns its result directly. An empty key fails, leaving the state
        // NOT_INITIALIZED and the session token null.
        assertFalse(((InitResult) sdk.initialize(app, "", (z4.d) null)).isSuccess());
        assertEquals(DraraTixState.NOT_INITIALIZED, sdk.getInitializationState());
        assertNull(sdk.sessionToken());
        // getPlacement caches by name, so this same object is reused after initialization and is
        // the only one in getPlacements later.
        Placement placement = sdk.getPlacement("level_end");
        // The explicit LoadAdResult parameter picks the listener overload. The request is refused
        // before initialization, which records "loaded false" as the first event.
        placement.loadAd((LoadAdResult result) -> events.add("loaded " + result.isSuccess()));

        sdk.initialize(app, "key", (InitResult result) -> events.add("init " + result.isSuccess()));
        assertEquals(DraraTixState.INITIALIZED, sdk.getInitializationState());
        sdk.setConsentStatus(ConsentStatus.OPTED_IN);
        sdk.setUnityVersion("2022.3");
        sdk.enableTestMode();
        sdk.setAudioAdListener(new Recorder());
        placement.setType(PlacementType.REWARDED);
        placement.setPlacementExpiryListener(expired -> events.add("expired " + expired.getName()));
        // An Object parameter picks the h5.l_2 overload. Success marks the placement available and
        // schedules its expiry AD_LIFETIME_MS later.
        placement.loadAd((Object result) -> events.add("loaded " + ((LoadAdResult) result).isSuccess()));
        assertTrue(placement.isAdAvailable());
        // Entry 0 is this load, because the failed load above returned before logging. The entry
        // must carry the consent, Unity version, test mode and session token set earlier.
        String request = ShadowLog.getLogsForTag("DraraTix").get(0).msg;
        assertTrue(request, request.contains("consent=OPTED_IN") && request.contains("unity=2022.3")
            && request.contains("testMode=true") && request.contains(sdk.sessionToken()));
        // The first show uses up the ad (start, audio start, audio end, rewarded because the type
        // is REWARDED, end). The second finds no ad and records "failed".
        placement.showAd(new Recorder());
        placement.showAd(new Recorder());

        // Reloads, which logs entry 1 and reposts the expiry.
        assertTrue(((LoadAdResult) placement.loadAd((z4.d) null)).isSuccess());
        // Advancing the main looper clock by the full lifetime runs the expiry, which clears
        // availability and records "expired level_end".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DraraTixPlacement.AD_LIFETIME_MS));
        assertFalse(placement.isAdAvailable());
        assertEquals(Collections.singleton(placement), sdk.getPlacements());

        DraraTixBannerAd banner = new DraraTixBanner((DraraTix) sdk);
        banner.setAdSize(DraraTixBannerSize.MREC);
        banner.setListener(ad -> events.add("impression"));
        // The banner logs entry 2 with its size and fires the impression inside load, before its
        // result reaches this listener. That is why "impression" precedes "banner true".
        banner.loadAd("home", (LoadAdResult result) -> events.add("banner " + result.isSuccess()));
        assertTrue(ShadowLog.getLogsForTag("DraraTix").get(2).msg.contains("size=MREC"));
        assertEquals(Arrays.asList("loaded false", "init true", "loaded true", "start", "audio start", "audio end",
            "rewarded", "end", "failed", "expired level_end", "impression", "banner true"), events);
    }
}
