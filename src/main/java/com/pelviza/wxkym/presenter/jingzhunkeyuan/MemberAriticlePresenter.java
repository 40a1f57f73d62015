package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.MemberAritcleResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.MemberAriticleActivity;

/**
 * Presenter for MemberAriticleActivity. It pages through a member's articles and adds one item to
 * the user's own list.
 */
public class MemberAriticlePresenter extends BasePresent<MemberAriticleActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * page reaches the model unchanged. This class keeps no paging state, so the activity must
     * track which page comes next.
     */
    public void doGetMemberAritcle(int memberId,int page){
        addSubscription(jingzhunModel.doGetMemberAritcle(memberId,page), new ApiSubscriber<MemberAritcleResponse>() {
            @Override
            public void onNext(MemberAritcleResponse memberAritcleResponse) {
                getV().getDataSuccess(memberAritcleResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * articleId selects the item to add. The server's code and message reach the view only
     * through addSuccess, which has to check them.
     */
    public void doAddToMy(int articleId){
        addSubscription(jingzhunModel.doAddToMy(articleId), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().addSuccess(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
