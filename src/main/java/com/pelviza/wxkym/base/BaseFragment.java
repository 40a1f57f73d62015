package com.pelviza.wxkym.base;

import android.app.Fragment;
import android.view.View;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.pelviza.wxkym.R;

/**
 * Lazy fragment base. The navigation helpers act only when the host is a BaseFragmentActivity;
 * otherwise they do nothing.
 */
public abstract class BaseFragment<P extends BasePresent> extends XLazyFragment<P> {

    @Override
    protected int getLoadingLayoutId() {
        return R.layout.view_loading;
    }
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
    @Override
    protected int getErrorLayoutId() {
        return R.layout.view_error;
    }

    @Override
    protected int getEmptryLayoutId() {
        return R.layout.view_emptry;
    }

    /**
     * Uses getActivity() without a null check, so call only while the fragment is attached.
     */
    public void showTs(String msg){
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void reqStatus(boolean state) {
        if (!state){
            View view = View.inflate(getActivity(), R.layout.item_default, null);
        }

    }
}
