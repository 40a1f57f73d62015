/*
 * Exercises the me tab's screens against the shared backend, each test signing in under its own
 * chat code so users do not collide. openMeTab signs in, hosts MeFragment and waits for user info,
 * keeping the host controller and tab view in fields the tests reuse. Taps only record intents:
 * tap and startIntent take the right intent off the application's started-activity queue and build
 * that screen, and await drains the main looper until replies land. Some state is set up directly
 * through the API service, and laidOut with text flattens a screen's visible text for substring
 * and regex checks.
 */
package com.pelviza.wxkym.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.MyApp;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.ui.activity.login.LoginSelectActivity;
import com.pelviza.wxkym.ui.activity.login.InputCodeActivity;
import com.pelviza.wxkym.ui.activity.me.BindInfoPhoneActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.activity.me.EditNicknameActivity;
import com.pelviza.wxkym.ui.activity.me.FeedBackActivity;
import com.pelviza.wxkym.ui.activity.me.FreeUseActivity;
import com.pelviza.wxkym.ui.activity.me.InfoEditActivity;
import com.pelviza.wxkym.ui.activity.me.InvateRecordActivity;
import com.pelviza.wxkym.ui.activity.me.MessageActivity;
import com.pelviza.wxkym.ui.activity.me.MyCodeActivity;
import com.pelviza.wxkym.ui.activity.me.SettingActivity;
import com.pelviza.wxkym.ui.activity.me.VipCenterActivity;
import com.pelviza.wxkym.ui.activity.me.WantEarnActivity;
import com.pelviza.wxkym.ui.activity.me.WithdrawRecordActivity;
import com.pelviza.wxkym.ui.activity.me.WithdrawSubmitActivity;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.ui.fragment.me.MeFragment;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.weight.dialog.BuyToolsSuccessDialog;
import com.pelviza.wxkym.weight.dialog.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.pelviza.wxkym.TestBackend.click;
import static com.pelviza.wxkym.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's jobs, each started from the tab as MainActivity shows it, with the real presenters
 * talking to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Set by openMeTab; tests pause and resume it to put the tab through its resume path again.
     */
    private ActivityController<AppCompatActivity> host;
    /**
     * The fragment's root view, under which the tab's buttons are looked up.
     */
    private View tab;

    @Before
    public void signIn() {
        // Clears the cached clients before each test so requests run under this test's
        // application.
        TestBackend.get();
    }

    @Test
    public void newNicknameShowsOnTheMeTab() throws Exception {
        openMeTab("me-nick");
        InfoEditActivity info = tap(tab, R.id.iv_head, InfoEditActivity.class).get();
        EditNicknameActivity edit = tap(info.findViewById(R.id.ll_nick), EditNicknameActivity.class).get();
        ((EditText) edit.findViewById(R.id.et_nick)).setText("小明");
        click(edit.findViewById(R.id.tv_menu));
        // The edit screen finishes only once the save reply has arrived.
        await(edit::isFinishing);

        // Cycled so the tab passes through resume again before its name is checked.
        host.pause().resume();
        TextView name = tab.findViewById(R.id.tv_name);
        await(() -> name.getText().toString().equals("小明"));
    }

    @Test
    public void phoneIsBoundWithTheTextedCode() throws Exception {
        openMeTab("me-phone");
        ActivityController<InfoEditActivity> info = tap(tab, R.id.iv_head, InfoEditActivity.class);
        BindInfoPhoneActivity bind = tap(info.get().findViewById(R.id.ll_phone), BindInfoPhoneActivity.class).get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000066");
        click(bind.findViewById(R.id.btn_send_code));

        // The send-code tap starts the code screen, and the phone travels in its extra.
        Intent codeScreen = startIntent(InputCodeActivity.class);
        assertEquals("13900000066", codeScreen.getStringExtra(InputCodeActivity.EXTRA_PHONE));
        // First pass with nothing typed: the bind fails and the screen finishes with
        // RESULT_CODE_BIND_FAIL.
        InputCodeActivity empty = Robolectric.buildActivity(InputCodeActivity.class, codeScreen).setup().get();
        click(empty.findViewById(R.id.btn_next));
        await(empty::isFinishing);
        assertEquals(InputCodeActivity.RESULT_CODE_BIND_FAIL, shadowOf(empty).getResultCode());
        // A second screen built from the same intent; lastCode reads the code the backend recorded
        // for this phone.
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, codeScreen).setup().get();
        firstEditText(input.findViewById(R.id.passLayout)).setText(TestBackend.get().lastCode("13900000066"));
        click(input.findViewById(R.id.btn_next));
        await(input::isFinishing);
        // Hands the code screen's result back to the bind screen by hand, as the system would,
        // after which the bind screen finishes.
        shadowOf(bind).receiveResult(codeScreen, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertTrue(bind.isFinishing());

        // Cycled so the info screen goes through resume and shows the newly bound phone.
        info.pause().resume();
        TextView phone = info.get().findViewById(R.id.tv_phone);
        await(() -> phone.getText().toString().equals("13900000066"));
    }

    @Test
    public void boughtToolStaysUnpaidWithoutTheChatApp() throws Exception {
        openMeTab("me-buy");
        VipCenterActivity vip = tap(tab, R.id.btn_vip, VipCenterActivity.class).get();
        click(vip.findViewById(R.id.ll_tool));
        // The tool row opens a popup, found as the application's latest popup, which must be
        // showing before its contents are read.
        await(() -> popup() != null && popup().isShowing());
        // Laid out first so any list rows inside the popup exist when its text is gathered.
        assertTrue(text(laidOut(popup().getContentView())).contains("僵尸粉检测"));

        Intent buy = tapIntent(popup().getContentView().findViewById(R.id.tv_ok), BuyToolsActivity.class);
        // The popup starts the buy screen with TYPE 1, unlike the 4 the cards tab passes.
        assertEquals(1, buy.getIntExtra("TYPE", 0));
        BuyToolsActivity tools = Robolectric.buildActivity(BuyToolsActivity.class, buy).setup().get();
        // The price arrives from the backend after the screen opens.
        await(() -> text(laidOut(tools)).contains("¥39.9"));
        click(tools.findViewById(R.id.btn_ok));

        // Paying needs the chat app, which the Robolectric device lacks, so the screen stops at
        // this toast.
        await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyToolsSuccessDialog);
        // An empty buy log shows no purchase was recorded.
        assertTrue(HttpRequest.getApiService().buyLog().blockingFirst().getData().isEmpty());
    }

    @Test
    public void unknownExchangeCodeIsRefused() throws Exception {
        openMeTab("me-exchange");
        FreeUseActivity free = tap(tab, R.id.btn_free_use, FreeUseActivity.class).get();
        ((EditText) free.findViewById(R.id.et_code)).setText("NOSUCHCODE");
        click(free.findViewById(R.id.btn_exchange));

        // The refusal comes back from the backend, and the screen stays open afterwards.
        await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(free.isFinishing());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        openMeTab("me-withdraw");
        WantEarnActivity earn = tap(tab, R.id.btn_money, WantEarnActivity.class).get();
        // A new user starts with 0.0 available to withdraw.
        assertEquals("0.0", ((TextView) earn.findViewById(R.id.tv_money)).getText().toString());
        WithdrawSubmitActivity submit = tap(earn.findViewById(R.id.btn_withdraw), WithdrawSubmitActivity.class).get();
        ((EditText) submit.findViewById(R.id.et_money)).setText(".");
        ((EditText) submit.findViewById(R.id.et_acount)).setText("pay@example.com");
        ((EditText) submit.findViewById(R.id.et_name)).setText("张三");
        // A lone "." counts as no amount; the toast is asserted right after the tap, with no
        // await.
        click(submit.findViewById(R.id.btn_ok));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.et_money)).setText("100");
        // 100 is above the 0.0 balance; again asserted right after the tap, and the screen stays
        // open.
        click(submit.findViewById(R.id.btn_ok));

        assertEquals("输入金额大于可提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isFinishing());
    }

    @Test
    public void feedbackReachesTheMessageList() throws Exception {
        openMeTab("me-feedback");
        SettingActivity setting = tap(tab, R.id.iv_setting, SettingActivity.class).get();
        FeedBackActivity feedBack = tap(setting.findViewById(R.id.ll_sug), FeedBackActivity.class).get();
        ((EditText) feedBack.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        click(feedBack.findViewById(R.id.btn_submit));
        // The screen finishes once the submission is accepted, and the toast is read after that.
        await(feedBack::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        MessageActivity messages = tap(tab, R.id.btn_message, MessageActivity.class).get();
        // The message list shows the feedback text behind a thank-you prefix once the reply has
        // loaded.
        await(() -> text(laidOut(messages)).contains("感谢您的反馈：希望增加夜间模式"));
    }

    @Test
    public void updateCheckOffersTheNewerVersionForDownload() throws Exception {
        openMeTab("me-update");
        ActivityController<SettingActivity> setting = tap(tab, R.id.iv_setting, SettingActivity.class);
        TextView version = setting.get().findViewById(R.id.tv_version);
        // The version text is filled in after the screen starts, so the test waits for it.
        await(() -> version.getText().toString().equals("1.0.1"));
        click(setting.get().findViewById(R.id.ll_version));

        // The update dialog is a fragment: the first one in the settings screen's fragment
        // manager.
        UpdateDialog dialog = (UpdateDialog) setting.get().getSupportFragmentManager().getFragments().get(0);
        // Fetched with a plain OkHttpClient, apart from the app's client, to show the offered link
        // serves a file with status 200.
        try (Response apk = new OkHttpClient().newCall(new Request.Builder().url(dialog.getArguments().getString("url")).build()).execute()) {
            assertEquals(200, apk.code());
        }
        // Download tapped without the storage right (it is asked for), then cancelled; a later reconnect is ignored.
        click(dialog.getView().findViewById(R.id.update_ok));
        click(dialog.getView().findViewById(R.id.update_cannel));
        Throwable[] crash = new Throwable[1];
        // Errors RxJava cannot deliver go to this handler rather than the default; reset right
        // after so other tests keep the default.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        setting.get().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Delivers the connectivity broadcast posted after the cancel.
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        // Null means the broadcast raised no undeliverable error.
        assertNull(crash[0]);
    }

    @Test
    public void myCodeWithoutItsPagesOffersNoShare() throws Exception {
        openMeTab("me-code");
        // The token is cleared after the tab has loaded, so the my-code screen's requests go out
        // without it.
        SPUtil.put(MyApp.context, Constants.TOKEN_KEY, "");
        MyCodeActivity code = tap(tab, R.id.btn_my_code, MyCodeActivity.class).get();
        // A set adapter means the screen has finished its load attempt.
        await(() -> ((ViewPager) code.findViewById(R.id.vp_view)).getAdapter() != null);
        click(code.findViewById(R.id.btn_share));
        // With no pages, the share tap must not open the share dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void cancelledAccountNoLongerSignsIn() throws Exception {
        openMeTab("me-cancel");
        // The same param object is reused: code and password are added after the phone, so
        // bindPhone receives all three.
        RequestBodyParam code = new RequestBodyParam();
        code.addParam("phone", "13900000077");
        // Asking for a code makes the backend record one that lastCode can read.
        HttpRequest.getApiService().goGetPhoneCode(code).blockingFirst();
        code.addParam("code", TestBackend.get().lastCode("13900000077"));
        code.addParam("password", "secret77");
        assertEquals(200, HttpRequest.getApiService().bindPhone(code).blockingFirst().getCode());

        SettingActivity setting = tap(tab, R.id.iv_setting, SettingActivity.class).get();
        // The cancel button asks for confirmation, and its OK carries out the cancellation.
        click(setting.findViewById(R.id.btn_zhuxiao));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // After cancelling, the app is sent to the login choice screen.
        startIntent(LoginSelectActivity.class);

        RequestBodyParam login = new RequestBodyParam();
        login.addParam("phone", "13900000077");
        login.addParam("password", "secret77");
        // The phone and password accepted before are now refused.
        assertEquals("手机号或密码错误", HttpRequest.getApiService().doLogin(login).blockingFirst().getMessage());
    }

    @Test
    public void anInviteesPaidOrderEarnsTheInviterCommissionApartFromTheBalance() throws Exception {
        TestBackend.login("me-inviter");
        RequestBodyParam bind = new RequestBodyParam();
        // Read while the inviter is still signed in; the login below replaces the saved token.
        bind.addParam("inviteCode", HttpRequest.getApiService().doGetUserInfo().blockingFirst().getData().getInviteCode());
        // From here on, requests go out as the invitee, whose token markPaid also takes.
        String invitee = TestBackend.login("me-invitee");
        HttpRequest.getApiService().doBindInvate(bind).blockingFirst();
        RequestBodyParam order = new RequestBodyParam();
        order.addParam("skuId", 11);
        // The order is created here, and markPaid then settles it for the invitee.
        HttpRequest.getApiService().doCreateOrder(order).blockingFirst();
        TestBackend.get().markPaid(invitee, 1);

        // The inviter earns level one's 10% of the 39.9 paid, and withdraws 1 of it.
        openMeTab("me-inviter");
        RequestBodyParam withdraw = new RequestBodyParam();
        withdraw.addParam("money", "1");
        withdraw.addParam("account", "pay@example.com");
        withdraw.addParam("name", "张三");
        HttpRequest.getApiService().doWithdraw(withdraw).blockingFirst();
        WantEarnActivity earn = tap(tab, R.id.btn_money, WantEarnActivity.class).get();
        InvateRecordActivity invites = tap(earn.findViewById(R.id.btn_invate_record), InvateRecordActivity.class).get();
        // 10% of 39.90 is 3.99: the row shows the order amount, then the commission, on
        // consecutive lines.
        await(() -> text(laidOut(invites)).contains("39.90\n3.99"));
        WithdrawRecordActivity withdrawals = tap(earn.findViewById(R.id.btn_withdraw_record), WithdrawRecordActivity.class).get();
        // Expects, in order, 2.99 (3.99 earned minus the 1 withdrawn), 3.99 and the pending
        // status; (?s) lets .* cross line breaks.
        await(() -> text(laidOut(withdrawals)).matches("(?s).*2\\.99\\n.*3\\.99\\n.*待审核.*"));
    }

    /** A signed-in user's me tab, added into a plain activity the way MainActivity adds it, once its user info is in. */
    private void openMeTab(String chatCode) throws Exception {
        // login also clears the clients through get, so the fragment's requests carry this user's
        // token.
        TestBackend.login(chatCode);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MeFragment fragment = MeFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
        // tv_name becoming visible marks the user info as loaded.
        await(() -> tab.findViewById(R.id.tv_name).getVisibility() == View.VISIBLE);
    }

    private static <T extends Activity> ActivityController<T> tap(View root, int id, Class<T> screen) throws Exception {
        return tap(root.findViewById(id), screen);
    }

    /** Taps the view and creates the screen the tap starts, from the intent it was started with. */
    private static <T extends Activity> ActivityController<T> tap(View view, Class<T> screen) throws Exception {
        // setup takes the screen through create, start and resume with the intent the tap
        // produced.
        return Robolectric.buildActivity(screen, tapIntent(view, screen)).setup();
    }

    private static Intent tapIntent(View view, Class<? extends Activity> screen) throws Exception {
        click(view);
        return startIntent(screen);
    }

    /** Waits for an intent starting the screen; intents for other screens are passed over. */
    private static Intent startIntent(Class<? extends Activity> screen) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            // Read from the application's shadow, so intents started from any activity or context
            // are seen; non-matching ones are consumed.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Implicit intents have no component and are skipped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Always set when await returns, since await throws after its ten seconds otherwise.
        return found[0];
    }

    private static PopupWindow popup() {
        // Null until a popup has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Searches depth-first, children in order, and returns null if no EditText lies under the
        // view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** The view measured and laid out on a phone-sized window, so list rows exist. */
    private static View laidOut(View view) {
        // Exactly 1080 by 1920, so the layout gets a fixed phone-sized area and list views create
        // their rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Every text shown under the view, one per line. */
    private static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Views that are hidden or gone, and everything under them, are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text ends in a newline, which the substring and regex checks rely on to tell
            // adjacent texts apart.
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
