/*
 * Fetches the details of one item by id and passes the EditDataResponse to the activity's
 * getEditDataSuccess. A failed request makes no view call.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PictureArticleDetailsActivity;

public class PictureArticleDetailPresenter extends BasePresent<PictureArticleDetailsActivity> {
private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * The id goes to the model unchanged, and the activity receives the full response to read what
     * it needs.
     */
    public void doGetDataDetails(int id){
        addSubscription(jingzhunModel.doGetDataDetails(id), new ApiSubscriber<EditDataResponse>() {
            @Override
            public void onNext(EditDataResponse editDataResponse) {
                getV().getEditDataSuccess(editDataResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
