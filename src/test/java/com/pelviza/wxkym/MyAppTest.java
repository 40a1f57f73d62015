/*
 * Runs against the local backend with the app's own network stack, checking that login works and
 * that requests only pass once the saved token is sent.
 */
package com.pelviza.wxkym;

import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;
import com.pelviza.wxkym.utils.DealResponseUtil;
import com.pelviza.wxkym.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Uses the Robolectric runner, so the application object is MyApp, as the first assertion checks.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Before
    public void backend() {
        // Touching the backend before each test makes sure it is running before any request is
        // sent.
        TestBackend.get();
    }

    @Test
    public void requestCarriesSavedTokenAndJsonBody() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        RequestBodyParam login = new RequestBodyParam();
        login.addParam("code", "chat-user-1");
        // blockingFirst waits for the reply, so the test runs its requests in order.
        LoginResponse reply = HttpRequest.getApiService().doThirdLogin(login).blockingFirst();
        assertEquals(200, reply.getCode());

        // Without the token the backend answers the expired code; MyApp's handler sends the saved one.
        assertEquals(DealResponseUtil.TOKEN_EXPIRED, HttpRequest.getApiService().doGetUserInfo().blockingFirst().getCode());
        // Saving the token in preferences is enough for the following requests to be accepted.
        SPUtil.put(MyApp.context, Constants.TOKEN_KEY, reply.getData().getToken());
        RequestBodyParam update = new RequestBodyParam();
        update.addParam("nickname", "Nick");
        // The update only succeeds because the token saved above is now sent with it.
        assertEquals(200, HttpRequest.getApiService().update(update).blockingFirst().getCode());
        UserInfoResponse info = HttpRequest.getApiService().doGetUserInfo().blockingFirst();
        // Reading the profile back shows the update was stored by the backend and not just
        // acknowledged.
        assertEquals("Nick", info.getData().getNickname());
    }
}
