/*
 * Shows and edits the signed-in user's profile through InfoEditPresenter, with the public setters
 * filling each row and the onUpload methods reporting uploads. Text fields are changed on separate
 * screens. Images are picked here and handed to the presenter by local path. The chat-app row
 * sends an auth request whose answer comes back through EventBus. Two pieces of state link these
 * paths: wechatBind, refreshed by every profile load, and isBinding, set before the auth request
 * and consumed by the first event that arrives.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.ThirdLoginEvent;
import com.pelviza.wxkym.presenter.me.InfoEditPresenter;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Profile editing, opened from the me tab's avatar. Every field comes from getUsetInfo, which runs
 * on each resume, so what the nickname, signature, sex and phone screens save shows on return.
 * Avatar and QR code are picked with PictureSelector and uploaded; the chat app is bound through
 * its auth code, which WXEntryActivity posts as a ThirdLoginEvent.
 */
public class InfoEditActivity extends BaseActivity<InfoEditPresenter> {
    /**
     * Request codes passed to PictureSelector; onActivityResult tells the two pickers apart by
     * them, so they must differ from any other request this activity starts.
     */
    private static final int REQUEST_AVATER = 101;
    private static final int REQUEST_QRCODE = 102;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avater)
    ImageView ivAvater;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    private IWXAPI api;
    /**
     * 1 once the account is bound to the chat app; the binding row then does nothing.
     */
    private int wechatBind;
    /**
     * Set when this screen asks the chat app for a code. Other screens post ThirdLoginEvent too
     * (sign-in, the team list's refresh), so only an answer to this screen's request binds.
     */
    private boolean isBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_edit;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("编辑资料");
        // Registered here and unregistered in onDestroy, so events arrive for the activity's whole
        // life, including while another screen is on top of it.
        EventBus.getDefault().register(this);
        // The app id is registered with the chat app's SDK here, before onViewClicked can send any
        // auth request.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public InfoEditPresenter newP() {
        return new InfoEditPresenter();
    }

    /**
     * The first load runs here too, since onResume follows onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getP().getUsetInfo();
    }

    @OnClick({R.id.tv_back, R.id.ll_avater, R.id.ll_nick, R.id.ll_signature, R.id.ll_sex, R.id.ll_phone, R.id.ll_qrcode, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_avater:
                pickImage(REQUEST_AVATER);
                break;
            case R.id.ll_nick:
                startActivity(new Intent(this, EditNicknameActivity.class));
                break;
            case R.id.ll_signature:
                startActivity(new Intent(this, EditQianmingActivity.class));
                break;
            case R.id.ll_sex:
                startActivity(new Intent(this, SetSexActivity.class));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(this, BindInfoPhoneActivity.class));
                break;
            case R.id.ll_qrcode:
                pickImage(REQUEST_QRCODE);
                break;
            case R.id.ll_wechat:
                // Already bound: the tap is ignored without a toast.
                if (wechatBind == 1) {
                    return;
                }
                if (!api.isWXAppInstalled()) {
                    ToastUtil.showToast(this, "请先安装微信");
                    return;
                }
                // Set before the request goes out; onGetMessage clears it on the first event it
                // accepts, and a second tap before the answer simply sets it again.
                isBinding = true;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_bind";
                api.sendReq(req);
                break;
        }
    }

    private void pickImage(int requestCode) {
        // maxSelectNum(1) caps the multiple-selection mode at one image, so onActivityResult only
        // ever needs index 0.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .previewEggs(true)
                .forResult(requestCode);
    }

    /**
     * The picked file is uploaded at once; the presenter then saves the returned URL to the
     * profile and answers through onUploadAvater or onUploadQrCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes fall through untouched.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_AVATER || requestCode == REQUEST_QRCODE)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Return before the loading dialog is shown, because only the upload callbacks dismiss
            // it.
            if (selectList.isEmpty()) {
                return;
            }
            showLoadingDialog();
            if (requestCode == REQUEST_AVATER) {
                // Only the first pick is used; its local path goes to the presenter for upload.
                getP().upLoadAvater(selectList.get(0).getPath());
            } else {
                getP().upLoadQrCode(selectList.get(0).getPath());
            }
        }
    }

    /**
     * The chat app's answer to the binding request; the presenter reloads the profile on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ThirdLoginEvent event) {
        // The flag is cleared before the presenter call, so a duplicate event for the same request
        // is dropped.
        if (!isBinding) {
            return;
        }
        isBinding = false;
        getP().bindWeChat(event.getCode());
    }

    public void setAvater(String url) {
        PicUtils.loadCircleImage(this, url, R.mipmap.default_head, R.mipmap.default_head, ivAvater);
    }

    /**
     * 1 is male and 2 female, the values SetSexActivity saves; anything else is not set yet.
     */
    public void setSex(int sex) {
        if (sex == 1) {
            tvSex.setText("男");
        } else if (sex == 2) {
            tvSex.setText("女");
        } else {
            tvSex.setText("未设置");
        }
    }

    public void setNick(String nick) {
        tvNick.setText(nick);
    }

    public void setSignature(String signature) {
        tvSignature.setText(signature);
    }

    public void setPhone(String phone) {
        // Null and empty both read as not bound, so a phone cleared on the server looks the same
        // as one never set.
        if (phone == null || phone.equals("")) {
            tvPhone.setText("未绑定");
        } else {
            tvPhone.setText(phone);
        }
    }

    public void setQrCode(String url) {
        PicUtils.loadImage(this, url, 0, 0, ivQrcode);
    }

    public void setLabel(String label) {
        tvLabel.setText(label);
    }

    public void setWeChat(int bind) {
        // Stored as well as shown because the chat-app row in onViewClicked reads it; any value
        // other than 1 counts as unbound.
        wechatBind = bind;
        tvWechat.setText(bind == 1 ? "已绑定" : "未绑定");
    }

    public void onUploadAvater(boolean isSuccess, String url) {
        // The dialog from onActivityResult is dismissed on both outcomes; on success the new URL
        // is drawn at once, without waiting for the next profile load.
        disarmLoadingDialog();
        if (isSuccess) {
            setAvater(url);
            ToastUtil.showToast(this, getString(R.string.baochun_chengon));
        } else {
            ToastUtil.showToast(this, getString(R.string.baochun_shibai));
        }
    }

    /**
     * Same handling as onUploadAvater, for the QR code image.
     */
    public void onUploadQrCode(boolean isSuccess, String url) {
        disarmLoadingDialog();
        if (isSuccess) {
            setQrCode(url);
            ToastUtil.showToast(this, getString(R.string.baochun_chengon));
        } else {
            ToastUtil.showToast(this, getString(R.string.baochun_shibai));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it EventBus would keep the destroyed
        // activity reachable.
        EventBus.getDefault().unregister(this);
    }
}
