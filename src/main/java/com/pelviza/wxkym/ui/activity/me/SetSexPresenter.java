/*
 * Sends the chosen sex to the user-info edit call and reports the outcome to the attached
 * SetSexActivity through onChangeSex: true from onNext, false from onFail.
 */
package com.pelviza.wxkym.ui.activity.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.imp.UserModelImp;

public class SetSexPresenter extends BasePresent<SetSexActivity> {

    public void changeSex(int sex) {
        // Only the third argument carries a value; every other argument is passed as null.
        addSubscription(new UserModelImp().editUserInfo(null,null,sex,null,null,null,null,null),
                new ApiSubscriber<BaseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onChangeSex(false);
                    }

                    @Override
                    public void onNext(BaseBean s) {
                        getV().onChangeSex(true);
                    }
                });
    }
}
