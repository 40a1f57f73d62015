/*
 * Collects what a bulk send will carry, picked with a three-tab bar: text only, pictures only, or
 * text with pictures. thistag holds the chosen tab and, when btn_go is pressed, decides which
 * checks run and what is written to the Hawk keys close_trans_msg and close_trans_picnum. picBeans
 * is shared with the grid adapter and grows through the picture picker's result in
 * onActivityResult. The TYPE extra then picks the friend or group send screen, and the CONTENT
 * extra can prefill the message.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.PicBean;
import com.pelviza.wxkym.ui.GroupSendActivity;
import com.pelviza.wxkym.ui.SendToFriendActivity;
import com.pelviza.wxkym.ui.activity.common.ImagePagerActivity;
import com.pelviza.wxkym.ui.adapter.PicAdapter;
import com.pelviza.wxkym.utils.PicFileUtils;
import com.pelviza.wxkym.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class PicWordTransSettingActivity extends BaseActivity {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.rl_word)
    RelativeLayout rlWord;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tab_view)
    TabLayout tabView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Matched in onActivityResult to pick out the picture picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private PicAdapter mAdapter;
    /**
     * Chosen tab: 0 text only, 1 pictures only, 2 text and pictures; it starts at 0, the first tab
     * added.
     */
    private int thistag=0;
    private String content="";

    /**
     * Shared with PicAdapter, so every change here is followed by notifyDataSetChanged.
     */
    private List<PicBean> picBeans = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private int type = 0;   //0 好友转发  1 群转发

    @Override
    public void initData(Bundle savedInstanceState) {
       type  =getIntent().getIntExtra("TYPE", 0);
       content  =  getIntent().getStringExtra("CONTENT");
       // CONTENT is optional; when it is absent the message field is left as it is.
       if(content!=null){
           etMsg.setText(content);
       }
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("图文群发");
        mTitles.add("转发文字");
        mTitles.add("转发图片");
        mTitles.add("转发图文");
        for (int i = 0; i < mTitles.size(); i++) {
            // Each tab's tag is set to its index, but the listener uses getPosition.
            tabView.addTab(tabView.newTab().setText(mTitles.get(i)).setTag(i));
        }
        tabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 hides the picture grid, tab 1 hides the text box, and tab 2 shows both.
                thistag = tab.getPosition();
                if (tab.getPosition() == 0) {
                    thistag = 0;
                    rvPic.setVisibility(View.GONE);
                    rlWord.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    thistag = 1;
                    rvPic.setVisibility(View.VISIBLE);
                    rlWord.setVisibility(View.GONE);
                } else {
                    thistag = 2;
                    rvPic.setVisibility(View.VISIBLE);
                    rlWord.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initRecycleView();
    }


    private void initRecycleView() {
        mAdapter = new PicAdapter(this, picBeans);
        mAdapter.setOnItemClickListener(new PicAdapter.onItemClickListener() {
            @Override
            public void addPic() {
                PictureSelector.create(PicWordTransSettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3 - picBeans.size())// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .compress(true)// 是否压缩
                        .previewEggs(true)// 预览时候 是否增强 左右滑动图片体验(图片滑动一半即可切换)
                        .forResult(REQUEST_CODE_CHOOSE);//结果回调onActivityResult code
            }

            @Override
            public void deletePic(int position) {
                // Removes by adapter position, which relies on the grid's positions matching
                // picBeans' indexes.
                picBeans.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void watchPic(int position) {
                ArrayList<String> list = new ArrayList<>();
                // Every path is passed, so the pager can swipe through all chosen pictures and
                // opens at the one tapped.
                for (PicBean picBean : picBeans) list.add(picBean.getPath());
                ImagePagerActivity.startImagePagerActivity(PicWordTransSettingActivity.this, list, position);
            }
        });
        rvPic.setLayoutManager(new GridLayoutManager(PicWordTransSettingActivity.this, 3));
        rvPic.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves picBeans unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia item : selectList) {
               // Stores the path of the compressed file, matching compress(true) set in addPic.
               picBeans.add(new PicBean(item.getCompressPath()));
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_go:
                // Each branch checks its input and stores the message and picture count; a failed
                // check shows a toast and returns before any picture is saved or any screen opens.
                // Tab 0 stores a count of 0 and tab 1 an empty message.
                if (thistag == 0) {
                    if (etMsg.getText().toString().equals("")) {
                        ToastUtil.showToast(this, "消息内容不可为空");
                        return;
                    }
                    Hawk.put("close_trans_msg",etMsg.getText().toString());
                    Hawk.put("close_trans_picnum",0);
                } else if (thistag==2) {
                    if (etMsg.getText().toString().equals("")) {
                        ToastUtil.showToast(this, "消息内容不可为空");
                        return;
                    }
                    Hawk.put("close_trans_msg",etMsg.getText().toString());
                    if (picBeans.size()==0) {
                        ToastUtil.showToast(this, "请选择一张照片");
                        return;
                    }
                    Hawk.put("close_trans_picnum",picBeans.size());
                } else {
                    if (picBeans.size()==0) {
                        ToastUtil.showToast(this, "请选择一张照片");
                        return;
                    }
                    Hawk.put("close_trans_picnum",picBeans.size());
                    Hawk.put("close_trans_msg","");
                }
                //把所选图片保存到本地
                for (int i =0 ; i<picBeans.size() ; i++){
                    // Each chosen picture is decoded into a bitmap and saved with the current time
                    // in milliseconds as its name.
                    PicFileUtils.savePic(this, PicFileUtils.filePathToBitmap(this, picBeans.get(i).getPath()), System.currentTimeMillis()+"");
                }
                // TYPE 0, the default, opens the friend screen with TYPE 2 and sets tag_change;
                // any other value opens the group screen with TYPE 1 and sets group_change.
                if(type == 0){
                    Hawk.put("tag_change", true);
                    Intent intent = new Intent(this, SendToFriendActivity.class);
                    intent.putExtra("TYPE", 2);
                    startActivity(intent);
                }else{
                    Hawk.put("group_change", true);
                    Intent intent = new Intent(this, GroupSendActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picword_trans_setting;
    }

    @Override
    public Object newP() {
        return null;
    }
}
