package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the ad SDK's native express view: one solid colour, sized by the params' width and
 * height in dp (wrapping where they are 0), with a close button. It plays no video; pause and
 * resume are reported to the media listener. After destroy it reports nothing more.
 */
public class VivoNativeExpressView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;
    private boolean shown;
    private boolean destroyed;

    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(params.getNativeExpressWidth() * density));
        setMinimumHeight(Math.round(params.getNativeExpressHeight() * density));
        // The background is always this one fixed colour and no ad content is drawn, unlike the
        // SDK's view, which shows the ad it loaded.
        setBackgroundColor(Color.rgb(255, 193, 7));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed) {
                    VivoNativeExpressView.this.listener.onAdClose(VivoNativeExpressView.this);
                }
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown && !destroyed) {
            shown = true;
            listener.onAdShow(this);
        }
    }

    public void pause() {
        reportVideo(false);
    }

    public void resume() {
        reportVideo(true);
    }

    private void reportVideo(final boolean playing) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || mediaListener == null) {
                    return;
                }
                if (playing) {
                    mediaListener.onVideoPlay();
                } else {
                    mediaListener.onVideoPause();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
