/*
 * Checks rules that several screens rely on: the JSON converter, typed preference storage, tag
 * clicks in TagCloudLayout, logout on an expired token, version comparison, dialog labels and how
 * the size popup keeps its pick. Each test runs under Robolectric with the app's real classes.
 */
package com.pelviza.wxkym;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelviza.wxkym.entity.StyleBean;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.net.tool.converter.JsonConverterFactory;
import com.pelviza.wxkym.ui.activity.login.LoginSelectActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.DealResponseUtil;
import com.pelviza.wxkym.utils.HelperUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.weight.SelectSizeWindow;
import com.pelviza.wxkym.weight.SelectStyleWindow;
import com.pelviza.wxkym.weight.TagBaseAdapter;
import com.pelviza.wxkym.weight.TagCloudLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void converterSendsParamJsonAndParsesReplies() throws Exception {
        // Only a base URL is needed, because the converter is asked for directly and no request is
        // sent.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        JsonConverterFactory factory = JsonConverterFactory.create(new Gson());
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", "13800000000");
        // The number stays a JSON number and the keys keep the order they were added in, as the
        // expected string shows.
        param.addParam("pageNumber", 2);
        @SuppressWarnings("unchecked")
        Converter<RequestBodyParam, RequestBody> out = (Converter<RequestBodyParam, RequestBody>)
                factory.requestBodyConverter(RequestBodyParam.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer sent = new Buffer();
        out.convert(param).writeTo(sent);
        // Field order matters here, since the whole body is compared as one string.
        assertEquals("{\"phone\":\"13800000000\",\"pageNumber\":2}", sent.readUtf8());
        // Other body types are left to Retrofit's own converters, and so is a raw ResponseBody.
        assertNull(factory.requestBodyConverter(RequestBody.class, new Annotation[0], new Annotation[0], retrofit));
        assertNull(factory.responseBodyConverter(ResponseBody.class, new Annotation[0], retrofit));

        // Any other reply type, such as LoginResponse, goes through Gson with nested data parsed
        // into the response object.
        Converter<ResponseBody, ?> in = factory.responseBodyConverter(LoginResponse.class, new Annotation[0], retrofit);
        LoginResponse reply = (LoginResponse) in.convert(ResponseBody.create(MediaType.parse("application/json"),
                "{\"code\":200,\"message\":\"ok\",\"data\":{\"token\":\"t1\"}}"));
        assertEquals(200, reply.getCode());
        assertEquals("t1", reply.getData().getToken());
    }

    @Test
    public void preferencesKeepTheTypesScreensStore() {
        // A double is stored so that reading it back with a string default gives "12.5".
        SPUtil.put(MyApp.context, Constants.MONEY, 12.5);
        SPUtil.put(MyApp.context, "count", 3);
        SPUtil.put(MyApp.context, "flag", true);
        assertEquals("12.5", SPUtil.get(MyApp.context, Constants.MONEY, ""));
        // Integers and booleans come back with their own types when read with a default of the
        // same type.
        assertEquals(3, SPUtil.get(MyApp.context, "count", 0));
        assertEquals(true, SPUtil.get(MyApp.context, "flag", false));
        // A key that was never saved returns the default, here the empty string.
        assertEquals("", SPUtil.get(MyApp.context, Constants.TOKEN_KEY, ""));
    }

    @Test
    public void tagCloudReportsTheTappedPosition() {
        TagCloudLayout layout = new TagCloudLayout(RuntimeEnvironment.getApplication(), null);
        // The list is kept so the test can add to it later and notify the adapter.
        ArrayList<TagBean> tags = new ArrayList<>(Arrays.asList(new TagBean("a", false), new TagBean("b", false)));
        TagBaseAdapter adapter = new TagBaseAdapter(RuntimeEnvironment.getApplication(), tags);
        layout.setAdapter(adapter);
        final int[] tapped = {-1};
        layout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                tapped[0] = position;
            }
        });
        // Attaching the layout to a parent gives it the parent a real screen would.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(layout);
        assertEquals(2, layout.getChildCount());
        // Tapping the inner flowlayout_tv view of the second child reports position 1, the same as
        // tapping the row.
        layout.getChildAt(1).findViewById(R.id.flowlayout_tv).performClick();
        assertEquals(1, tapped[0]);
        tags.add(new TagBean("c", false));
        // notifyDataSetChanged rebuilds the children from the grown list, so there are three
        // children afterwards.
        adapter.notifyDataSetChanged();
        assertEquals(3, layout.getChildCount());
    }

    @Test
    public void expiredTokenLeadsBackToLoginSelectWhileOtherCodesPass() {
        SPUtil.put(MyApp.context, Constants.TOKEN_KEY, "t1");
        // A 200 code starts no activity and keeps the saved token.
        DealResponseUtil.doOut(MyApp.context, 200, "ok");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("t1", SPUtil.get(MyApp.context, Constants.TOKEN_KEY, ""));

        // The expired code both clears the token and opens LoginSelectActivity.
        DealResponseUtil.doOut(MyApp.context, DealResponseUtil.TOKEN_EXPIRED, "expired");
        assertEquals(LoginSelectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtil.get(MyApp.context, Constants.TOKEN_KEY, ""));
    }

    @Test
    public void versionCompareSaysWhenTheServerIsNewer() {
        // Parts are compared as numbers, so 10 beats 9 where a plain string comparison would not.
        assertEquals(1, HelperUtils.compareVersion("1.0.10", "1.0.9"));
        assertEquals(-1, HelperUtils.compareVersion("1.0", "1.0.1"));
        // Missing parts count as zero, so "2.0" equals "2.0.0", while "1.0" is older than "1.0.1".
        assertEquals(0, HelperUtils.compareVersion("2.0", "2.0.0"));
    }

    @Test
    public void tishiDialogShowsBothCallerLabels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The last two arguments are the labels of the two buttons, which the dialog shows as
        // given.
        TishiDialog dialog = new TishiDialog(activity, "hint", true, "免费试用", "去开通");
        // The dialog must be shown first, because findViewById only finds views once the content
        // is created.
        dialog.show();
        assertEquals("免费试用", ((TextView) dialog.findViewById(R.id.btn_free)).getText().toString());
        assertEquals("去开通", ((TextView) dialog.findViewById(R.id.btn_open)).getText().toString());
    }

    @Test
    public void sizeWindowKeepsOnlyTheLastPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<StyleBean> sizes = new ArrayList<>();
        // Three sizes, none of them selected at the start.
        for (int i = 0; i < 3; i++) sizes.add(new StyleBean("s" + i, 0));
        SelectStyleWindow.OnItemClick none = (item, isCheck) -> { };
        SelectSizeWindow window = new SelectSizeWindow(activity, sizes, none);
        ((RadioButton) window.getContentView().findViewById(R.id.cb_small)).setChecked(true);
        ((RadioButton) window.getContentView().findViewById(R.id.cb_big)).setChecked(true);
        // After checking cb_small and then cb_big, the third entry of the list is still not
        // selected.
        assertFalse(sizes.get(2).isSelect());
        // A new window over the same list opens with cb_big checked, so the last pick outlives the
        // window it was made in.
        window = new SelectSizeWindow(activity, sizes, none);
        assertEquals(R.id.cb_big, ((RadioGroup) window.getContentView()).getCheckedRadioButtonId());
    }
}
