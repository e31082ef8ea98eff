/*
 * Checks that each material button starts UnifiedNativeExpressActivity with its own position ID in
 * the positionId extra, and that the list button starts UnifiedNativeExpressListActivity.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pphy.bswzq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeExpressTypeListActivityTest {

    @Test
    public void buttonsOpenTheAdScreenWithTheirPositionIdAndTheList() {
        UnifiedNativeExpressTypeListActivity activity = Robolectric.buildActivity(UnifiedNativeExpressTypeListActivity.class).setup().get();
        int[] buttons = {R.id.btn_material, R.id.btn_materialGroup, R.id.btn_materialLeft, R.id.btn_materialRight,
                R.id.btn_materialTop, R.id.btn_materialBottom, R.id.btn_verticalBottom};
        // Suffixes in button order. Each expected ID is the prefix, then the suffix, then
        // _POSITION_ID, so the left button expects YOUR_NATIVE_EXPRESS_LEFT_POSITION_ID.
        String[] ids = {"", "_GROUP", "_LEFT", "_RIGHT", "_TOP", "_BOTTOM", "_VERTICAL"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each loop turn
            // sees only the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(UnifiedNativeExpressActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("YOUR_NATIVE_EXPRESS" + ids[i] + "_POSITION_ID", started.getStringExtra("positionId"));
        }

        activity.findViewById(R.id.btn_expressList).performClick();
        assertEquals(UnifiedNativeExpressListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
