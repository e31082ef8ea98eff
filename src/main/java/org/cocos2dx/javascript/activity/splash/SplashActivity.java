/*
 * Screen that supplies only the activity_splash layout, with no ad parameters and no view setup of
 * its own.
 */
package org.cocos2dx.javascript.activity.splash;

import com.pphy.bswzq.vivo.R;

import org.cocos2dx.javascript.activity.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {

    }
}
