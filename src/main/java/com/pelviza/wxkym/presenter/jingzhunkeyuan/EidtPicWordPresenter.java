package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.UploadModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EidtPicWordActivity;

import java.util.List;

/**
 * Uploads files, loads existing data and saves edits for EidtPicWordActivity.
 */
public class EidtPicWordPresenter extends BasePresent<EidtPicWordActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();
    private UploadModel uploadModel = UploadModelImp.getInstance();

    /**
     * path is passed straight to the upload model, and the FileResponse goes to uploadPicSuccess.
     */
    public void doUploadFile(String path) {
        addSubscription(uploadModel.doUploadFile(path), new ApiSubscriber<FileResponse>() {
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
     * Loads the stored item by id. The result goes to getEditDataSuccess.
     */
    public void doGetDataDetails(int id) {
        addSubscription(jingzhunModel.doGetDataDetails(id), new ApiSubscriber<EditDataResponse>() {
            @Override
            public void onNext(EditDataResponse dataDetailsResponse) {
                getV().getEditDataSuccess(dataDetailsResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The items travel in list, and the source slot is sent as an empty string. This is the
     * reverse of the share edit. The result goes to isPublish, not publishSuccess.
     */
    public void doEditPublish(int id, String description, String shareImage, String title, int isSynchronousEnterprise, List<ContentBean> list, int status) {
        addSubscription(jingzhunModel.doEditPublish(id, title, description, shareImage, isSynchronousEnterprise, list, "", status), new ApiSubscriber<WordPicReponse>() {
            @Override
            public void onNext(WordPicReponse wordPicReponse) {
                getV().isPublish(wordPicReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
