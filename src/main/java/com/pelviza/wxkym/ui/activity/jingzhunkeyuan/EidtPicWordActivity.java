/*
 * Lets the user build an ordered list of title, text, image and video items for a picture-and-text
 * post, preview it, and pass it on to the share-editing screen. It first loads any existing items
 * through the presenter. Title and text items are written in separate editor screens that post a
 * ContentBean back over EventBus. getMessage then appends that bean or replaces the item at POS,
 * so POS must be set before an editor is started. Images and videos are picked with
 * PictureSelector and uploaded through the presenter, and uploadPicSuccess appends the returned
 * URL as an item of the kind chosen when the picker was opened. A CloseEvent on the bus finishes
 * the page, and the IS_SAVE preference decides whether leaving asks for confirmation.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.event.CloseEvent;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.EidtPicWordPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.PicWordAdapter;
import com.pelviza.wxkym.ui.dialog.PublishSuccessDialog;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EidtPicWordActivity extends BaseActivity<EidtPicWordPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    private PicWordAdapter mAdapter;
    private ArrayList<ContentBean> contentBeans = new ArrayList<>();
    /**
     * Index of the item being edited in another screen, or -1 when the next ContentBean from the
     * bus is a new item to append.
     */
    private int POS = -1;
    /**
     * Request code given to the picker and checked in onActivityResult, so only the picker's
     * results are handled there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * type is 1 after opening the image picker and 2 after the video picker, and uploadPicSuccess
     * reads it to choose "image" or "video"; share holds the SHARE extra.
     */
    private int type = 1, share = 0;
    /**
     * Summary fields that are rebuilt on each save tap from the first title, image and content
     * items.
     */
    private String title = "", image = "", des = "";
    /**
     * ISTONG extra, passed unchanged to the share-editing screen.
     */
    private int isSynchronousEnterprise = 0;

    /**
     * Id of the record being edited, sent to the presenter, the preview and the save screen.
     */
    private int id = 0;

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("ID", 0);
        share = getIntent().getIntExtra("SHARE", 0);
        isSynchronousEnterprise = getIntent().getIntExtra("ISTONG", 0);
        // Registration must come before any editor posts back, or its ContentBean is not received;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvTitle.setText("编辑图文");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("预览");
        onShowToolbar();
        initRecycleView();
        getP().doGetDataDetails(id);
        // The id is cleared only after the detail request, so with SHARE 1 the existing items
        // still load but preview and save receive id 0.
        if (share == 1) {
            id = 0;
        }
        // flag the page as having unsaved edits
        SPUtil.put(this, Constants.IS_SAVE, "1");
    }

    /**
     * Any CloseEvent posted on the bus closes this page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CloseEvent event) {
        finish();
    }

    private void initRecycleView() {
        // The adapter is given contentBeans itself, so every change to the list here shows after a
        // notifyDataSetChanged call.
        mAdapter = new PicWordAdapter(this, contentBeans);
        mAdapter.setOnItemClickListener(new PicWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Only title and content items open an editor, and POS records which one the
                // returned bean replaces; taps on image and video items do nothing.
                if (contentBeans.get(pos).getContentType().equals("content")) {
                    Intent intent = new Intent(EidtPicWordActivity.this, EditTextActivity.class);
                    POS = pos;
                    intent.putExtra("CONTENT", contentBeans.get(pos).getContent());
                    startActivity(intent);
                } else if (contentBeans.get(pos).getContentType().equals("title")) {
                    Intent intent = new Intent(EidtPicWordActivity.this, EditTitleActivity.class);
                    POS = pos;
                    intent.putExtra("CONTENT", contentBeans.get(pos).getContent());
                    startActivity(intent);
                }

            }

            @Override
            public void onDeleteItem(int pos) {
                // Removing the item shifts every later item down by one index.
                contentBeans.remove(pos);
                mAdapter.notifyDataSetChanged();
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        rvView.scrollToPosition(contentBeans.size() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ContentBean bean) {
        if (POS == -1) {
            contentBeans.add(bean);
            mAdapter.notifyDataSetChanged();
        } else {
            contentBeans.remove(POS);
            contentBeans.add(POS, bean);
        }
        mAdapter.notifyDataSetChanged();
        rvView.scrollToPosition(contentBeans.size() - 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_picandword;
    }

    @Override
    public EidtPicWordPresenter newP() {
        return new EidtPicWordPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Handles all seven buttons bound by the view-binding class and decides the action from the
     * view id.
     */
    @OnClick({R.id.btn_Pic, R.id.btn_title, R.id.btn_word, R.id.btn_video, R.id.btn_save, R.id.tv_menu, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title:
                Intent intent1 = new Intent(this, EditTitleActivity.class);
                // POS -1 makes the returned title an appended item instead of a replacement for an
                // item edited earlier.
                POS = -1;
                intent1.putExtra("CONTENT", "");
                startActivity(intent1);
                break;
            case R.id.btn_word:
                Intent intent2 = new Intent(this, EditTextActivity.class);
                POS = -1;
                intent2.putExtra("CONTENT", "");
                startActivity(intent2);

                break;
            case R.id.btn_Pic:
                // Records image mode so the uploaded URL becomes an "image" item.
                type = 1;
                // maxSelectNum(1) limits the choice to one file, even though the selection mode
                // allows several.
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
            case R.id.btn_video:
                type = 2;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.btn_save:
                // Takes the first title, first image and first content item as summary fields,
                // found again from the current items on every tap.
                title = image = des = "";
                // The empty-string checks keep only the first match of each kind. For example,
                // items title A, content B, title C give title A, des B and image "".
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getContentType().equals("title") && title.equals("")) {
                        title = contentBeans.get(i).getContent();
                    }
                    if (contentBeans.get(i).getContentType().equals("image") && image.equals("")) {
                        image = contentBeans.get(i).getContent();

                    }
                    if (contentBeans.get(i).getContentType().equals("content") && des.equals("")) {
                        des = contentBeans.get(i).getContent();
                    }

                }
                // At least one title, image or content item is needed, so a list with only videos
                // is rejected.
                if (title.equals("") && image.equals("") && des.equals("")) {
                    ToastUtil.showToast(this, "请编辑图文");
                    return;
                }
                Intent intent3 = new Intent(this, LinkShareEditActivity.class);
                intent3.putExtra("TITLE", title);
                intent3.putExtra("CONTENT", des);
                intent3.putExtra("IMAGE", image);
                // This screen sends TYPE 2, while the link flow in LinkShareActivity sends 1.
                intent3.putExtra("TYPE", 2);
                intent3.putExtra("ID", id);
                // The whole item list travels in the intent, which works because ContentBean is
                // Parcelable, as the preview intent also needs.
                intent3.putExtra("BEAN", contentBeans);
                intent3.putExtra("ISTONG", isSynchronousEnterprise);
                startActivity(intent3);
                break;
            case R.id.back:
                // IS_SAVE is set to "1" in initView, so while it stays "1" leaving needs
                // confirmation in the dialog; any other value finishes at once.
                if (((String) SPUtil.get(this, Constants.IS_SAVE, "")).equals("1")) {
                    CommonHintDialog commonHintDialog = new CommonHintDialog(this, "编辑的信息还未保存，确定离开此页");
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
            case R.id.tv_menu:
                // Preview opens only when there is at least one item.
                if (contentBeans.size() > 0) {
                    Intent intent6 = new Intent(this, ReviewActivity.class);
                    intent6.putParcelableArrayListExtra("BEAN", contentBeans);
                    intent6.putExtra("ID", id);

                    startActivity(intent6);
                } else {
                    ToastUtil.showToast(this, "请编辑图文");
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Each selected file is uploaded separately and shows the loading dialog; with
            // maxSelectNum 1 this is a single upload.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : medias) {
                getP().doUploadFile(localMedia.getPath());
                showLoadingDialog();
            }
        }
    }

    /**
     * Presenter callback for a finished upload. On code 200 it appends an item of the kind set by
     * type when the callback runs; otherwise it shows the server message.
     */
    public void uploadPicSuccess(FileResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            ContentBean contentBean = new ContentBean();
            if (type == 1) {
                contentBean.setContentType("image");

            } else {
                contentBean.setContentType("video");
            }
            contentBean.setContent(reponse.getData().getUrl());
            contentBeans.add(contentBean);
            mAdapter.notifyDataSetChanged();
            rvView.scrollToPosition(contentBeans.size() - 1);

        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    public void getEditDataSuccess(EditDataResponse reponse) {
        // Leaves the loading state whatever the code is. On 200 the loaded items are appended
        // after any items already in the list.
        onShowContent();
        if (reponse.getCode() == 200) {
            contentBeans.addAll(reponse.getData().getContent());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On code 200 it shows a success dialog whose button only closes it; otherwise it shows the
     * server message.
     */
    public void isPublish(WordPicReponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            PublishSuccessDialog dialog = new PublishSuccessDialog(this);
            dialog.setHint("保存成功");
            dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                @Override
                public void onOpen() {
                    dialog.dismiss();

                }
            });
            dialog.show();

        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus so it no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (((String) SPUtil.get(this, Constants.IS_SAVE, "")).equals("1")) {
            CommonHintDialog commonHintDialog = new CommonHintDialog(this, "编辑的信息还未保存，确定离开此页");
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
