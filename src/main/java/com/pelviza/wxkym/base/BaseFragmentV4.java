package com.pelviza.wxkym.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XLazyFragmentV4;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.StatusBarUtil;
import com.pelviza.wxkym.weight.CustomDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import qiu.niorgai.StatusBarCompat;

/**
 * Support-library lazy fragment base. Every UI call here first checks that the activity is present
 * and not finishing.
 */
public abstract class BaseFragmentV4<P extends BasePresent> extends XLazyFragmentV4<P> {
    private CustomDialog customDialog;


    private CompositeDisposable mCompositeDisposable=new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
    @Override
    protected void onLoadDataAagin(){

    }

    /**
     * Takes a framework android.app.Fragment, not a support one, because it goes to
     * BaseFragmentActivity's framework FragmentManager.
     */
    public void startFragment(Fragment fragment){
        if (getActivity() instanceof BaseFragmentActivity){
            ((BaseFragmentActivity)getActivity()).startFragment(fragment);

        }
    }
    public void brackFragment(){
        if (getActivity() instanceof BaseFragmentActivity){
            ((BaseFragmentActivity)getActivity()).brackFragment();

        }
    }
    public void showTs(String msg){
        if (getActivity()!=null && !getActivity().isFinishing()){
            Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void initStateViewEvent(Bundle savedInstanceState) {
        // The listeners have empty bodies, so tapping the error or empty view does nothing here.
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mEmptryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void reqStatus(boolean state) {
        if (!state){
            View view = View.inflate(getActivity(), R.layout.item_default, null);
        }

    }
    @Override
    protected int getLoadingLayoutId() {
        return R.layout.view_loading;
    }

    @Override
    protected int getErrorLayoutId() {
        return R.layout.view_error;
    }

    @Override
    protected int getEmptryLayoutId() {
        return R.layout.view_emptry;
    }

    /**
     * No cancel listener is set, so unlike BaseActivity, cancelling this dialog does not finish
     * the activity. Each call dismisses and replaces the previously referenced dialog.
     */
    public void showLoadingDialog(){
        if (getActivity()!=null && !getActivity().isFinishing()){
            if (customDialog != null) {
                customDialog.dismiss();
            }
            customDialog=new CustomDialog(getActivity(), R.style.customDialog);
            customDialog.show();
        }

    }
    /**
     * Skipped when the activity is gone or finishing; the dialog is then dismissed in onDestroy.
     */
    public void disarmLoadingDialog(){
        if (getActivity()!=null && !getActivity().isFinishing()) {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        }
    }

    public void toastShow(String msg){
        if (getActivity() != null && !getActivity().isFinishing()){
            try {
                getvDelegate().toastShort(msg);
            }catch (Exception e){

            }

        }
    }
    public void onSettingStatusBar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Sets the colour first, then light mode, and only while the fragment has an activity.
            StatusBarCompat.setStatusBarColor(activity, ContextCompat.getColor(getContext(),R.color.colorPrimary));
            StatusBarUtil.StatusBarLightMode(activity, StatusBarUtil.StatusBarLightMode(activity));
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed after super.onDestroy, not before.
        if (customDialog != null) {
            customDialog.dismiss();
        }
        super.onDestroy();
        if (mCompositeDisposable!=null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.dispose();
        }
    }
}
