/*
 * Updates the user's signature text through UserModelImp.editUserInfo and reports a boolean
 * outcome to EditQianmingActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.EditQianmingActivity;

public class EditQianmingPresenter extends BasePresent<EditQianmingActivity> {

    public void changeSign(String sign) {
        // The signature goes in the sixth slot, while nickname and the rest stay null or -1.
        addSubscription(new UserModelImp().editUserInfo(null,null,-1,null,null,sign,null,null), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {
                getV().onChangeSign(false);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // true is reported for any reply that arrives, regardless of its code; false comes
                // only from onFail, when the request itself fails.
                getV().onChangeSign(true);
            }
        });
    }
}
