/*
 * Drives MainActivity under Robolectric through ScreenTest's helpers, keeping the
 * ActivityController so tests can pause, resume and finish the screen. The tests cover the ads and
 * fetch at launch, the hourly fetch limit, the list rows, the update dialog, native ad refresh and
 * its failure, the countdown, the interstitial on displayFirst, sharing, billing, the FAQ page and
 * the offline retry.
 */
package com.norrinor.gamer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import ads.AdRequest;
import billing.BillingClient;
import com.norrinor.gamer.activities.HomeActivity;
import com.norrinor.gamer.activities.MainActivity;
import com.onesignal.k0_2;
import common.AdHolder;
import databinding.ActivityMainBinding;
import interstitial.InterstitialAd;
import nativead.NativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends ScreenTest {
    /**
     * Kept in a field because the fetch and countdown tests pause and resume the screen after open
     * returns.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return controller.get();
    }

    @Test
    public void opensAndRequestsAdsAndFetchesAtMostHourly() {
        // With latest_version set to 1.0, the assertion that no dialog appears means 1.0 equals
        // the version string the screen gives VersionCheckListener.
        template("rc_top_01=A", "latest_version=1.0");
        MainActivity activity = open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(activity.interstitialAd);
        assertEquals("Ad of YOUR_NATIVE_AD_UNIT_ID", AdHolder.nativeAd.getHeadline());
        assertEquals(1, activity.binding.adFrame.getChildCount());
        // The toast shows that opening a notification reaches NotificationHandler.
        k0_2.open("Hello");
        assertEquals("Hello", toast());
        template("rc_top_01=B");
        // The template changes to B, but at 3590 seconds the resume does not fetch again, so the
        // row keeps A. Ten more seconds reach 3600, and the next resume reads B.
        idle(3590);
        controller.pause().resume();
        idle(0);
        assertEquals("A", activity.binding.rcTop01.getText().toString());
        idle(10);
        controller.pause().resume();
        idle(0);
        assertEquals("B", activity.binding.rcTop01.getText().toString());
    }

    @Test
    public void remoteListFills() {
        template("rc_top_01=First", "rc_top_25=Last");
        ActivityMainBinding binding = open().binding;
        assertEquals("First", binding.rcTop01.getText().toString());
        assertEquals("Last", binding.rcTop25.getText().toString());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void failedFetchShowsToastAndKeepsTexts() {
        MainActivity activity = open();
        assertEquals(activity.getString(R.string.fetch_failed), toast());
        // A failed fetch leaves the rows empty and the bar visible. The version check finds no
        // latest_version, so no dialog appears.
        assertEquals("", activity.binding.rcTop01.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerVersionOffersStorePage() {
        template("latest_version=2.0");
        MainActivity activity = open();
        // Clicking the positive button runs the dialog's lambda, and idle(0) lets the started
        // intent be recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("market://details?id=com.norrinor.gamer", started(activity).getDataString());
    }

    @Test
    public void refreshLoadsNativeAdWithStartMutedChoice() {
        MainActivity activity = open();
        NativeAd old = AdHolder.nativeAd;
        // Unchecking start muted before the tap makes the refreshed ad record startMuted as false.
        activity.binding.startMutedCheckbox.setChecked(false);
        activity.binding.refreshButton.performClick();
        // The button disables at once and comes back only through the load callback, so this
        // assert sits before idle.
        assertFalse(activity.binding.refreshButton.isEnabled());
        idle(0);
        // The new ad replaced the old one, and AdHolder destroyed the old one.
        assertTrue(old.destroyed);
        assertFalse(AdHolder.nativeAd.startMuted);
        assertTrue(activity.binding.refreshButton.isEnabled());
    }

    @Test
    public void adLoadedForFinishingScreenIsDestroyed() {
        MainActivity activity = open();
        NativeAd old = AdHolder.nativeAd;
        activity.binding.refreshButton.performClick();
        // Finishing before the load lands sends the new ad down AdHolder's finishing branch. The
        // new ad is destroyed and the held ad stays untouched.
        activity.finish();
        idle(0);
        assertSame(old, AdHolder.nativeAd);
        assertFalse(old.destroyed);
    }

    @Test
    public void failedRefreshEnablesButtonAndShowsToast() {
        MainActivity activity = open();
        AdRequest.failLoads = true;
        activity.binding.refreshButton.performClick();
        idle(0);
        assertTrue(activity.binding.refreshButton.isEnabled());
        // The toast has nothing after the fixed prefix, because the error text is empty.
        assertEquals("Failed to refresh with error ", toast());
    }

    @Test
    public void displayFirstShowsAfterCountdownRestartedOnResume() {
        MainActivity activity = open();
        // Pausing at 2 seconds and resuming restarts the 3-second countdown. Two more seconds
        // still leave displayFirst hidden, and the third second shows it.
        idle(2);
        controller.pause().resume();
        idle(2);
        assertEquals(View.INVISIBLE, activity.binding.displayFirst.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, activity.binding.displayFirst.getVisibility());
        assertFalse(activity.refreshPending);
    }

    @Test
    public void displayFirstShowsInterstitialAndOpensHome() {
        MainActivity activity = open();
        // Saved before the click because the listener clears the field.
        InterstitialAd ad = activity.interstitialAd;
        activity.binding.displayFirst.performClick();
        assertTrue(ad.shown);
        assertNull(activity.interstitialAd);
        assertEquals(HomeActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        MainActivity activity = open();
        activity.binding.share.performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norrinor.gamer", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void billingAnswersUnpaidUnlessPaid() {
        MainActivity activity = open();
        activity.binding.appBilling.performClick();
        assertEquals(activity.getString(R.string.purchase_not_completed), toast());
        // Setting BillingClient.paid changes launchPurchase's answer, which switches the toast
        // text.
        BillingClient.paid = true;
        activity.binding.appBilling.performClick();
        assertEquals(activity.getString(R.string.purchase_completed), toast());
    }

    @Test
    public void faqOpensRemotePage() {
        template("faq_url=https://example.com/faq");
        MainActivity activity = open();
        activity.binding.buttonFaq.performClick();
        assertEquals("https://example.com/faq", started(activity).getDataString());
    }

    @Test
    public void offlineRetryRecreatesScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Removing the active network makes AppHelper.start take the offline branch when the
        // screen opens.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The retry button runs ActivityCallback kind 4, whose recreate destroys this instance.
        assertTrue(activity.isDestroyed());
    }
}
