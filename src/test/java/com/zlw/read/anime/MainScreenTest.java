/*
 * Drives the main screen as a guest sees it, against the server that TestApp.startApp returns.
 * Tests change that server's state, either the guest's record or its seed data, before calling
 * startMain. startMain waits for the home feed's rows and for calls to settle. Feed helpers work
 * by scrolling and idling the main looper so a row's holder is bound, and by dispatching a
 * synthetic drag to pull down or up. Taps are checked through the next intent Robolectric
 * recorded, and some target activities are then built from that intent.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zlw.anime.data.ChapterJson;
import com.zlw.anime.data.ComicFavJson;
import com.zlw.anime.data.ComicJson;
import com.zlw.anime.data.vs_vip.AppVerifyJson;
import com.zlw.base.ui.listentry.EntryViewHolder;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.MainActivity;
import com.zlw.read.anime.ui.aty.PageListAty;
import com.zlw.read.anime.ui.aty.RankAty;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.anime.ui.fragment.main.PageListFm;
import com.zlw.read.anime.ui.fragment.v3.V3IndexFm;
import com.zlw.read.anime.ui.fragment.v3.V3TypeFm;
import com.zlw.read.anime.ui.widget.CheckInDialog;
import com.zlw.read.anime.ui.widget.IndexVipDialog;
import com.zlw.read.ui.adapter.AnimeAdapter;
import com.zlw.read.ui.style.item.ItemContainerSilde110;
import com.zlw.read.ui.style.vs1.ItemStyle205;
import com.zlw.read.ui.style.databinding.ItemStyle204Binding;
import com.zlw.read.ui.style.databinding.ItemStyle208Binding;
import com.zlw.read.ui.style.databinding.ItemTitleMore101Binding;
import com.zlw.server.AnimeServer;
import com.zlw.server.State;
import com.zlw.thttp.data.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The main screen as a guest meets it: start dialogs, category tabs, the home feed and its gestures, the rank tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AnimeServer server;
    /**
     * This is the server's record of the user the app is running as. Setting its fields before
     * startMain changes what the server answers at start.
     */
    private State.User guest;

    @Before
    public void startApp() throws Exception {
        server = TestApp.startApp();
        // The server's users map is keyed by the id of the app's current user.
        guest = server.state.users.get(UserManager.getInstance().getCurrentUser2().id);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newGuestChecksInThroughTheStartDialog() throws Exception {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckInDialog && dialog.isShowing());
        // A guest who has never checked in sees "Day 1" in the first cell.
        assertEquals("Day 1", ((TextView) dialog.findViewById(R.id.txt_day_0)).getText().toString());
        // Opening the screen performed the check-in on the server: 10 free gold and today's date.
        assertEquals(10, guest.freeGold);
        assertEquals(LocalDate.now(), guest.lastCheckIn);
    }

    @Test
    public void vipPromoShowsWhenTodayIsCheckedInAndOpensVip() throws Exception {
        // Marking today as checked in beforehand makes the start show the VIP promotion instead of
        // the check-in dialog.
        guest.lastCheckIn = LocalDate.now();
        guest.streak = 1;
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IndexVipDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_next).performClick();
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipAty.class.getName(), vip.getComponent().getClassName());
        // The VIP screen receives "index_dialog" as the place it was opened from.
        assertEquals("index_dialog", vip.getStringExtra("position"));
    }

    @Test
    public void auditAnswerShowsTheCategoryTabsTheUserMaySee() throws Exception {
        MainActivity main = startMain();
        // The cached audit answer is false.
        assertFalse(((AppVerifyJson) Cache.getInstance().get(Cache.Key.IS_AUDIT)).appIsVerify);
        assertEquals(List.of("Recommended", "Boys", "Girls"), visibleTexts(((V3IndexFm) main.pages[0]).binding.recyclerView));
        main.showTab(1);
        // showTab's fragment work runs on the main looper, which is drained before the tab's texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Recommended", "Boys", "Girls"), visibleTexts(((V3TypeFm) main.pages[1]).binding.recyclerView));
    }

    @Test
    public void homeFeedBindsEveryRowStyleAndAComicRowOpensItsDetail() throws Exception {
        for (int style : new int[]{72, 202}) { // rows whose comics list came empty
            JsonObject empty = new JsonObject();
            empty.addProperty("style", style);
            empty.add("comics", new JsonArray());
            // The empty rows are appended to the server's index_feed seed before the app requests
            // it.
            server.state.seed.getAsJsonArray("index_feed").add(empty);
        }
        PageListFm feed = homeFeed(startMain());
        RecyclerView list = feed.getRecyclerView();
        // All pages are loaded first, so the loop below sees every row the feed can hold.
        loadEveryPage(feed);
        Set<Integer> shown = new TreeSet<>();
        for (int i = 0; i < feed.animeAdapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            // findViewHolderForAdapterPosition returns null for rows not laid out, so each row is
            // scrolled to and the looper idled first.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            int style = ((Item) feed.animeAdapter.getItems().get(i)).style;
            // Each row has to be bound by the holder class that the adapter's factory table lists
            // for its style.
            assertEquals(AnimeAdapter.holderFactories.get(style).holderClass, holder.getClass());
            if (holder instanceof ItemContainerSilde110) assertEquals(6, ((ItemContainerSilde110) holder).recyclerView.getAdapter().getItemCount());
            shown.add(style);
        }
        // These are 30 styles, including 72 and 202 with their empty comics lists. Any style added
        // to or removed from the feed changes this set.
        assertEquals(new TreeSet<>(List.of(3, 4, 5, 6, 7, 12, 13, 15, 50, 51, 52, 71, 72, 73, 100, 101, 102, 110, 120, 121, 130,
                201, 202, 203, 204, 205, 206, 207, 208, 209)), shown);

        // The first style-5 row opens the detail page of comic 1.
        holderOf(feed, 5).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnimeDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("comic_id", 0));
    }

    @Test
    public void aRecycledFavouriteRowOpensWhatItShowsNow() throws Exception {
        PageListFm feed = homeFeed(startMain());
        loadEveryPage(feed);
        ItemStyle205 row = (ItemStyle205) holderOf(feed, 205);
        row.bindItem(favourite(5, false));
        // The same holder is rebound in place. A click has to act on the last bound item, here an
        // empty favourite, not the first.
        row.bindItem(new ComicFavJson()); // a placeholder opens nothing
        row.itemView.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Comic 5's last chapter carries a tip, so the click shows a tip dialog before opening
        // anything.
        row.bindItem(favourite(5, true));
        row.itemView.performClick();
        TestApp.await("the tip", () -> row.tipDialog != null && row.tipDialog.isShowing());
        row.tipDialog.findViewById(R.id.btn_close).performClick();
        // After rebinding to comic 6, the "next" button has to open comic 6's chapter: 6 * 1000 +
        // 2 = 6002.
        row.bindItem(favourite(6, true));
        row.itemView.performClick();
        TestApp.await("the second tip", () -> row.tipDialog.isShowing());
        row.tipDialog.findViewById(R.id.btn_next).performClick();
        assertEquals(6002, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("chapter_id", 0));
    }

    /** A favourite whose last read chapter, its second, carries a tip; or one with nothing read. */
    private static ComicFavJson favourite(int comicId, boolean read) {
        ComicFavJson fav = new ComicFavJson();
        fav.comic = new ComicJson();
        fav.comic.id = comicId;
        if (read) {
            fav.lastReadChapter = new ChapterJson();
            fav.lastReadChapter.comicId = comicId;
            // The chapter id is made from the comic id, e.g. comic 6 gives 6002, so the asserted
            // id shows which binding was used.
            fav.lastReadChapter.id = comicId * 1000 + 2;
            // A non-null tip is what makes a click show the tip dialog first.
            fav.lastReadChapter.tips = new ChapterJson.TipJson();
        }
        return fav;
    }

    @Test
    public void rankTabOfTheHomeFeedOpensTheDailyRank() throws Exception {
        PageListFm feed = homeFeed(startMain());
        ((ItemStyle208Binding) holderOf(feed, 208).binding).tabTwo.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RankAty.class.getName(), next.getComponent().getClassName());

        RankAty rank = Robolectric.buildActivity(RankAty.class, next).setup().get();
        // The first of the rank activity's fragments holds the daily rank.
        PageListFm day = (PageListFm) rank.fragments[0];
        TestApp.await("the daily rank", () -> day.getRecyclerView() != null && day.getRecyclerView().getChildCount() > 0);
        TestApp.awaitQuiet();
        // The first row of the daily rank is the comic named "Moonlit Letters".
        assertEquals("Moonlit Letters", ((ComicJson) day.animeAdapter.payload((Item) day.animeAdapter.getItems().get(0))).name);
    }

    @Test
    public void aSectionsMoreLinkAndThe204RowOpenTheSectionsFullList() throws Exception {
        MainActivity main = startMain();
        // The "more" link of the first style-101 row opens the full "Popular now" list of 6
        // comics.
        PageListAty popular = openList(() -> ((ItemTitleMore101Binding) holderOf(homeFeed(main), 101).binding).moreView.performClick());
        assertEquals("Popular now", popular.binding.toolbar.getTitle().toString());
        assertEquals(6, ((PageListFm) popular.fragment).animeAdapter.getItemCount());
        ((PageListFm) popular.fragment).getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnimeDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("comic_id", 0));
        popular.onBackPressed();
        // Back from the section list finishes it.
        assertTrue(popular.isFinishing());

        // The 204 row only exists once later pages are loaded, so every page is loaded before it
        // is looked up.
        loadEveryPage(homeFeed(main));
        // This advances the main looper's clock by a second, so delayed main-thread work runs
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PageListAty latest = openList(() -> ((ItemStyle204Binding) holderOf(homeFeed(main), 204).binding).moreIcon.performClick());
        assertEquals("New releases", latest.binding.toolbar.getTitle().toString());
        // The "New releases" list holds 3 comics.
        assertEquals(3, ((PageListFm) latest.fragment).animeAdapter.getItemCount());
    }

    /** The section list that the tap starts, once its comics have come. */
    private static PageListAty openList(Runnable tap) throws Exception {
        // The tap has to start PageListAty. The activity is then built from its intent and polled
        // until its adapter has rows.
        tap.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageListAty.class.getName(), next.getComponent().getClassName());
        PageListAty list = Robolectric.buildActivity(PageListAty.class, next).setup().get();
        TestApp.await("the section's list", () -> ((PageListFm) list.fragment).animeAdapter.getItemCount() > 0);
        TestApp.awaitQuiet();
        return list;
    }

    @Test
    public void pullDownReloadsTheHomeFeedAndPullingUpAtItsEndLoadsTheNextPage() throws Exception {
        PageListFm feed = homeFeed(startMain());
        // The first page holds 10 rows.
        assertEquals(10, feed.animeAdapter.getItemCount());
        JsonObject comic = server.state.seed.getAsJsonArray("comics").get(0).getAsJsonObject();
        // The first seeded comic is renamed on the server, so only a real reload can show the new
        // name.
        comic.addProperty("name", "Sky Knights Returns");
        // A drag down from y 50 to y 350 at the top of the refresh layout is a pull-to-refresh.
        drag(feed.getRefreshLayout(), 50, 350);
        TestApp.await("the reloaded feed", () -> feed.animeAdapter.getItems().stream().anyMatch(i -> ((Item) i).data.toString().contains("Sky Knights Returns")));
        TestApp.awaitQuiet();
        // The reload replaces the page rather than appending it, so the count stays at 10.
        assertEquals(10, feed.animeAdapter.getItemCount());

        pullUpAtTheEnd(feed);
        TestApp.await("the second page", () -> feed.animeAdapter.getItemCount() > 10);
        TestApp.awaitQuiet();
        // The second page adds 10 more rows.
        assertEquals(20, feed.animeAdapter.getItemCount());
    }

    /** The main screen as the splash screen opens it, once its start calls have been answered. */
    private static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed fragment may not exist yet, so the test polls until it is found and has rows.
        TestApp.await("the home feed", () -> homeFeed(main) != null && homeFeed(main).animeAdapter.getItemCount() > 0);
        TestApp.awaitQuiet();
        return main;
    }

    private static PageListFm homeFeed(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.pages[0].getChildFragmentManager().getFragments()) {
            // The home feed is the child PageListFm whose categoryType is 1. This returns null
            // before that fragment exists.
            if (f instanceof PageListFm && ((PageListFm) f).categoryType == 1) return (PageListFm) f;
        }
        return null;
    }

    private static void loadEveryPage(PageListFm feed) throws Exception {
        // A null nextUrl means there is no further page, which ends the loop.
        while (feed.nextUrl != null) {
            // The count is taken before each pull, so the wait only ends once that page's rows
            // have arrived.
            int before = feed.animeAdapter.getItemCount();
            pullUpAtTheEnd(feed);
            TestApp.await("the next page", () -> feed.animeAdapter.getItemCount() > before);
        }
    }

    private static void pullUpAtTheEnd(PageListFm feed) throws Exception {
        RecyclerView list = feed.getRecyclerView();
        // The list is scrolled to its last row first, so an upward drag reads as a pull past the
        // end.
        list.scrollToPosition(feed.animeAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        int h = feed.getRefreshLayout().getHeight();
        // The drag goes up from 50 px above the layout's bottom to 350 px above it.
        drag(feed.getRefreshLayout(), h - 50, h - 350);
    }

    /** The holder of the feed's first row of that style, scrolled into view. */
    private static EntryViewHolder holderOf(PageListFm feed, int style) {
        for (int i = 0; i < feed.animeAdapter.getItemCount(); i++) {
            if (((Item) feed.animeAdapter.getItems().get(i)).style == style) {
                feed.getRecyclerView().scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return (EntryViewHolder) feed.getRecyclerView().findViewHolderForAdapterPosition(i);
            }
        }
        // A missing style fails the test with the style in the message instead of returning null.
        throw new AssertionError("no row of style " + style);
    }

    /** A finger drag down the view's middle, from y to y. */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The drag is one DOWN, ten MOVEs 16 ms apart and an UP at 176 ms. From 50 to 350 the
        // moves fall at 80, 110 and so on up to 350.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, toY, 0));
        // The touch events' effects run on the main looper, which is drained here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are not VISIBLE are skipped with their children. Unlike LaunchTest's
        // collector, empty texts are kept.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
