/*
 * Drives the poem and story screens under Robolectric: the list activity is opened either from the
 * home grid or directly with a "grid" extra, and its laid-out rows are compared with the titles
 * DatabaseHelper returns. A row tap yields an intent, and the detail activity is started from that
 * intent. Helpers read back what the detail screen shows: the action-bar heading, the counter with
 * spaces removed, and the text on the pager page in view. That text is checked against a raw query
 * on the same title. The story test also keeps the adapter's interstitialAd reference, because a
 * new object there shows a tap went through the ad.
 */
package com.quamerio.marathibarakhadi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.learn.PoemListAdapter;
import com.quamerio.marathibarakhadi.poem.*;
import helpers.DatabaseHelper;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Poems and stories: titles from the database, the text pager, its counter, previous and next. */
@RunWith(RobolectricTestRunner.class)
public class PoemTest {

    @Test
    public void homePoemsListTheTitlesAndATapOpensThatPoem() {
        Host.knowMedia();
        MainActivity home = Host.start(Host.intentFor(MainActivity.class));
        Host.tapRow(home.recyclerView, 29);
        Intent toList = Host.nextStarted(home);
        // The home grid's position travels on as the "grid" extra; the -1 default makes a missing
        // extra fail instead of matching a real position.
        assertEquals(29, toList.getIntExtra("grid", -1));
        PoemSongActivity list = Host.start(toList);
        assertEquals("मराठी बालगीते ", list.getSupportActionBar().getTitle().toString());
        List<String> titles = new DatabaseHelper(list).getPoemTitles();
        assertEquals(4, titles.size());
        // Same titles in the same order, since rows() lays out every row.
        assertEquals(titles, rows(list.recyclerView));

        Host.tapRow(list.recyclerView, 2);
        PoemSongDetails poem = open(list, 2);
        assertEquals(titles.get(2), heading(poem));
        // The counter is one-based, so index 2 of four titles reads "3/4".
        assertEquals("3/4", counter(poem));
        assertEquals(text("SELECT songdetail FROM poem WHERE title = ?", titles.get(2)), page(poem));
    }

    @Test
    public void storiesPreviousAndNextStopAtBothEndsAndTheThirdTapGoesThroughTheAd() {
        PoemSongActivity list = Host.start(Host.intentFor(PoemSongActivity.class).putExtra("grid", 28));
        assertEquals("छान छान गोष्टी ", list.getSupportActionBar().getTitle().toString());
        List<String> titles = new DatabaseHelper(list).getStoryTitles();
        assertEquals(titles, rows(list.recyclerView));
        PoemListAdapter adapter = (PoemListAdapter) list.recyclerView.getAdapter();
        // Kept only for identity checks: the field pointing at another object later means that ad
        // was shown and replaced.
        Object ad = adapter.interstitialAd;
        assertNotNull(ad);

        Host.tapRow(list.recyclerView, 3);
        PoemSongDetails story = open(list, 3);
        // Tapping next on the last page (index 3) leaves the pager there.
        story.nextButton.performClick();
        assertEquals(3, story.pager.getCurrentItem());
        assertEquals("4/4", counter(story));
        assertEquals(titles.get(3), heading(story));
        story.prevButton.performClick();
        assertEquals("3/4", counter(story));
        assertEquals(titles.get(2), heading(story));
        assertEquals(text("SELECT gostidetails FROM gosti WHERE title = ?", titles.get(2)), page(story));

        // Counting the tap on row 3 as the first, this is the second tap, so it still opens
        // directly.
        Host.tapRow(list.recyclerView, 1);
        assertEquals(1, Host.nextStarted(list).getIntExtra("index", -1));
        assertSame("the first two taps open directly", ad, adapter.interstitialAd);
        Host.tapRow(list.recyclerView, 0);
        story = open(list, 0);
        // open() already took the detail intent, so anything further would be a second screen.
        assertNull("one screen only", Host.nextStarted(list));
        assertNotSame("the third tap shows the ad, opens on dismissal and loads another", ad, adapter.interstitialAd);
        assertNotNull(adapter.interstitialAd);

        // Tapping previous on the first page leaves the pager at 0.
        story.prevButton.performClick();
        assertEquals(0, story.pager.getCurrentItem());
        assertEquals("1/4", counter(story));
        assertEquals(titles.get(0), heading(story));
        story.nextButton.performClick();
        assertEquals("2/4", counter(story));
        assertEquals(titles.get(1), heading(story));
        assertEquals(text("SELECT gostidetails FROM gosti WHERE title = ?", titles.get(1)), page(story));
    }

    /**
     * The started intent must name PoemSongDetails and carry the tapped index, and the started
     * pager must open on that same index.
     */
    private static PoemSongDetails open(Activity list, int index) {
        Intent intent = Host.nextStarted(list);
        assertEquals(PoemSongDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
        PoemSongDetails details = Host.start(intent);
        assertEquals(index, details.pager.getCurrentItem());
        return details;
    }

    private static List<String> rows(RecyclerView list) {
        // The 100000-pixel height gives every row a child view; a RecyclerView only binds the rows
        // that fit, so a short height would drop titles.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.row)).getText().toString());
        return rows;
    }

    private static String heading(PoemSongDetails details) {
        return details.getSupportActionBar().getTitle().toString();
    }

    /** The counter "n/N" (page changes write it as "n / N"). */
    private static String counter(PoemSongDetails details) {
        // Strips spaces so "3 / 4" and "3/4" compare equal.
        return details.counterText.getText().toString().replace(" ", "");
    }

    /** The text of the page in view once the pager has settled. */
    private static String page(PoemSongDetails details) {
        // Advances the main looper's clock so posted work, such as the pager's scroll to the
        // selected page, runs first.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        details.pager.computeScroll(); // a frame: the pager settles on the selected page
        for (int i = 0; i < details.pager.getChildCount(); i++) {
            View child = details.pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one in view.
            if (child.getLeft() == details.pager.getScrollX()) {
                return ((TextView) child.findViewById(R.id.pageritem)).getText().toString();
            }
        }
        throw new AssertionError("no page in view");
    }

    /** The text stored in the same row as the title. */
    private static String text(String sql, String title) {
        // The title is passed as a bound argument. Only the first column of the first matching row
        // is read, and no match fails the moveToFirst assert.
        Cursor row = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery(sql, new String[]{title});
        assertTrue(row.moveToFirst());
        String text = row.getString(0);
        row.close();
        return text;
    }
}
