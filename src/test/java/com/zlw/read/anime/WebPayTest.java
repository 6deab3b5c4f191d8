/*
 * Checks VIP web payment against an in-process AnimeServer. Each test starts the app, signs up a
 * user through UserManager and keeps that user's server record. It then goes from the VIP screen
 * through the first monthly plan to CallPayAty with openWebPayment, and presses pay with tap.
 * Whether the payment counts is arranged beforehand through PaymentGateway.paidReceipts and the
 * server's recorded store purchase. The result is read from the server's order, from the user's
 * VIP fields and from what the screens show.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivetor.android.sdk.PaymentGateway;
import com.google.gson.JsonObject;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.CallPayAty;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.fragment.v3.vip.VipPayFm;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Web payment: a VIP plan opens the call_pay screen, which pays through the payment gateway, for a signed-up user. */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest {
    private AnimeServer server;
    private State.User user;

    @Before
    public void startAppAndSignUp() throws Exception {
        server = TestApp.startApp();
        int[] code = {0};
        UserManager.getInstance().signUp("vip@example.com", "secret1", (c, msg) -> code[0] = c);
        // Any answer code ends the wait; the user record is then looked up on the server by email.
        TestApp.await("the sign-up", () -> code[0] != 0);
        user = server.state.userByEmail("vip@example.com");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void unpaidWebPaymentSaysSoAndGivesNoVip() throws Exception {
        CallPayAty pay = openWebPayment(Robolectric.buildActivity(VipAty.class).setup().get());
        // The server offers two pay types.
        assertEquals(2, pay.binding.recyclerView.getChildCount());
        assertTrue(pay.binding.recyclerView.getChildAt(0).isSelected()); // the server's default
        // Tapping the second moves the selection to it; idle lets the list update before the
        // check.
        pay.binding.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.binding.recyclerView.getChildAt(1).isSelected());
        assertFalse(pay.binding.recyclerView.getChildAt(0).isSelected());

        // With no paid receipt, the not-paid toast shows, the screen stays open, the order stays
        // pending with pay type wallet, and vipEnd stays 0.
        tap(pay.binding.payButton);
        TestApp.await("the gateway's answer", () -> pay.getString(R.string.pay_not_paid).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        JsonObject order = server.state.orders.values().iterator().next();
        assertEquals("wallet", order.get("pay_type").getAsString());
        assertEquals("pending", order.get("status").getAsString());
        assertEquals(0, user.vipEnd);
    }

    @Test
    public void paidWebPaymentGivesVipAndTheVipScreenShowsIt() throws Exception {
        // rcpt-1 is marked paid on the gateway and recorded on the server, so the payment
        // completes: the screen finishes, the order is paid and the user gets tier 1.
        PaymentGateway.paidReceipts.add("rcpt-1");
        server.state.recordStorePurchase("rcpt-1");
        VipAty vip = Robolectric.buildActivity(VipAty.class).setup().get();
        CallPayAty pay = openWebPayment(vip);
        assertSame(monthly(vip), vip.fragmentList.get(0)); // the tier pages are built once
        tap(pay.binding.payButton);
        TestApp.await("the payment", pay::isFinishing);
        assertEquals("paid", server.state.orders.values().iterator().next().get("status").getAsString());
        assertEquals(1, user.vipTier);
        // The monthly page must come to show 30 days left once the new VIP state reaches it.
        TestApp.await("the VIP screen", () -> "30 days left".equals(monthly(vip).binding.txtVipDescDay.getText().toString()));
    }

    /** VIP → the first monthly plan → the web payment screen, once it shows its pay types. */
    private static CallPayAty openWebPayment(VipAty vip) throws Exception {
        // The monthly page is looked up again on each poll, since it is bound only after the VIP
        // screen builds its pages; then its first plan is tapped.
        TestApp.await("the plans", () -> monthly(vip) != null && monthly(vip).binding.recyclerView.getChildCount() > 0);
        monthly(vip).binding.recyclerView.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        // The started Intent is polled and handed out through the one-slot array. Its good id must
        // be vip_30.
        TestApp.await("the web payment screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("vip_30", next[0].getStringExtra("goodId"));
        CallPayAty pay = Robolectric.buildActivity(CallPayAty.class, next[0]).setup().get();
        TestApp.await("the pay types", () -> pay.binding.recyclerView.getChildCount() > 0);
        return pay;
    }

    /** The monthly tier's page on the VIP screen. */
    private static VipPayFm monthly(VipAty vip) {
        // The VipPayFm with vipIndex 2, counted only once its binding is set. It gives null until
        // then, so callers poll.
        return (VipPayFm) vip.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPayFm && ((VipPayFm) f).vipIndex == 2 && ((VipPayFm) f).binding != null).findFirst().orElse(null);
    }

    /** Taps past the fast-click guard. */
    private static void tap(View button) {
        // One second on the main looper's clock puts this click past Click's fast-click interval
        // since the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }
}
