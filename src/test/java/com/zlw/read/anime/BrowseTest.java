/*
 * Drives the search and comic detail screens as Robolectric activities against the server
 * TestApp.startApp launches, checking what the views show and what the server and local database
 * recorded. Background results are waited for with TestApp.await and screen state with
 * awaitFrames. texts flattens a view tree into one string so a list's visible words can be
 * compared.
 */
package com.zlw.read.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.zlw.read.anime.TestApp.awaitFrames;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zlw.anime.db.CdbHelper;
import com.zlw.anime.db.ComicHistoryInfo;
import com.zlw.read.anime.ui.aty.AnimeDetailAty;
import com.zlw.read.anime.ui.aty.ReadAty;
import com.zlw.read.anime.ui.aty.SearchAty;
import com.zlw.server.AnimeServer;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.Set;

/** Browsing as a user does once the app has started: search, and a comic's detail with its favourite button and chapter tips. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private AnimeServer server;
    private Application app;

    @Before
    public void startApp() throws Exception {
        server = TestApp.startApp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchShowsMatchesAndKeepsTheOpenedComicInHistory() throws Exception {
        SearchAty search = Robolectric.buildActivity(SearchAty.class).setup().get();
        // Typing the query starts the delayed search.
        search.binding.searchEdit.setText("knight");
        RecyclerView results = search.binding.searchResultList;
        // the screen asks the server only once typing has paused for 500 ms
        awaitFrames("the results", () -> results.getVisibility() == View.VISIBLE && results.getChildCount() > 0);
        // Only one comic matches knight.
        assertEquals(1, search.adapter.getItems().size());
        assertTrue(texts(results).contains("Sky Knights"));

        results.getChildAt(0).performClick();
        // Robolectric records the started intent instead of opening the detail screen.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimeDetailAty.class.getName(), detail.getComponent().getClassName());
        // The match is comic 1.
        assertEquals(1, detail.getIntExtra("comic_id", 0));
        // The history row is written in the background, so the query is polled on the io
        // scheduler.
        TestApp.await("the history entry", () -> !CdbHelper.getInstance().getAllHistory().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        // A fresh search screen reads the stored history.
        SearchAty again = Robolectric.buildActivity(SearchAty.class).setup().get();
        awaitFrames("the history", () -> again.binding.historyList.getChildCount() > 0);
        // The list's joined text is only the comic's name, so the opened comic is the sole history
        // entry shown.
        assertEquals("Sky Knights", texts(again.binding.historyList));
    }

    @Test
    public void detailShowsComicAndChaptersAndFavouriteButtonTogglesOnServer() throws Exception {
        CdbHelper.getInstance().openComic(1, 1999); // a reading record of a chapter the list no longer has
        // onErrorReturnItem gives an empty record while none exists, so the wait keeps polling
        // instead of failing.
        TestApp.await("the record", () -> CdbHelper.getInstance().getComicHistory(1).subscribeOn(Schedulers.io()).onErrorReturnItem(new ComicHistoryInfo()).blockingGet().lastReadChapterId == 1999);
        AnimeDetailAty detail = TestApp.openDetail(app, 1);
        assertEquals("Sky Knights", detail.binding.comicNameText.getText().toString());
        // Comic 1 lists six chapters.
        assertEquals(6, detail.binding.chapterList.getAdapter().getItemCount());
        // The read button shows read_now although a record exists, while the recorded chapter is
        // not among the six.
        awaitFrames("the read button", () -> detail.getString(R.string.read_now).equals(detail.binding.readButton.getText().toString()));

        // The server-side favourite set of the guest whose id the app keeps under ACTIVE in
        // USER_DB; the same set object is read after each click.
        Set<Integer> favs = server.state.guests.get(SPUtils.getInstance("USER_DB").getString("ACTIVE")).favs;
        detail.binding.favButton.performClick();
        // The label flips to un_collect once the favourite is added.
        awaitFrames("the favourite", () -> detail.binding.favText.getText().toString().equals(detail.getString(R.string.un_collect)));
        assertTrue(favs.contains(1));
        detail.binding.favButton.performClick();
        // A second tap reverses it.
        awaitFrames("the removal", () -> detail.binding.favText.getText().toString().equals(detail.getString(R.string.collect)));
        assertFalse(favs.contains(1));
    }

    @Test
    public void aChapterWithTipsAsksBeforeTheReaderUntilItsBoxIsTickedForTheComic() throws Exception {
        AnimeDetailAty detail = TestApp.openDetail(app, 6);
        // Position 1 is the second chapter, which has a tip.
        View chapter = detail.binding.chapterList.findViewHolderForAdapterPosition(1).itemView;
        chapter.performClick();
        awaitFrames("the tip", () -> detail.tipDialog != null && detail.tipDialog.isShowing());
        // No reader opens while the tip is showing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Closing without the box ticked leaves the tip on for this comic.
        detail.tipDialog.findViewById(R.id.btn_close).performClick();
        // chapter 3 carries a tip too: the same dialog asks for it and opens it
        detail.binding.chapterList.findViewHolderForAdapterPosition(2).itemView.performClick();
        awaitFrames("the second tip", () -> detail.tipDialog.isShowing());
        ((CheckBox) detail.tipDialog.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, next opens chapter 6003 and stores the choice for comic 6.
        detail.tipDialog.findViewById(R.id.btn_next).performClick();
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadAty.class.getName(), read.getComponent().getClassName());
        assertEquals(6003, read.getIntExtra("chapter_id", 0));
        // The choice is saved in the background; an error counts as not yet saved.
        awaitFrames("the comic's choice", () -> CdbHelper.getInstance().isComicNoTip(6).subscribeOn(Schedulers.io()).onErrorReturnItem(false).blockingGet());

        // The second chapter again, now straight to the reader as 6002 with no tip.
        chapter.performClick();
        Intent[] again = new Intent[1];
        // The array lets the condition keep the intent it polled.
        awaitFrames("the reader", () -> (again[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(6002, again[0].getIntExtra("chapter_id", 0));
        assertFalse(detail.tipDialog.isShowing());
    }

    /**
     * Joins every TextView's text depth first with no separator, e.g. rows "A" and "B" give "AB";
     * other views add nothing of their own.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
