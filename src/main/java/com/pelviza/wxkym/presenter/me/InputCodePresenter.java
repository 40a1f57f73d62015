package com.pelviza.wxkym.presenter.me;

import android.util.Log;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.login.InputCodeActivity;

/**
 * Presenter that binds a phone number during login using the code as typed.
 */
public class InputCodePresenter  extends BasePresent<InputCodeActivity> {

    /**
     * This uses its own UserModelImp instance, not getInstance().
     */
    private UserModel userModel = new UserModelImp();

    public void bindPhone(String phone,String code){
        // A reply other than 200 (a wrong code) counts as a failure. On a request failure the
        // message is logged under the tag "bindPhone:" before bindFail.
        addSubscription(userModel.bindPhone(phone, code), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {
                Log.d("bindPhone:",error.getMessage());
                getV().bindFail();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 200) getV().bindSuccess();
                else getV().bindFail();

            }
        });
    }
}
