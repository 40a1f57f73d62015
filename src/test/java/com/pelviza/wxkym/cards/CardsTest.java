/*
 * Drives the chat leads tab end to end against the shared backend. Each test signs in a fresh user
 * by chat code, hosts WechatFragment in a bare FragmentActivity, taps through to the next screen
 * and waits for replies on the main looper. Screens a tap starts are never launched by themselves:
 * next takes the started intent from the starting activity's shadow and builds that screen, so
 * each screen must be fetched from the one that started it. One test binds the two list adapters
 * directly to check a pinned row's countdown when its holder is reused.
 */
package com.pelviza.wxkym.cards;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.TestBackend;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.ConnectionsCenterActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.InfoDetailsActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.UploadMingpianActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.WechatAddGroupActivity;
import com.pelviza.wxkym.ui.adapter.wechatkeyuan.ConnectionsCenterAdapter;
import com.pelviza.wxkym.ui.adapter.wechatkeyuan.WechatGroupAdapter;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.ui.fragment.wechat.WechatFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.pelviza.wxkym.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat-app leads tab (WechatFragment) as a user taps it: cards and groups behind the cards
 * membership (model 4).
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Runs before each test so the cached clients are cleared and rebuilt under this test's
     * application.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.get();
    }

    @Test
    public void publishedCardWithPictureIsInTheConnectionsList() throws Exception {
        // login comes first because markPaid takes the token it returns; being paid for type 4
        // lets the tab's taps open screens rather than the offer dialog the unpaid test expects.
        TestBackend.get().markPaid(TestBackend.login("cards-publish"), 4);
        FragmentActivity host = hostTab();

        click(host.findViewById(R.id.btn_publish_card));
        UploadMingpianActivity upload = next(host, UploadMingpianActivity.class);
        click(upload.findViewById(R.id.iv_code));
        // The picture tap starts the system picker for a result, and its request intent is the one
        // receiveResult must answer.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers as the picker would, with a file URI pointing at a real PNG so the screen has
        // something to read.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png())));
        ((EditText) upload.findViewById(R.id.et_wechat)).setText("wx_cards_01");
        ((EditText) upload.findViewById(R.id.et_region)).setText("杭州西湖");
        click(upload.findViewById(R.id.btn_publish));
        // The upload screen finishes only once the publish reply arrives, so the test waits for
        // that instead of moving on at once.
        TestBackend.await(upload::isFinishing);

        click(host.findViewById(R.id.ll_renmai));
        ConnectionsCenterActivity list = next(host, ConnectionsCenterActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_view);
        // The list loads asynchronously; the published card counts as found once a row's time
        // field ends in "." followed by the region.
        TestBackend.await(() -> rowWithTime(rows, "杭州西湖") != null);
    }

    @Test
    public void listedGroupOpensItsDetails() throws Exception {
        TestBackend.get().markPaid(TestBackend.login("cards-group"), 4);
        // A group already published, as UploadInfoActivity sends it.
        RequestBodyParam param = new RequestBodyParam();
        // Published straight through the API rather than the UI, so the group list has at least
        // one row to show.
        param.addParam("cardType", 2);
        param.addParam("qrcode", "/files/group-qrcode.png");
        param.addParam("introduction", "本地生活群");
        // Checked here so a failed publish fails at this point, not later as an empty list.
        assertEquals(200, HttpRequest.getApiService().doPublishInfo(param).blockingFirst().getCode());
        FragmentActivity host = hostTab();

        click(host.findViewById(R.id.ll_group));
        WechatAddGroupActivity list = next(host, WechatAddGroupActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_view);
        TestBackend.await(() -> rows.getChildCount() > 0);
        // Read before the tap so the details screen can be compared with the row that was chosen.
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        click(rows.getChildAt(0));

        // The row tap starts from the list screen, so the intent is taken from list, not host.
        InfoDetailsActivity details = next(list, InfoDetailsActivity.class);
        assertEquals("群二维码", ((TextView) details.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals(name, ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        // Its QR code can be saved again once the first save is done.
        for (int i = 0; i < 2; i++) {
            // Reset so the wait matches this pass's toast and not the one left by the first save.
            ShadowToast.reset();
            click(details.findViewById(R.id.btn_save));
            TestBackend.await(() -> "二维码保存完成，可至相册查看".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void reusedRowCountsDownOnlyItsNewItem() throws Exception {
        // A bare activity only supplies the adapters with a context; nothing here touches the
        // network.
        Activity on = Robolectric.buildActivity(Activity.class).setup().get();
        // Two pinned items with topTime "2" and "60": after 3 seconds the second must read 57 left
        // (60 − 3), while the first item's shorter pin has already ended within that span.
        List<WechatGroupResponse.DataBean> beans = new Gson().fromJson("[{isTop:1,topTime:'2',user:{signature:''}},{isTop:1,topTime:'60',user:{signature:''}}]",
                new TypeToken<List<WechatGroupResponse.DataBean>>() {}.getType());
        // ConnectionsCenterAdapter gets its own copy of the list and WechatGroupAdapter the list
        // itself; both are checked the same way.
        for (RecyclerView.Adapter rows : new RecyclerView.Adapter[]{new ConnectionsCenterAdapter(on, new ArrayList<>(beans)), new WechatGroupAdapter(on, beans)}) {
            RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(on), 0);
            rows.bindViewHolder(row, 0);
            // Scrolled off while the 2-second pin runs, the row is reused for the second item.
            rows.bindViewHolder(row, 1);
            // Advances the main looper's clock by 3 seconds, past the first item's 2-second pin,
            // running every timer due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_top).getVisibility());
            // Only the second item's countdown may write into the reused row; any write left over
            // from the first item's timer would change this text or hide the pin icon.
            assertEquals("挂机固顶中 剩余57秒", ((TextView) row.itemView.findViewById(R.id.tv_shengyu_time)).getText().toString());
        }
    }

    @Test
    public void unpaidTapOffersTheCardsMembership() throws Exception {
        // No markPaid here, so this user lacks the membership the tab checks for.
        TestBackend.login("cards-unpaid");
        FragmentActivity host = hostTab();

        click(host.findViewById(R.id.ll_renmai));
        // The dialog appears only after the tab hears back from the backend, hence the wait.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof TishiDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_open));

        // The buy screen is started from host, and its TYPE 4 matches the membership markPaid
        // grants in the other tests.
        Intent buy = shadowOf(host).getNextStartedActivity();
        assertEquals(BuyToolsActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(4, buy.getIntExtra("TYPE", 0));
    }

    /** The tab in its own activity, added as MainActivity adds its tabs. */
    private static FragmentActivity hostTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WechatFragment.newInstance()).commitNow();
        return host;
    }

    /** Waits for the screen that from starts, checks its class and brings it up. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // A one-element array lets the lambda pass the matching intent back out.
        Intent[] started = new Intent[1];
        // Intents for other screens (the system picker, say) are passed over.
        TestBackend.await(() -> {
            // Each call pops the next started intent; non-matching ones are consumed, so later
            // calls will not see them.
            while ((started[0] = shadowOf(from).getNextStartedActivity()) != null) {
                // getComponent is null for implicit intents such as the picker's
                // ACTION_GET_CONTENT, which are skipped.
                if (started[0].getComponent() != null && started[0].getComponent().getClassName().equals(screen.getName())) return true;
            }
            return false;
        });
        // setup takes the screen through create, start and resume with the intent it was started
        // with.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    private static View rowWithTime(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView time = rows.getChildAt(i).findViewById(R.id.tv_time);
            // Matches on the suffix only, returning the first such row, or null while none are
            // laid out yet.
            if (time.getText().toString().endsWith("." + text)) return rows.getChildAt(i);
        }
        return null;
    }

    /** A 1x1 picture in a file, as the system picker hands back. */
    private static File png() throws Exception {
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        return file;
    }
}
