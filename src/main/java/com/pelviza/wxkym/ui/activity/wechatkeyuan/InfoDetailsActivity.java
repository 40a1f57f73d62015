/*
 * Shows a card's details for one of two payload kinds chosen by the "TYPE" intent extra: 1 reads a
 * personal card bean and any other value reads a group bean, both from the "BEAN" extra. initView
 * fills the avatar, name, signature, QR image and hot count from whichever bean was read. It also
 * records the QR URL and, for personal cards, the number, in fields that the click handler uses
 * later. Save runs a chained download of the QR images, the menu opens ReportActivity with the
 * card id, and tvName2 copies the number to the system clipboard.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.presenter.wechatkeyuan.InfoDetailsPresenter;
import com.pelviza.wxkym.utils.DonwloadSaveImg;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailsActivity  extends BaseActivity<InfoDetailsPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_wechat_no)
    TextView tvWechatNo;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_code)
    ImageView ivCode;


    /**
     * Only one of dataBean and groupBean is set, chosen by type, and the other stays null, so
     * every access to them sits behind the same type==1 check.
     */
    private PersonalCenterResponse.DataBean dataBean;
    private WechatGroupResponse.DataBean groupBean;
    /**
     * 1 selects the personal card path; 0, which is the default when the extra is absent, and any
     * other value select the group path.
     */
    private  int type=0;
    /**
     * Filled only in the type==1 branch; for group cards it keeps "", so both the displayed number
     * and the copy action use the empty string.
     */
    private String wechatNo="";
    private String imageUrl="";
    /**
     * Holds the one QR URL added at the end of initView; the save action works on copies of it, so
     * this list keeps its entry across repeated saves.
     */
    private List<String> imageList=new ArrayList<>();
    @Override
    protected void initView() {
        type = getIntent().getIntExtra("TYPE", 0);
        if(type==1){
            dataBean=getIntent().getParcelableExtra("BEAN");
        }else {
            groupBean=getIntent().getParcelableExtra("BEAN");
        }
        onShowToolbar();
        onShowContent();
        tvTitle.setText("名片信息");
        tvMenu.setText("举报");
        tvMenu.setVisibility(View.VISIBLE);
        if(type==1){
            PicUtils.loadCircleImage(this,dataBean.getUser().getHeadimgurl(),R.mipmap.default_head,R.mipmap.default_head,ivHead);
            tvName.setText(dataBean.getUser().getNickname());
            tvDes.setText(dataBean.getUser().getSignature());
            PicUtils.loadRoundedCornersImage(this,dataBean.getQrcode(),R.drawable.banner_default,R.drawable.banner_default,ivCode,8);
            tvName1.setText("名片二维码");
            // Shown only for personal cards, the only kind for which wechatNo is filled, since
            // this view is the copy control.
            tvName2.setVisibility(View.VISIBLE);
            wechatNo=dataBean.getWechatNo();
            imageUrl=dataBean.getQrcode();
            tvWechatNo.setText(wechatNo);
            // Concatenating with "" makes setText receive a CharSequence.
            tvHot.setText(dataBean.getHot()+"");
        }else {
            PicUtils.loadCircleImage(this,groupBean.getUser().getHeadimgurl(),R.mipmap.default_head,R.mipmap.default_head,ivHead);
            tvName.setText(groupBean.getUser().getNickname());
            tvDes.setText(groupBean.getUser().getSignature());
            PicUtils.loadRoundedCornersImage(this,groupBean.getQrcode(),R.drawable.banner_default,R.drawable.banner_default,ivCode,8);
            tvName1.setText("群二维码");
            tvName2.setVisibility(View.GONE);
            imageUrl=groupBean.getQrcode();
            tvWechatNo.setText(wechatNo);
            tvHot.setText(groupBean.getHot()+"");
        }

        // Runs after either branch, so each creation adds exactly one URL; for example a group
        // card whose QR URL is U gives imageList = [U].
        imageList.add(imageUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    public InfoDetailsPresenter newP() {
        return new InfoDetailsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_close, R.id.tv_name2,R.id.tv_menu,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The dialog is dismissed only from the save listener, after the last image in the
                // list finishes.
                showLoadingDialog();
                // A copy, since saveImage empties the list it is given.
                saveImage(new ArrayList<>(imageList));
                break;
            case R.id.tv_menu:
                Intent intent = new Intent(this, ReportActivity.class);
                if(type==1){
                    // ReportActivity reads CARDID with getIntExtra, so the value reaches it only
                    // when it is put as an int.
                    intent.putExtra("CARDID",dataBean.getCardId());
                }else {
                    intent.putExtra("CARDID",groupBean.getCardId());
                }
                startActivity(intent);
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.tv_name2:
                copy(wechatNo);
                break;
        }
    }


    /**
     * Downloads the images one at a time by starting the first download and installing a listener
     * that, on each finish, removes the head of the list and starts the next, until the list
     * empties, shows the completion toast and dismisses the dialog. Example: with [A], A is
     * downloaded; finish removes A, the size becomes 0, and the toast and dismissal follow. imgStr
     * must be non-empty because get(0) runs first, and the listener is a static field on
     * DonwloadSaveImg, so a later call replaces it.
     */
    private void saveImage(final List<String> imgStr){
        DonwloadSaveImg.donwloadImg(this,imgStr.get(0));
        DonwloadSaveImg.saveFinishListener = new DonwloadSaveImg.SaveFinishListener() {
            @Override
            public void finish() {
                imgStr.remove(0);
                if(imgStr.size()>0){
                    DonwloadSaveImg.donwloadImg(InfoDetailsActivity.this,imgStr.get(0));
                }else {
                    ToastUtil.showToast(InfoDetailsActivity.this, "二维码保存完成，可至相册查看");
                    disarmLoadingDialog();
                }
            }
        };
    }

    /**
     * Puts contentStr on the clipboard as plain text labelled "Label" and returns true. Any
     * exception, such as a NullPointerException if getSystemService returns null, yields false
     * instead.
     */
    private boolean copy(final String contentStr) {
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", contentStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
