/*
 * Loads team members page by page and runs the isShowAdd request, with each answer going to its
 * own fragment method. The two requests are independent, so their answers may arrive in either
 * order. Neither calls the fragment on failure.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.IsShowAddResponse;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TeamMemberFragment;

public class TeamMemberPresenter extends BasePresent<TeamMemberFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * The page passes through unchanged; the fragment keeps track of which page to ask for next.
     */
    public void doGetTeamMember(int page){
        addSubscription(jingzhunModel.doGetTeamMember(page), new ApiSubscriber<TeamMemberResponse>() {
            @Override
            public void onNext(TeamMemberResponse teamMemberResponse) {
                getV().getDataSuccess(teamMemberResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Takes no arguments, and the fragment decides what to do with the IsShowAddResponse it
     * receives.
     */
    public void isShowAdd(){
        addSubscription(jingzhunModel.isShowAdd(), new ApiSubscriber<IsShowAddResponse>() {
            @Override
            public void onNext(IsShowAddResponse isShowAddResponse) {
                getV().isShowAdd(isShowAddResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
