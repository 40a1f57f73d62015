/*
 * Drives each chat-tool setup screen under Robolectric as a signed-in user would: typing into its
 * fields, tapping its options and then its start button. Most tests end in
 * assertFreeRunOpensTheChatApp. It waits for the TishiDialog, takes its free button and checks
 * that the chat package was started with do_type set and is_finish false. The test then checks the
 * Hawk keys that the screen wrote. The @Before method must run first, since it signs in, grants
 * both permissions and registers the chat app that every free run is expected to start.
 * fromMomentsTools and the AddressBook provider supply the screens reached through the moments
 * tools and the numbers the contact list reads.
 */
package com.pelviza.wxkym.tools;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TagBean;
import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.ui.GroupSendActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AddGroupActivity;
import com.pelviza.wxkym.ui.activity.wechattool.AddNearbyActivity;
import com.pelviza.wxkym.ui.activity.wechattool.ContactListActivity;
import com.pelviza.wxkym.ui.activity.wechattool.InvatePersonActivity;
import com.pelviza.wxkym.ui.activity.wechattool.KeloneWechatCircleActivity;
import com.pelviza.wxkym.ui.activity.wechattool.PickCommentActivity;
import com.pelviza.wxkym.ui.activity.wechattool.WechatCircleToolActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.pelviza.wxkym.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat tools set up by a free user with both permissions: each screen writes its keys and
 * do_type, and the free run opens the chat app.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    @Before
    public void permissionsChatAppAndLogin() {
        TestBackend.get();
        // Unlike ToolsTabTest, every test here signs in under the same fixed name.
        TestBackend.login("tool-screens-user");
        Application app = RuntimeEnvironment.getApplication();
        // Op 24 is the op ToolsTabTest.grantPermissions allows when its overlay flag is on;
        // allowing it for this uid and package is how the overlay permission is granted here.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(24, Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Both the accessibility switch and the enabled-services entry naming this package's
        // HelperService are written; without them the screens lead to the permission guide
        // instead, as ToolsTabTest.toolWithoutPermissionsLeadsToTheGuide shows.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.pelviza.wxkym.HelperService");
        // The chat package gets an activity with a MAIN/LAUNCHER filter, so a launch of
        // com.tencent.mm can resolve; every free-run check expects the next started activity to
        // belong to that package.
        ComponentName chat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(chat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(chat, launcher);
    }

    @Test
    public void contactListHandsTheFirstNumbersToTheChatApp() throws Exception {
        // The contact list reads the phone book, so READ_CONTACTS is granted and AddressBook is
        // registered under the contacts authority before the screen is built; the other tests need
        // neither.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        // The test expects the pause of 5 to be stored as add_contacts_time 5 and the woman option
        // as add_contacts_sex 2, while the nearby test's man option gives 1.
        type(screen, R.id.et_time, "5");
        click(screen.findViewById(R.id.rb_sex_woman));
        click(screen.findViewById(R.id.btn_go));
        // btn_go is expected to open a further dialog asking for the greeting and how many numbers
        // to add; it is taken as the latest dialog, so no other dialog may show in between.
        Dialog addNum = ShadowDialog.getLatestDialog();
        ((EditText) addNum.findViewById(R.id.tv_msg)).setText("你好");
        ((EditText) addNum.findViewById(R.id.et_num)).setText("2");
        // Only after btn_ok does the free-run TishiDialog follow, so the dialog helper waits for
        // it rather than reading it at once.
        click(addNum.findViewById(R.id.btn_ok));

        assertFreeRunOpensTheChatApp(screen, "add_contacts");
        // Of the three numbers AddressBook returns, a count of 2 selects the first two. The stored
        // numbers lose their spaces and dashes, so 138 0000 0001 becomes 13800000001.
        // all_contacts_list keeps all three in provider order.
        assertEquals(Arrays.asList("13800000001", "13800000002"), Hawk.get("sel_contacts_list"));
        assertEquals(Arrays.asList("13800000001", "13800000002", "13800000003"), Hawk.get("all_contacts_list"));
        assertEquals("你好", Hawk.get("add_contacts_msg"));
        assertEquals(Integer.valueOf(2), Hawk.get("add_contacts_sex"));
        assertEquals(Integer.valueOf(5), Hawk.get("add_contacts_time"));
        assertEquals(Boolean.TRUE, Hawk.get("is_add_contacts"));
    }

    @Test
    public void addGroupStoresCountPauseAndMessage() throws Exception {
        AddGroupActivity screen = Robolectric.buildActivity(AddGroupActivity.class).setup().get();
        type(screen, R.id.et_num, "20");
        type(screen, R.id.et_time, "3");
        type(screen, R.id.et_msg, "我是群友");
        // The count and pause typed as text are expected back as Integers, while the message goes
        // to the shared last_all_message key rather than a key named after the tool.
        click(screen.findViewById(R.id.btn_go));

        assertFreeRunOpensTheChatApp(screen, "add_group");
        assertEquals(Integer.valueOf(20), Hawk.get("add_group_num"));
        assertEquals(Integer.valueOf(3), Hawk.get("add_group_time"));
        assertEquals("我是群友", Hawk.get("last_all_message"));
    }

    @Test
    public void addNearbyStoresSexAndGreeting() throws Exception {
        AddNearbyActivity screen = Robolectric.buildActivity(AddNearbyActivity.class).setup().get();
        // rb_sex_man is expected to store add_nearby_sex 1, against 2 for the woman option in the
        // contact list test.
        click(screen.findViewById(R.id.rb_sex_man));
        type(screen, R.id.et_msg, "你好,交个朋友");
        click(screen.findViewById(R.id.btn_go));

        assertFreeRunOpensTheChatApp(screen, "add_nearby");
        assertEquals(Integer.valueOf(1), Hawk.get("add_nearby_sex"));
        assertEquals("你好,交个朋友", Hawk.get("add_nearby_msg"));
    }

    @Test
    public void keloneFromTheMomentsToolsStoresTheRange() throws Exception {
        // tv_dianzan_pinglun is the moments-tools row expected to start
        // KeloneWechatCircleActivity; the screen is built from that row's intent, not on its own.
        KeloneWechatCircleActivity screen = fromMomentsTools(R.id.tv_dianzan_pinglun, KeloneWechatCircleActivity.class);
        type(screen, R.id.et_start, "2");
        type(screen, R.id.et_end, "5");
        // The word option is expected to store kelone_type 1, next to the typed range of 2 to 5.
        click(screen.findViewById(R.id.rb_type_word));
        click(screen.findViewById(R.id.btn_go));

        assertFreeRunOpensTheChatApp(screen, "kelone_circle");
        assertEquals(Integer.valueOf(2), Hawk.get("kelone_start"));
        assertEquals(Integer.valueOf(5), Hawk.get("kelone_end"));
        assertEquals(Integer.valueOf(1), Hawk.get("kelone_type"));
    }

    @Test
    public void pickCommentFromTheMomentsToolsStoresCountAndComment() throws Exception {
        // Reached through the tv_zhuanfa row; only a count and a comment are typed, yet pick_type
        // is expected to be stored as 0.
        PickCommentActivity screen = fromMomentsTools(R.id.tv_zhuanfa, PickCommentActivity.class);
        type(screen, R.id.et_num, "8");
        type(screen, R.id.et_content, "赞");
        click(screen.findViewById(R.id.btn_go));

        assertFreeRunOpensTheChatApp(screen, "pick_comment");
        assertEquals(Integer.valueOf(8), Hawk.get("pick_comment_num"));
        assertEquals("赞", Hawk.get("pick_comment_content"));
        assertEquals(Integer.valueOf(0), Hawk.get("pick_type"));
    }

    @Test
    public void invitePersonStoresTheRoundSizeAndGoesOnToTheTagChoice() {
        // This tool has no free-run dialog: btn_go stores the count and the tag_change flag and
        // moves straight on to SendToFriendActivity with TYPE 3.
        InvatePersonActivity screen = Robolectric.buildActivity(InvatePersonActivity.class).setup().get();
        type(screen, R.id.et_num, "10");
        click(screen.findViewById(R.id.btn_go));

        assertEquals(Integer.valueOf(10), Hawk.get("invate_person_num"));
        assertEquals(Boolean.TRUE, Hawk.get("tag_change"));
        // getNextStartedActivity hands back the recorded intent without running the next screen,
        // so only its class name and TYPE extra are checked.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.pelviza.wxkym.ui.SendToFriendActivity", next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("TYPE", 0));
    }

    @Test
    public void groupCheckOpensTheChatApp() {
        // group_change is put before the screen is built; with no group_list stored, the
        // ll_no_group view is expected to show.
        Hawk.put("group_change", true);
        GroupSendActivity screen = Robolectric.buildActivity(GroupSendActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_group).getVisibility());
        // The group check starts the chat app at once: unlike the free-run tools, no TishiDialog
        // is awaited, and do_type becomes check_group.
        click(screen.findViewById(R.id.btn_check));

        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("check_group", Hawk.get("do_type"));
        assertEquals(Boolean.FALSE, Hawk.get("is_finish"));
    }

    @Test
    public void groupSendSendsPictureAndTextToTheChosenGroups() throws Exception {
        // As the group check leaves it, and the picture-and-text settings before it.
        Hawk.put("group_list", new ArrayList<>(Arrays.asList(new TagBean("一群", false), new TagBean("二群", false))));
        // With group_change set and two groups stored, tag_group is expected to show one child per
        // group, hence the count of 2.
        Hawk.put("group_change", true);
        Hawk.put("close_trans_msg", "新品上架");
        GroupSendActivity screen = Robolectric.buildActivity(GroupSendActivity.class,
                new Intent().putExtra("TYPE", 1)).setup().get();
        ViewGroup groups = screen.findViewById(R.id.tag_group);
        assertEquals(2, groups.getChildCount());
        // Tapping the flowlayout_tv of the second child selects that group only; select_group is
        // expected to hold just that TagBean, now marked true.
        click(groups.getChildAt(1).findViewById(R.id.flowlayout_tv));
        click(screen.findViewById(R.id.btn_to_send));

        assertFreeRunOpensTheChatApp(screen, "pic_word_trans_group");
        assertEquals(Collections.singletonList(new TagBean("二群", true)), Hawk.get("select_group"));
        // A free user's run carries the signature after the message.
        String sent = Hawk.get("close_trans_msg");
        // Only the added tail is checked here;
        // ToolsTabTest.closeTransWritesItsKeysAndOpensTheChatApp checks the exact signed text and
        // that a second send does not sign twice.
        assertTrue(sent.startsWith("新品上架") && sent.length() > "新品上架".length());
    }

    /** Opens the moments tools as the tools grid does and taps the row that opens the screen. */
    private static <T extends Activity> T fromMomentsTools(int row, Class<T> screen) {
        // Tapping the row in a built WechatCircleToolActivity records the intent without starting
        // the target. The target is then built from that same intent, so any extras the row put on
        // it reach the screen, as they would in the app.
        WechatCircleToolActivity tools = Robolectric.buildActivity(WechatCircleToolActivity.class).setup().get();
        click(tools.findViewById(row));
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Takes the free run TishiDialog offers; the keys are then stored and the chat app started. */
    private static void assertFreeRunOpensTheChatApp(Activity screen, String doType) throws Exception {
        // The TishiDialog may only appear after a backend reply, so the helper waits until the
        // latest dialog is one before btn_free is tapped.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TishiDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_free));
        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(doType, Hawk.get("do_type"));
        assertEquals(Boolean.FALSE, Hawk.get("is_finish"));
        // free_count only has to be positive here; ToolsTabTest checks its exact value, 3, after a
        // new user's first free run.
        assertTrue(Hawk.<Integer>get("free_count") > 0);
    }

    /**
     * The view must be an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The phone's address book with three numbers, written as people type them. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it keeps no storage to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets the same three rows in one NUMBER column, whatever the uri,
            // projection or selection. The first is written with spaces, the second with dashes
            // and the third plain, so the stored lists show how the screen cleans numbers.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"138 0000 0001"});
            cursor.addRow(new Object[]{"138-0000-0002"});
            cursor.addRow(new Object[]{"13800000003"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining methods keep no data: they return null or 0 and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
