/*
 * Drives the precise-leads screens end to end under Robolectric against a test backend. Each test
 * signs a fresh user in and sometimes marks that user paid. It seeds articles, readers or members
 * through direct API calls. It then taps through real activities with the Screens helpers and
 * waits for the screens to show the backend's replies. A reader or member sign-in changes the
 * stored token, so the helpers put this test's token back before later app requests, which then
 * act for the publishing user.
 */
package com.pelviza.wxkym.precise;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.MyApp;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.AddMemberActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.CustomerServiceActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataSettingActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EditTextActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EditShareActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EidtPicWordActivity;
import com.pelviza.wxkym.ui.activity.wechattool.MemberAriticleActivity;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanyDataFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CompanySucaiFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.DraftFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MemberDataFragment;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.EditTitleActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareEditActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.MyPublishActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublicPictureWordActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublishArticleActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.ReviewActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.ShareSelectActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.TeamManageActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UpdateMemberActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UserDataActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.PublishSuccessDialog;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.weight.dialog.TongzhiDialog;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CustomerFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MyDataFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TakeRecordFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TeamMemberFragment;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.UserDataFragment;
import com.pelviza.wxkym.utils.SPUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import jp.wasabeef.richeditor.RichEditor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.pelviza.wxkym.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreciseLeadsTest {
    /**
     * Token of the user signed in for each test; reader() and the member test write it back into
     * SPUtil so app requests keep acting for this user.
     */
    private String token;

    /**
     * A fresh login name ending in System.nanoTime() gives each test its own user, so counts such
     * as one reader, one member or one publication start from empty.
     */
    @Before
    public void signIn() throws Exception {
        TestBackend.get();
        token = TestBackend.login("precise-" + System.nanoTime());
    }

    /**
     * Without markPaid the user has no paid tools. The first tip dialog's trial button is refused
     * with a toast. A second tip dialog, from the link button, sends the user to BuyToolsActivity
     * with TYPE 2, the same number other tests pass to markPaid.
     */
    @Test
    public void unpaidShareOffersTrialThatIsRefusedOrThePurchase() throws Exception {
        ShareSelectActivity select = Screens.tap(Screens.jingZhunTab(), R.id.ll_share, ShareSelectActivity.class);
        Screens.click(select.findViewById(R.id.btn_pic_word));
        // getLatestDialog may still return another dialog or one not yet showing, so the wait
        // checks both the type and isShowing before the cast below.
        await(() -> ShadowDialog.getLatestDialog() instanceof TishiDialog && ShadowDialog.getLatestDialog().isShowing());
        TishiDialog dialog = (TishiDialog) ShadowDialog.getLatestDialog();

        Screens.click(dialog.findViewById(R.id.btn_free));
        // Waiting for this exact toast means the next tap happens only after the trial has been
        // refused.
        await(() -> "体验名额已领完，请开通会员".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(select.findViewById(R.id.btn_link));
        // The != check makes sure this is the new tip dialog from the link button, not the one
        // already answered above.
        await(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof TishiDialog);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open));
        // startIntent passes over other started intents until one targets BuyToolsActivity; 0 is
        // the fallback, so the assert fails if TYPE was never put.
        assertEquals(2, Screens.startIntent(BuyToolsActivity.class).getIntExtra("TYPE", 0));
    }

    /**
     * Builds a three-block picture-and-word post (title, text, picture) and checks the preview
     * rows in order. It then publishes the post and finds its title on the company tab of My
     * Publications.
     */
    @Test
    public void composePreviewPublishAndFindInMyPublications() throws Exception {
        TestBackend.get().markPaid(token, 2);
        ShareSelectActivity select = Screens.tap(Screens.jingZhunTab(), R.id.ll_share, ShareSelectActivity.class);
        PublicPictureWordActivity editor = Screens.tap(select, R.id.btn_pic_word, PublicPictureWordActivity.class);

        EditTitleActivity title = Screens.tap(editor, R.id.btn_title, EditTitleActivity.class);
        ((RichEditor) title.findViewById(R.id.rich_view)).setHtml("春季新品");
        // tv_menu confirms the title and returns to the editor; the block count only reaches three
        // if the title, the text and the picture each come back.
        Screens.click(title.findViewById(R.id.tv_menu));
        EditTextActivity text = Screens.tap(editor, R.id.btn_word, EditTextActivity.class);
        ((RichEditor) text.findViewById(R.id.rich_view)).setHtml("到店有礼");
        Screens.click(text.findViewById(R.id.tv_menu));
        Screens.pickPicture(editor, R.id.btn_Pic);
        final RecyclerView blocks = editor.findViewById(R.id.rv_view);
        // The blocks are awaited rather than counted once, because they arrive through activity
        // results and looper work.
        await(() -> blocks.getAdapter().getItemCount() == 3);

        ReviewActivity review = Screens.tap(editor, R.id.tv_menu, ReviewActivity.class);
        // RecyclerView rows only exist after a measure and layout pass; without it getChildCount
        // would be 0.
        Screens.layout(review);
        RecyclerView rows = review.findViewById(R.id.rv_view);
        assertEquals(3, rows.getChildCount());
        assertEquals("春季新品", ((RichEditor) rows.getChildAt(0).findViewById(R.id.tv_title)).getHtml());
        assertEquals("到店有礼", ((RichEditor) rows.getChildAt(1).findViewById(R.id.tv_content)).getHtml());
        // Row 2 is the picture block; only the presence of its image view is checked, not its
        // pixels.
        assertTrue(rows.getChildAt(2).findViewById(R.id.iv_img) != null);

        // btn_save is tapped on the editor, not on the preview, which stays open behind it.
        LinkShareEditActivity publish = Screens.tap(editor, R.id.btn_save, LinkShareEditActivity.class);
        Screens.click(publish.findViewById(R.id.btn_publish1));
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);

        // select is still alive from before, so My Publications is opened from the same share
        // screen.
        MyPublishActivity mine = Screens.tap(select, R.id.btn_my_publish, MyPublishActivity.class);
        Screens.click(mine.findViewById(R.id.rb_company));
        // The company list fills after a reply, so each attempt lays the screen out again before
        // collecting its visible text.
        await(() -> {
            Screens.layout(mine);
            return Screens.text(Screens.page(mine, MyDataFragment.class)).contains("春季新品");
        });
    }

    /**
     * Publishes a link with a cover and follows the success dialog into the user's data. It then
     * opens the article, whose web view must load the full URL that was typed.
     */
    @Test
    public void shareALinkAndOpenIt() throws Exception {
        TestBackend.get().markPaid(token, 2);
        ShareSelectActivity select = Screens.tap(Screens.jingZhunTab(), R.id.ll_share, ShareSelectActivity.class);
        LinkShareActivity link = Screens.tap(select, R.id.btn_link, LinkShareActivity.class);
        ((EditText) link.findViewById(R.id.et_link)).setText("http://shop.example.com/spring");

        LinkShareEditActivity edit = Screens.tap(link, R.id.btn_next, LinkShareEditActivity.class);
        // The edit screen shows only the host of the typed link, while the web view below must
        // still load the full URL, path included.
        assertEquals("shop.example.com", ((EditText) edit.findViewById(R.id.et_link)).getText().toString());
        Screens.pickPicture(edit, R.id.iv_fengmian);
        Screens.click(edit.findViewById(R.id.btn_publish1));
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);
        // Checked right after the dialog appears, since any later toast would replace the latest
        // one.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The dialog leads to the user's data, where the link opens as a page that can be shared.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // started waits for the intent the dialog button sent and builds DataActivity from it.
        DataActivity data = Screens.started(DataActivity.class).get();
        RecyclerView mine = Screens.page(data, MyDataFragment.class).findViewById(R.id.rv_view);
        // One item, since this user has just published exactly one article.
        await(() -> mine.getAdapter().getItemCount() == 1);
        Screens.layout(data);
        Screens.click(mine.getChildAt(0));
        PublishArticleActivity page = Screens.started(PublishArticleActivity.class).get();
        // The WebView shadow records the last URL passed to loadUrl, because Robolectric does not
        // render pages.
        assertEquals("http://shop.example.com/spring", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        Screens.click(page.findViewById(R.id.iv_menu));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /**
     * Two distinct readers visit one article, one of them twice, so the details list can be
     * narrowed by click count.
     */
    @Test
    public void readersOfAnArticleAndTheFilter() throws Exception {
        // reader() is called inside the argument list, so this visit gets its own new reader,
        // while often is kept for the next two visits.
        String url = publishedLink("店庆活动");
        read(url, reader());
        String often = reader();
        read(url, often);
        read(url, often);

        DataActivity data = Screens.tap(Screens.jingZhunTab(), R.id.ll_data, DataActivity.class);
        RecyclerView readers = Screens.page(data, UserDataFragment.class).findViewById(R.id.rv_view);
        // Two rows for three visits, because the visits come from two readers.
        await(() -> readers.getAdapter().getItemCount() == 2);
        Screens.layout(data);
        // The details screen opened from row 0 lists both readers as customers, as its count of 2
        // shows.
        Screens.click(readers.getChildAt(0));

        DataDetailsActivity details = Screens.started(DataDetailsActivity.class).get();
        RecyclerView customers = Screens.page(details, CustomerFragment.class).findViewById(R.id.rv_view);
        await(() -> customers.getAdapter().getItemCount() == 2);
        Screens.click(details.findViewById(R.id.tv_menu));
        // The menu opens a PopupWindow, not an activity or a dialog, so its content view is taken
        // from the application shadow's latest popup.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(window.findViewById(R.id.tv_click_times));
        // Filtered by click times, only the reader who opened the article twice is left.
        await(() -> customers.getAdapter().getItemCount() == 1);
        Screens.layout(details);
        // text() joins every visible TextView, so the count label is found anywhere in the
        // remaining row.
        assertTrue(Screens.text(customers).contains("2次"));
    }

    /**
     * One reader visits one article. The name in the reader list must carry over to that reader's
     * own screen, whose record list names the article.
     */
    @Test
    public void aReadersRecords() throws Exception {
        read(publishedLink("会员日"), reader());

        DataActivity data = Screens.tap(Screens.jingZhunTab(), R.id.ll_data, DataActivity.class);
        RecyclerView readers = Screens.page(data, UserDataFragment.class).findViewById(R.id.rv_view);
        await(() -> readers.getAdapter().getItemCount() == 1);
        Screens.layout(data);
        // The name is captured before the tap so it can be compared with the header of the next
        // screen.
        String name = ((TextView) readers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        Screens.click(readers.getChildAt(0).findViewById(R.id.tv_name));

        UserDataActivity user = Screens.started(UserDataActivity.class).get();
        assertEquals(name, ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
        // TakeRecordFragment is a pager page; page() lays the screen out first so its view exists.
        RecyclerView records = Screens.page(user, TakeRecordFragment.class).findViewById(R.id.rv_view);
        await(() -> records.getAdapter().getItemCount() == 1);
        Screens.layout(user);
        assertTrue(Screens.text(records).contains("会员日"));
    }

    /**
     * Opens the team list, which starts with one member row, and edits that member with a new
     * remark and a phone confirmed by a texted code. The list must show both after the team screen
     * comes back.
     */
    @Test
    public void addAMemberAndEditItWithACode() throws Exception {
        TestBackend.get().markPaid(token, 2);
        Screens.click(Screens.jingZhunTab().findViewById(R.id.ll_team));
        // The controller is kept, not just the activity, so the team screen can be paused, stopped
        // and later restarted like a real return to it.
        ActivityController<TeamManageActivity> team = Screens.started(TeamManageActivity.class);
        RecyclerView members = Screens.page(team.get(), TeamMemberFragment.class).findViewById(R.id.rv_view);
        await(() -> members.getAdapter().getItemCount() == 1);
        Screens.layout(team.get());
        Screens.click(members.getChildAt(0).findViewById(R.id.btn_edit));
        // Pausing and stopping puts the team screen behind the update screen, so its later restart
        // follows the same lifecycle path as coming back to it.
        team.pause().stop();

        UpdateMemberActivity update = Screens.started(UpdateMemberActivity.class).get();
        // An eleven-digit number for each run: "139" plus the first eight digits of nanoTime, so a
        // nanoTime of 123456789012 gives 13912345678.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        ((EditText) update.findViewById(R.id.et_remark)).setText("销售一组");
        ((EditText) update.findViewById(R.id.et_phone)).setText(phone);
        Screens.click(update.findViewById(R.id.btn_send_code));
        // lastCode returns the code the test backend recorded for that phone; it stays null until
        // the send request has reached the backend.
        await(() -> TestBackend.get().lastCode(phone) != null);
        ((EditText) update.findViewById(R.id.et_code)).setText(TestBackend.get().lastCode(phone));
        Screens.click(update.findViewById(R.id.btn_save));
        // isFinishing turning true shows that the save reply came back and the update screen
        // closed itself.
        await(update::isFinishing);

        // restart, start and resume bring the team screen back to the front, where its member row
        // must show the new remark and phone.
        team.restart().start().resume();
        await(() -> {
            Screens.layout(team.get());
            String shown = Screens.text(members);
            return shown.contains("备注:销售一组") && shown.contains("手机号:" + phone);
        });
    }

    /**
     * The contact appears only once it has loaded, so the wait is on visibility; the tap must copy
     * its text as the first item of the primary clip.
     */
    @Test
    public void customerServiceShowsTheContact() throws Exception {
        CustomerServiceActivity service = Screens.tap(Screens.jingZhunTab(), R.id.tv_online_service, CustomerServiceActivity.class);
        View wechat = service.findViewById(R.id.tv_wechat);
        await(wechat::isShown);
        Screens.click(wechat);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_standin_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * One reader opens the article twice, and the user's own data row must show 2 as its total,
     * counting visits rather than readers.
     */
    @Test
    public void myDataRowShowsTheTotalBrowseCount() throws Exception {
        String url = publishedLink("总浏览");
        String reader = reader();
        read(url, reader);
        read(url, reader);

        DataActivity data = Screens.tap(Screens.jingZhunTab(), R.id.ll_data, DataActivity.class);
        RecyclerView mine = Screens.page(data, MyDataFragment.class).findViewById(R.id.rv_view);
        await(() -> mine.getAdapter().getItemCount() == 1);
        Screens.layout(data);
        assertEquals("2", ((TextView) mine.getChildAt(0).findViewById(R.id.tv_watch_total)).getText().toString());
    }

    /**
     * An article published straight to the backend must, through the edit button of its
     * company-tab row, reopen LinkShareActivity with that article's own source link.
     */
    @Test
    public void editingAPublicationKeepsItsOwnLink() throws Exception {
        publishedLink("编辑链接");
        MyPublishActivity mine = Screens.tap(Screens.tap(Screens.jingZhunTab(), R.id.ll_share, ShareSelectActivity.class), R.id.btn_my_publish, MyPublishActivity.class);
        Screens.click(mine.findViewById(R.id.rb_company));
        RecyclerView rows = Screens.page(mine, MyDataFragment.class).findViewById(R.id.rv_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        Screens.layout(mine);
        Screens.click(rows.getChildAt(0).findViewById(R.id.btn_edit));

        LinkShareActivity edit = Screens.started(LinkShareActivity.class).get();
        assertEquals("http://shop.example.com/编辑链接", ((EditText) edit.findViewById(R.id.et_link)).getText().toString());
    }

    /**
     * Status 0 stores the article as a draft with a cover already set; publishing it from
     * EditShareActivity must succeed without picking a picture again.
     */
    @Test
    public void aDraftIsPublishedWithTheCoverItHas() throws Exception {
        TestBackend.get().markPaid(token, 2);
        // sync 0 keeps the draft out of the company share; the cover is given as a path string,
        // not a picked file.
        publishedLink("草稿", "/img/cover.png", 0, 0);
        MyPublishActivity mine = Screens.tap(Screens.tap(Screens.jingZhunTab(), R.id.ll_share, ShareSelectActivity.class), R.id.btn_my_publish, MyPublishActivity.class);
        RecyclerView drafts = Screens.page(mine, DraftFragment.class).findViewById(R.id.rv_view);
        await(() -> drafts.getAdapter().getItemCount() == 1);
        Screens.layout(mine);
        Screens.click(drafts.getChildAt(0));

        EditShareActivity edit = Screens.started(EditShareActivity.class).get();
        Screens.click(edit.findViewById(R.id.btn_publish));
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);
    }

    /**
     * One article shared to the company and published (sync 1, status 1) must appear on the
     * company materials tab. The company data tab must then show a total of 0 people.
     */
    @Test
    public void companyMaterialsAndCompanyDataReadOneReply() throws Exception {
        TestBackend.get().markPaid(token, 2);
        publishedLink("企业素材", "", 1, 1);
        TeamManageActivity team = Screens.tap(Screens.jingZhunTab(), R.id.ll_team, TeamManageActivity.class);
        Screens.click(team.findViewById(R.id.rb_company_sucai));
        // No separate layout call is needed, because page() lays the activity out each time the
        // condition is checked.
        await(() -> Screens.text(Screens.page(team, CompanySucaiFragment.class)).contains("企业素材"));
        Screens.click(team.findViewById(R.id.rb_company_data));
        await(() -> Screens.text(Screens.page(team, CompanyDataFragment.class)).contains("合计0人"));
    }

    /**
     * A second user binds a phone and publishes an article. This test's user then adds that phone
     * as a member, and the member-data row must list it and open that member's articles.
     */
    @Test
    public void aMemberDataRowListsThatMembersArticles() throws Exception {
        TestBackend.get().markPaid(token, 2);
        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        // Signing in the member makes bindPhone and publishedLink below act for the member instead
        // of this test's user.
        TestBackend.login("member-" + System.nanoTime());
        HttpRequest.getApiService().bindPhone(code(phone)).blockingFirst();
        publishedLink("成员文章");
        // Restores this test's token so doUpdateMember runs for the team owner.
        SPUtil.put(MyApp.context, Constants.TOKEN_KEY, token);
        // A fresh code is requested for the same phone, rather than reusing the code already spent
        // on bindPhone.
        RequestBodyParam member = code(phone);
        member.addParam("remark", "销售二组");
        HttpRequest.getApiService().doUpdateMember(member).blockingFirst();

        TeamManageActivity team = Screens.tap(Screens.jingZhunTab(), R.id.ll_team, TeamManageActivity.class);
        Screens.click(team.findViewById(R.id.rb_member_data));
        RecyclerView rows = Screens.page(team, MemberDataFragment.class).findViewById(R.id.rv_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        Screens.layout(team);
        assertTrue(Screens.text(rows).contains("手机号:" + phone));
        Screens.click(rows.getChildAt(0).findViewById(R.id.btn_take_data));
        MemberAriticleActivity articles = Screens.started(MemberAriticleActivity.class).get();
        await(() -> {
            Screens.layout(articles);
            return Screens.text(articles.findViewById(R.id.rv_view)).contains("成员文章");
        });
    }

    /**
     * Jumping to the company materials tab makes the pager drop the members page's view. Coming
     * back must rebuild that view and load its one row again.
     */
    @Test
    public void theMembersTabComesBackAfterTheOthers() throws Exception {
        TestBackend.get().markPaid(token, 2);
        TeamManageActivity team = Screens.tap(Screens.jingZhunTab(), R.id.ll_team, TeamManageActivity.class);
        Screens.click(team.findViewById(R.id.rb_company_sucai));
        // frames let the pager scroll to the last tab, dropping the members tab's view
        for (int frame = 0; frame < 20; frame++) {
            // Each frame advances the main looper by 50 ms and draws the window into a bitmap, so
            // the pager's scroll gets about 1000 ms over 20 frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            team.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        }
        Screens.click(team.findViewById(R.id.rb_member));
        RecyclerView members = Screens.page(team, TeamMemberFragment.class).findViewById(R.id.rv_view);
        await(() -> members.getAdapter().getItemCount() == 1);
    }

    /**
     * Runs the same steps on both picture-and-word editors. The TITLE extra sent to the publish
     * screen must follow the blocks held at each save, so deleting the title block empties it.
     */
    @Test
    public void picWordEditorsSummariseTheBlocksTheyHoldAtEachSave() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{PublicPictureWordActivity.class, EidtPicWordActivity.class}) {
            // Each editor is built directly with Robolectric instead of being reached through the
            // share screen.
            Activity editor = Robolectric.buildActivity(screen).setup().get();
            EditTitleActivity title = Screens.tap(editor, R.id.btn_title, EditTitleActivity.class);
            ((RichEditor) title.findViewById(R.id.rich_view)).setHtml("旧标题");
            Screens.click(title.findViewById(R.id.tv_menu));
            EditTextActivity text = Screens.tap(editor, R.id.btn_word, EditTextActivity.class);
            ((RichEditor) text.findViewById(R.id.rich_view)).setHtml("正文");
            Screens.click(text.findViewById(R.id.tv_menu));
            Screens.click(editor.findViewById(R.id.btn_save));
            // startIntent takes this intent off the queue, so the next call waits for the intent
            // from the second save.
            assertEquals("旧标题", Screens.startIntent(LinkShareEditActivity.class).getStringExtra("TITLE"));
            // Back from the next page, the title block is deleted and the post saved again.
            Screens.layout(editor);
            Screens.click(((RecyclerView) editor.findViewById(R.id.rv_view)).getChildAt(0).findViewById(R.id.btn_delete));
            Screens.click(editor.findViewById(R.id.btn_save));
            // An empty string, not null: with no title block the editor still puts a TITLE extra,
            // since getStringExtra would return null otherwise.
            assertEquals("", Screens.startIntent(LinkShareEditActivity.class).getStringExtra("TITLE"));
        }
    }

    /**
     * After style, color, style the panel stays visible. Once a touch on the editor hides it,
     * tapping the color tab, which is still checked, must show it again.
     */
    @Test
    public void everyEditorTabOpensItsPanel() throws Exception {
        // A CONTENT extra is supplied, here empty, so the screen starts with no text.
        EditTitleActivity title = Robolectric.buildActivity(EditTitleActivity.class, new Intent().putExtra("CONTENT", "")).setup().get();
        View panel = title.findViewById(R.id.ll_view);
        Screens.click(title.findViewById(R.id.rb_style));
        Screens.click(title.findViewById(R.id.rb_color));
        Screens.click(title.findViewById(R.id.rb_style));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Touching the editor hides the panel; its tab, still checked, opens it again.
        Screens.click(title.findViewById(R.id.rb_color));
        // A single ACTION_DOWN at (5, 5) with no UP; the panel is checked as gone right after it.
        title.findViewById(R.id.rich_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, panel.getVisibility());
        Screens.click(title.findViewById(R.id.rb_color));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /**
     * Two screens refuse empty number fields with a toast: the member-purchase counter and the
     * data settings form. The settings notification dialog's try button must then report that the
     * chat app is missing, since none is installed under Robolectric.
     */
    @Test
    public void emptiedNumberFieldsAreRefusedAndTheTryButtonNeedsTheChatApp() throws Exception {
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        // Waiting for a price other than ￥0 means the screen's data has arrived before the count
        // field is cleared.
        await(() -> !"￥0".equals(((TextView) add.findViewById(R.id.tv_price)).getText().toString()));
        ((EditText) add.findViewById(R.id.et_num)).setText("");
        for (int id : new int[]{R.id.btn_jian, R.id.tv_jia}) {
            // Resetting before each tap keeps the assertion from passing on the toast left by the
            // other button.
            ShadowToast.reset();
            Screens.click(add.findViewById(id));
            assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        }

        DataSettingActivity setting = Robolectric.buildActivity(DataSettingActivity.class).setup().get();
        EditText read = setting.findViewById(R.id.et_read);
        // et_read is emptied only after it has been filled, so the save below meets the emptied
        // field.
        await(() -> read.getText().length() > 0);
        read.setText("");
        Screens.click(setting.findViewById(R.id.btn_save));
        assertEquals("请输入点击次数和浏览时长", ShadowToast.getTextOfLatestToast());
        // Notifications start on: the first tap turns them off, the second asks to turn them on.
        Screens.click(setting.findViewById(R.id.btn_tongbu));
        Screens.click(setting.findViewById(R.id.btn_tongbu));
        await(() -> ShadowDialog.getLatestDialog() instanceof TongzhiDialog);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_tiyan));
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Started with a LINK and ISTONG 1. An invalid link must show a toast and leave no dialog
     * showing, and a valid one must pass ISTONG on to the edit screen unchanged.
     */
    @Test
    public void aRefusedLinkClosesTheDialogAndAFetchedOneKeepsTheSyncFlag() throws Exception {
        LinkShareActivity link = Robolectric.buildActivity(LinkShareActivity.class,
                new Intent().putExtra("LINK", "http://shop.example.com/a").putExtra("ISTONG", 1)).setup().get();
        EditText et = link.findViewById(R.id.et_link);
        // A string that only begins like a URL; it must be refused with a toast.
        et.setText("httpshop");
        Screens.click(link.findViewById(R.id.btn_next));
        await(() -> "链接无效".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog, shown while the link was handled, must be dismissed after the
        // refusal.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        et.setText("http://shop.example.com/b");
        Screens.click(link.findViewById(R.id.btn_next));
        assertEquals(1, Screens.startIntent(LinkShareEditActivity.class).getIntExtra("ISTONG", 0));
    }

    /**
     * A second reader visits after the list has loaded. A pull-to-refresh must load both rows, and
     * only the first row keeps its day header.
     */
    @Test
    public void theFirstReaderKeepsItsDayHeaderAfterARefresh() throws Exception {
        String url = publishedLink("刷新");
        read(url, reader());
        DataActivity data = Screens.tap(Screens.jingZhunTab(), R.id.ll_data, DataActivity.class);
        View page = Screens.page(data, UserDataFragment.class);
        RecyclerView readers = page.findViewById(R.id.rv_view);
        await(() -> readers.getAdapter().getItemCount() == 1);
        Screens.layout(data);
        // This visit comes after the first load, so only the refresh can bring the second row in.
        read(url, reader());
        View refresh = page.findViewById(R.id.smart_refresh);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at y 100, then move and up at y 1000, all at x 500, is a 900-pixel downward
            // drag on the refresh layout.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 100 : 1000, 0));
        }
        await(() -> readers.getAdapter().getItemCount() == 2);
        Screens.layout(data);
        assertEquals(View.VISIBLE, readers.getChildAt(0).findViewById(R.id.tv_all_time).getVisibility());
        assertEquals(View.GONE, readers.getChildAt(1).findViewById(R.id.tv_all_time).getVisibility());
    }

    /** A link article of this test's user, published straight to the backend; answers its page URL. */
    private static String publishedLink(String title) {
        // Defaults: no cover, not shared to the company (sync 0) and published (status 1).
        return publishedLink(title, "", 0, 1);
    }

    /** The same with its cover, whether it is shared to the company and its status (0 a draft). */
    private static String publishedLink(String title, String image, int sync, int status) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("source", "http://shop.example.com/" + title);
        param.addParam("title", title);
        param.addParam("description", title);
        param.addParam("shareImage", image);
        param.addParam("isSynchronousEnterprise", sync);
        param.addParam("status", status);
        // blockingFirst waits for the reply on the calling thread; the URL in the reply's data is
        // the page that read() opens.
        return HttpRequest.getApiService().doPublishLinkShare(param).blockingFirst().getData().getUrl();
    }

    /** A request naming the phone and the code just texted to it. */
    private static RequestBodyParam code(String phone) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        // blockingFirst makes sure the code request has reached the backend before lastCode is
        // asked for it.
        HttpRequest.getApiService().goGetPhoneCode(param).blockingFirst();
        param.addParam("code", TestBackend.get().lastCode(phone));
        return param;
    }

    /** Signs another chat-app user in as a reader; the app keeps this test's user signed in. */
    private String reader() {
        String reader = TestBackend.login("reader-" + System.nanoTime());
        // login leaves the new reader's token stored, so this line puts the publishing user's
        // token back.
        SPUtil.put(MyApp.context, Constants.TOKEN_KEY, token);
        return reader;
    }

    /** Opens the article page in a reader's browser, which the backend counts as a visit. */
    private static void read(String url, String readerToken) throws Exception {
        // The reader's token is appended after "?", so the URL must carry no query of its own;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url + "?token=" + readerToken).build()).execute()) {
            // Any status other than 200 fails the test here, before any screen is checked.
            assertEquals(200, response.code());
        }
    }
}
