/*
 * Menu screen that opens UnifiedNativeExpressActivity with a "positionId" extra that depends on
 * which button was pressed. Seven buttons share this activity as their click listener, and each
 * one picks a different placement. onExpresListClick opens the scrolling list screen instead.
 */
package org.cocos2dx.javascript.activity.nativeexpress;

import android.content.Intent;
import android.view.View;

import com.pphy.bswzq.vivo.R;

import org.cocos2dx.javascript.activity.BaseActivity;

/**
 * 信息流模板广告
 */
public class UnifiedNativeExpressTypeListActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_native_express_type_list;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_material).setOnClickListener(this);
        findViewById(R.id.btn_materialGroup).setOnClickListener(this);
        findViewById(R.id.btn_materialLeft).setOnClickListener(this);
        findViewById(R.id.btn_materialRight).setOnClickListener(this);
        findViewById(R.id.btn_materialTop).setOnClickListener(this);
        findViewById(R.id.btn_materialBottom).setOnClickListener(this);
        findViewById(R.id.btn_verticalBottom).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One intent serves every button; the switch only chooses which placement string goes into
        // the extra.
        Intent intent = new Intent(this, UnifiedNativeExpressActivity.class);
        // A view id not handled in the switch would still start the activity, just without a
        // "positionId" extra.
        switch (view.getId()){
            case R.id.btn_material:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_POSITION_ID");
                break;
            case R.id.btn_materialGroup:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_GROUP_POSITION_ID");
                break;
            case R.id.btn_materialLeft:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_LEFT_POSITION_ID");
                break;
            case R.id.btn_materialRight:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_RIGHT_POSITION_ID");
                break;
            case R.id.btn_materialTop:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_TOP_POSITION_ID");
                break;
            case R.id.btn_materialBottom:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_BOTTOM_POSITION_ID");
                break;

            case R.id.btn_verticalBottom:
                intent.putExtra("positionId", "YOUR_NATIVE_EXPRESS_VERTICAL_POSITION_ID");
                break;
        }
        startActivity(intent);
    }

    /**
     * The public signature with a single View parameter is the form that android:onClick in a
     * layout requires.
     */
    public void onExpresListClick(View view){
        startActivity(UnifiedNativeExpressListActivity.class);
    }
}
