/*
 * Builds a post as an ordered list of ContentBean blocks typed "title", "content", "image" or
 * "video", shown by PicWordAdapter. Title and text blocks are written in EditTitleActivity or
 * EditTextActivity, and any ContentBean posted on EventBus is placed by getMessage, where POS
 * chooses append or replace. Images and videos are picked with PictureSelector, uploaded through
 * the presenter, and appended in uploadPicSuccess using the kind stored in type. Save passes a
 * summary and all blocks to LinkShareEditActivity, the menu opens ReviewActivity as a preview, and
 * a CloseEvent or SaveEvent finishes the screen.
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
import com.pelviza.wxkym.event.SaveEvent;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.PublicPictureWordPresenter;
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

public class PublicPictureWordActivity extends BaseActivity<PublicPictureWordPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    private ArrayList<ContentBean> contentBeans = new ArrayList<>();
    private PicWordAdapter mAdapter;
    /**
     * Shared by the image and video pickers; onActivityResult cannot tell them apart by this code,
     * only type records which one was opened.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * POS is the index of the block being edited, or -1 when the next ContentBean event should be
     * appended. type is 1 for image and 2 for video and is read when an upload answer arrives.
     */
    private int POS = -1,type=1;
    /**
     * Summary strings filled by the save button and sent on to LinkShareEditActivity.
     */
    private String title="",image="",des="";
    @Override
    protected void initView() {
        // Registered first so the three subscriber methods below receive events until the matching
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("编辑图文");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("预览");
        onShowToolbar();
        onShowContent();
        initRecycleView();
        // Stores "1" under IS_SAVE on every open, which makes tv_back and the back key ask for
        // confirmation while that value stays "1".
        SPUtil.put(this, Constants.IS_SAVE,"1");
    }

    private void initRecycleView(){
        mAdapter = new PicWordAdapter(this,contentBeans);
        mAdapter.setOnItemClickListener(new PicWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only title and content blocks open an editor; tapping an image or video block
                // does nothing. POS is set before starting the editor, so the next ContentBean
                // event replaces this block instead of appending.
                if (contentBeans.get(position).getContentType().equals("content")){
                    Intent intent = new Intent(PublicPictureWordActivity.this,EditTextActivity.class);
                    POS = position;
                    intent.putExtra("CONTENT",contentBeans.get(position).getContent());
                    startActivity(intent);
                }else if(contentBeans.get(position).getContentType().equals("title")){
                    Intent intent = new Intent(PublicPictureWordActivity.this,EditTitleActivity.class);
                    POS = position;
                    intent.putExtra("CONTENT",contentBeans.get(position).getContent());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteItem(int position) {
                // Removes by index and redraws the whole list.
                contentBeans.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CloseEvent event){
       finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ContentBean bean){
        // Example: after btn_title POS is -1 and the block goes to the end; after tapping block 2,
        // POS is 2 and index 2 is swapped for the new block, keeping the list length. POS keeps
        // its value after a replace until a button resets it.
        if (POS == -1){
            contentBeans.add(bean);
            mAdapter.notifyDataSetChanged();
        }else{
            contentBeans.remove(POS);
            contentBeans.add(POS,bean);
        }

        mAdapter.notifyDataSetChanged();
        // Scrolls to the last block even when an earlier block was the one replaced.
        rvView.scrollToPosition(contentBeans.size()-1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SaveEvent event){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_picandword;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public PublicPictureWordPresenter newP() {
        return new PublicPictureWordPresenter();
    }

    @OnClick({R.id.btn_title,R.id.btn_word, R.id.btn_Pic, R.id.tv_back, R.id.tv_menu,R.id.btn_save,R.id.btn_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title:
                Intent intent = new Intent(PublicPictureWordActivity.this,EditTitleActivity.class);
                // Reset so the new title is appended rather than replacing the block last tapped.
                POS = -1;
                intent.putExtra("CONTENT","");
                startActivity(intent);
                break;
            case R.id.btn_word:
                Intent intent1 = new Intent(PublicPictureWordActivity.this,EditTextActivity.class);
                POS = -1;
                intent1.putExtra("CONTENT","");
                startActivity(intent1);
                break;
            case R.id.btn_Pic:
                // Set before the picker opens, because uploadPicSuccess reads it later to label
                // the uploaded block.
                type = 1;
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
                // Takes the first title, first image and first content block as the summary passed
                // to LinkShareEditActivity, found again from the current blocks on every tap.
                title = image = des = "";
                // Example: blocks [image A, content B, title C, content D] give title C, image A
                // and des B; later blocks of a type already found are skipped.
                for (int i=0;i<contentBeans.size();i++){
                    if (contentBeans.get(i).getContentType().equals("title")){
                        if (title.equals("")){
                            title = contentBeans.get(i).getContent();
                        }
                    }
                    if (contentBeans.get(i).getContentType().equals("image")){
                        if (image.equals("")){
                            image = contentBeans.get(i).getContent();
                        }
                    }
                    if (contentBeans.get(i).getContentType().equals("content")){
                        if (des.equals("")){
                            des = contentBeans.get(i).getContent();
                        }
                    }
                }
                // With no title, image or content block, for instance only a video, a toast is
                // shown instead of moving on.
                if (title.equals("") && image.equals("") && des.equals("")){
                    ToastUtil.showToast(this,"请编辑图文");
                }else{
                    Intent link = new Intent(PublicPictureWordActivity.this, LinkShareEditActivity.class);
                    link.putExtra("TITLE",title);
                    link.putExtra("CONTENT",des);
                    link.putExtra("IMAGE",image);
                    // The whole block list goes along as the BEAN extra, with TYPE set to 2.
                    link.putExtra("BEAN",contentBeans);
                    link.putExtra("TYPE",2);
                    startActivity(link);
                }

                break;
            case R.id.tv_back:
                // Same check as onBackPressed; the cast requires SPUtil to hand back a String for
                // this key.
                String IS_SAVE = (String) SPUtil.get(this,Constants.IS_SAVE,"");
                if (IS_SAVE.equals("1")){
                    CommonHintDialog dialog = new CommonHintDialog(this,"编辑的信息还未保存，确定离开此页");
                    dialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                        @Override
                        public void comfirm() {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                }else {
                    finish();
                }

                break;
            case R.id.tv_menu:
                // The preview needs at least one block of any type.
                if (contentBeans.size()>0){
                    Intent intent2 = new Intent(PublicPictureWordActivity.this, ReviewActivity.class);
                    intent2.putParcelableArrayListExtra("BEAN",contentBeans);
                    startActivity(intent2);
                }else{
                    ToastUtil.showToast(this,"请编辑图文");
                }
                break;
        }
    }

    /**
     * Handles a save response: hides the loading dialog, then shows a success dialog on code 200
     * or the response message otherwise.
     */
    public void isPublish(WordPicReponse reponse){
        disarmLoadingDialog();
        if (reponse.getCode() == 200){
            PublishSuccessDialog dialog = new PublishSuccessDialog(this);
            dialog.setHint("保存成功");
            dialog.setOnButtonClick(new PublishSuccessDialog.OnButtonClick() {
                @Override
                public void onOpen() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            ToastUtil.showToast(this,reponse.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or a cancelled picker, are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // One upload and one loading dialog per picked file; with maxSelectNum(1) the list
                // holds at most one item.
                getP().doUploadFile(media.getPath());
                showLoadingDialog();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads type when the answer arrives, so the block is labelled with the kind of the picker
     * most recently opened.
     */
    public void uploadPicSuccess(FileResponse response){
        disarmLoadingDialog();
        if (response.getCode() == 200){
            ContentBean contentBean = new ContentBean();
            // Any type other than 1 labels the block as video.
            if (type==1){
                contentBean.setContentType("image");
            }else{
                contentBean.setContentType("video");
            }
            // The block keeps the URL from the upload response, not the local file path.
            contentBean.setContent(response.getData().getUrl());
            contentBeans.add(contentBean);
            mAdapter.notifyDataSetChanged();
            rvView.scrollToPosition(contentBeans.size()-1);
        }else{
            ToastUtil.showToast(this,response.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it this finished activity would stay
        // subscribed to the events above.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // A "1" under IS_SAVE asks for confirmation first; any other value, including the empty
        // default when the key is missing, goes back directly.
        String IS_SAVE = (String) SPUtil.get(this,Constants.IS_SAVE,"");
        if (IS_SAVE.equals("1")){
            CommonHintDialog dialog = new CommonHintDialog(this,"编辑的信息还未保存，确定离开此页");
            dialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                @Override
                public void comfirm() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }else {
            super.onBackPressed();
        }
    }
}
