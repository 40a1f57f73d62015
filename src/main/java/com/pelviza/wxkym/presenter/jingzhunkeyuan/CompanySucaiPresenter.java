package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.CompanyXucaiResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanySucaiFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

/**
 * Loads, deletes and shares material items for CompanySucaiFragment.
 */
public class CompanySucaiPresenter extends BasePresent<CompanySucaiFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void doGetCompanySucai(int page) {
        addSubscription(jingzhunModel.doGetCompanySucai(page), new ApiSubscriber<CompanyXucaiResponse>() {
            @Override
            public void onNext(CompanyXucaiResponse response) {
                // doOut runs first with the response code and message. getDataSuccess is still
                // called afterwards, whatever the code.
                DealResponseUtil.doOut(getV().getActivity(), response.getCode(), response.getMessage());
                getV().getDataSuccess(response);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Only articleId is sent to the model. pos is never sent; it is handed back to the view with
     * the result.
     */
    public void doDelete(int articleId, int pos) {
        addSubscription(jingzhunModel.doDelete(articleId), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseResponse) {
                getV().deleteSuccess(baseResponse, pos);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void shareSucai(int id) {
        addSubscription(jingzhunModel.shareSucai(id), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean baseResponse) {

            }
        });
    }

}
