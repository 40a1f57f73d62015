/*
 * Opens with the page at REALURL in a WebView and its TITLE in the toolbar. initView reads the
 * five extras once into fields that the share buttons use later. onViewClicked opens a new
 * ShareDialog on each menu tap, and both dialog choices call ShareWeixinUtil with the same link,
 * title, description and picture.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.ShareWeixinUtil;

/**
 * A published link share: the linked page (REALURL) in a WebView, and sharing of the tracked link
 * (LINKURL) with TITLE, DES and PICURL to WeChat. newP returns null, so there is no presenter.
 */
public class PublishArticleActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each is null when its extra was not passed.
     */
    private String title, des, picUrl, linkUrl, realUrl;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        title = getIntent().getStringExtra("TITLE");
        des = getIntent().getStringExtra("DES");
        picUrl = getIntent().getStringExtra("PICURL");
        linkUrl = getIntent().getStringExtra("LINKURL");
        realUrl = getIntent().getStringExtra("REALURL");
        tvTitle.setText(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With wide viewport on, the page's viewport meta tag sets the layout width instead of the
        // screen width.
        webSettings.setUseWideViewPort(true);
        // Links inside the page open in this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page shown is realUrl, while sharing sends linkUrl; the two can differ.
        webView.loadUrl(realUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_article;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // A new dialog is made per tap; its listener reads the fields at tap time.
                ShareDialog dialog = new ShareDialog(this);
                dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        // The last argument is 0 here and 1 in shareToWechatCirle; it is the only
                        // difference between the two choices.
                        ShareWeixinUtil.getInstance().shareUrlToWx(PublishArticleActivity.this, linkUrl, title, des, picUrl, 0);
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(PublishArticleActivity.this, linkUrl, title, des, picUrl, 1);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
