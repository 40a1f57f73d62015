package com.pelviza.wxkym.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.ActivityColletor;
import com.pelviza.wxkym.utils.StatusBarUtil;
import com.pelviza.wxkym.weight.CustomDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base screen. It is locked to portrait and registered in ActivityColletor from onCreate until
 * onDestroy. It broadcasts ACTIVE_NUMBER on resume and stop.
 */
public abstract class BaseActivity<P extends BasePresent> extends XActivity<P> {
    private CustomDialog customDialog;

    /**
     * Holds subscriptions added by subclasses; all of them are disposed in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable=new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        ActivityColletor.addActivity(this);

    }

    @Override
    public void setIsSetStatus() {
        StatusBarUtil.StatusBarLightMode(this, StatusBarUtil.StatusBarLightMode(this));
    }

    /**
     * Cancelling the loading dialog finishes the whole activity, not just the dialog.
     */
    DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            finish();
        }
    };

    @Override
    protected int getErrorLayoutId() {
        return R.layout.view_error;
    }

    @Override
    protected int getEmptryLayoutId() {
        return R.layout.view_emptry;
    }

    @Override
    protected int getLoadingLayoutId() {
        return R.layout.view_loading;
    }
    @Override
    protected int getToolBarLayoutId() {
        return R.layout.include_head_common;
    }

    @Override
    protected void initEvent() {

    }
    /**
     * Does nothing while finishing, and any exception from the toast is swallowed.
     */
    public void toastShow(String msg){
        if (!isFinishing()){
            try {
                getvDelegate().toastShort(msg);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void reqStatus(boolean state) {
        if (!state){
            View view = View.inflate(this, R.layout.item_default, null);
        }
    }

    /**
     * Retrying from a state view reloads with a null Bundle, so initData must accept null.
     */
    @Override
    protected void onLoadDataAgain() {
        initData(null);
    }

    public void startActivity(Context activity, Class activityClass) {
        startActivity(new Intent(activity, activityClass));
    }

    /**
     * Each call dismisses the earlier dialog, creates a new one and keeps only the latest one.
     */
    @Override
    public void showLoadingDialog() {
        if (!isFinishing()){
            if (customDialog != null) {
                customDialog.dismiss();
            }
            customDialog = new CustomDialog(this, R.style.MyDialog);
            customDialog.setOnCancelListener(mOnCancelListener);
            customDialog.show();
        }

    }

    @Override
    public void disarmLoadingDialog() {
        if (customDialog != null && !isFinishing()) {
            customDialog.dismiss();
        }
    }

    public void onSetEmptryTxt(String txt) {
        ((TextView) mEmptryView.findViewById(R.id.tv_emptry)).setText(txt);
    }

    public void onShowToolbar() {
        mToolBarView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog and subscriptions are released before super.onDestroy. Removal from
     * ActivityColletor comes last.
     */
    @Override
    protected void onDestroy() {
        if (customDialog != null) {
            customDialog.dismiss();
        }
        if (mCompositeDisposable!=null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
        ActivityColletor.removeActivity(this);
    }

    /**
     * Every subclass screen sends ACTIVE_NUMBER with msg 2 on each resume; onStop sends msg 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("SendToFriendActivity：","onResume");
        Intent intent = new Intent();
        intent.setAction("ACTIVE_NUMBER");
        intent.putExtra("msg", 2);
        sendBroadcast(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("SendToFriendActivity：","onStop");

        Intent intent = new Intent();
        intent.setAction("ACTIVE_NUMBER");
        intent.putExtra("msg", 1);
        sendBroadcast(intent);
    }
}
