package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.UploadModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublicPictureWordActivity;

import java.util.List;

/**
 * Presenter for PublicPictureWordActivity. It uploads images through UploadModel and publishes
 * through JingzhunModel.
 */
public class PublicPictureWordPresenter extends BasePresent<PublicPictureWordActivity> {
    private UploadModel uploadModel = UploadModelImp.getInstance();
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * Each call uploads one file, and each result comes back separately through uploadPicSuccess.
     * The activity must therefore collect the returned files itself. A failed upload dismisses the
     * loading dialog and says so.
     */
    public void doUploadFile(String filePath){
        addSubscription(uploadModel.doUploadFile(filePath), new ApiSubscriber<FileResponse>() {
            @Override
            public void onNext(FileResponse fileResponse) {
                getV().uploadPicSuccess(fileResponse);
            }

            @Override
            protected void onFail(NetError error) {
                getV().disarmLoadingDialog();
                getV().toastShow("上传失败");
            }
        });
    }

    /**
     * Every argument passes to the model unchanged, including status as chosen by the activity.
     * The outcome reaches the view through isPublish; a failed request dismisses the loading dialog
     * and says so.
     */
    public void doPublish(String title, String description, String coverImg, int isSynchronousEnterprise, List<ContentBean> contents, int status){
        addSubscription(jingzhunModel.doPublish(title, description, coverImg, isSynchronousEnterprise, contents, status), new ApiSubscriber<WordPicReponse>() {
            @Override
            public void onNext(WordPicReponse wordPicReponse) {
                getV().isPublish(wordPicReponse);
            }

            @Override
            protected void onFail(NetError error) {
                getV().disarmLoadingDialog();
                getV().toastShow("保存失败");
            }
        });
    }

}
