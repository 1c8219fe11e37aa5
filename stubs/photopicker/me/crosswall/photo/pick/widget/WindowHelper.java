// Stand-in for a helper of the crosswall photo picker's me.crosswall.photo.pick.widget package
// (library not served here; the class's real name is not known, so it is named for what its
// callers use it for): activity enter/exit transitions and hiding the soft keyboard.
package me.crosswall.photo.pick.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class WindowHelper {
    private WindowHelper() {
    }

    /** Hides the soft keyboard from the activity's window. */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Fades the activity in; called as it is created. */
    public static void enterTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Fades the activity out; called right after finish(). */
    public static void exitTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
