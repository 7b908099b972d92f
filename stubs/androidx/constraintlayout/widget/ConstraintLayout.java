package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AndroidX ConstraintLayout: a FrameLayout that layouts can inflate. */
public class ConstraintLayout extends FrameLayout {
    /**
     * Constraint attributes are ignored; children stack as in a FrameLayout.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
