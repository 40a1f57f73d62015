/*
 * Changes the user's nickname by sending an editUserInfo request with only the nickname slot
 * filled.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.EditNicknameActivity;

public class EditNicknamePresenter extends BasePresent<EditNicknameActivity> {

    public void changeNick(String nick) {
        // The nickname goes in the second of eight arguments; the others are null except the
        // third, which is -1 as in every editUserInfo call here. Any reply reports true; only a
        // request failure reports false.
        addSubscription(new UserModelImp().editUserInfo(null,nick,-1,null,null,null,null,null), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {
                getV().onChangeNick(false);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                getV().onChangeNick(true);
            }
        });
    }
}
