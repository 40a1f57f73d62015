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
import com.pelviza.wxkym.ui.activity.wechatkeyuan.UploadInfoActivity;

/**
 * Presenter for UploadInfoActivity. It uses WechatModel to publish and UploadModel to upload image
 * files.
 */
public class UploadInfoPresenter extends BasePresent<UploadInfoActivity> {

    private WechatModel wechatModel;
    private UploadModel uploadModel;
    public UploadInfoPresenter() {
        wechatModel= WechatModelImp.getInstance();
        uploadModel= UploadModelImp.getInstance();
    }

    public void doPublishInfo(int cardType,
                              String qrcode,
                              String wechatNo,
                              String introduction){
        // This shorter publish sends empty strings in the name, logo and region positions, the
        // same slots UploadMingpianPresenter fills from its arguments.
        addSubscription(wechatModel.doPublishInfo(cardType, qrcode, "", "", wechatNo, introduction, ""), new ApiSubscriber<BaseBean>() {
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
     * filePath is handed to the upload model, and the FileResponse goes to uploadPicSuccess.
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
