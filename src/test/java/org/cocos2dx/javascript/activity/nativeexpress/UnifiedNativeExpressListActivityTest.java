/*
 * Checks the list that mixes data rows with ad rows. The first batch has 12 rows with ads at 3 and
 * 6. Closing an ad removes its row and shifts the later ones up. Each slow drag at the end adds a
 * batch, even when one ad fails to fill.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeExpressListActivityTest {

    @After
    public void fillAgain() {
        // The no-fill switch is static, so it is cleared after each test.
        VivoAdError.setNoFill(false);
    }

    /**
     * Clicks the first child of the ad view in the row at that adapter position, which closes that
     * ad.
     */
    private void close(RecyclerView list, int position) {
        ViewGroup adRow = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        ((VivoNativeExpressView) adRow.getChildAt(0)).getChildAt(0).performClick();
    }

    // A slow drag up at the end of the list; once it stops, the next batch loads.
    private void dragAtTheEnd(RecyclerView list) {
        // Scrolls to the last row and lets layout finish, so the drag starts at the end of the
        // list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // Down at y 400, move to y 0 after half a second, up at one second: a slow upward drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, 50, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 50, 0, 0));
        // Two seconds on the main looper let scrolling settle and the next batch load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void rowsWithAdsGrowOnScrollAndLoseClosedAds() {
        UnifiedNativeExpressListActivity activity = Robolectric.buildActivity(UnifiedNativeExpressListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_datas);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // View type 2 marks an ad row and type 1 a data row.
        assertEquals(12, adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(i == 3 || i == 6 ? 2 : 1, adapter.getItemViewType(i));
        }

        close(list, 3);
        assertEquals(11, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(3));
        // The second ad has moved up to 5 without being bound again.
        close(list, 5);
        assertEquals(10, adapter.getItemCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(1, adapter.getItemViewType(i));
        }

        dragAtTheEnd(list);
        // The 10 remaining rows plus a batch of 12 make 22.
        assertEquals(22, adapter.getItemCount());
        // One ad of the next batch fails, and loading still ends.
        VivoAdError.setNoFill("YOUR_NATIVE_EXPRESS_LEFT_POSITION_ID");
        dragAtTheEnd(list);
        // The failed ad leaves this batch one row short: 22 + 11 = 33.
        assertEquals(33, adapter.getItemCount());
        dragAtTheEnd(list);
        // The failure is still set, so this batch again has 11 rows: 33 + 11 = 44.
        assertEquals(44, adapter.getItemCount());
    }
}
