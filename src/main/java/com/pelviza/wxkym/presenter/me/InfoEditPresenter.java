/*
 * Loads the user's profile into InfoEditActivity, uploads a new avatar or QR-code image and saves
 * its URL to the profile, and binds WeChat. Each upload is two requests in sequence:
 * UploadModelImp stores the file, then UserModelImp.editUserInfo records the returned URL, which
 * is kept in a field so the later callbacks can report it. A successful WeChat bind is followed by
 * a full profile reload through getUsetInfo.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.net.model.imp.UploadModelImp;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.InfoEditActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class InfoEditPresenter extends BasePresent<InfoEditActivity> {

    /**
     * The avatar upload's URL, and qrUrl the QR code upload's, so overlapping uploads each report
     * their own. Before an upload succeeds it is null, so failure callbacks may report null.
     */
    private String url;
    private String qrUrl;

    /**
     * Each setter receives one field of userInfoResponse.getData(); all eight are pushed on every
     * call, so a reload after a change refreshes the whole screen.
     */
    public void getUsetInfo(){
        addSubscription(new UserModelImp().doGetUserInfo(), new ApiSubscriber<UserInfoResponse>() {
            @Override
            public void onNext(UserInfoResponse userInfoResponse) {
                getV().setAvater(userInfoResponse.getData().getHeadimgurl());
                getV().setSex(userInfoResponse.getData().getSex());
                getV().setNick(userInfoResponse.getData().getNickname());
                getV().setSignature(userInfoResponse.getData().getSignature());
                getV().setPhone(userInfoResponse.getData().getPhone());
                getV().setQrCode(userInfoResponse.getData().getQrcode());
                getV().setLabel(userInfoResponse.getData().getLabel());

                getV().setWeChat(userInfoResponse.getData().getWechatBind());

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }


    public void upLoadAvater(String path) {
        // map, not flatMap, turns the upload reply into an unsubscribed Flowable for the edit
        // request, so the outer subscriber receives that Flowable and has to subscribe to it
        // itself in onNext.
        addSubscription(new UploadModelImp().doUploadFile(path).map(new Function<FileResponse, Flowable<BaseBean>>() {
            @Override
            public Flowable<BaseBean> apply(FileResponse fileResponse) throws Exception {
                // The URL is stored before the edit request is built so the later callbacks, which
                // have no access to fileResponse, can pass it to the view.
                url = fileResponse.getData().getUrl();
                // The avatar URL takes the first of editUserInfo's eight slots.
                return new UserModelImp().editUserInfo(url, null, -1, null, null, null, null, null);
            }
        }), new ApiSubscriber<Flowable<BaseBean>>() {
            @Override
            protected void onFail(NetError error) {
                // Reached when the upload or the mapping step fails, so the edit request never
                // starts.
                getV().onUploadAvater(false, url);
            }

            @Override
            public void onNext(Flowable<BaseBean> baseBeanFlowable) {
                // The inner edit request is also registered through addSubscription;
                // onUploadAvater(true, url) fires only once the profile edit has returned.
                addSubscription(baseBeanFlowable, new ApiSubscriber<BaseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onUploadAvater(false, url);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        getV().onUploadAvater(true, url);
                    }
                });
            }
        });
    }

    public void bindWeChat(String code) {
        addSubscription(new UserModelImp().bindWeChat(code), new ApiSubscriber<BaseBean>() {


            @Override
            public void onNext(BaseBean baseBean) {
                // A successful bind reloads the full profile, which is how the view receives the
                // new WeChat bind state through setWeChat.
                getUsetInfo();
            }

            @Override
            protected void onFail(NetError error) {
            }

        });
    }
    public void upLoadQrCode(String path) {
        addSubscription(new UploadModelImp().doUploadFile(path).map(new Function<FileResponse, Flowable<BaseBean>>() {
            @Override
            public Flowable<BaseBean> apply(FileResponse fileResponse) throws Exception {
                qrUrl = fileResponse.getData().getUrl();
                // The QR URL goes in the eighth slot; otherwise this flow mirrors upLoadAvater,
                // with qrUrl in place of url.
                return new UserModelImp().editUserInfo(null, null, -1, null, null, null, null,qrUrl);
            }
        }), new ApiSubscriber<Flowable<BaseBean>>() {
            @Override
            protected void onFail(NetError error) {
                getV().onUploadQrCode(false, qrUrl);
            }

            @Override
            public void onNext(Flowable<BaseBean> baseBeanFlowable) {
                addSubscription(baseBeanFlowable, new ApiSubscriber<BaseBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onUploadQrCode(false, qrUrl);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        getV().onUploadQrCode(true, qrUrl);
                    }
                });
            }
        });
    }

}
