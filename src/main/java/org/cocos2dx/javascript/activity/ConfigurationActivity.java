/*
 * Screen for editing stored ad position IDs, ad timings and app text through SettingSp. initView
 * binds the fields and buttons, and onResume shows the currently stored values as field hints.
 * Saving writes only the non-empty fields. Restoring writes fixed placeholder values. Both actions
 * clear a separate preferences file and ask for a restart.
 */
package org.cocos2dx.javascript.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pphy.bswzq.vivo.R;

import org.cocos2dx.javascript.App;
import org.cocos2dx.javascript.util.SettingSp;

public class ConfigurationActivity extends BaseActivity {
    private EditText etMedia;
    private EditText etSplashId;
    private EditText etBannerId;
    private EditText etInterstitialId;
    private EditText etVideoInterstitialId;
    private EditText etNativeStreamId;
    private EditText etVideoId;

    private EditText etSplashAdTime;
    private EditText etBannerAdTime;
    private EditText etAppTitle;
    private EditText etAppDesc;
    private EditText etIcon;

    private Button btnSure;
    private Button btnRecover;

    /**
     * Wipes every entry in the named preferences file, not only keys set by this screen. apply
     * writes asynchronously, so the method returns before the data reaches disk.
     */
    private void clearConfigSp() {
        getSharedPreferences("VivoOpenAdSDK",
                Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Overwrites all keys with placeholders or fixed defaults: splash time 3, banner time 15 and
     * hot_splash 1. hot_splash is set only here and is never edited by sure.
     */
    private void recover() {
        SettingSp.getInstance().setStringValue("media_id", "YOUR_MEDIA_ID");
        SettingSp.getInstance().setStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SettingSp.getInstance().setStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");
        SettingSp.getInstance().setStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        SettingSp.getInstance().setStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");

        SettingSp.getInstance().setStringValue("native_stream_position_id", "YOUR_NATIVE_STREAM_POSITION_ID");
        SettingSp.getInstance().setStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        SettingSp.getInstance().setStringValue("float_icon", "YOUR_FLOAT_ICON_POSITION_ID");

        SettingSp.getInstance().setIntValue("splash_ad_time", 3);
        SettingSp.getInstance().setIntValue("banner_ad_time", 15);
        SettingSp.getInstance().setStringValue("app_title", "变身我最强");
        SettingSp.getInstance().setStringValue("app_desc", "娱乐休闲首选游戏");
        SettingSp.getInstance().setIntValue("hot_splash", 1);

        // Text the user typed into the fields is left in place, while the hints below are
        // refreshed to the restored values.
        clearConfigSp();
        Toast.makeText(App.getInstance(), "已恢复默认配置！重启生效", Toast.LENGTH_SHORT).show();
        refreshConfigInfo();
    }

    /**
     * Writes each stored value into its field's hint after a label, leaving typed text untouched.
     * The splash and banner time fields get no hint here.
     */
    private void refreshConfigInfo() {
        etMedia.setHint("配置媒体位：" + SettingSp.getInstance().getStringValue("media_id"));
        etSplashId.setHint("配置开屏广告位：" + SettingSp.getInstance().getStringValue("splash_position_id"));
        etBannerId.setHint("配置Banner广告位：" + SettingSp.getInstance().getStringValue("banner_position_id"));
        etInterstitialId.setHint("配置插屏广告位：" + SettingSp.getInstance().getStringValue("interstitial_position_id"));
        etVideoInterstitialId.setHint("配置插屏视频广告位：" + SettingSp.getInstance().getStringValue("interstitial_video_position_id"));
        etNativeStreamId.setHint("配置原生信息流广告位：" + SettingSp.getInstance().getStringValue("native_stream_position_id"));
        etIcon.setHint("配置悬浮Icon广告位：" + SettingSp.getInstance().getStringValue("float_icon"));
        etVideoId.setHint("配置激励视频广告位：" + SettingSp.getInstance().getStringValue("video_position_id"));
        etAppTitle.setHint("配置应用标题：" + SettingSp.getInstance().getStringValue("app_title"));
        etAppDesc.setHint("配置应用内容：" + SettingSp.getInstance().getStringValue("app_desc"));
    }

    /**
     * Reads and trims every field, then validates the two time fields before anything is written.
     * A non-numeric time therefore saves nothing at all.
     */
    private void sure() {
        String inputMedia = etMedia.getText().toString().trim();
        String inputSplashId = etSplashId.getText().toString().trim();
        String inputBannerId = etBannerId.getText().toString().trim();
        String inputInterstitialId = etInterstitialId.getText().toString().trim();
        String inputVideoInterstitial = etVideoInterstitialId.getText().toString().trim();
        String inputStreamId = etNativeStreamId.getText().toString().trim();
        String inputVideoId = etVideoId.getText().toString().trim();
        String inputSplashTime = etSplashAdTime.getText().toString().trim();
        String inputBannerTime = etBannerAdTime.getText().toString().trim();
        String inputAppTitle = etAppTitle.getText().toString().trim();
        String inputAppDesc = etAppDesc.getText().toString().trim();
        String icon = etIcon.getText().toString().trim();

        // Parsing here only checks the format, and the results are discarded. "abc" or an
        // int-overflowing value such as "99999999999" throws, shows the toast and returns. "-5"
        // parses and is later stored.
        try {
            if (!TextUtils.isEmpty(inputSplashTime)) {
                Integer.parseInt(inputSplashTime);
            }
            if (!TextUtils.isEmpty(inputBannerTime)) {
                Integer.parseInt(inputBannerTime);
            }
        } catch (Exception e) {
            Toast.makeText(ConfigurationActivity.this, "请检查开屏时间或者Banner时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each non-empty field replaces its stored value, while an empty field keeps the old one.
        // For example, " 123 " is saved as "123".
        if (!TextUtils.isEmpty(inputMedia)) {
            SettingSp.getInstance().setStringValue("media_id", inputMedia);
        }
        if (!TextUtils.isEmpty(inputSplashId)) {
            SettingSp.getInstance().setStringValue("splash_position_id", inputSplashId);
        }
        if (!TextUtils.isEmpty(inputBannerId)) {
            SettingSp.getInstance().setStringValue("banner_position_id", inputBannerId);
        }
        if (!TextUtils.isEmpty(inputInterstitialId)) {
            SettingSp.getInstance().setStringValue("interstitial_position_id", inputInterstitialId);
        }

        if (!TextUtils.isEmpty(inputStreamId)) {
            SettingSp.getInstance().setStringValue("native_stream_position_id", inputStreamId);
        }
        if (!TextUtils.isEmpty(inputVideoId)) {
            SettingSp.getInstance().setStringValue("video_position_id", inputVideoId);
        }
        if (!TextUtils.isEmpty(inputSplashTime)) {
            // This parse cannot throw, because the same string already passed the check above.
            SettingSp.getInstance().setIntValue("splash_ad_time", Integer.parseInt(inputSplashTime));
        }
        if (!TextUtils.isEmpty(inputBannerTime)) {
            SettingSp.getInstance().setIntValue("banner_ad_time", Integer.parseInt(inputBannerTime));
        }
        if (!TextUtils.isEmpty(inputAppTitle)) {
            SettingSp.getInstance().setStringValue("app_title", inputAppTitle);
        }
        if (!TextUtils.isEmpty(inputAppDesc)) {
            SettingSp.getInstance().setStringValue("app_desc", inputAppDesc);
        }
        if (!TextUtils.isEmpty(inputVideoInterstitial)) {
            SettingSp.getInstance().setStringValue("interstitial_video_position_id", inputVideoInterstitial);
        }

        if (!TextUtils.isEmpty(icon)) {
            SettingSp.getInstance().setStringValue("float_icon", icon);
        }
        // Runs even when every field was empty and nothing was changed. Hints are not refreshed
        // after saving, so they update only on the next onResume.
        clearConfigSp();
        Toast.makeText(App.getInstance(), "已修改配置！重启生效", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from BaseActivity.onCreate after setContentView, so the lookups resolve against
     * activity_config. The fields are therefore set before onResume calls refreshConfigInfo.
     */
    @Override
    protected void initView() {
        etMedia = findViewById(R.id.et_media_id);
        etSplashId = findViewById(R.id.et_splash_id);
        etBannerId = findViewById(R.id.et_banner_id);
        etInterstitialId = findViewById(R.id.et_interstitial_id);
        etVideoInterstitialId = findViewById(R.id.et_video_interstitial_id);
        etNativeStreamId = findViewById(R.id.et_native_stream_id);
        etVideoId = findViewById(R.id.et_video_id);

        etSplashAdTime = findViewById(R.id.et_splash_ad_time);
        etBannerAdTime = findViewById(R.id.et_banner_ad_time);
        etAppTitle = findViewById(R.id.et_app_title);
        etAppDesc = findViewById(R.id.et_app_desc);
        etIcon = findViewById(R.id.et_icon_id);

        btnSure = findViewById(R.id.btn_sure);
        btnRecover = findViewById(R.id.btn_recover);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        btnRecover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recover();
            }
        });
    }

    /**
     * Refreshes the hints each time the screen returns to the foreground, including right after
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshConfigInfo();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_config;
    }

    /**
     * This screen does no ad setup, so the hook required by BaseActivity is left empty.
     */
    @Override
    protected void initAdParams() {

    }
}
