/*
 * Runs the WeChat sign-in round trip. initView registers the screen on EventBus and sets up the
 * WeChat API, and a click sends an authorisation request. onGetMessage forwards the returned code
 * to the presenter, whose reply lands in doLoginSuccess; that method saves the token and picks the
 * next screen. The EventBus registration and the api field are the state these steps share, so
 * both must be set up before the first click or event arrives.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.ThirdLoginEvent;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.presenter.login.LoginSelectPresenter;
import com.pelviza.wxkym.ui.MainActivity;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login choice screen, opened when there is no valid token and after logout. WeChat login asks
 * the WeChat app for an auth code; WXEntryActivity posts it as a ThirdLoginEvent, which is sent on
 * through the presenter. The second button opens phone and password login.
 */
public class LoginSelectActivity extends BaseActivity<LoginSelectPresenter> {

    /**
     * Echoed back by the presenter in doLoginSuccess; only WeChat login starts from this screen.
     */
    private static final int TYPE_WECHAT = 1;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowContent();
        // Registered here and unregistered in onDestroy, so the code posted by WXEntryActivity
        // reaches onGetMessage while this screen is alive.
        EventBus.getDefault().register(this);
        // The third argument asks the SDK to check the app signature; registerApp then makes this
        // app id known to the WeChat app.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);

        PicUtils.loadCircleImage(this, R.mipmap.logo, 0, 0, ivLogo);
    }

    @Override
    public LoginSelectPresenter newP() {
        return new LoginSelectPresenter();
    }

    @OnClick({R.id.btn_wechat_login, R.id.btn_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wechat_login:
                // Without the WeChat app no request goes out, and a toast asks the user to install
                // it first.
                if (!api.isWXAppInstalled()) {
                    ToastUtil.showToast(this, "请先安装微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for access to the user's profile; state is echoed back by
                // WeChat with the result.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login";
                // sendReq only hands the request to WeChat; the code comes back later through
                // WXEntryActivity and onGetMessage.
                api.sendReq(req);
                break;
            case R.id.btn_phone_login:
                // This screen is not finished here, so Back from LoginActivity returns to it.
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * WXEntryActivity posts only successful authorisations, so the code is always usable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ThirdLoginEvent messageEvent) {
        getP().doThirdLogin(messageEvent.getCode(), TYPE_WECHAT);
    }

    /**
     * On code 200 the token is stored for MyApp's request header, then a first login goes to the
     * invite-code step and any other login straight to MainActivity. Otherwise the server's message
     * is shown.
     */
    public void doLoginSuccess(LoginResponse response, int type) {
        if (response.getCode() == 200) {
            SPUtil.put(this, Constants.TOKEN_KEY, response.getData().getToken());
            // Only the value 1 counts as a first login; 0 or any other value goes to MainActivity.
            if (response.getData().getIsFirst() == 1) {
                startActivity(new Intent(this, InvateCodeActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // Both routes close this screen, so Back from the next screen does not return to the
            // login choice.
            finish();
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity and keep holding it.
        EventBus.getDefault().unregister(this);
    }
}
