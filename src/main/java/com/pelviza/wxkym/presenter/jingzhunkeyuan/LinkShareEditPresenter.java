package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.LinkShareResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.UploadModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads covers and creates or edits link shares and item-list posts for LinkShareEditActivity.
 */
public class LinkShareEditPresenter extends BasePresent<LinkShareEditActivity> {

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
     * Creates a link share. The view's publishSuccess must accept LinkShareResponse here and
     * WordPicReponse in the edit below.
     */
    public void doPublishLinkShare(String source, String title, String description, String shareImage, int isSynchronousEnterprise, int status) {
        addSubscription(jingzhunModel.doPublishLinkShare(source, title, description, shareImage, isSynchronousEnterprise, status), new ApiSubscriber<LinkShareResponse>() {
            @Override
            public void onNext(LinkShareResponse linkShareResponse) {
                getV().publishSuccess(linkShareResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * This overload differs from the one below only in its sixth parameter, String or List. A
     * literal null there will not compile as ambiguous, so cast it. Items go as a new empty list.
     */
    public void doEditPublish(int id, String title, String description, String shareImage, int isSynchronousEnterprise, String source, int status) {
        addSubscription(jingzhunModel.doEditPublish(id, title, description, shareImage, isSynchronousEnterprise, new ArrayList<ContentBean>(), source, status), new ApiSubscriber<WordPicReponse>() {
            @Override
            public void onNext(WordPicReponse wordPicReponse) {
                getV().publishSuccess(wordPicReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Same request as in the other edit screens. The result goes to isHasAuthority without a doOut
     * call.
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
     * Creates an item-list post. contentBeanList is passed unchanged, and the result goes to
     * isPublish rather than publishSuccess.
     */
    public void doPublish(String title, String description, String shareImage, int isSynchronousEnterprise, List<ContentBean> contentBeanList, int status) {
        addSubscription(jingzhunModel.doPublish(title, description, shareImage, isSynchronousEnterprise, contentBeanList, status), new ApiSubscriber<WordPicReponse>() {
            @Override
            public void onNext(WordPicReponse wordPicReponse) {
                getV().isPublish(wordPicReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The list overload sends an empty source and reports through isPublish, while the String
     * overload above reports through publishSuccess.
     */
    public void doEditPublish(int id, String title, String description, String shareImage, int isSynchronousEnterprise, List<ContentBean> contentBeanList, int status) {
        addSubscription(jingzhunModel.doEditPublish(id, title, description, shareImage, isSynchronousEnterprise, contentBeanList, "", status), new ApiSubscriber<WordPicReponse>() {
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
