/*
 * Works as a small step machine. publish() looks at the cached urls to decide whether to upload
 * the qr code, upload the logo, or send the card. uploadPicSuccess stores each returned url and
 * calls publish() again, so one tap runs up to three requests in a row behind a single loading
 * dialog. A failure at any step closes the dialog but keeps the urls already received, so the next
 * tap resumes where the chain stopped.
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
import com.pelviza.wxkym.presenter.wechatkeyuan.UploadMingpianPresenter;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;

import java.util.List;

/**
 * 发布名片: publishes the user's personal card (card type 1). The qr code and the optional logo
 * are picked from the album and uploaded one after the other, then the card is published with
 * their urls. The server keeps one card per user and type, so publishing again replaces it.
 */
public class UploadMingpianActivity extends BaseActivity<UploadMingpianPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;

    /**
     * Two request codes let onActivityResult tell which picture an album result belongs to.
     */
    private static final int REQUEST_CODE_QRCODE = 23;
    private static final int REQUEST_CODE_LOGO = 24;
    /**
     * Local paths of the picked pictures, "" until picked.
     */
    private String codePath = "";
    private String logoPath = "";
    /**
     * Urls of the uploaded pictures. "" means the picture still has to be uploaded; a new pick
     * clears it.
     */
    private String codeUrl = "";
    /**
     * Also sent unchanged as "" when no logo was picked.
     */
    private String logoUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_mingpian;
    }

    @Override
    public UploadMingpianPresenter newP() {
        return new UploadMingpianPresenter();
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("发布名片");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_back, R.id.iv_code, R.id.iv_logo, R.id.btn_publish})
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
            case R.id.iv_logo:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(REQUEST_CODE_LOGO);
                break;
            case R.id.btn_publish:
                // The qr code, wechat number and region are required; name, logo and introduction
                // may be empty.
                if (codePath.equals("")) {
                    ToastUtil.showToast(this, "请上传微信二维码");
                    return;
                }
                if (etWechat.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入微信号");
                    return;
                }
                if (etRegion.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入所在地区");
                    return;
                }
                // The loading dialog stays up through the uploads until publishSuccess.
                showLoadingDialog();
                publish();
                break;
        }
    }

    /**
     * The next step of a publish: upload the qr code, then the logo if one was picked, then
     * publish. Each upload reply calls this again.
     */
    private void publish() {
        // Example: code and logo picked, nothing uploaded. The first call uploads the code, its
        // reply sets codeUrl and calls again, the second call uploads the logo, and the third call
        // publishes.
        if (codeUrl.equals("")) {
            getP().doUploadFile(codePath);
        } else if (!logoPath.equals("") && logoUrl.equals("")) {
            getP().doUploadFile(logoPath);
        } else {
            // The model reads the arguments as qrcode, name, logo, wechatNo, introduction and
            // region, in this order.
            getP().doPublishInfo(1, codeUrl, etName.getText().toString(), logoUrl,
                    etWechat.getText().toString(), etIntroduction.getText().toString(),
                    etRegion.getText().toString());
        }
    }

    /**
     * The qr code is uploaded first, so the first url goes to it and the next to the logo.
     */
    public void uploadPicSuccess(FileResponse fileResponse) {
        if (fileResponse.getCode() == 200) {
            // Only one upload is ever in flight, so while codeUrl is still "" the reply can only
            // be the qr code's.
            if (codeUrl.equals("")) {
                codeUrl = fileResponse.getData().getUrl();
            } else {
                logoUrl = fileResponse.getData().getUrl();
            }
            publish();
        } else {
            // No later step runs, so the dialog is closed here; urls stored earlier are kept for
            // the next tap.
            disarmLoadingDialog();
            ToastUtil.showToast(this, fileResponse.getMessage());
        }
    }

    /**
     * Reached only from the last step of publish(). On failure both urls stay cached, so a retry
     * sends the card again without uploading.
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
        // A cancelled pick returns early and keeps the earlier pictures of both kinds.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : selectList) {
            // The request code picks both the preview view and which path/url pair gets replaced.
            if (requestCode == REQUEST_CODE_QRCODE) {
                PicUtils.loadRoundedCornersImage(this, media.getPath(), R.drawable.banner_default, R.drawable.banner_default, ivCode, 6);
                codePath = media.getPath();
                // Example: both pictures uploaded, then a new qr code picked. codeUrl becomes "",
                // so the next publish uploads only the code and reuses logoUrl.
                codeUrl = "";
            } else if (requestCode == REQUEST_CODE_LOGO) {
                PicUtils.loadRoundedCornersImage(this, media.getPath(), R.drawable.banner_default, R.drawable.banner_default, ivLogo, 6);
                logoPath = media.getPath();
                logoUrl = "";
            }
        }
    }
}
