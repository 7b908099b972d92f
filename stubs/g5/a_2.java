package g5;

import android.view.View;

import viewbinding.ViewBindings;

/** Short name kept for MainActivity's view look-ups: hands on to ViewBindings.findChildViewById. */
public final class a_2 {
    public static View n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
