/*
 * Drives the main screen: onCreate inflates the layout, checks every required view, builds the
 * binding, wires the click listeners, and starts an interstitial load and a native ad load. A
 * RefreshCountDownTimer shares state with the activity through refreshPending, refreshDelayMillis
 * and refreshTimer. loadInterstitialAd arms a 3000 ms timer, onPause cancels it, and onResume
 * starts a new one while refreshPending is true. Remote config is reached through a lazy holder;
 * the constructor applies fetch settings to it, and every onResume runs fetchAndActivate twice,
 * once for a version check and once for a general listener. The native ad kept in AdHolder is
 * destroyed together with the activity.
 */
package com.norrinor.gamer.activities;

import adclient.VideoOptionsParcel;

import adinternal.AdLog;
import adinternal.NativeAdListenerAdapter;
import adinternal.NativeAdOptionsParcel;

import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoOptions;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import appcompat.AppCompatActivity;

import callbacks.ActivityCallback;
import callbacks.RemoteConfigListener;

import com.norrinor.gamer.R;
import com.onesignal.OneSignal;
import com.onesignal.k0_2;

import common.AdHolder;

import data.AppStateHolder;
import data.CacheHolder;

import databinding.ActivityMainBinding;

import helpers.AppHelper;

import home.AppBillingClickListener;
import home.DisplayFirstClickListener;
import home.InterstitialLoadCallback;
import home.MenuClickListener;
import home.NotificationHandler;
import home.RefreshCountDownTimer;
import home.ShareClickListener;

import interstitial.InterstitialAd;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import listeners.VersionCheckListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import nativead.NativeAd;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SettingsCallable;

import tasks.Tasks;

import viewbinding.ViewBindings;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onCreate builds it, so loadNativeAd and loadInterstitialAd must not run before
     * onCreate, since both dereference it.
     */
    public ActivityMainBinding binding;
    /**
     * Never assigned in this class; while it stays null and adRequested is false,
     * loadInterstitialAd sends a new request.
     */
    public InterstitialAd interstitialAd;
    public RefreshCountDownTimer refreshTimer;
    /**
     * Set by loadInterstitialAd and never cleared in this class; while true, onResume restarts the
     * timer that onPause cancelled.
     */
    public boolean refreshPending;
    /**
     * Set before the interstitial request is sent, so a second loadInterstitialAd call does not
     * start another load.
     */
    public boolean adRequested;
    /**
     * Delay used by the timer that onResume starts; loadInterstitialAd sets it to 3000 ms.
     */
    public long refreshDelayMillis;

    public final AppStateHolder appStateHolder = new AppStateHolder();
    public final CacheHolder cacheHolder = new CacheHolder();
    /**
     * Field initializers run before the constructor body, so this holder already exists when the
     * constructor first calls getRemoteConfig.
     */
    public final Lazy lazyRemoteConfig = LazyKt.lazy(RemoteConfigProvider.INSTANCE);

    public MainActivity() {
        // The settings holder is local, so it is evaluated exactly once, at the getValue call
        // below.
        Lazy lazySettings = LazyKt.lazy(ConfigSettingsFactory.INSTANCE);
        // Apply the fetch settings to the remote config on its executor
        RemoteConfig remoteConfig = getRemoteConfig();
        final RemoteConfigSettings settings = (RemoteConfigSettings) lazySettings.getValue();
        Executor executor = remoteConfig.executor;
        Tasks.call(new SettingsCallable(remoteConfig, settings), executor);
        getRemoteConfig().ensureInitialized();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Look up every view of the layout; a missing one aborts with its resource name
        int id;
        lookup:
        {
            id = R.id.aboutDetail;
            // Views checked only for presence are not passed to the binding, but the layout must
            // still contain them.
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.aboutGameR;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(layoutView, id);
            if (adFrame == null) break lookup;
            id = R.id.appBilling;
            ImageView appBilling = ViewBindings.findChildViewById(layoutView, id);
            if (appBilling == null) break lookup;
            id = R.id.appName;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.button_faq;
            TextView buttonFaq = ViewBindings.findChildViewById(layoutView, id);
            if (buttonFaq == null) break lookup;
            id = R.id.displayFirst;
            ImageView displayFirst = ViewBindings.findChildViewById(layoutView, id);
            if (displayFirst == null) break lookup;
            id = R.id.footerAbout;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.lineDivider1;
            View lineDivider1 = ViewBindings.findChildViewById(layoutView, id);
            if (lineDivider1 == null) break lookup;
            id = R.id.lineDivider2;
            View lineDivider2 = ViewBindings.findChildViewById(layoutView, id);
            if (lineDivider2 == null) break lookup;
            id = R.id.lineDivider3;
            View lineDivider3 = ViewBindings.findChildViewById(layoutView, id);
            if (lineDivider3 == null) break lookup;
            id = R.id.lineDivider4;
            View lineDivider4 = ViewBindings.findChildViewById(layoutView, id);
            if (lineDivider4 == null) break lookup;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(layoutView, id);
            if (progressBar == null) break lookup;
            id = R.id.rc_top;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.rc_top_01;
            TextView rcTop01 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop01 == null) break lookup;
            id = R.id.rc_top_02;
            TextView rcTop02 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop02 == null) break lookup;
            id = R.id.rc_top_03;
            TextView rcTop03 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop03 == null) break lookup;
            id = R.id.rc_top_04;
            TextView rcTop04 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop04 == null) break lookup;
            id = R.id.rc_top_05;
            TextView rcTop05 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop05 == null) break lookup;
            id = R.id.rc_top_06;
            TextView rcTop06 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop06 == null) break lookup;
            id = R.id.rc_top_07;
            TextView rcTop07 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop07 == null) break lookup;
            id = R.id.rc_top_08;
            TextView rcTop08 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop08 == null) break lookup;
            id = R.id.rc_top_09;
            TextView rcTop09 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop09 == null) break lookup;
            id = R.id.rc_top_10;
            TextView rcTop10 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop10 == null) break lookup;
            id = R.id.rc_top_11;
            TextView rcTop11 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop11 == null) break lookup;
            id = R.id.rc_top_12;
            TextView rcTop12 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop12 == null) break lookup;
            id = R.id.rc_top_13;
            TextView rcTop13 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop13 == null) break lookup;
            id = R.id.rc_top_14;
            TextView rcTop14 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop14 == null) break lookup;
            id = R.id.rc_top_15;
            TextView rcTop15 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop15 == null) break lookup;
            id = R.id.rc_top_16;
            TextView rcTop16 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop16 == null) break lookup;
            id = R.id.rc_top_17;
            TextView rcTop17 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop17 == null) break lookup;
            id = R.id.rc_top_18;
            TextView rcTop18 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop18 == null) break lookup;
            id = R.id.rc_top_19;
            TextView rcTop19 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop19 == null) break lookup;
            id = R.id.rc_top_20;
            TextView rcTop20 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop20 == null) break lookup;
            id = R.id.rc_top_21;
            TextView rcTop21 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop21 == null) break lookup;
            id = R.id.rc_top_22;
            TextView rcTop22 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop22 == null) break lookup;
            id = R.id.rc_top_23;
            TextView rcTop23 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop23 == null) break lookup;
            id = R.id.rc_top_24;
            TextView rcTop24 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop24 == null) break lookup;
            id = R.id.rc_top_25;
            TextView rcTop25 = ViewBindings.findChildViewById(layoutView, id);
            if (rcTop25 == null) break lookup;
            id = R.id.refresh_button;
            Button refreshButton = ViewBindings.findChildViewById(layoutView, id);
            if (refreshButton == null) break lookup;
            id = R.id.scrollView;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.selectGame;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(layoutView, id);
            if (share == null) break lookup;
            id = R.id.start_muted_checkbox;
            CheckBox startMutedCheckbox = ViewBindings.findChildViewById(layoutView, id);
            if (startMutedCheckbox == null) break lookup;
            id = R.id.supportersGameR;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;
            id = R.id.test2;
            if (ViewBindings.findChildViewById(layoutView, id) == null) break lookup;

            // Assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) layoutView;
            binding = new ActivityMainBinding(root, adFrame, appBilling, buttonFaq, displayFirst,
                    lineDivider1, lineDivider2, lineDivider3, lineDivider4, progressBar,
                    rcTop01, rcTop02, rcTop03, rcTop04, rcTop05,
                    rcTop06, rcTop07, rcTop08, rcTop09, rcTop10,
                    rcTop11, rcTop12, rcTop13, rcTop14, rcTop15,
                    rcTop16, rcTop17, rcTop18, rcTop19, rcTop20,
                    rcTop21, rcTop22, rcTop23, rcTop24, rcTop25,
                    refreshButton, share, startMutedCheckbox);
            // Reached only when every lookup succeeded; the return at the end of the block skips
            // the throw below.
            setContentView(root);
            Application app = getApplication();
            new AppHelper(app).start(this, new ActivityCallback(4, this));
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            k0_2.c(this, new NotificationHandler());
            // Hidden at start; loadInterstitialAd hides it again each time it runs.
            binding.displayFirst.setVisibility(View.INVISIBLE);
            binding.displayFirst.setOnClickListener(new DisplayFirstClickListener(this));
            binding.appBilling.setOnClickListener(new AppBillingClickListener(this));
            binding.share.setOnClickListener(new ShareClickListener(this));
            // Each tap requests a fresh native ad; loadNativeAd disables this button, and only the
            // failure listener in that method re-enables it.
            binding.refreshButton.setOnClickListener(v -> loadNativeAd());
            binding.buttonFaq.setOnClickListener(new MenuClickListener(this, 1));
            // Besides requesting the interstitial, this call arms the first 3000 ms refresh timer.
            loadInterstitialAd();
            loadNativeAd();
            return;
        }
        // Example: if R.id.share is missing, id still holds R.id.share and the message ends with
        // its full resource name in Android's package:type/entry form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(layoutView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The ad lives in a shared static holder rather than in this activity; it is destroyed
        // here, but the holder is not reset to null.
        NativeAd nativeAd = AdHolder.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays empty if the package lookup fails, and the version check then receives that empty
        // string.
        String appVersion = "";
        try {
            String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            // Removes ASCII letters and hyphens and keeps everything else: "1.4.2-beta" becomes
            // "1.4.2", while "2.0rc1" becomes "2.01".
            Pattern letterPattern = Pattern.compile("[a-zA-Z]|-");
            appVersion = letterPattern.matcher(version).replaceAll("");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Two separate fetchAndActivate calls, each completing into its own listener, both
        // registered against this activity.
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(this, new VersionCheckListener(this, appVersion));
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(this, new RemoteConfigListener(this));
        // onPause cancelled the timer, so this starts a new one over the full refreshDelayMillis
        // instead of continuing the old countdown.
        if (refreshPending) {
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
            refreshTimer = new RefreshCountDownTimer(refreshDelayMillis, this);
            refreshTimer.start();
        }
    }

    public final void loadNativeAd() {
        // Stays disabled while a request is in flight so taps cannot stack loads; the failure
        // listener below turns it back on.
        binding.refreshButton.setEnabled(false);
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        ActivityCallback nativeAdListener = new ActivityCallback(5, this);
        // A RemoteException is logged and the load goes on without this listener.
        try {
            builder.requests.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Read at request time, so toggling the checkbox only affects the next load.
        videoOptionsBuilder.startMuted = binding.startMutedCheckbox.isChecked();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // A RemoteException here is logged and the ad request still proceeds without these
            // options.
            builder.requests.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.refreshButton.setEnabled(true);
                // The toast text does not include any detail from loadAdError.
                Toast.makeText(MainActivity.this,
                        "Failed to refresh with error ",
                        Toast.LENGTH_SHORT).show();
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    public final void loadInterstitialAd() {
        // At most one interstitial request is sent while none is loaded; the timer part below runs
        // on every call regardless.
        if (!adRequested && interstitialAd == null) {
            adRequested = true;
            AdRequest request = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    request, new InterstitialLoadCallback(this));
        }
        binding.displayFirst.setVisibility(View.INVISIBLE);
        refreshPending = true;
        refreshDelayMillis = 3000L;
        // Cancelled before being replaced so that two timers never count down at once.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Repeated calls restart the 3000 ms countdown from zero rather than adding timers.
        refreshTimer = new RefreshCountDownTimer(3000L, this);
        refreshTimer.start();
    }

    @Override
    public final void onPause() {
        // refreshPending is left unchanged, so onResume can start the timer again.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onPause();
    }

    public final RemoteConfig getRemoteConfig() {
        // The first call builds the instance through the lazy holder; later calls return that same
        // object.
        return (RemoteConfig) lazyRemoteConfig.getValue();
    }

}
