/*
 * Covers the coin paths a guest meets: unlocking a locked chapter through LockDialog, Google Play
 * top-ups in PayAty with products and purchases set in TestStore, the daily check-in dialog and
 * the feedback screen. Each test reads and edits the server's record of the current guest
 * directly, so balances are set and checked without going through the app. read waits for the
 * reader's chapter call to finish and keeps its last ChapterReadJson; code blocks on an
 * Observable's first result.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.TestStore;
import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.data.vs_pay.ChapterReadJson;
import com.zlw.anime.data.vs_vip.CheckInsJson;
import com.zlw.read.anime.data.DataConsole;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ItemPayCoinsBinding;
import com.zlw.read.anime.ui.aty.FeedbackAty;
import com.zlw.read.anime.ui.aty.PayAty;
import com.zlw.read.anime.ui.fragment.main.PageListFm;
import com.zlw.read.anime.ui.widget.CheckInDialog;
import com.zlw.read.anime.ui.widget.LockDialog;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;
import com.zlw.thttp.ApiManager;
import com.zlw.thttp.data.Code;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.reactivex.Observable;

/** Coins: unlocking a chapter, Google Play top-ups, the daily check-in and feedback, in the app a guest starts. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private AnimeServer server;
    private State.User guest;

    @Before
    public void startApp() throws Exception {
        server = TestApp.startApp();
        // The server's own user record, held by reference, so later changes by the test or the
        // server show here.
        guest = server.state.users.get(UserManager.getInstance().getCurrentUser2().id);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void lockedChapterShowsItsImagesOnlyAfterCoinsBuyIt() throws Exception {
        // Chapter 1004 is chapter 4 of comic 1; locked, it comes without images.
        ChapterReadJson locked = read(1004);
        assertTrue(locked.isLock);
        assertTrue(locked.images.isEmpty());
        // Before any coins are given, buying directly is refused.
        assertNotEquals(1, code(UserManager.getInstance().buyChapter(1004)));

        // Gives 40 free coins straight on the server.
        guest.freeGold = 40;
        // A plain Activity hosts the dialog; afterwards it must not be finishing.
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        LockDialog lock = new LockDialog(reader);
        lock.bindChapterData(1, 1004, read(1004).buyData);
        lock.show();
        lock.findViewById(R.id.btn_unlock).performClick();
        TestApp.await("the unlock", () -> !lock.isShowing());
        assertFalse(reader.isFinishing());
        // 40 coins minus the price leaves 10, so the unlock cost 30.
        assertEquals(10, guest.gold());
        ChapterReadJson open = read(1004);
        assertFalse(open.isLock);
        // Unlocked, the chapter now carries its four pages.
        assertEquals(4, open.images.size());
    }

    @Test
    public void playPurchaseCreditsCoinsOnlyWhenTheStoreHasIt() throws Exception {
        TestStore.skuDetails.add(new SkuDetails("{\"productId\":\"coins_100\"}"));
        SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName()).put("PAY_TIP", true); // the guest tip was seen
        PayAty pay = Robolectric.buildActivity(PayAty.class).setup().get();
        TestApp.await("the coin packs", () -> pay.binding.recyclerView.getChildCount() > 0);
        buy(pay); // nothing bought: the store cancels the flow
        // The store now holds a coins_100 purchase with token tok-1, and the server knows the same
        // token.
        TestStore.purchases.add(purchase(4));
        server.state.recordStorePurchase("tok-1");
        buy(pay); // bought but still pending
        Thread.sleep(2500); // the restore after resume runs 2 s later
        // Runs what the main looper has due after the wait, including the delayed restore.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, guest.gold());
        // A pending purchase leaves neither coins nor an order.
        assertTrue(server.state.orders.isEmpty());

        // The purchase is swapped for one with state 0, after which the tap credits coins.
        TestStore.purchases.set(0, purchase(0));
        buy(pay);
        TestApp.await("the coins on screen", () -> pay.binding.userGoldText.getText().toString().equals("100"));
        // The top-up counts as paid coins, not free ones.
        assertEquals(100, guest.paidGold);
        // The credited purchase is taken out of the store.
        assertTrue(TestStore.purchases.isEmpty());
    }

    @Test
    public void checkInCreditsTodaysCoinsOnce() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog dialog = new CheckInDialog(host);
        dialog.bindCheckIns(checkIns());
        // Opens the dialog and sends today's check-in.
        dialog.showAndCheckIn();
        // the app's answer ends the loading dialog: the test ends after it, as the app does
        TestApp.await("the check-in", () -> guest.freeGold == 10
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d != dialog && d.isShowing()));
        assertTrue(checkIns().today_is_check);
        // A second check-in the same day is refused and the balance stays at 10.
        assertNotEquals(1, code(UserManager.getInstance().dailyCheckIn()));
        assertEquals(10, guest.freeGold);
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        FeedbackAty feedback = Robolectric.buildActivity(FeedbackAty.class).setup().get();
        feedback.binding.contentEdit.setText("Pages load slowly");
        // The send button posts the typed text.
        feedback.binding.seedButton.performClick();
        TestApp.await("the feedback", () -> !guest.feeds.isEmpty());
        // The server keeps each message as JSON with its text under content.
        assertEquals("Pages load slowly", guest.feeds.get(0).get("content").getAsString());
        TestApp.await("the cleared box", () -> feedback.binding.contentEdit.length() == 0);
        // the list refreshed for the new message keeps one bottom gap
        assertEquals(1, ((PageListFm) feedback.getSupportFragmentManager().getFragments().get(0)).getRecyclerView().getItemDecorationCount());
    }

    /** Taps the first coin pack, past the fast-click guard. */
    private static void buy(PayAty pay) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ItemPayCoinsBinding) DataBindingUtil.getBinding(pay.binding.recyclerView.getChildAt(0))).moneyTextView.performClick();
        // Runs the tasks the tap posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase purchase(int state) throws Exception {
        // Purchase data in the store's JSON form, with the given state and the token the server
        // records.
        return new Purchase("{\"productId\":\"coins_100\",\"purchaseToken\":\"tok-1\",\"purchaseState\":" + state + "}", "");
    }

    /** The chapter as the reader asks for it; a cached copy comes first, the server's last. */
    private static ChapterReadJson read(int chapterId) throws Exception {
        // One-element arrays let the subscriber lambdas write results.
        ChapterReadJson[] last = new ChapterReadJson[1];
        boolean[] done = new boolean[1];
        // The comic id is chapterId / 1000, e.g. 1004 gives 1.
        ApiManager.call(DataConsole.chapterReadApi, String.valueOf(chapterId / 1000), String.valueOf(chapterId), "0")
                .subscribe(d -> last[0] = d instanceof ChapterReadJson ? (ChapterReadJson) d : last[0], e -> done[0] = true, () -> done[0] = true);
        TestApp.await("the chapter", () -> done[0]);
        return last[0];
    }

    private static CheckInsJson checkIns() {
        // Blocks for the first response and unwraps its data.
        return UserManager.getInstance().getCheckIns().blockingFirst().data;
    }

    private static int code(Observable<? extends Code> call) {
        return call.blockingFirst().code;
    }
}
