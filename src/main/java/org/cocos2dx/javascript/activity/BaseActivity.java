/*
 * Base activity whose onCreate sets the layout from getLayoutRes, then calls initView and
 * initAdParams in that order. Subclasses can therefore look up views before ad setup runs.
 */
package org.cocos2dx.javascript.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning 0 skips setContentView, leaving the activity without a layout.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected void initView() {

    }

    protected abstract void initAdParams();

    protected abstract int getLayoutRes();

    protected void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

}
