package com.pelviza.wxkym.presenter.wechatkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.model.UploadModel;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.UploadMingpianActivity;

/**
 * Presenter for UploadMingpianActivity. It pairs a file upload with a full publish request.
 */
public class UploadMingpianPresenter extends BasePresent<UploadMingpianActivity> {

    private WechatModel wechatModel;
    private UploadModel uploadModel;

    public UploadMingpianPresenter() {
        wechatModel= WechatModelImp.getInstance();
        uploadModel=UploadModelImp.getInstance();
    }

    public void doPublishInfo(int cardType,
                              String qrcode,
                              String name,
                              String logo,
                              String wechatNo,
                              String introduction,
                              String region){

        // All seven fields are forwarded in this order. Every one but cardType is a String, so
        // swapping two would still compile and would send values into the wrong slots.
        addSubscription(wechatModel.doPublishInfo(cardType, qrcode, name, logo, wechatNo, introduction, region), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getV().publishSuccess(bean);
            }
        });
    }

    /**
     * Uploads one file per call, and the view gets the result through uploadPicSuccess.
     */
    public void doUploadFile(String filePath){
        addSubscription(uploadModel.doUploadFile(filePath), new ApiSubscriber<FileResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(FileResponse response) {
                getV().uploadPicSuccess(response);
            }
        });
    }
}
