/*
 * Lets the user fill in a title, description and cover picture, then publishes them as a new or
 * edited share of one of two kinds: a link share or a picture-and-text share. Launch extras choose
 * the kind (TYPE 1 is link, any other value uses the BEAN list) and the record (ID 0 creates,
 * otherwise edits), and they prefill the form. A publish tap checks the form and asks the
 * presenter for release rights. isHasAuthority then either starts uploadPic, when only a local
 * picture exists, or calls a publish method directly. uploadPicSuccess resumes the publish with
 * the returned URL. The result handlers show a success or share dialog and update the saved flag
 * in preferences, and their dialog buttons post CloseEvent, which this screen also receives to
 * finish itself.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.event.CloseEvent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.LinkShareResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.LinkShareEditPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.PublishSuccessDialog;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkShareEditActivity extends BaseActivity<LinkShareEditPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_tongbu)
    ImageView btnTongbu;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Toggle state, set to 0 or 1 by the toggle button; drives the yes/no icon and is sent with
     * every publish and edit call.
     */
    private int isSynchronousEnterprise = 0;
    /**
     * Link address from the LINK extra; read only when type is 1 and sent only with link publish
     * or edit calls.
     */
    private String linkStr = "";
    /**
     * Local path of a picture picked in this session; the picture is uploaded before publishing
     * whenever image is empty.
     */
    private String picUrl = "";
    /**
     * Hold the unescaped and stripped extras; after initView, every publish reads the form fields
     * instead of these.
     */
    private String title = "";
    private String des = "";
    /**
     * 1 selects the link path, which sends linkStr; any other value selects the picture-and-text
     * path, which sends beans.
     */
    private int type = 0;
    /**
     * Record id from the ID extra; 0 creates a new share, anything else edits that record.
     */
    private int id = 0;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Set by whichever publish button was tapped: true makes the result handlers open the share
     * dialog, false the success dialog.
     */
    private boolean isShare = false;
    /**
     * Remote cover URL, from the IMAGE extra or from an upload; empty means the picked local
     * picture still has to be uploaded.
     */
    private String image="";
    /**
     * Content items from the BEAN extra; read and sent only when type is not 1.
     */
    private List<ContentBean> beans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_share_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Registered first, so a CloseEvent posted while this screen is open finishes it.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("ID", 0);
        type = getIntent().getIntExtra("TYPE", 0);
        // The link and the content list are exclusive: a link share never reads BEAN, and a
        // picture-and-text share never reads LINK.
        if (type == 1) {
            linkStr = getIntent().getStringExtra("LINK");
        } else {
            beans=getIntent().getParcelableArrayListExtra("BEAN");
        }
        image=getIntent().getStringExtra("IMAGE");
        title = getIntent().getStringExtra("TITLE");
        des = getIntent().getStringExtra("CONTENT");
        isSynchronousEnterprise = getIntent().getIntExtra("ISTONG", 0);
        onShowToolbar();
        onShowContent();
        if (type == 1) {
            tvTitle.setText("链接分享");
        } else {
            tvTitle.setText("图文分享");
        }
        // Missing TITLE or CONTENT extras become "". Text is unescaped before stripping so encoded
        // tags are removed too. For example, "&lt;b&gt;Hi you&lt;/b&gt;" becomes "<b>Hi you</b>"
        // and then "Hiyou".
        if (title != null) {
            title = StripHT(StringEscapeUtils.unescapeHtml4(title));
            etLink.setText(title);
        } else {
            title = "";
        }
        if (des != null) {
            des = StripHT(StringEscapeUtils.unescapeHtml4(des));
            etDes.setText(des);
        } else {
            des = "";
        }
        // A non-empty IMAGE extra counts as an already uploaded cover. It is shown and the add
        // icon is hidden, so publishing can skip the upload.
        if (image != null && !image.equals("")) {
            PicUtils.loadRoundedCornersImage(this, image, R.drawable.banner_default, R.drawable.banner_default, ivFengmian, 6);
            ivAdd.setVisibility(View.GONE);
        } else {
            image = "";
        }
        // Any value other than 1 shows the off state; the first toggle tap then sets the field to
        // 0, because only exactly 0 turns it on.
        if (isSynchronousEnterprise == 1) {
            btnTongbu.setImageResource(R.mipmap.btn_yes);
            tvHint.setText("是");
        } else {
            btnTongbu.setImageResource(R.mipmap.btn_no);
            tvHint.setText("否");
        }
    }


    /**
     * Finishes on any CloseEvent, including the ones this screen posts from its own result
     * dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CloseEvent event) {
        finish();
    }

    // Removes all whitespace and HTML tags
    private String StripHT(String strHtml) {
        // Whitespace goes first, then tags, so "<p>a b</p>\n" becomes "<p>ab</p>" and then "ab".
        return strHtml.replaceAll("\\s*|\t|\r|\n", "").replaceAll("<[^>]*>", "");
    }


    @Override
    public LinkShareEditPresenter newP() {
        return new LinkShareEditPresenter();
    }

    @OnClick({R.id.btn_back, R.id.btn_clear, R.id.btn_publish, R.id.iv_fengmian, R.id.btn_tongbu,
            R.id.btn_publish1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                etDes.setText("");
                break;
            // Both publish buttons run the same checks in order: title, description, then a cover
            // that is either freshly picked or already uploaded. The first one that fails shows a
            // toast and stops.
            case R.id.btn_publish:
                if (etLink.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入标题");
                    return;
                }
                if (etDes.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入描述");
                    return;
                }
                if (picUrl.equals("") && image.equals("")) {
                    ToastUtil.showToast(this, "请选择图片");
                    return;
                }
                // The loading dialog shown here is dismissed in isHasAuthority, where the publish
                // continues.
                getP().isHasAuthorityRelease();
                isShare = true;
                showLoadingDialog();
                break;
            case R.id.btn_publish1:

                if (etLink.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入标题");
                    return;
                }
                if (etDes.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入描述");
                    return;
                }
                if (picUrl.equals("") && image.equals("")) {
                    ToastUtil.showToast(this, "请选择图片");
                    return;
                }
                getP().isHasAuthorityRelease();
                // Same as btn_publish, except that a successful result later shows the success
                // dialog rather than the share dialog.
                isShare = false;
                showLoadingDialog();
                break;
            case R.id.btn_tongbu:
                if (isSynchronousEnterprise == 0) {
                    btnTongbu.setImageResource(R.mipmap.btn_yes);
                    tvHint.setText("是");
                    isSynchronousEnterprise = 1;
                } else {
                    btnTongbu.setImageResource(R.mipmap.btn_no);
                    tvHint.setText("否");
                    isSynchronousEnterprise = 0;
                }
                break;
            case R.id.iv_fengmian:
                // Opens a one-image gallery pick with compression; the choice returns through
                // onActivityResult under REQUEST_CODE_CHOOSE.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.btn_back:
                // A stored IS_SAVE of "1" means unsaved edits, so leaving asks for confirmation.
                // The result handlers set it to "2", and a missing value reads as "", so the
                // screen closes at once.
                if (((String) SPUtil.get(this, Constants.IS_SAVE, "")).equals("1")) {
                    final CommonHintDialog commonHintDialog = new CommonHintDialog(this, "编辑的信息还未保存，确定离开此页");
                    commonHintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                        @Override
                        public void comfirm() {
                            commonHintDialog.dismiss();
                            finish();
                        }
                    });
                    commonHintDialog.show();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Continues a publish tap once the release-right check returns. It dismisses the earlier
     * loading dialog and, on code 200, shows a new one. It then either uploads the local picture,
     * when image is empty, or publishes with the existing URL. Any other code opens a dialog whose
     * open button leads to the purchase screen.
     */
    public void isHasAuthority(BaseBean baseBean) {
        disarmLoadingDialog();
        if (baseBean.getCode() == 200) {
            showLoadingDialog();
            if (type == 1) {
                // An empty image means the cover exists only as the local file in picUrl;
                // uploadPicSuccess carries the publish on from there.
                if (image.equals("")) {
                    getP().uploadPic(picUrl);
                } else {
                    // With id 0 a new link share is published; any other id edits that record, and
                    // the link is passed along.
                    if (id == 0) {
                        getP().doPublishLinkShare(linkStr, etLink.getText().toString(), etDes.getText().toString(),
                                image, isSynchronousEnterprise, 1);
                    } else {
                        getP().doEditPublish(id, etLink.getText().toString(), etDes.getText().toString(), image,
                                isSynchronousEnterprise, linkStr, 1);
                    }
                }
            } else {
                // The same choice for the picture-and-text path, which sends beans instead of the
                // link.
                if (image.equals("")) {
                    getP().uploadPic(picUrl);
                } else {
                    if (id == 0) {
                        getP().doPublish(etLink.getText().toString(), etDes.getText().toString(), image,
                                isSynchronousEnterprise, beans, 1);
                    } else {
                        getP().doEditPublish(id, etLink.getText().toString(), etDes.getText().toString(), image,
                                isSynchronousEnterprise, beans, 1);
                    }
                }
            }
        } else {
            TishiDialog dialog = new TishiDialog(this, "您还未开通精准客源会员,开通会员即可发布分享", false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                }

                @Override
                public void onOpen() {
                    Intent intent = new Intent(LinkShareEditActivity.this, BuyToolsActivity.class);
                    // The purchase screen is opened with TYPE 2.
                    intent.putExtra("TYPE", 2);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) limits this to one item; with several items, the last one would set
            // the preview and picUrl.
            for (LocalMedia media : selectList) {
                PicUtils.loadRoundedCornersImage(this, media.getPath(), R.drawable.banner_default, R.drawable.banner_default, ivFengmian, 6);
                ivAdd.setVisibility(View.GONE);
                picUrl = media.getPath();
                // Clearing image makes the next publish upload picUrl. For example, an edit that
                // arrived with an IMAGE URL and then got a new picture goes through uploadPic
                // instead of reusing the old URL.
                image="";
            }
        }
    }

    /**
     * Resumes a publish after the cover upload. On code 200 it shows the loading dialog again and
     * stores the returned URL in image, so the share dialog uses it and a later publish tap skips
     * the upload. It then makes the same create-or-edit choice as isHasAuthority. Any other code
     * toasts the server message and leaves no loading dialog open.
     */
    public void uploadPicSuccess(FileResponse fileResponse) {
        disarmLoadingDialog();
        if (fileResponse.getCode() == 200) {
            showLoadingDialog();
            image=fileResponse.getData().getUrl();
            if (type == 1) {
                if (id == 0) {
                    getP().doPublishLinkShare(linkStr, etLink.getText().toString(), etDes.getText().toString(),
                            fileResponse.getData().getUrl(), isSynchronousEnterprise, 1);
                } else {
                    getP().doEditPublish(id, etLink.getText().toString(), etDes.getText().toString(),
                            fileResponse.getData().getUrl(), isSynchronousEnterprise, linkStr, 1);
                }
            } else {
                if (id == 0) {
                    getP().doPublish(etLink.getText().toString(), etDes.getText().toString(),
                            image, isSynchronousEnterprise, beans, 1);
                } else {
                    getP().doEditPublish(id, etLink.getText().toString(), etDes.getText().toString(),
                            image, isSynchronousEnterprise, beans, 1);
                }
            }
        } else {
            ToastUtil.showToast(this, fileResponse.getMessage());
        }
    }

    /**
     * Handles a WordPicReponse publish result. On code 200, isShare chooses between the success
     * dialog and the share dialog, and IS_SAVE becomes "2" so leaving no longer asks for
     * confirmation. Any other code only toasts the server message.
     */
    public void publishSuccess(final WordPicReponse linkShareResponse) {
        disarmLoadingDialog();
        if (linkShareResponse.getCode() == 200) {
            if (!isShare) {
                final PublishSuccessDialog dialog = new PublishSuccessDialog(this);
                dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                    @Override
                    public void onOpen() {
                        // This button opens the data screen with TYPE 1, then posts CloseEvent and
                        // finishes.
                        Intent intent = new Intent(LinkShareEditActivity.this, DataActivity.class);
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                        dialog.dismiss();
                        EventBus.getDefault().post(new CloseEvent());
                        finish();

                    }
                });
                dialog.show();
            } else {
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        // The share sends the URL from the response together with the current form
                        // text and cover. The trailing 0 or 1 is the only difference between the
                        // two share buttons, and each one then closes the screen.
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, linkShareResponse.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 0);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, linkShareResponse.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 1);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }
                });
                shareDialog.show();
            }
            SPUtil.put(this, Constants.IS_SAVE, "2");
            ToastUtil.showToast(this, "保存成功");
        } else {
            ToastUtil.showToast(this, linkShareResponse.getMessage());
        }
    }

    /**
     * Same flow as the WordPicReponse overload; Java picks this one by the argument type, and it
     * reads the share URL from the LinkShareResponse data.
     */
    public void publishSuccess(final LinkShareResponse linkShareResponse) {
        disarmLoadingDialog();
        if (linkShareResponse.getCode() == 200) {
            if (!isShare) {
                final PublishSuccessDialog dialog = new PublishSuccessDialog(this);
                dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                    @Override
                    public void onOpen() {
                        Intent intent = new Intent(LinkShareEditActivity.this, DataActivity.class);
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                        dialog.dismiss();
                        EventBus.getDefault().post(new CloseEvent());
                        finish();

                    }
                });
                dialog.show();
            } else {
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, linkShareResponse.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 0);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, linkShareResponse.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 1);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }
                });
                shareDialog.show();
            }
            SPUtil.put(this, Constants.IS_SAVE, "2");
            ToastUtil.showToast(this, "保存成功");
        } else {
            ToastUtil.showToast(this, linkShareResponse.getMessage());
        }
    }

    /**
     * Handles a WordPicReponse exactly as the publishSuccess overload does, under a separate name.
     */
    public void isPublish(final WordPicReponse baseBean) {
        disarmLoadingDialog();
        if (baseBean.getCode() == 200) {
            if (!isShare) {
                final PublishSuccessDialog dialog = new PublishSuccessDialog(this);
                dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                    @Override
                    public void onOpen() {
                        Intent intent = new Intent(LinkShareEditActivity.this, DataActivity.class);
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                        dialog.dismiss();
                        EventBus.getDefault().post(new CloseEvent());
                        finish();

                    }
                });
                dialog.show();
            } else {
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, baseBean.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 0);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(LinkShareEditActivity.this, baseBean.getData().getUrl(),
                                etLink.getText().toString(), etDes.getText().toString(), image, 1);
                        EventBus.getDefault().post(new CloseEvent());
                        finish();
                    }
                });
                shareDialog.show();
            }
            SPUtil.put(this, Constants.IS_SAVE, "2");
            ToastUtil.showToast(this, "保存成功");
        } else {
            ToastUtil.showToast(this, baseBean.getMessage());
        }
    }

    /**
     * Applies the same IS_SAVE check as the on-screen back button; the default back handling runs
     * only when no unsaved edits are flagged.
     */
    @Override
    public void onBackPressed() {
        if (((String) SPUtil.get(this, Constants.IS_SAVE, "")).equals("1")) {
            final CommonHintDialog commonHintDialog = new CommonHintDialog(this, "编辑的信息还未保存，确定离开此页");
            commonHintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                @Override
                public void comfirm() {
                    commonHintDialog.dismiss();
                    finish();
                }
            });
            commonHintDialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
