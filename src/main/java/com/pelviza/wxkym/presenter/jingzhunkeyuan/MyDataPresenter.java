/*
 * Loads the user's or the company's released items by page and keyword, and deletes an item by id.
 * Both list requests pass the response code and message to DealResponseUtil.doOut before the
 * fragment's getDataSuccess. Because they share that callback, the fragment cannot tell from it
 * which request answered. Delete results come back with the row position the caller gave.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MyDataFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class MyDataPresenter extends BasePresent<MyDataFragment> {
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * type, page and keyword go to the model unchanged. doOut runs first, so it sees the code and
     * message before the fragment does.
     */
    public void doGetMyRelease(int type,int page,String keyword){
        addSubscription(jingzhunModel.doGetMyRelease(type,page,keyword), new ApiSubscriber<MyDataResponse>() {
            @Override
            public void onNext(MyDataResponse myDataResponse) {
                DealResponseUtil.doOut(getV().getActivity(),myDataResponse.getCode(),myDataResponse.getMessage());
                getV().getDataSuccess(myDataResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * pos never reaches the server. It is captured by the subscriber, hence final, and handed back
     * with deleteSuccess so the fragment knows which row the result belongs to.
     */
    public void doDelete(int id,final int pos){
        addSubscription(jingzhunModel.doDelete(id), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().deleteSuccess(baseBean,pos);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Same handling as doGetMyRelease, but without a type argument.
     */
    public void doGetCompanyRelease(int page,String keyword){
        addSubscription(jingzhunModel.doGetCompanyRelease(page,keyword), new ApiSubscriber<MyDataResponse>() {
            @Override
            public void onNext(MyDataResponse myDataResponse) {
                DealResponseUtil.doOut(getV().getActivity(),myDataResponse.getCode(),myDataResponse.getMessage());
                getV().getDataSuccess(myDataResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
