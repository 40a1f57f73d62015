/*
 * Turns a picked qr code and typed text into a published group in two network steps, with the
 * presenter calling back into this activity. onViewClicked checks the form and shows the loading
 * dialog. It then either uploads first, in which case uploadPicSuccess stores the url and
 * continues to publish(), or calls publish() directly when a url is already held. Every path ends
 * by closing the dialog, either in publishSuccess or in the failure branch of uploadPicSuccess.
 * codeUrl outlives a failed publish, so a retry skips the upload unless a new picture was picked.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.presenter.wechatkeyuan.UploadInfoPresenter;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;

import java.util.List;

/**
 * 发布微信群: publishes the user's group (card type 2). The group's qr code is picked from the
 * album and uploaded, then the group is published with its url. The server keeps one group per
 * user, so publishing again replaces it.
 */
public class UploadInfoActivity extends BaseActivity<UploadInfoPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.et_wechat)
    EditText etWechat;

    /**
     * Ties the album result back to onActivityResult; results with any other request code are
     * ignored.
     */
    private static final int REQUEST_CODE_QRCODE = 23;
    /**
     * Local path of the picked qr code, "" until picked.
     */
    private String codePath = "";
    /**
     * Url of the uploaded qr code. "" means it still has to be uploaded; a new pick clears it.
     */
    private String codeUrl = "";

    /**
     * The layout has to contain every id that UploadInfoActivity_ViewBinding requires.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_info;
    }

    @Override
    public UploadInfoPresenter newP() {
        return new UploadInfoPresenter();
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("发布微信群");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Only the qr code and the introduction are checked; an empty wechat field is sent as "".
     */
    @OnClick({R.id.tv_back, R.id.iv_code, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_code:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(REQUEST_CODE_QRCODE);
                break;
            case R.id.btn_publish:
                // Tests codePath rather than codeUrl, so a picture that is picked but not yet
                // uploaded passes.
                if (codePath.equals("")) {
                    ToastUtil.showToast(this, "请上传群二维码");
                    return;
                }
                if (etIntroduction.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入群介绍");
                    return;
                }
                // The loading dialog stays up through the upload until publishSuccess.
                showLoadingDialog();
                // Example: pick, upload succeeds, publish fails; on the next tap codeUrl is set,
                // so the request goes straight to publish().
                if (codeUrl.equals("")) {
                    getP().doUploadFile(codePath);
                } else {
                    publish();
                }
                break;
        }
    }

    /**
     * The model reads the arguments as qrcode, wechatNo and introduction, in this order.
     */
    private void publish() {
        // The text fields are read when the request is sent, not when the button was tapped.
        getP().doPublishInfo(2, codeUrl, etWechat.getText().toString(), etIntroduction.getText().toString());
    }

    /**
     * Called by the presenter after doUploadFile. On a non-200 code no publish follows, so the
     * dialog is closed here.
     */
    public void uploadPicSuccess(FileResponse fileResponse) {
        if (fileResponse.getCode() == 200) {
            // Kept so a later retry can reuse it.
            codeUrl = fileResponse.getData().getUrl();
            publish();
        } else {
            disarmLoadingDialog();
            ToastUtil.showToast(this, fileResponse.getMessage());
        }
    }

    /**
     * The dialog is closed on either outcome; on failure the form and codeUrl stay as they were
     * for another try.
     */
    public void publishSuccess(BaseBean bean) {
        disarmLoadingDialog();
        if (bean.getCode() == 200) {
            ToastUtil.showToast(this, "发布成功");
            finish();
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous picture, path and url untouched.
        if (requestCode == REQUEST_CODE_QRCODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) limits this loop to one pass; with more items the last one would
            // win.
            for (LocalMedia media : selectList) {
                PicUtils.loadRoundedCornersImage(this, media.getPath(), R.drawable.banner_default, R.drawable.banner_default, ivCode, 6);
                codePath = media.getPath();
                // The new picture has not been uploaded yet, so the old url must not be sent with
                // it.
                codeUrl = "";
            }
        }
    }
}
