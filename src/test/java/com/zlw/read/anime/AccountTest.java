/*
 * Exercises sign-up, login and the three-step password reset against an AnimeServer on its default
 * port, with the real HttpManager and UserManager under Robolectric. Setup resets the app, starts
 * the server, runs init and requires ensureLogin to succeed; teardown stops the server. result
 * turns a callback call into its code by waiting for the callback, and code blocks on an
 * Observable's first item; 1 means success.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.data.http.LogicApi;
import com.zlw.server.AnimeServer;
import com.zlw.thttp.HttpManager;
import com.zlw.thttp.data.Code;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

/** Email accounts through UM/UserManager against the replacement server, in the session the app opens at start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AnimeServer server;

    @Before
    public void openSession() throws Exception {
        TestApp.reset();
        server = AnimeServer.start(AnimeServer.DEFAULT_PORT);
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Setup fails here, before any test body, if no session can be opened.
        assertEquals(1, result(cb -> UserManager.getInstance().ensureLogin(cb)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signUpThenLoginWithTheSamePassword() throws Exception {
        UserManager users = UserManager.getInstance();
        assertEquals(1, result(cb -> users.signUp("ann@example.com", "secret1", cb)));
        assertNotEquals(1, result(cb -> users.login("ann@example.com", "wrong", cb)));
        assertEquals(1, result(cb -> users.login("ann@example.com", "secret1", cb)));
        assertEquals("ann@example.com", users.getCurrentUser2().email);
    }

    @Test
    public void passwordResetInThreeSteps() throws Exception {
        UserManager users = UserManager.getInstance();
        assertEquals(1, result(cb -> users.signUp("bob@example.com", "old-pass", cb)));
        assertEquals(1, code(users.sendPasswdCode("bob@example.com")));
        // Keeps only the digits of the last mail sent to this address, e.g. "Code: 4821" gives
        // "4821".
        String mailed = server.state.lastMail("bob@example.com").replaceAll("\\D", "");
        // Appending a digit gives a wrong code, which must not pass the check.
        assertNotEquals(1, code(checkCode("bob@example.com", mailed + "0")));
        assertEquals(1, code(checkCode("bob@example.com", mailed)));
        assertEquals(1, code(users.editPasswd("bob@example.com", mailed, "new-pass")));
        assertNotEquals(1, result(cb -> users.login("bob@example.com", "old-pass", cb)));
        assertEquals(1, result(cb -> users.login("bob@example.com", "new-pass", cb)));
    }

    @Test
    public void aRefusedTokenIsAskedForAgainASecondLater() throws Exception {
        // Clears the state setup made, so ensureLogin starts again with no active id.
        TestApp.reset(); // a device with no active id yet
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The server turns down the first regActive request only.
        server.state.refuseOnce.add("regActive");
        long start = System.currentTimeMillis();
        assertEquals(1, result(cb -> UserManager.getInstance().ensureLogin(cb)));
        // At least 1000 ms elapsed, so the repeated request waited at least a second in total.
        assertTrue(System.currentTimeMillis() - start >= 1000);
    }

    /** The reset's code check, as EmailForgotPwdTwoFm runs it. */
    private static Observable<Code> checkCode(String email, String code) {
        return HttpManager.getInstance().createApi(LogicApi.class).flatMap(http -> http.service.passwdCheckCode(email, code));
    }

    private static int code(Observable<? extends Code> call) {
        return call.blockingFirst().code;
    }

    private static int result(java.util.function.Consumer<com.zlw.anime.user.UM.UserCallBack> call) throws Exception {
        // Integer.MIN_VALUE marks no answer yet; a one-element array lets the lambda write it.
        int[] code = {Integer.MIN_VALUE};
        call.accept((c, msg) -> code[0] = c);
        // Waits until the callback has written a code.
        TestApp.await("the server's answer", () -> code[0] != Integer.MIN_VALUE);
        return code[0];
    }
}
