/*
 * Submits user feedback text with a contact phone and tells FeedBackActivity whether the request
 * went through.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.FeedBackActivity;

public class FeedBackPresten  extends BasePresent<FeedBackActivity> {

    public void feedBack(String content, String phone) {
        // The arguments go to the model as content, then phone.
        addSubscription(new UserModelImp().feedBack(content,phone), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {
                getV().onFeedBack(false);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Any reply, whatever its code, counts as success; onFeedBack(false) comes only
                // from a failed request.
                getV().onFeedBack(true);
            }
        });
    }
}
