/*
 * Hosts the five main screens behind a radio-button tab bar and holds back the first run until the
 * privacy prompt is answered. initView fills the id-to-fragment map and hides buttons that have no
 * fragment. After that, every tab change goes through the RadioGroup listener into switchFragment,
 * whether it comes from a tap or from code, and switchFragment keeps currentFragment pointing at
 * the one fragment on screen. initData runs start either at once or after the prompt is accepted.
 * start asks the presenter for two server flags, whose replies are handled by isShowQuanguo and
 * isShowWindow.
 */
package com.pelviza.wxkym.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.IsBulletWindowRepsonse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.MainPresenter;
import com.pelviza.wxkym.ui.dialog.YinsiDialog;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.JingZhunFragment;
import com.pelviza.wxkym.ui.fragment.me.MeFragment;
import com.pelviza.wxkym.ui.fragment.quanguo.QuanGuoFragment;
import com.pelviza.wxkym.ui.fragment.wechat.WechatFragment;
import com.pelviza.wxkym.ui.fragment.wechattool.WechatToolFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;
import com.pelviza.wxkym.weight.dialog.CodeHintDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Launcher and root screen: a bottom tab bar switching the five main fragments with show/hide.
 * On first run the privacy dialog must be accepted before anything is requested. Without a valid
 * token the first reply carries the expired code and DealResponseUtil.doOut leads to login.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    /**
     * Hawk key, set once the privacy dialog has been accepted.
     */
    private static final String YINSI_AGREE = "yinsi_agree";

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.rb_quanguo)
    RadioButton rbQuanguo;

    /**
     * Tab button id to the fragment it shows. A button with no entry stays hidden.
     */
    private Map<Integer, Fragment> fragments = new LinkedHashMap<>();
    /**
     * The fragment now on screen, null until the first switch; switchFragment hides it through
     * this reference before showing another.
     */
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        onShowContent();
        initTabs();
    }

    /**
     * One line per tab; a button without a fragment stays hidden. No fragment is shown until
     * start() runs.
     */
    private void initTabs() {
        // The map's order does not pick the first tab: checkFirstVisibleTab walks the RadioGroup's
        // children, so the layout order decides.
        fragments.put(R.id.rb_quanguo, QuanGuoFragment.newInstance());
        fragments.put(R.id.rb_wechat, WechatFragment.newInstance());
        fragments.put(R.id.rb_tool, WechatToolFragment.newInstance());
        fragments.put(R.id.rb_jingzhun, JingZhunFragment.newInstance());
        fragments.put(R.id.rb_me, MeFragment.newInstance());

        for (int i = 0; i < rgTab.getChildCount(); i++) {
            View child = rgTab.getChildAt(i);
            child.setVisibility(fragments.containsKey(child.getId()) ? View.VISIBLE : View.GONE);
        }
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup.check also fires this listener, so checkFirstVisibleTab and
                // isShowQuanguo switch fragments through the same path as a tap.
                switchFragment(checkedId);
            }
        });
    }

    /**
     * Checks the leftmost visible tab, which shows its fragment through the checked listener.
     */
    private void checkFirstVisibleTab() {
        for (int i = 0; i < rgTab.getChildCount(); i++) {
            View child = rgTab.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                rgTab.check(child.getId());
                return;
            }
        }
    }

    /**
     * Hides the current fragment and shows the chosen one, adding it on first use. State loss is
     * allowed because a server reply may switch tabs after the state has been saved.
     */
    private void switchFragment(int checkedId) {
        for (int i = 0; i < rgTab.getChildCount(); i++) {
            // The cast requires every child of rg_tab to be a RadioButton; the visibility loops
            // only need Views.
            RadioButton button = (RadioButton) rgTab.getChildAt(i);
            // Colors are set before the lookup below, so they change even when the switch returns
            // early; checking rb_me, for example, turns it red and the other four gray_txt.
            button.setTextColor(ContextCompat.getColor(this, button.getId() == checkedId ? R.color.red : R.color.gray_txt));
        }
        Fragment fragment = fragments.get(checkedId);
        // An id with no fragment, such as -1 when the group is cleared, or a tap on the tab
        // already showing, leaves the fragments as they are.
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment that is already added is only shown again, which keeps its views and state;
        // adding the same fragment twice would fail.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * On first run nothing is shown or requested until the privacy dialog is accepted; declining
     * closes the app.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // With the default false, a missing key, as on a fresh install, leads to the dialog.
        if (Hawk.get(YINSI_AGREE, false)) {
            start();
            return;
        }
        YinsiDialog yinsiDialog = new YinsiDialog(this);
        // Otherwise back or a tap outside could close the dialog without a choice, leaving no tab
        // shown and nothing requested.
        yinsiDialog.setCancelable(false);
        yinsiDialog.setOnComfirmListener(new YinsiDialog.OnComfirmListener() {
            @Override
            public void confirm() {
                Hawk.put(YINSI_AGREE, true);
                start();
            }

            @Override
            public void cancle() {
                // Nothing is stored, so the dialog comes back on the next launch.
                finish();
            }
        });
        yinsiDialog.show();
    }

    /**
     * Shows the first tab (its fragment sends its own requests) and asks the server about the
     * national tab and the notice window.
     */
    private void start() {
        checkFirstVisibleTab();
        // Both calls only send requests, so the first tab is already showing when the national-tab
        // reply arrives; that is why isShowQuanguo may have to move the selection.
        getP().isShowQuanguo();
        getP().isShowWindow();
    }

    /**
     * doOut sees every reply first, so an expired token leads to login. On code 200 the national
     * tab is shown or hidden; hiding it while it is selected moves to the first visible tab.
     */
    public void isShowQuanguo(ShowResponse response) {
        DealResponseUtil.doOut(this, response.getCode(), response.getMessage());
        if (response.getCode() == 200) {
            // Both conditions are needed: isShow 1 with rb_quanguo in the map shows the button,
            // while isShow 0 or a missing map entry hides it.
            boolean show = response.getData().getIsShow() == 1 && fragments.containsKey(R.id.rb_quanguo);
            rbQuanguo.setVisibility(show ? View.VISIBLE : View.GONE);
            if (!show && rbQuanguo.isChecked()) {
                // rbQuanguo is already GONE here, so the walk skips it and checks the next visible
                // button.
                checkFirstVisibleTab();
            }
        }
    }

    /**
     * Shows the server's notice when the reply asks for one. An expired token is left to
     * isShowQuanguo's doOut: calling it here as well would open the login screen twice.
     */
    public void isShowWindow(IsBulletWindowRepsonse response) {
        DealResponseUtil.doOut(this, response.getCode(), response.getMessage());
        // getData is read only after the 200 test, because the && stops on any other code.
        if (response.getCode() == 200 && response.getData().getIsShow() == 1) {
            new CodeHintDialog(this, response.getData().getContent()).show();
        }
    }
}
