/*
 * Static helpers for an Activity or Context: hiding the soft keyboard, converting dp to pixels and
 * reading the screen width.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's window token still lets the keyboard be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The screen's width in dp.
     */
    public static int getScreenDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
