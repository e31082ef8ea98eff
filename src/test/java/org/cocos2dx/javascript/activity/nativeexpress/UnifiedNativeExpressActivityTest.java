/*
 * Drives UnifiedNativeExpressActivity through its buttons. A load puts one ad view, sized from the
 * typed dp values, into the container. Auto width overrides the typed width, and a null position
 * ID fails with a toast. The remaining buttons toggle the container's visibility and width and
 * play or pause the video.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pphy.bswzq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeExpressActivityTest {

    /**
     * The activity reads its position ID from the positionId extra; null is passed through
     * unchanged.
     */
    private UnifiedNativeExpressActivity start(String positionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedNativeExpressActivity.class);
        intent.putExtra("positionId", positionId);
        return Robolectric.buildActivity(UnifiedNativeExpressActivity.class, intent).setup().get();
    }

    /**
     * Clicks load and runs the main looper so the ad callback lands. It returns the container's
     * first child, or null when no view was added.
     */
    private View load(UnifiedNativeExpressActivity activity) {
        activity.findViewById(R.id.btn_load).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    @Test
    public void loadsAnAdOfTheTypedSize() {
        UnifiedNativeExpressActivity activity = start("YOUR_NATIVE_EXPRESS_POSITION_ID");
        ((EditText) activity.findViewById(R.id.edt_width)).setText("300");
        ((EditText) activity.findViewById(R.id.edt_height)).setText("150");
        // Typed sizes are in dp, so the expected pixels scale with density; for example, 300 dp at
        // density 2 is 600 px.
        float density = activity.getResources().getDisplayMetrics().density;

        View ad = load(activity);
        assertEquals(Math.round(300 * density), ad.getWidth());
        assertEquals(Math.round(150 * density), ad.getHeight());
        // This toast text is the one shown on ad exposure.
        assertEquals("广告曝光", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ckb_autoWidth).performClick();
        // With auto width ticked, the typed 300 no longer decides the width.
        assertNotEquals(Math.round(300 * density), load(activity).getWidth());

        // A missing position ID adds no view, and the toast must begin with the load-failure
        // prefix.
        assertEquals(null, load(start(null)));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("广告加载失败:"));
    }

    @Test
    public void containerAndVideoControls() {
        UnifiedNativeExpressActivity activity = start("YOUR_NATIVE_EXPRESS_POSITION_ID");
        View container = activity.findViewById(R.id.fl_container);
        load(activity);

        // Each click flips the container between INVISIBLE and VISIBLE.
        activity.findViewById(R.id.btn_toggleContainer).performClick();
        assertEquals(View.INVISIBLE, container.getVisibility());
        activity.findViewById(R.id.btn_toggleContainer).performClick();
        assertEquals(View.VISIBLE, container.getVisibility());

        // This button alternates the container width between 200 dp and MATCH_PARENT.
        activity.findViewById(R.id.btn_errorContainer).performClick();
        assertEquals(Math.round(200 * activity.getResources().getDisplayMetrics().density), container.getLayoutParams().width);
        activity.findViewById(R.id.btn_errorContainer).performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);

        // The first click plays the video and the second pauses it; each is logged once the looper
        // runs.
        activity.findViewById(R.id.btn_videoController).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_videoController).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only messages that start with onVideoP are kept, so other log lines under this tag
        // cannot break the match.
        assertEquals("onVideoPlay................,onVideoPause................",
                ShadowLog.getLogsForTag("UnifiedNativeExpressActivity").stream()
                        .map(item -> item.msg).filter(msg -> msg.startsWith("onVideoP")).collect(Collectors.joining(",")));
    }
}
