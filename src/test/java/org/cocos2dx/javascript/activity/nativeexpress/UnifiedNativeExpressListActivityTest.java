package org.cocos2dx.javascript.activity.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeExpressListActivityTest {

    @Test
    public void rowsWithAdsGrowOnScrollAndLoseClosedAds() {
        UnifiedNativeExpressListActivity activity = Robolectric.buildActivity(UnifiedNativeExpressListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_datas);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(12, adapter.getItemCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(i == 3 || i == 6 ? 2 : 1, adapter.getItemViewType(i));
        }

        ViewGroup adRow = (ViewGroup) list.findViewHolderForAdapterPosition(3).itemView;
        ((VivoNativeExpressView) adRow.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(11, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(3));

        // A slow drag up to the end of the list; once it stops, the next batch loads.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, 50, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 50, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(23, adapter.getItemCount());
    }
}
