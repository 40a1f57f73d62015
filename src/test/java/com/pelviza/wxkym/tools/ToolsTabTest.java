/*
 * Runs the chat-tools tab inside a bare FragmentActivity and follows a user's taps from the tool
 * grid through the screens it starts, waiting on backend replies. openTab must come first in each
 * test, since it sets host, which start uses to read the first screen the tab started. next then
 * follows each screen's recorded intent and builds the following screen from it, so extras travel
 * as in the app. grantPermissions, installChatApp and useTool set up permissions, the chat app and
 * earlier tool uses beforehand, while layout and dragUp stand in for frames and a finger.
 */
package com.pelviza.wxkym.tools;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TagBean;
import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.ui.OpenRootActivity;
import com.pelviza.wxkym.ui.SendToFriendActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AtricleDetailsActivity;
import com.pelviza.wxkym.ui.activity.wechattool.CloseTransActivity;
import com.pelviza.wxkym.ui.activity.wechattool.TestingBlackFansActivity;
import com.pelviza.wxkym.ui.activity.wechattool.TransWechatCircleActivity;
import com.pelviza.wxkym.ui.activity.wechattool.WechatCircleToolActivity;
import com.pelviza.wxkym.ui.activity.wechattool.XueyuanActivity;
import com.pelviza.wxkym.ui.dialog.EditCommentDialog;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.ui.fragment.wechattool.WechatToolFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.pelviza.wxkym.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat-tools tab as a user taps through it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    /**
     * The Robolectric application, set in signIn; grantPermissions and installChatApp change its
     * app ops, secure settings and package manager.
     */
    private Application app;
    /**
     * The activity holding the tab, set by openTab; start reads the tab's started screens from it,
     * so it stays null until openTab has run.
     */
    private FragmentActivity host;

    @Before
    public void signIn() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // System.nanoTime gives each test a user name of its own, unlike the fixed name
        // ToolScreensTest shares across its tests.
        TestBackend.login("tools-" + System.nanoTime());
    }

    @Test
    public void unpaidToolWithNoFreeUseLeadsToPurchase() throws Exception {
        // Three recorded uses of tool 1 are expected to leave no free use, so the TishiDialog
        // hides btn_free and leaves btn_open, which leads to BuyToolsActivity.
        useTool(1, 3);
        grantPermissions(true, true);
        // Position 0 of the tool grid is expected to start TestingBlackFansActivity.
        tapTool(openTab(), 0);

        TestingBlackFansActivity screen = start(TestingBlackFansActivity.class);
        // The first reply only sets the screen up: a non-member has no group name field.
        TestBackend.await(() -> screen.findViewById(R.id.et_name).getVisibility() == View.GONE);
        click(screen.findViewById(R.id.btn_go_test));
        TishiDialog dialog = awaitDialog(TishiDialog.class);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_free).getVisibility());
        click(dialog.findViewById(R.id.btn_open));

        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyToolsActivity.class.getName(), buy.getComponent().getClassName());
        // TYPE 1 on the purchase intent is the tools model in Backend.markPaid's list of models.
        assertEquals(1, buy.getIntExtra("TYPE", 0));
    }

    @Test
    public void toolWithoutPermissionsLeadsToTheGuide() throws Exception {
        // Overlay on, accessibility off: the go tap is expected to open OpenRootActivity instead
        // of any dialog.
        grantPermissions(true, false);
        // Position 6 opens the moments tools, whose tv_kelong row leads to
        // TransWechatCircleActivity.
        tapTool(openTab(), 6);
        WechatCircleToolActivity circleTools = start(WechatCircleToolActivity.class);
        click(circleTools.findViewById(R.id.tv_kelong));
        TransWechatCircleActivity trans = next(circleTools, TransWechatCircleActivity.class);
        click(trans.findViewById(R.id.btn_go));

        OpenRootActivity guide = next(trans, OpenRootActivity.class);
        // The guide marks the overlay row as on and the accessibility row as still to be switched
        // on, matching grantPermissions(true, false).
        assertEquals("已开启", ((TextView) guide.findViewById(R.id.tv_float_state)).getText().toString());
        assertEquals("去开启", ((TextView) guide.findViewById(R.id.tv_accessibility_state)).getText().toString());
        click(guide.findViewById(R.id.ll_accessibility));
        // Tapping the accessibility row only sends the user to the system accessibility settings;
        // the intent's action is checked, since it names no component.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
    }

    @Test
    public void closeTransWritesItsKeysAndOpensTheChatApp() throws Exception {
        grantPermissions(true, true);
        // Unlike the two tests before it, this one ends with the chat app being started, so the
        // chat package must be registered.
        installChatApp();
        // The tags a tag check in the chat app left behind.
        Hawk.put("tag_list", new ArrayList<>(Arrays.asList(new TagBean("客户", false))));
        // Position 2 of the grid is expected to open CloseTransActivity.
        tapTool(openTab(), 2);

        CloseTransActivity closeTrans = start(CloseTransActivity.class);
        ((EditText) closeTrans.findViewById(R.id.et_msg)).setText("新年快乐");
        click(closeTrans.findViewById(R.id.btn_go));
        assertEquals("新年快乐", Hawk.get("close_trans_msg"));
        // No pictures were picked, so close_trans_picnum is 0; the Integer Hawk returns is unboxed
        // for the int comparison.
        assertEquals(0, (int) Hawk.<Integer>get("close_trans_picnum"));

        SendToFriendActivity sendTo = next(closeTrans, SendToFriendActivity.class);
        // TYPE 1 marks the send-to-friends screen as coming from close trans, against 3 after
        // InvatePersonActivity in ToolScreensTest.
        assertEquals(1, sendTo.getIntent().getIntExtra("TYPE", 0));
        click(sendTo.findViewById(R.id.btn_to_send));
        TishiDialog dialog = awaitDialog(TishiDialog.class);
        click(dialog.findViewById(R.id.btn_free));

        assertEquals("close_trans", Hawk.get("do_type"));
        // The default of true makes a missing is_finish key fail the check, where Hawk's plain
        // null would not be false.
        assertFalse(Hawk.get("is_finish", true));
        // free_count is expected to be exactly 3 after the first free run of a new user.
        assertEquals(3, (int) Hawk.<Integer>get("free_count"));
        // No tag was tapped, yet the single tag from tag_list is expected to come back as the
        // first selected tag.
        assertEquals("客户", Hawk.<List<TagBean>>get("select_tag").get(0).getName());
        // The free run replaces the stored message with the same text followed by the signature.
        assertEquals("新年快乐——来自获客助手", Hawk.get("close_trans_msg"));
        assertEquals("com.tencent.mm", shadowOf(sendTo).getNextStartedActivity().getComponent().getPackageName());
        // Back from the chat app, a second send stores the same text, signed once.
        click(sendTo.findViewById(R.id.btn_to_send));
        click(awaitDialog(TishiDialog.class).findViewById(R.id.btn_free));
        // The text stays signed once, so sending an already signed message must not append the
        // signature again.
        assertEquals("新年快乐——来自获客助手", Hawk.get("close_trans_msg"));
    }

    @Test
    public void articleListLoadsTheNextPage() throws Exception {
        // openTab has already waited for more than one item; the header counts as one of them.
        RecyclerView list = openTab();
        // The header plus a first page of 10 articles.
        assertEquals(11, list.getAdapter().getItemCount());
        // Position 10 is the last article of the first page, with the header at 0; scrolling there
        // and laying out brings the list to its end, so that the pull asks for more.
        list.scrollToPosition(10);
        layout();
        // The pull goes to the smart_refresh view wrapping the list, not to the RecyclerView
        // itself.
        dragUp(host.findViewById(R.id.smart_refresh));
        TestBackend.await(() -> list.getAdapter().getItemCount() > 11);
        // 12 rows mean the second page brought one article: Backend.page serves 10 at a time and
        // returns what is left after the first 10, so with 11 in all it gives the slice from 10 to
        // 11.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void collegeArticleTakesAComment() throws Exception {
        RecyclerView list = openTab();
        // The college button sits in the header row at adapter position 0.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_xueyaun));
        XueyuanActivity college = next(host, XueyuanActivity.class);
        RecyclerView articles = college.findViewById(R.id.rv_view);
        TestBackend.await(() -> articles.getAdapter().getItemCount() > 0);
        // The college list fills from a reply, and a layout pass must run before position 0 has a
        // view holder to click.
        layout();
        click(articles.findViewHolderForAdapterPosition(0).itemView);

        AtricleDetailsActivity article = next(college, AtricleDetailsActivity.class);
        TextView commentNum = article.findViewById(R.id.tv_comment_num);
        TextView title = article.findViewById(R.id.tv_title_view);
        RecyclerView comments = article.findViewById(R.id.rv_view);
        // The details and the first comment page are in before the comment is sent.
        TestBackend.await(() -> title.getText().length() > 0 && comments.getAdapter().getItemCount() == Integer.parseInt(commentNum.getText().toString()));
        // before is read only after the wait, so it is the count the details reply set, which the
        // list size matched.
        int before = Integer.parseInt(commentNum.getText().toString());
        click(article.findViewById(R.id.btn_comment));
        EditCommentDialog dialog = awaitDialog(EditCommentDialog.class);
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("写得很好，学到了");
        click(dialog.findViewById(R.id.btn_send));

        // The article's first comment page is shown with the new comment below it.
        TestBackend.await(() -> !dialog.isShowing() && comments.getAdapter().getItemCount() == before + 1);
        // The toast, the count label and the list are all checked: the label rises by one, and the
        // list gets one more row.
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 1), commentNum.getText().toString());
        // The same dialog shown again still counts what is typed, and closes again.
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("再写一句");
        // The new text has four characters, so the counter reads 4 against the 180 limit, which
        // shows the dialog still counts what is typed after being closed and shown again.
        assertEquals("4/180", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        click(dialog.findViewById(R.id.btn_cancle));
        // Cancel closes the dialog without sending anything.
        assertFalse(dialog.isShowing());
    }

    /** Shows the tab in an activity, as MainActivity adds it, and waits for the tool grid and the first articles. */
    private RecyclerView openTab() throws Exception {
        // A plain FragmentActivity is enough to hold the fragment; it becomes host, so start can
        // read what the tab starts.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WechatToolFragment tab = WechatToolFragment.newInstance();
        // commitNow adds the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_view);
        // Each poll lays out first, since the header's view holder only exists after a layout
        // pass. The wait ends when articles have come in beyond the header and the header's tool
        // grid is visible.
        TestBackend.await(() -> {
            layout();
            RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
            return list.getAdapter().getItemCount() > 1 && header != null
                    && header.itemView.findViewById(R.id.rv_tools_view).getVisibility() == View.VISIBLE;
        });
        return list;
    }

    private void tapTool(RecyclerView list, int position) {
        // The tool grid is a RecyclerView inside the header row, so position counts tools in that
        // grid, not rows of the outer list.
        RecyclerView grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_tools_view);
        click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Starts the screen the tab started. */
    private <T extends Activity> T start(Class<T> type) {
        return next(host, type);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each intent
        // is followed once; if nothing was started it gives null, and getComponent then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the next screen from the recorded intent keeps its extras, such as TYPE.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        TestBackend.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Runs pending frames, so lists lay out their rows. */
    private void layout() {
        // With Robolectric's paused main looper, posted work runs only as its clock moves;
        // advancing 20 ms runs what is due in that time, layout passes included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Records uses of a tool as the accessibility service does after a run. */
    private void useTool(int toolsId, int count) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("toolsId", toolsId);
        param.addParam("count", count);
        // Posts the uses through the app's own API service as the signed-in user and blocks on the
        // first reply; any code but 200 fails the test during setup.
        assertEquals(200, HttpRequest.getApiService().doPostToolNmuber(param).blockingFirst().getCode());
    }

    private void grantPermissions(boolean overlay, boolean accessibility) {
        if (overlay) {
            // Op 24 allowed for this process's uid is what the overlay flag grants;
            // ToolScreensTest sets the same op using Binder.getCallingUid.
            shadowOf((AppOpsManager) app.getSystemService(Application.APP_OPS_SERVICE))
                    .setMode(24, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        if (accessibility) {
            // Both the switch and the enabled-services entry naming this package's HelperService
            // are written, as in ToolScreensTest.
            Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                    app.getPackageName() + "/com.pelviza.wxkym.HelperService");
        }
    }

    /** The chat app, as far as the launcher sees it: a package with a launcher activity. */
    private void installChatApp() {
        // Registers com.tencent.mm with a MAIN/LAUNCHER activity, so the free run can start the
        // chat package.
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** A finger drag from near the bottom to near the top, as a user pulls for more. */
    private void dragUp(View view) {
        // The drag runs down the middle of the view, and its size comes from layout, so the view
        // must already be laid out or every coordinate is 0.
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.9f;
        float to = view.getHeight() * 0.1f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // For a view 1000 pixels tall, the finger goes down at 900 and moves in ten 80-pixel steps
        // 10 ms apart (820, 740, down to 100). It lifts at 100 after 120 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
    }
}
