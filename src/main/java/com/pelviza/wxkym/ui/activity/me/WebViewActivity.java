/*
 * Shows a web page in a WebView for one of four content kinds, chosen by the "TYPE" extra.
 * initView reads the extras, sets the title and asks the presenter for the page address. The
 * presenter's reply methods below either load that address through loadLocalHtml or show the
 * server message and close the screen. When a "URL" extra is present, a share button shares that
 * address together with the title, description and image extras. Loaded pages can call back into
 * the activity through the object registered as "MyJSInterface".
 */
package com.pelviza.wxkym.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.MakeMoneyResponse;
import com.pelviza.wxkym.net.bean.response.PrivacyPolicyReponse;
import com.pelviza.wxkym.net.bean.response.ProductDescriptionResponse;
import com.pelviza.wxkym.presenter.me.WebViewPresenter;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;

public class WebViewActivity extends BaseActivity<WebViewPresenter> {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    /**
     * The "" defaults are replaced in initView by getStringExtra, which returns null for a missing
     * extra; that is why the check before the share button tests for null.
     */
    private String url = "";
    private String title = "";
    private String des = "";
    private String img = "";
    private int type;

    @Override
    protected void initView() {
        // A missing or unlisted TYPE (0 by default) matches no branch, so no request is sent and
        // the title is not set here.
        type = getIntent().getIntExtra("TYPE", 0);
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        des = getIntent().getStringExtra("DES");
        img = getIntent().getStringExtra("IMG");
        onShowToolbar();
        if (type == 1) {
            tvTitle.setText("如何赚钱");
            getP().doGetMakeMoney();
        } else if (type == 2) {
            tvTitle.setText("用户协议");
            getP().doGetUserProtocol();
        } else if (type == 3) {
            tvTitle.setText("产品介绍");
            getP().doGetDescriptionResponse();
        } else if (type == 4) {
            tvTitle.setText("隐私政策");
            getP().doGetPolicy();
        }
        // The share button appears only for a non-empty URL extra, and it shares that extra rather
        // than whatever page the presenter later loads.
        if (url != null && !url.equals("")) {
            ivMenu.setImageResource(R.mipmap.acc_ic_share);
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDialog shareDialog = new ShareDialog(WebViewActivity.this);
                    shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                        @Override
                        public void shareToWechat() {
                            // The last argument picks the target: 0 from shareToWechat and 1 from
                            // shareToWechatCirle.
                            ShareWeixinUtil.getInstance().shareUrlToWx(WebViewActivity.this, url, title, des, img, 0);
                        }

                        @Override
                        public void shareToWechatCirle() {
                            ShareWeixinUtil.getInstance().shareUrlToWx(WebViewActivity.this, url, title, des, img, 1);
                        }
                    });
                    shareDialog.show();
                }
            });
        }

    }

    @Override
    public WebViewPresenter newP() {
        return new WebViewPresenter();
    }

    /**
     * Reply for type 1. Code 200 means success and the address is read from data.pageUrl; any
     * other code shows the message and closes the screen. Unlike the two replies below, this one
     * shows the content area at once.
     */
    public void getDataSuccess(MakeMoneyResponse entity) {
        onShowContent();
        if (entity.getCode() == 200) {
            loadLocalHtml(entity.getData().getPageUrl());
        } else {
            ToastUtil.showToast(this, entity.getMessage());
            finish();
        }
    }

    /**
     * Reply for type 3; the address is read from data.url rather than pageUrl.
     */
    public void getDesSuccess(ProductDescriptionResponse entity) {
        if (entity.getCode() == 200) {
            loadLocalHtml(entity.getData().getUrl());
        } else {
            ToastUtil.showToast(this, entity.getMessage());
            finish();
        }
    }

    /**
     * Reply for type 4; it takes the same success and failure paths as the type 1 reply but does
     * not call onShowContent itself.
     */
    public void getDesProlicy(PrivacyPolicyReponse entity) {
        if (entity.getCode() == 200) {
            loadLocalHtml(entity.getData().getPageUrl());
        } else {
            ToastUtil.showToast(this, entity.getMessage());
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * The argument is passed to loadUrl as an address. The settings, the JS bridge and the client
     * are applied on each call, before loading starts.
     */
    public void loadLocalHtml(String html) {

        //获取网页设置对象WebSettings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        //设置支持JavaScript的事件
        //扩展js输出
        webView.addJavascriptInterface(new MyJavaScriptInterface(this), "MyJSInterface");
        // Returning true takes over every navigation the page starts, so clicked links do not load
        // in this view; only the loadUrl call below changes the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        webView.loadUrl(html);
        // The content area is shown 5000 ms after loading starts, whether or not the page has
        // finished.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onShowContent();
            }
        }, 5000);
    }

    /**
     * Returns false instead of throwing if the clipboard cannot be reached or written.
     */
    private boolean copyStr(String code) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", code));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * JS调用android的方法
     */
    private class MyJavaScriptInterface {
        /**
         * Context for toasts and the share dialog; it is the activity itself.
         */
        private Context mContext;

        public MyJavaScriptInterface(Context context) {
            this.mContext = context;
        }

        /**
         * 一键复制
         */
        @JavascriptInterface
        public void toCopy() {
            // Copies a fixed text whatever the page shows; the toast is shown whatever copyStr
            // returns.
            copyStr("客源猫");
            ToastUtil.showToast(mContext, "已复制到剪切板，请粘贴");
        }

        /**
         * 跳转微信
         */
        @JavascriptInterface
        public void toWechat() {
            // Opens the app with this package name if the package manager finds a launch intent
            // for it; if the result is null, nothing happens.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent != null) {
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void toShare(final String url, final String title, final String des, final String shareImage) {
            ShareDialog shareDialog = new ShareDialog(mContext);
            shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void shareToWechat() {
                    ShareWeixinUtil.getInstance().shareUrlToWx(mContext, url, title, des, shareImage, 0);
                }

                @Override
                public void shareToWechatCirle() {
                    ShareWeixinUtil.getInstance().shareUrlToWx(mContext, url, title, des, shareImage, 1);
                }
            });
            shareDialog.show();
        }
    }
}
