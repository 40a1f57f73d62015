/*
 * Offers three ways to share. The picture-and-text and link buttons store the choice in select,
 * ask the presenter whether the user may publish, and show a loading dialog until isHasAuthority
 * answers. A 200 there opens the stored editor through openSelect. Any other code raises a
 * TishiDialog: its free-trial button sends a second request answered in experice, and its open
 * button goes to the purchase screen. select is written before each request and read only when an
 * answer comes, so the last button pressed decides which editor opens.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.TiyanResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.ShareSelectPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Start of sharing: a picture-and-text article or a link, both behind the release authority
 * check, or the user's own publications. Without authority the free trial or the purchase of the
 * publishing membership (BuyToolsActivity TYPE 2) is offered.
 */
public class ShareSelectActivity extends BaseActivity<ShareSelectPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The screen asked for before the authority check: 1 picture-and-text, 2 link. The reply opens
     * it.
     */
    private int select = 0;
    private TishiDialog dialog;

    /**
     * Shows the toolbar and the content area through the base class, then sets a fixed title that
     * is not taken from the intent.
     */
    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("分享获客");
    }

    @Override
    public ShareSelectPresenter newP() {
        return new ShareSelectPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_select;
    }

    /**
     * Nothing is read from the bundle; the screen needs no incoming data.
     */
    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick({R.id.tv_back, R.id.btn_pic_word, R.id.btn_link, R.id.btn_my_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_pic_word:
                // The answer arrives in isHasAuthority, which closes this loading dialog.
                select = 1;
                getP().isHasAuthorityRelease();
                showLoadingDialog();
                break;
            case R.id.btn_link:
                select = 2;
                getP().isHasAuthorityRelease();
                showLoadingDialog();
                break;
            case R.id.btn_my_publish:
                // My publications need no authority check, so select is left as it is and no
                // request is sent.
                startActivity(new Intent(this, MyPublishActivity.class));
                break;
        }
    }

    /**
     * Code 200 opens the chosen editor; any other code offers the trial or the purchase.
     */
    public void isHasAuthority(BaseBean baseBean) {
        disarmLoadingDialog();
        if (baseBean.getCode() == 200) {
            openSelect();
        } else {
            // A new dialog is built on every refusal and kept in dialog so that both button
            // callbacks can dismiss it.
            dialog = new TishiDialog(this, "您还未开通精准客源会员,开通会员即可发布分享", true);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                    dialog.dismiss();
                    // The answer arrives in experice.
                    getP().doExperience();
                    showLoadingDialog();
                }

                @Override
                public void onOpen() {
                    // The purchase screen opens without waiting for any answer. select is
                    // unchanged, so coming back and pressing a choice again repeats the authority
                    // check.
                    dialog.dismiss();
                    Intent intent = new Intent(ShareSelectActivity.this, BuyToolsActivity.class);
                    intent.putExtra("TYPE", 2);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Result of the free trial: on 200 the chosen editor opens, otherwise the server's message is
     * shown.
     */
    public void experice(TiyanResponse tiyanResponse) {
        disarmLoadingDialog();
        if (tiyanResponse.getCode() == 200) {
            openSelect();
        } else {
            ToastUtil.showToast(this, tiyanResponse.getMessage());
        }
    }

    /**
     * Reads select as the last click left it. With its initial 0 neither branch runs, so a reply
     * that arrives before any choice opens nothing.
     */
    private void openSelect() {
        if (select == 1) {
            startActivity(new Intent(this, PublicPictureWordActivity.class));
        } else if (select == 2) {
            startActivity(new Intent(this, LinkShareActivity.class));
        }
    }
}
