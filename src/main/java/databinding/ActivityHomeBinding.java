/*
 * Bundles the views of HomeActivity's layout into public final fields that the constructor sets
 * once. Listeners, observers and timers reach them through activity.binding. Each constructor
 * argument goes to the field of the same name, and nothing checks them for null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_home that HomeActivity and its listeners use. */
public final class ActivityHomeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    /**
     * These are the two action buttons that the countdown reveals and a start tap hides again.
     * HomeButtonListener maps them to start_rbx_url and promo_codes_url.
     */
    public final Button btnActionPromoCodes, btnActionStartRbx;
    public final ScrollView homeScroll;
    /**
     * Covers the remote text fetch. HomeObserver hides it only on a successful fetch, so a failed
     * fetch leaves it visible.
     */
    public final ProgressBar homeprogressBar;
    /**
     * Receives the remote message_rc text.
     */
    public final TextView messageRc;
    public final View name1Image, name2Image, name3Image, name4Image, name5Image, name6Image;
    /**
     * Separate from homeprogressBar: this bar tracks the native ad load and is hidden both when
     * the ad shows and when loading fails.
     */
    public final ProgressBar progressBar;
    public final View recent, recentChild1, recentChild2, recentChild3, recentChild4, recentChild5, recentChild6;
    /**
     * Tapping it restarts the countdown through HomeClickListener kind 2.
     */
    public final Button starttt;
    public final View view, view2;
    /**
     * Opens help_url through HomeClickListener kind 0.
     */
    public final TextView viewHelp;
    public final View viewLine, viewOne;
    /**
     * viewOneNumber and viewTwoNumber show the remote view_one_number and view_two_number values.
     */
    public final TextView viewOneNumber;
    /**
     * Opens view_two_url through HomeClickListener kind 1.
     */
    public final View viewTwo;
    public final TextView viewTwoNumber;

    /**
     * Takes the views in field order. Swapping two arguments of the same type still compiles but
     * wires the wrong view.
     */
    public ActivityHomeBinding(ConstraintLayout root, FrameLayout adFrame, Button btnActionPromoCodes,
            Button btnActionStartRbx, ScrollView homeScroll, ProgressBar homeprogressBar, TextView messageRc,
            View name1Image, View name2Image, View name3Image, View name4Image, View name5Image,
            View name6Image, ProgressBar progressBar, View recent, View recentChild1, View recentChild2,
            View recentChild3, View recentChild4, View recentChild5, View recentChild6, Button starttt,
            View view, View view2, TextView viewHelp, View viewLine, View viewOne, TextView viewOneNumber,
            View viewTwo, TextView viewTwoNumber) {
        this.root = root;
        this.adFrame = adFrame;
        this.btnActionPromoCodes = btnActionPromoCodes;
        this.btnActionStartRbx = btnActionStartRbx;
        this.homeScroll = homeScroll;
        this.homeprogressBar = homeprogressBar;
        this.messageRc = messageRc;
        this.name1Image = name1Image;
        this.name2Image = name2Image;
        this.name3Image = name3Image;
        this.name4Image = name4Image;
        this.name5Image = name5Image;
        this.name6Image = name6Image;
        this.progressBar = progressBar;
        this.recent = recent;
        this.recentChild1 = recentChild1;
        this.recentChild2 = recentChild2;
        this.recentChild3 = recentChild3;
        this.recentChild4 = recentChild4;
        this.recentChild5 = recentChild5;
        this.recentChild6 = recentChild6;
        this.starttt = starttt;
        this.view = view;
        this.view2 = view2;
        this.viewHelp = viewHelp;
        this.viewLine = viewLine;
        this.viewOne = viewOne;
        this.viewOneNumber = viewOneNumber;
        this.viewTwo = viewTwo;
        this.viewTwoNumber = viewTwoNumber;
    }
}
