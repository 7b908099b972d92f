/*
 * Drives a home screen that shows a countdown and ads. The constructor applies the one-hour
 * remote-config settings and initializes the config service. onCreate binds every required view,
 * wires the click listeners, starts a three-second countdown and sends one native ad request. Each
 * resume fetches and activates remote config and, once a countdown has been started, rebuilds the
 * timer from timerMillis; each pause cancels the timer. startCountdown and the interstitial load
 * callbacks share isLoadingAd and interstitialAd, so at most one interstitial request is in flight
 * at a time.
 */
package com.norrinor.gamer.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import adclient.VideoOptionsParcel;

import adinternal.AdLog;
import adinternal.NativeAdListenerAdapter;
import adinternal.NativeAdOptionsParcel;

import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoOptions;

import appcompat.AppCompatActivity;

import callbacks.NativeAdCallback;

import com.norrinor.gamer.R;
import com.onesignal.k0_2;

import common.AdHolder;

import databinding.ActivityHomeBinding;

import handlers.HomeClickListener;
import handlers.HomeObserver;

import home.AdCountDownTimer;
import home.HomeButtonListener;
import home.NativeAdEventListener;
import home.NotificationHandler;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import nativead.NativeAd;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SettingsCallable;

import tasks.Tasks;

import viewbinding.ViewBindings;

public final class HomeActivity extends AppCompatActivity {
    // Not a compile-time constant, so reading it forces class initialization.
    public static final int CLASS_INIT;
    /**
     * Set only in onCreate, after every required view is found; startCountdown checks it and
     * throws an uninitialized-property error while it is still null.
     */
    public ActivityHomeBinding binding;
    /**
     * Holds the loaded interstitial, or null if none has loaded or the last load failed; while it
     * is non-null, startCountdown requests no new one.
     */
    public InterstitialAd interstitialAd;
    /**
     * The current countdown; startCountdown and onResume cancel the old timer before replacing it,
     * and onPause cancels it.
     */
    public AdCountDownTimer countDownTimer;
    /**
     * Set by startCountdown; onResume recreates the timer only while this is true.
     */
    public boolean timerActive;
    /**
     * True from the moment an interstitial request is sent until either load callback runs, so
     * overlapping countdown starts send at most one request.
     */
    public boolean isLoadingAd;
    /**
     * Length in milliseconds of the timer that onResume creates; startCountdown sets it to 3000.
     */
    public long timerMillis;
    /**
     * Lazily resolved RemoteConfig service, created on the first getService call.
     */
    public final Lazy remoteConfig;

    static {
        CLASS_INIT = 0;
    }

    public HomeActivity() {
        // Must be assigned before getService is called two lines below, because getService reads
        // this field.
        this.remoteConfig = LazyKt.lazy(RemoteConfigProvider.INSTANCE);
        // The settings holder is local, so the settings object is used once here and not kept
        // after construction.
        Lazy settingsLazy = LazyKt.lazy(ConfigSettingsFactory.INSTANCE);
        RemoteConfig service = getService();
        RemoteConfigSettings remoteConfigSettings = (RemoteConfigSettings) settingsLazy.getValue();
        Executor executor = service.executor;
        // Runs the settings callable on the service's own executor; the returned task is
        // discarded, so nothing here observes whether applying the settings succeeded.
        Tasks.call(new SettingsCallable(service, remoteConfigSettings), executor);
        getService().ensureInitialized();
    }

    /**
     * Inflates the layout, checks that each required view exists, builds the binding, wires the
     * listeners, starts the countdown and requests a native ad, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root becomes the content view only after all lookups
        // succeed.
        View rootView = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int id;
        // Before each lookup, id is updated, so a break leaves id naming the first view that is
        // missing, and the code after the block reports it.
        missingId:
        {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }
            // Views like this one are only checked for presence and are not passed to the binding,
            // but a missing one still aborts onCreate.
            id = R.id.asa;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btn_action_promo_codes;
            Button btnActionPromoCodes = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPromoCodes == null) {
                break missingId;
            }
            id = R.id.btn_action_start_rbx;
            Button btnActionStartRbx = ViewBindings.findChildViewById(rootView, id);
            if (btnActionStartRbx == null) {
                break missingId;
            }
            id = R.id.home_scroll;
            ScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
            if (homeScroll == null) {
                break missingId;
            }
            id = R.id.homeprogressBar;
            ProgressBar homeprogressBar = ViewBindings.findChildViewById(rootView, id);
            if (homeprogressBar == null) {
                break missingId;
            }
            id = R.id.message_rc;
            TextView messageRc = ViewBindings.findChildViewById(rootView, id);
            if (messageRc == null) {
                break missingId;
            }
            id = R.id.name_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name_1_image;
            View name1Image = ViewBindings.findChildViewById(rootView, id);
            if (name1Image == null) {
                break missingId;
            }
            id = R.id.name_2_image;
            View name2Image = ViewBindings.findChildViewById(rootView, id);
            if (name2Image == null) {
                break missingId;
            }
            id = R.id.name_3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name_3_image;
            View name3Image = ViewBindings.findChildViewById(rootView, id);
            if (name3Image == null) {
                break missingId;
            }
            id = R.id.name_4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name_4_image;
            View name4Image = ViewBindings.findChildViewById(rootView, id);
            if (name4Image == null) {
                break missingId;
            }
            id = R.id.name_5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name_5_image;
            View name5Image = ViewBindings.findChildViewById(rootView, id);
            if (name5Image == null) {
                break missingId;
            }
            id = R.id.name_6;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name_6_image;
            View name6Image = ViewBindings.findChildViewById(rootView, id);
            if (name6Image == null) {
                break missingId;
            }
            id = R.id.name_7;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recent;
            View recent = ViewBindings.findChildViewById(rootView, id);
            if (recent == null) {
                break missingId;
            }
            id = R.id.recent_child_1;
            View recentChild1 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild1 == null) {
                break missingId;
            }
            id = R.id.recent_child_2;
            View recentChild2 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild2 == null) {
                break missingId;
            }
            id = R.id.recent_child_3;
            View recentChild3 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild3 == null) {
                break missingId;
            }
            id = R.id.recent_child_4;
            View recentChild4 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild4 == null) {
                break missingId;
            }
            id = R.id.recent_child_5;
            View recentChild5 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild5 == null) {
                break missingId;
            }
            id = R.id.recent_child_6;
            View recentChild6 = ViewBindings.findChildViewById(rootView, id);
            if (recentChild6 == null) {
                break missingId;
            }
            id = R.id.recentName1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentName2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentName3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentName4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentName5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentName6;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.recentNameRobux6;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.score;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.starttt;
            Button starttt = ViewBindings.findChildViewById(rootView, id);
            if (starttt == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.view_fooster;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view_help;
            TextView viewHelp = ViewBindings.findChildViewById(rootView, id);
            if (viewHelp == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }
            id = R.id.view_one_number;
            TextView viewOneNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewOneNumber == null) {
                break missingId;
            }
            id = R.id.view_one_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }
            id = R.id.view_two_number;
            TextView viewTwoNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewTwoNumber == null) {
                break missingId;
            }
            id = R.id.view_two_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            this.binding = new ActivityHomeBinding(root, adFrame, btnActionPromoCodes, btnActionStartRbx,
                    homeScroll, homeprogressBar, messageRc, name1Image, name2Image, name3Image, name4Image,
                    name5Image, name6Image, progressBar, recent, recentChild1, recentChild2, recentChild3,
                    recentChild4, recentChild5, recentChild6, starttt, view, view2, viewHelp, viewLine,
                    viewOne, viewOneNumber, viewTwo, viewTwoNumber);
            setContentView(root);
            k0_2.c(this, new NotificationHandler());
            // Each HomeClickListener receives this activity and a different first argument: 2 for
            // starttt, 1 for viewTwo and 0 for viewHelp.
            this.binding.starttt.setOnClickListener(new HomeClickListener(2, this));
            // The buttons are hidden but keep their layout space, so the screen does not shift when
            // they appear.
            this.binding.btnActionStartRbx.setVisibility(View.INVISIBLE);
            // HomeButtonListener receives 0 for the start button and 1 for the promo-codes button.
            this.binding.btnActionStartRbx.setOnClickListener(new HomeButtonListener(this, 0));
            this.binding.btnActionPromoCodes.setVisibility(View.INVISIBLE);
            this.binding.btnActionPromoCodes.setOnClickListener(new HomeButtonListener(this, 1));
            this.binding.viewTwo.setOnClickListener(new HomeClickListener(1, this));
            this.binding.viewHelp.setOnClickListener(new HomeClickListener(0, this));
            // Must come after binding is set, because startCountdown reads binding and throws if
            // it is null.
            startCountdown();

            // Native ad setup order: a listener wrapping NativeAdCallback, ad options with muted
            // video, an event listener, then a single load request.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
            NativeAdCallback nativeAdCallback = new NativeAdCallback(6, this);
            try {
                // A RemoteException is logged and swallowed, so the loader is still built and
                // loaded without this listener.
                adLoaderBuilder.requests.addNativeAdListener(new NativeAdListenerAdapter(nativeAdCallback));
            } catch (RemoteException e) {
                AdLog.error("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                // Passes the muted video options inside the ad options; if this throws
                // RemoteException, it is logged and loading continues without these options.
                adLoaderBuilder.requests.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                        new VideoOptionsParcel(videoOptions), false, 0));
            } catch (RemoteException e) {
                AdLog.error("Failed to specify native ad options", e);
            }
            adLoaderBuilder.withAdListener(new NativeAdEventListener(this));
            AdLoader adLoader = adLoaderBuilder.build();
            // The request comes from a default builder, with no extra settings added.
            adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
            return;
        }
        // Reached only through a break; for example, if ad_frame is missing, id still holds
        // R.id.ad_frame and its full resource name ends the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The native ad is held in a static AdHolder slot rather than on this activity, so it is
     * checked for null before being destroyed, and the normal teardown runs afterwards.
     */
    @Override
    public final void onDestroy() {
        NativeAd nativeAd = AdHolder.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Starts a remote-config fetch and activate on each resume, with completion delivered to a
     * HomeObserver scoped to this activity. If a countdown has been started, a new timer of
     * timerMillis length replaces any existing one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getService().fetchAndActivate().addOnCompleteListener(this, new HomeObserver(this));
        if (this.timerActive) {
            // Cancelling first keeps two timers from running at once, for example when no pause
            // cancelled the previous timer.
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            this.countDownTimer = new AdCountDownTimer(this.timerMillis, this);
            this.countDownTimer.start();
        }
    }

    /**
     * Requests one interstitial. Both callbacks clear isLoadingAd so that a later startCountdown
     * can try again. On failure, interstitialAd is set to null and a long tip toast is shown; on
     * success, the ad is stored in interstitialAd.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(requestBuilder), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                isLoadingAd = false;
                Toast.makeText(HomeActivity.this, "Tips: If you still can't connect to server or get online try to switch between Wi-Fi and mobile data ", Toast.LENGTH_LONG).show();
            }

            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                isLoadingAd = false;
            }
        });
    }

    /**
     * Requests an interstitial only when none is loaded and none is loading. For example, two
     * quick calls send one request, because isLoadingAd is already true on the second call. It
     * then hides both buttons, marks the timer active and replaces any running timer with a fresh
     * 3000 ms one.
     */
    public final void startCountdown() {
        if (!this.isLoadingAd && this.interstitialAd == null) {
            this.isLoadingAd = true;
            loadInterstitialAd();
        }
        // binding stays null until onCreate has found every view; the Kotlin helper throws, so the
        // throw null after it is never reached.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.btnActionStartRbx.setVisibility(View.INVISIBLE);
        this.binding.btnActionPromoCodes.setVisibility(View.INVISIBLE);
        timerActive = true;
        // Stored so that onResume can recreate a timer of the same length after a pause.
        timerMillis = 3000L;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new AdCountDownTimer(3000L, this);
        this.countDownTimer.start();
    }

    /**
     * Cancels the timer but leaves timerActive set, so the next onResume builds a new timer from
     * timerMillis.
     */
    @Override
    public final void onPause() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onPause();
    }

    /**
     * Resolves the lazy holder on first call; the constructor calls this, so remoteConfig must be
     * assigned before it runs.
     */
    public final RemoteConfig getService() {
        return (RemoteConfig) this.remoteConfig.getValue();
    }
}
