/*
 * Asks for an optional invite code before entering MainActivity. A non-empty code goes to the
 * presenter, whose reply in bindSuccess opens MainActivity on code 200 or otherwise shows the
 * server's message. Skipping or pressing back also opens MainActivity.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.presenter.login.InvateCodePresenter;
import com.pelviza.wxkym.ui.MainActivity;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.PassWordLayout;

public class InvateCodeActivity extends BaseActivity<InvateCodePresenter> {


    @BindView(R.id.passLayout)
    PassWordLayout passLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invate_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowContent();
    }

    @Override
    public InvateCodePresenter newP() {
        return new InvateCodePresenter();
    }


    @OnClick({R.id.btn_next, R.id.btn_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Only an empty entry is refused; the length is not checked here.
                if (passLayout.getPassString().equals("")) {
                    ToastUtil.showToast(InvateCodeActivity.this, "请输入验证码");
                    return;
                }
                getP().doBindInvate(passLayout.getPassString());
                break;
            case R.id.btn_jump:
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes this screen, so going back from MainActivity does not return
                // to it.
                finish();
                break;
        }
    }

    public void bindSuccess(BaseBean data) {
        if (data.getCode() == 200) {
            startActivity(new Intent(InvateCodeActivity.this, MainActivity.class));
            finish();
        } else {
            // On failure the user stays here and can retry or skip.
            ToastUtil.showToast(InvateCodeActivity.this, data.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        // MainActivity is started before the default back handling, which finishes this activity.
        super.onBackPressed();
    }
}
