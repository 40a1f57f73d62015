package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UpdateMemberActivity;
import com.pelviza.wxkym.utils.Md5StringUtil;
import com.pelviza.wxkym.utils.TimeUtil;

/**
 * Presenter for UpdateMemberActivity. It requests a verification code and updates a member's phone
 * and remark.
 */
public class UpdateMemberPresenter extends BasePresent<UpdateMemberActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();
    private LoginModel loginModel = LoginModelImp.getInstance();

    public void doUpdateMember(final int memberId, String phone, String remark, String code){
        addSubscription(jingzhunModel.doUpdateMember(memberId, phone, remark, code), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().updateSuccess(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void sendCode(String mobile){
        // The model receives the timestamp as a String, not a number.
        String timeStamp = "" + TimeUtil.getTime();//新建时间戳
        // The sign is derived from mobile alone, and the timestamp does not enter it.
        String sign = Md5StringUtil.getEncrypt(mobile);//生成sign
        addSubscription(loginModel.goGetPhoneCode(mobile, timeStamp, sign), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // The reply uses updateSuccess, the same callback as doUpdateMember, so the
                // activity cannot tell the two replies apart by callback.
                getV().updateSuccess(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
