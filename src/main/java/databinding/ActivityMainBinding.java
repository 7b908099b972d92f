/*
 * Bundles the views of MainActivity's layout into public final fields that the constructor sets
 * once. Listeners, timers and callbacks reach them through activity.binding. Each argument goes to
 * the field of the same name, in declaration order.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_main that MainActivity and its listeners use. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    /**
     * Holds the native ad view. AdHolder empties it before adding the new headline view.
     */
    public final FrameLayout adFrame;
    /**
     * Tapping it launches the purchase through AppBillingClickListener.
     */
    public final ImageView appBilling;
    /**
     * Opens the faq_url page through MenuClickListener entry 1.
     */
    public final TextView buttonFaq;
    /**
     * Stays invisible until RefreshCountDownTimer ends. Tapping it shows any held interstitial and
     * opens HomeActivity.
     */
    public final ImageView displayFirst;
    public final View lineDivider1, lineDivider2, lineDivider3, lineDivider4;
    /**
     * Hidden only after a successful fetch has filled the rc_top rows.
     */
    public final ProgressBar progressBar;
    /**
     * The 25 list rows. RemoteConfigListener fills them in this numeric order from keys rc_top_01
     * to rc_top_25, so renaming or reordering them means changing its array too.
     */
    public final TextView rcTop01, rcTop02, rcTop03, rcTop04, rcTop05, rcTop06, rcTop07, rcTop08, rcTop09,
            rcTop10, rcTop11, rcTop12, rcTop13, rcTop14, rcTop15, rcTop16, rcTop17, rcTop18, rcTop19,
            rcTop20, rcTop21, rcTop22, rcTop23, rcTop24, rcTop25;
    /**
     * Disabled while a native ad reload is in flight, and enabled again when the ad arrives or the
     * load fails.
     */
    public final Button refreshButton;
    /**
     * Sends the store link through a chooser via ShareClickListener.
     */
    public final ImageView share;
    /**
     * Its checked state becomes the start-muted choice of the next refreshed native ad.
     */
    public final CheckBox startMutedCheckbox;

    /**
     * Arguments of the same type given in the wrong order would still compile and would wire the
     * wrong views.
     */
    public ActivityMainBinding(ConstraintLayout root, FrameLayout adFrame, ImageView appBilling,
            TextView buttonFaq, ImageView displayFirst, View lineDivider1, View lineDivider2,
            View lineDivider3, View lineDivider4, ProgressBar progressBar,
            TextView rcTop01, TextView rcTop02, TextView rcTop03, TextView rcTop04, TextView rcTop05,
            TextView rcTop06, TextView rcTop07, TextView rcTop08, TextView rcTop09, TextView rcTop10,
            TextView rcTop11, TextView rcTop12, TextView rcTop13, TextView rcTop14, TextView rcTop15,
            TextView rcTop16, TextView rcTop17, TextView rcTop18, TextView rcTop19, TextView rcTop20,
            TextView rcTop21, TextView rcTop22, TextView rcTop23, TextView rcTop24, TextView rcTop25,
            Button refreshButton, ImageView share, CheckBox startMutedCheckbox) {
        this.root = root;
        this.adFrame = adFrame;
        this.appBilling = appBilling;
        this.buttonFaq = buttonFaq;
        this.displayFirst = displayFirst;
        this.lineDivider1 = lineDivider1;
        this.lineDivider2 = lineDivider2;
        this.lineDivider3 = lineDivider3;
        this.lineDivider4 = lineDivider4;
        this.progressBar = progressBar;
        this.rcTop01 = rcTop01;
        this.rcTop02 = rcTop02;
        this.rcTop03 = rcTop03;
        this.rcTop04 = rcTop04;
        this.rcTop05 = rcTop05;
        this.rcTop06 = rcTop06;
        this.rcTop07 = rcTop07;
        this.rcTop08 = rcTop08;
        this.rcTop09 = rcTop09;
        this.rcTop10 = rcTop10;
        this.rcTop11 = rcTop11;
        this.rcTop12 = rcTop12;
        this.rcTop13 = rcTop13;
        this.rcTop14 = rcTop14;
        this.rcTop15 = rcTop15;
        this.rcTop16 = rcTop16;
        this.rcTop17 = rcTop17;
        this.rcTop18 = rcTop18;
        this.rcTop19 = rcTop19;
        this.rcTop20 = rcTop20;
        this.rcTop21 = rcTop21;
        this.rcTop22 = rcTop22;
        this.rcTop23 = rcTop23;
        this.rcTop24 = rcTop24;
        this.rcTop25 = rcTop25;
        this.refreshButton = refreshButton;
        this.share = share;
        this.startMutedCheckbox = startMutedCheckbox;
    }
}
