/*
 * Serves SettingActivity with a version lookup and a logout request, both through the shared
 * UserModelImp instance. The version response reaches the activity as is. A successful logout
 * overwrites the stored token through SPUtil before the activity is told.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.VersionResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.SettingActivity;
import com.pelviza.wxkym.utils.SPUtil;

/**
  * 设置Presenter
  */
public class SettingPresenter extends BasePresent<SettingActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * 获取版本信息
     */
    public void doGetVersion() {
        addSubscription(userModel.doGetVersion(), new ApiSubscriber<VersionResponse>() {
            @Override
            public void onNext(VersionResponse versionResponse) {
                // The response is passed unchanged, and reading its fields is left to the
                // activity.
                getV().doGetVersionSuccess(versionResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 退出登录
     */
    public void getLogout() {
        // The BaseBean body is not inspected, so any response that reaches onNext counts as a
        // completed logout.
        addSubscription(userModel.getLogout(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // The token is cleared only now: the request had to carry it.
                SPUtil.put(getV(), Constants.TOKEN_KEY, "");
                // This runs after the token write, so code started by logoutSuccess already sees
                // the cleared key.
                getV().logoutSuccess();
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }


}
