/*
 * Asks for a link, checks that it starts with "http", and opens the share-editing screen with TYPE
 * 1. If the typed link equals the one passed in, the title, description and image from the intent
 * are reused. Otherwise the presenter fetches the page data, and parseHtml forwards the returned
 * title and description. A CloseEvent on the bus finishes the page.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.CloseEvent;
import com.pelviza.wxkym.net.bean.response.LinkDataReponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.LinkSharePresenter;
import com.pelviza.wxkym.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkShareActivity extends BaseActivity<LinkSharePresenter> {

    @BindView(R.id.et_link)
    EditText etLink;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Link passed in through LINK; after initView it is never null, and btn_next compares it with
     * the typed text.
     */
    private String linkStr="";
    /**
     * ID and ISTONG extras, passed unchanged to the share-editing screen.
     */
    private int id = 0;
    private int isSynchronousEnterprise = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_share;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("ID", 0);
        // These fields are declared lower in the class and may be null when the extras are
        // missing.
        title = getIntent().getStringExtra("TITLE");
        pageDescription = getIntent().getStringExtra("DESC");
        imgStr = getIntent().getStringExtra("PICURL");
        linkStr=getIntent().getStringExtra("LINK");
        isSynchronousEnterprise = getIntent().getIntExtra("ISTONG", 0);
        onShowToolbar();
        onShowContent();
        tvTitle.setText("分享链接");
        // A missing LINK extra becomes "", so the field is always a string.
        if (linkStr!=null) {
            etLink.setText(linkStr);
        }else{
            linkStr="";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(CloseEvent event) {
        finish();
    }

    @Override
    public LinkSharePresenter newP() {
        return new LinkSharePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back, R.id.btn_next, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (etLink.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入分享链接");
                } else {
                    // Any text that starts with "http" passes, which includes "https" links; other
                    // schemes such as "ftp" are rejected.
                    if (!(etLink.getText().toString().startsWith("http") || etLink.getText().toString().startsWith("https"))) {
                        ToastUtil.showToast(this, "请输入正确的链接");
                    } else {
                        // unchanged link: reuse the data passed in instead of fetching it again
                        if (etLink.getText().toString().equals(linkStr)){
                            Intent intent = new Intent(this, LinkShareEditActivity.class);
                            intent.putExtra("LINK", etLink.getText().toString());
                            intent.putExtra("TITLE", title);
                            intent.putExtra("CONTENT", pageDescription);
                            intent.putExtra("IMAGE", imgStr);
                            intent.putExtra("TYPE", 1);
                            intent.putExtra("ISTONG", isSynchronousEnterprise);
                            intent.putExtra("ID", id);
                            startActivity(intent);
                        } else {
                            // The loading dialog shown here is closed in parseHtml on both success
                            // and error.
                            getP().doGetLinkReponse(etLink.getText().toString());
                            showLoadingDialog();
                        }
                    }
                }

                break;
            case R.id.btn_clear:
                etLink.setText("");
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * imgStr is set only from the PICURL extra; parseHtml forwards it unchanged.
     */
    String imgStr = "";
    String pageDescription = "", title = "";

    /**
     * Presenter callback for the link fetch. On code 200 it stores the page title and description
     * and opens the share-editing screen; otherwise it shows the server message.
     */
    public void parseHtml(LinkDataReponse reponse) {
        if (reponse.getCode() == 200) {
            title = reponse.getData().getTitle();
            pageDescription = reponse.getData().getDescription();
            disarmLoadingDialog();
            Intent intent = new Intent(this, LinkShareEditActivity.class);
            intent.putExtra("LINK", etLink.getText().toString());
            intent.putExtra("TITLE", title);
            intent.putExtra("CONTENT", reponse.getData().getDescription());
            intent.putExtra("IMAGE", imgStr);
            intent.putExtra("TYPE", 1);
            intent.putExtra("ISTONG", isSynchronousEnterprise);
            intent.putExtra("ID", id);
            startActivity(intent);
        } else {
            disarmLoadingDialog();
            ToastUtil.showToast(this, reponse.getMessage());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
