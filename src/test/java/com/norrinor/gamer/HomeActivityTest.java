/*
 * Drives HomeActivity under Robolectric through ScreenTest's helpers. Each test sets remote
 * values, opens the screen, advances time with idle, and checks views, toasts and started intents.
 * Together they cover the ad load and its failure, the remote texts, the countdown and its
 * restart, and the pages behind the help, view two and action buttons.
 */
package com.norrinor.gamer;

import static org.junit.Assert.*;

import android.view.View;

import ads.AdRequest;
import com.norrinor.gamer.activities.HomeActivity;
import common.AdHolder;
import databinding.ActivityHomeBinding;
import interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends ScreenTest {
    /**
     * Builds the screen through the full create, start and resume path. idle(0) then lets posted
     * work run, so ad loads and the fetch complete before the asserts.
     */
    private HomeActivity open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(0);
        return activity;
    }

    @Test
    public void showsNativeAd() {
        ActivityHomeBinding binding = open().binding;
        assertEquals(1, binding.adFrame.getChildCount());
        // The headline carries the ad unit id the screen requested, which proves which unit was
        // loaded.
        assertEquals("Ad of YOUR_NATIVE_AD_UNIT_ID", AdHolder.nativeAd.getHeadline());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void failedAdLoadsHideProgressAndShowTip() {
        template("message_rc=Hi");
        // With failLoads set, both the native and the interstitial loads fail, so the ad bar hides
        // and no interstitial is held.
        AdRequest.failLoads = true;
        HomeActivity activity = open();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertNull(activity.interstitialAd);
        assertTrue(toast().startsWith("Tips: If you still can't connect"));
    }

    @Test
    public void remoteTextsFill() {
        template("message_rc=Hi", "view_one_number=12", "view_two_number=34");
        ActivityHomeBinding binding = open().binding;
        assertEquals("Hi", binding.messageRc.getText().toString());
        assertEquals("12", binding.viewOneNumber.getText().toString());
        assertEquals("34", binding.viewTwoNumber.getText().toString());
        assertEquals(View.GONE, binding.homeprogressBar.getVisibility());
    }

    @Test
    public void failedFetchShowsToast() {
        HomeActivity activity = open();
        assertEquals(activity.getString(R.string.fetch_failed), toast());
        // With no template the fetch fails here, so the remote text bar stays visible.
        assertEquals(View.VISIBLE, activity.binding.homeprogressBar.getVisibility());
    }

    @Test
    public void actionButtonsShowAfterCountdownAndStartRestartsIt() {
        HomeActivity activity = open();
        // idle counts seconds here. At 2 seconds into the 3-second countdown the buttons are still
        // hidden, and one more second reveals them.
        idle(2);
        assertEquals(View.INVISIBLE, activity.binding.btnActionStartRbx.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, activity.binding.btnActionStartRbx.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnActionPromoCodes.getVisibility());
        assertFalse(activity.timerActive);
        // Clearing the interstitial first lets the later assertNotNull show that the restarted
        // countdown brought a fresh one.
        activity.interstitialAd = null;
        activity.binding.starttt.performClick();
        assertEquals(View.INVISIBLE, activity.binding.btnActionPromoCodes.getVisibility());
        assertTrue(activity.timerActive);
        idle(3);
        assertNotNull(activity.interstitialAd);
        assertEquals(View.VISIBLE, activity.binding.btnActionPromoCodes.getVisibility());
    }

    @Test
    public void helpAndViewTwoOpenTheirPages() {
        template("help_url=https://example.com/help", "view_two_url=https://example.com/two");
        HomeActivity activity = open();
        activity.binding.viewHelp.performClick();
        assertEquals("https://example.com/help", started(activity).getDataString());
        activity.binding.viewTwo.performClick();
        assertEquals("https://example.com/two", started(activity).getDataString());
    }

    @Test
    public void emptyPageKeyShowsToast() {
        template("message_rc=Hi");
        HomeActivity activity = open();
        // help_url is absent from the template, so openRemotePage sees an empty value, starts
        // nothing and shows a toast.
        activity.binding.viewHelp.performClick();
        assertNull(started(activity));
        assertEquals(activity.getString(R.string.link_unavailable), toast());
    }

    @Test
    public void actionButtonsShowInterstitialAndOpenTheirPages() {
        template("start_rbx_url=https://example.com/start", "promo_codes_url=https://example.com/codes");
        HomeActivity activity = open();
        // Keeps a reference because the click clears the field; shown is then checked on the
        // object itself.
        InterstitialAd ad = activity.interstitialAd;
        activity.binding.btnActionStartRbx.performClick();
        assertTrue(ad.shown);
        assertNull(activity.interstitialAd);
        assertEquals("https://example.com/start", started(activity).getDataString());
        // The interstitial is already gone after the first click, so this click only opens the
        // page.
        activity.binding.btnActionPromoCodes.performClick();
        assertEquals("https://example.com/codes", started(activity).getDataString());
    }
}
