/*
 * Runs a test screen that loads a vivo native express ad with a user-chosen size and video policy
 * and places its view in a container. initAdParams binds the views, wires the spinner and
 * checkboxes into videoPolicy, autoWidth and autoHeight, registers onClick for four buttons and
 * reads positionId from the intent. The load button destroys the current view and starts a new
 * load from those fields. expressListener's onAdReady then stores the returned view, attaches
 * mediaListener and adds the view to container. mediaListener's play and pause events keep
 * isPlaying current for the video control button. The remaining buttons change the container's
 * visibility and size, and onDestroy releases the view.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.activity.BaseActivity;
import org.cocos2dx.javascript.util.Utils;

public class UnifiedNativeExpressActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = UnifiedNativeExpressActivity.class.getSimpleName();

    private EditText widthEdt;
    private EditText heightEdt;
    private CheckBox autoWidthCkb;
    private CheckBox autoHeightCkb;
    private Spinner videoPolicySpn;

    private FrameLayout container;
    /**
     * Taken from the intent extra "positionId"; stays null when there is no intent.
     */
    private String positionId;
    /**
     * The spinner's selected index, passed unchanged to setVideoPolicy, so its meaning follows the
     * order of the videoPolicy string array.
     */
    private int videoPolicy;
    /**
     * When true, the typed width is ignored and no width is set on the builder; autoHeight does
     * the same for height.
     */
    private boolean autoWidth;
    private boolean autoHeight;

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * The view currently in the container. It is replaced on each onAdReady and destroyed on the
     * next load or in onDestroy.
     */
    private VivoNativeExpressView nativeExpressView;

    private boolean isPlaying = false;
    /**
     * True while the container is shrunk to 200dp square; each press of the error button flips it.
     */
    private boolean containerError = false;

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            // Only a non-null view replaces the stored one and the container's content.
            if (nativeExpressView != null) {
                UnifiedNativeExpressActivity.this.nativeExpressView = nativeExpressView;
                UnifiedNativeExpressActivity.this.nativeExpressView.setMediaListener(mediaListener);
                // Clearing first keeps exactly one ad view in the container.
                container.removeAllViews();
                container.addView(nativeExpressView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + adError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            // Removes the view from the screen but keeps the nativeExpressView reference, so the
            // video button still acts on it until the next load destroys it.
            container.removeAllViews();
        }
    };

    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            // Together with onVideoPlay, this keeps isPlaying at the last reported playback state.
            isPlaying = false;
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError videoModelError) {
            Log.i(TAG, "onVideoError:" + videoModelError.getCode() + "  " + videoModelError.toString());
        }
    };

    /**
     * Returns 0 for empty, non-numeric or out-of-range text, so "" and "abc" both give 0, which
     * the load step treats as no size given.
     */
    private int parseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void initAdParams() {
        container = findViewById(R.id.fl_container);
        widthEdt = findViewById(R.id.edt_width);
        heightEdt = findViewById(R.id.edt_height);
        autoWidthCkb = findViewById(R.id.ckb_autoWidth);
        autoHeightCkb = findViewById(R.id.ckb_autoHeight);
        videoPolicySpn = findViewById(R.id.spn_videoPolicy);
        // Each row is inflated from item_simple_text with the string placed in tv_text.
        videoPolicySpn.setAdapter(new ArrayAdapter(this, R.layout.item_simple_text, R.id.tv_text, getResources().getStringArray(R.array.videoPolicy)));
        videoPolicySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                videoPolicy = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        autoWidthCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoWidth = isChecked;
                // The size field is disabled while auto is checked, because its value would be
                // ignored anyway.
                widthEdt.setEnabled(!isChecked);
            }
        });
        autoHeightCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoHeight = isChecked;
                heightEdt.setEnabled(!isChecked);
            }
        });

        findViewById(R.id.btn_load).setOnClickListener(this);
        findViewById(R.id.btn_videoController).setOnClickListener(this);
        findViewById(R.id.btn_toggleContainer).setOnClickListener(this);
        findViewById(R.id.btn_errorContainer).setOnClickListener(this);

        if (getIntent() != null) {
            positionId = getIntent().getStringExtra("positionId");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_native_express;
    }

    @Override
    public void onClick(View v) {
        // Dropping focus first ends editing in the size fields before any button acts.
        widthEdt.clearFocus();
        heightEdt.clearFocus();
        if (v.getId() == R.id.btn_load) {
            // The old view is destroyed before a new load so that two ads never hold resources at
            // once.
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
                container.removeAllViews();
            }
            // The new ad's video has not played yet.
            isPlaying = false;
            Utils.hideSoftInput(this);
            // The text is read at press time, so edits made after an earlier load take effect on
            // the next one.
            int width = parseInt(widthEdt.getText().toString());
            int height = parseInt(heightEdt.getText().toString());
            AdParams.Builder builder = new AdParams.Builder(positionId);
            builder.setVideoPolicy(videoPolicy);
            // A size is set only when auto is off and the value is positive; with "320" the width
            // becomes 320, while "0", "-5" or empty text leave it to the SDK.
            if (!this.autoWidth && width > 0) {
                builder.setNativeExpressWidth(width);
            }
            if (!this.autoHeight && height > 0) {
                builder.setNativeExpressHegiht(height);
            }
            // A new ad object per press; the result arrives later through
            // expressListener.onAdReady, not here.
            nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
            nativeExpressAd.loadAd();
        } else if (v.getId() == R.id.btn_toggleContainer) {

            // Toggles between VISIBLE and INVISIBLE, so the container keeps its layout space while
            // hidden; any other state becomes VISIBLE.
            boolean vis = container.getVisibility() == View.VISIBLE;
            container.setVisibility(vis ? View.INVISIBLE : View.VISIBLE);
        } else if (v.getId() == R.id.btn_errorContainer) {
            if (containerError) {
                // Restores the container to MATCH_PARENT in both directions.
                container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                containerError = false;
            } else {
                // 200dp is converted to pixels for the screen density through Utils.dp2px.
                container.setLayoutParams(new LinearLayout.LayoutParams(Utils.dp2px(this, 200), Utils.dp2px(this, 200)));
                containerError = true;
            }
        } else if (v.getId() == R.id.btn_videoController) {
            if (nativeExpressView != null) {
                // isPlaying follows the last play or pause event and is false after each load, so
                // the first press on a new ad calls resume.
                if (isPlaying) {
                    nativeExpressView.pause();
                } else {
                    nativeExpressView.resume();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeExpressView != null) {
            // Releases the ad view with the activity; the null check covers a screen closed before
            // any ad was ready.
            nativeExpressView.destroy();
        }
    }
}
