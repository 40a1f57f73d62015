package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.UploadModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EditShareActivity;

import java.util.ArrayList;

/**
 * Uploads a cover image, checks publish rights and saves edits for EditShareActivity.
 */
public class EditSharePresenter extends BasePresent<EditShareActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();
    private UploadModel uploadModel = UploadModelImp.getInstance();

    /**
     * path is passed straight to the upload model, and the FileResponse goes to uploadPicSuccess.
     */
    public void uploadPic(String path) {
        addSubscription(uploadModel.doUploadFile(path), new ApiSubscriber<FileResponse>() {
            @Override
            public void onNext(FileResponse fileResponse) {
                getV().uploadPicSuccess(fileResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The result goes to isHasAuthority, and no doOut call is made here.
     */
    public void isHasAuthorityRelease() {
        addSubscription(jingzhunModel.isHasAuthorityRelease(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseResponse) {
                getV().isHasAuthority(baseResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The item-list slot gets a new empty list on each call, and source carries the link. The
     * result goes to publishSuccess.
     */
    public void doEditPublish(int id, String title, String description, String shareImage, int isSynchronousEnterprise, String source, int status) {
        addSubscription(jingzhunModel.doEditPublish(id, title, description, shareImage, isSynchronousEnterprise, new ArrayList<>(), source, status), new ApiSubscriber<WordPicReponse>() {
            @Override
            public void onNext(WordPicReponse wordPicReponse) {
                getV().publishSuccess(wordPicReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
