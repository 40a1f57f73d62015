/*
 * Shows an already published link post for editing and publishes it again. initView fills the
 * title, description, cover and sync switch from Intent extras, and onViewClicked toggles the
 * switch, opens the image picker, or validates the form and starts publishing. Publishing runs as
 * a chain of presenter requests whose results arrive in isHasAuthority, uploadPicSuccess and
 * publishSuccess. Each callback hides the loading dialog and shows it again before the next
 * request. The iamge field is shared along the chain: it starts as the PICURL extra, becomes a
 * local path after a pick, and becomes the uploaded URL after upload.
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

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.CloseEvent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.EditSharePresenter;
import com.pelviza.wxkym.ui.dialog.PublishSuccessDialog;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class EditShareActivity extends BaseActivity<EditSharePresenter> {

    /**
     * Request code passed to the picker and checked in onActivityResult to recognise the picker's
     * result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_tongbu)
    ImageView btnTongbu;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    /**
     * Sync switch state, 1 for on and 0 for off; it is flipped by btn_tongbu and sent with the
     * publish request.
     */
    private int isSynchronousEnterprise = 0;
    /**
     * Link of the post, taken from the LINK extra; it is never edited here, only passed to
     * doEditPublish and to the next screen.
     */
    private String linkStr = "";

    private int id = 0;
    private String title = "";
    private String desc = "";
    /**
     * Cover image, holding the PICURL extra, then a local picker path, then the uploaded URL;
     * publishing requires it to be non-empty.
     */
    private String iamge = "";

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so a posted CloseEvent can finish this
        // screen while it exists.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("ID",0);
        title = getIntent().getStringExtra("TITLE");
        desc = getIntent().getStringExtra("DESC");
        iamge = getIntent().getStringExtra("PICURL");
        linkStr = getIntent().getStringExtra("LINK");
        isSynchronousEnterprise = getIntent().getIntExtra("ISTONG",0);

        onShowToolbar();
        onShowContent();
        tvTitle.setText("分享链接");
        // The TITLE extra goes into etLink, which the publish check and the request both treat as
        // the title.
        etLink.setText(title);
        etDes.setText(desc);
        PicUtils.loadRoundedCornersImage(this, iamge,R.drawable.banner_default, R.drawable.banner_default, ivFengmian,4);
        if(isSynchronousEnterprise == 1){
            btnTongbu.setImageResource(R.mipmap.btn_yes);
            tvHint.setText("是");
        }else{
            btnTongbu.setImageResource(R.mipmap.btn_no);
            tvHint.setText("否");
        }

        ivAdd.setVisibility(View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CloseEvent event) {
        finish();
    }

    @Override
    public EditSharePresenter newP() {
        return new EditSharePresenter();
    }


    @OnClick({R.id.btn_back, R.id.iv_fengmian, R.id.btn_tongbu, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tongbu:
                // Example: from 0 the button shows btn_yes with 是 and the state becomes 1; a
                // second tap returns it to btn_no, 否 and 0.
                if(isSynchronousEnterprise == 0){
                    btnTongbu.setImageResource(R.mipmap.btn_yes);
                    tvHint.setText("是");
                    isSynchronousEnterprise = 1;
                }else{
                    btnTongbu.setImageResource(R.mipmap.btn_no);
                    tvHint.setText("否");
                    isSynchronousEnterprise = 0;
                }
                break;
            case R.id.iv_fengmian:
                // The chosen image comes back through onActivityResult with REQUEST_CODE_CHOOSE;
                // maxSelectNum(1) limits the choice to one image.
                PictureSelector.create(EditShareActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)// 单选or多选
                        .previewImage(true)// 是否可预览图片
                        .compress(true)// 是否压缩
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                        .forResult(REQUEST_CODE_CHOOSE);

                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_publish:
                // The checks run in the order title, description, image; the first failure shows a
                // toast and returns before any request is sent.
                if(etLink.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入标题");
                    return;
                }
                if(etDes.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入描述");
                    return;
                }
                if(iamge.equals("")){
                    ToastUtil.showToast(this,"请选择图片");
                    return;
                }
                // The loading dialog stays up until isHasAuthority receives the permission result.
                getP().isHasAuthorityRelease();
                showLoadingDialog();
                break;
        }
    }

    /**
     * Code 200 lets the user publish; any other code shows a dialog saying the membership is not
     * opened, and nothing is sent.
     */
    public void isHasAuthority(BaseBean  bean) {
        disarmLoadingDialog();
        if (bean.getCode() == 200) {
            showLoadingDialog();
            if(!iamge.equals("")){
                // Whatever iamge holds, either the original URL or a picked local path, is
                // uploaded first; the publish request follows in uploadPicSuccess.
                getP().uploadPic(iamge);
            }else{
                getP().doEditPublish(id,etLink.getText().toString(),etDes.getText().toString(),iamge,isSynchronousEnterprise,linkStr,1);
            }
        } else {
            TishiDialog dialog2 = new TishiDialog(EditShareActivity.this,"您还未开通精准客源会员,开通会员即可发布图文",false);
            dialog2.show();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_share_edit;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // With one image allowed, the loop runs at most once; with several images, the last
            // path would end up in iamge.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                PicUtils.loadRoundedCornersImage(EditShareActivity.this, selectList.get(i).getPath(), R.drawable.banner_default, R.drawable.banner_default, ivFengmian,6);
                ivAdd.setVisibility(View.GONE);
                iamge = selectList.get(i).getPath();
            }
        }
    }


    public void uploadPicSuccess(FileResponse result) {
        disarmLoadingDialog();
        if (result.getCode() == 200) {
            showLoadingDialog();
            // Storing the uploaded URL in iamge lets publishSuccess pass the remote URL on to the
            // next screen.
            iamge = result.getData().getUrl();
            getP().doEditPublish(id,etLink.getText().toString(),etDes.getText().toString(),result.getData().getUrl(),isSynchronousEnterprise,linkStr,1);
        } else {
            ToastUtil.showToast(this, result.getMessage());
        }
    }

    /**
     * On code 200, shows a success dialog whose open button starts PublishArticleActivity with the
     * current texts, image and link; on any other code, shows the server message as a toast.
     */
    public void publishSuccess(WordPicReponse result) {
        disarmLoadingDialog();
        if (result.getCode() == 200) {
            PublishSuccessDialog dialog = new PublishSuccessDialog(EditShareActivity.this);
            dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                @Override
                public void onOpen() {

                    Intent intent = new Intent(EditShareActivity.this, PublishArticleActivity.class);
                    intent.putExtra("TITLE", etLink.getText().toString());
                    intent.putExtra("DES", etDes.getText().toString());
                    intent.putExtra("PICURL", iamge);
                    // The same linkStr is sent as both LINKURL and REALURL.
                    intent.putExtra("LINKURL", linkStr);
                    intent.putExtra("REALURL", linkStr);
                    startActivity(intent);
                }
            });
            dialog.show();
        } else {
            ToastUtil.showToast(this, result.getMessage());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the event bus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
