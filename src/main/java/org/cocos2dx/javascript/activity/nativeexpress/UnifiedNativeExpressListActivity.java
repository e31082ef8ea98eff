/*
 * Shows a vertical list that mixes plain text rows with vivo native express ad views, and loads
 * more when the user scrolls to the bottom. Each batch in loadDatas appends ten random text rows
 * and requests two ads from two placements, and both requests report to the one expressListener. A
 * ready ad is inserted into the ListAdapter at adLoadCount * 3 and is also kept in
 * nativeExpressViews for onDestroy. mIsLoading, adLoadCount and adResultCount are shared between
 * the scroll listener and the ad callbacks, and they keep a new batch from starting until both
 * results of the current batch have arrived. A closed ad is removed from the adapter by its
 * current position.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2dx.javascript.activity.BaseActivity;
import org.cocos2dx.javascript.util.Utils;

/**
 * 信息流模板广告-一次广告加载返回单条广告
 */
public class UnifiedNativeExpressListActivity extends BaseActivity {

    private RecyclerView rv_datas;
    private static final String TAG = "NativeExpressList";
    /**
     * Holds every ad view that became ready, including ones whose rows were later closed, so
     * onDestroy can destroy all of them.
     */
    private ArrayList<VivoNativeExpressView> nativeExpressViews = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Counts ads actually inserted. It also fixes where the next ad goes (count * 3).
     */
    private int adLoadCount = 0;
    /**
     * Counts ad results, ready or failed. An even count ends a loading batch.
     */
    private int adResultCount = 0;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_native_express_list;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        rv_datas = findViewById(R.id.rv_datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_datas.setLayoutManager(layoutManager);
        adapter = new ListAdapter(this);
        rv_datas.setAdapter(adapter);
        rv_datas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false only at the bottom of the list, so a new batch
                // starts when scrolling stops at the end and no batch is still waiting for its two
                // ad results.
                if (!mIsLoading && newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    //无法再向下滑动时，加载更多
                    loadDatas();
                }
            }
        });
        loadDatas();
    }

    /**
     * Set true at the start of each batch and cleared by the ad callbacks once adResultCount is
     * even, since each batch requests two ads.
     */
    private boolean mIsLoading = false;

    private void loadDatas() {
        // The check runs before a batch is added, so the list can end above 100 items. At a count
        // of 100 one more batch still loads its ten texts and up to two ads, giving at most 112.
        // After an early return mIsLoading stays false, so each later scroll to the bottom just
        // returns here again.
        if (adapter.getItemCount() > 100) {
            return;
        }
        // Set before the requests so that idle scroll events arriving while the ads load do not
        // start a second batch.
        mIsLoading = true;
        ArrayList<ListItem> items = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            items.add(new TextItem("测试数据" + random.nextInt()));
        }
        // Text rows are always appended at the end, while ads are inserted at absolute positions
        // counted from the top of the list.
        adapter.addItems(items);

        // Exactly two requests per batch, which is what the even-count check in the ad callbacks
        // relies on to end loading.
        loadAdData("YOUR_NATIVE_EXPRESS_POSITION_ID");
        loadAdData("YOUR_NATIVE_EXPRESS_LEFT_POSITION_ID");
    }

    private void loadAdData(String positionID) {
        AdParams adParams = new AdParams.Builder(positionID)
                .setVideoPolicy(0)
                .setNativeExpressWidth(Utils.getScreenDp(this)).build();
        // Each request gets its own ad object, but all of them share expressListener, so the
        // callbacks of both requests land in the same counters.
        UnifiedVivoNativeExpressAd nativeExpressAd = new UnifiedVivoNativeExpressAd(this, adParams, expressListener);
        nativeExpressAd.loadAd();
    }

    /**
     * 模板广告监听
     */
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            adResultCount++;
            if (adView != null) {
                adLoadCount++;
                adView.setMediaListener(mediaListener);
                // A failed or null result does not advance adLoadCount, so spacing counts only
                // inserted ads. For example, batch one gives rows 0-9, the ads go to 3 and then 6,
                // and the list has 12 items. Batch two appends rows up to 21, and its ads go to 9
                // and 12.
                adapter.insertItem(adLoadCount * 3, new NativeExpressAdItem(adView));
                nativeExpressViews.add(adView);
            }
            // Only an even count ends loading; onAdFailed counts its result too.
            if (adResultCount % 2 == 0){
                mIsLoading = false;
            }
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            // The row's current position: the tag stored at bind time is out of date once a row
            // above it has been removed.
            int index = rv_datas.findContainingViewHolder(adView).getAdapterPosition();
            // The ad leaves only the adapter and stays in nativeExpressViews, so it is still
            // destroyed in onDestroy.
            adapter.removeItem(index);
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + adError.toString());
            // A failure counts as a result so that a batch with one failed ad still reaches an
            // even count and ends loading.
            adResultCount++;
            if (adResultCount % 2 == 0){
                mIsLoading = false;
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClick................");
            // 广告点击事件回调
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            // 广告展示事件
            showTip("广告曝光");

        }

    };

    /**
     * Attached to each ready ad view in onAdReady, and it only logs video events.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and covers every ad view that was ever ready.
        for (VivoNativeExpressView adView : nativeExpressViews) {
            adView.destroy();
        }
    }

    /**
     * Row kind used by getItemViewType and onBindViewHolder: 1 is a text row and 2 is an ad row.
     */
    private interface ListItem {
        int getType();
    }

    private class TextItem implements ListItem {
        private String text;

        public TextItem(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    private class NativeExpressAdItem implements ListItem {
        private VivoNativeExpressView adView;

        public NativeExpressAdItem(VivoNativeExpressView adView) {
            this.adView = adView;
        }

        public VivoNativeExpressView getAdView() {
            return adView;
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    /**
     * Owns the row list. Both row kinds use the same item_simple_text layout and the same holder:
     * text rows fill tv_text, and ad rows fill the container.
     */
    private class ListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private ArrayList<ListItem> items = new ArrayList<>();
        private Activity activity;

        public ListAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Any type other than 1 is treated as an ad row and cast to NativeExpressAdItem.
            if (getItemViewType(position) == 1) {
                TextItem textItem = (TextItem) items.get(position);
                holder.setText(textItem.getText());
            } else {
                NativeExpressAdItem adItem = (NativeExpressAdItem) items.get(position);
                holder.bindView(adItem.getAdView(), position);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout_ attributes on the item's root element
            // are not applied.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_simple_text, null);
            return new ItemViewHolder(view);
        }

        public void addItems(ArrayList<? extends ListItem> items) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        public void insertItem(int position, NativeExpressAdItem item) {
            // The position must be between 0 and the current size, or ArrayList.add throws.
            items.add(position, item);
            notifyItemInserted(position);
        }

        public void removeItem(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Serves both row kinds, so any holder may hold an ad view while another holder was showing
     * text, and the reverse.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            textView = itemView.findViewById(R.id.tv_text);
        }

        public void setText(String text) {
            textView.setText(text);
        }

        public void bindView(View view, int position) {
            // A recycled holder may still contain an ad from an earlier binding, and that ad is
            // cleared first.
            container.removeAllViews();
            // A view can have only one parent, so the ad is detached from any previous holder's
            // container; otherwise addView throws IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null){
                parent.removeView(view);
            }
            // Records the position this view was bound at.
            view.setTag(position);
            container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
