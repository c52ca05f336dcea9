/*
 * Checks HistoryActivity's two tabs, each a fragment that lists one Room table, against rows
 * written directly through the DAO. Writes go through store on the database's executor, the thread
 * the app writes on. The tests then poll with settle, page and rows until the main looper has
 * delivered the lists, because Room answers queries off the main thread. refreshesAfterNewView
 * rebuilds a fragment's view and counts how often one write refreshes its list.
 * closeDatabaseOfLastTest runs before and after every test, so no test starts on another test's
 * database instance or cached view model factory.
 */
package com.galrifen.code.scanner.ui;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.history.CreatedHistoryFragment;
import app.history.HistoryFragment;
import app.history.db.CreateHistoryEntity;
import app.history.db.HistoryDao;
import app.history.db.HistoryEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History: the two tabs fed by Room, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Each round sleeps 50 ms of real time so background threads can progress, then advances the
     * main looper 100 ms to run what they posted; rounds sets how long to wait.
     */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static HistoryDao dao() {
        Application app = ApplicationProvider.getApplicationContext();
        return HistoryRoomListDatabase.getInstance(app).historyDao();
    }

    /** Runs a database write on the lists' executor, as the app does, and waits for it. */
    public static void store(Runnable write) throws Exception {
        // Blocks on the future, so the row exists before the next line runs; if the write fails,
        // get rethrows the failure as an ExecutionException.
        HistoryRoomListDatabase.executor.submit(write).get();
    }

    public static HistoryEntity scanned(String data, String datatype) {
        // Fills only the scanned data and its type, the first and last arguments, and leaves every
        // other column null.
        return new HistoryEntity(data, null, null, null, null, null, null, null, null, null, null, null, null, datatype);
    }

    public static int count(String sql) {
        // Counts rows with raw SQL through the DAO's database handle, bypassing the DAO's own
        // queries; try-with-resources closes the cursor.
        try (Cursor c = dao().__db.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.getCount();
        }
    }

    /** The fragment of page `page` once the pager shows it and its list has been loaded. */
    public static Fragment page(HistoryActivity activity, int page) throws InterruptedException {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        for (int i = 0; i < 100; i++) {
            settle(1);
            // "f" followed by the position is the tag ViewPager2's FragmentStateAdapter gives the
            // fragments it adds.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
            View empty = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.emptyView);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView);
            // A page is ready once its empty view shows, or once its list shows with at least one
            // item; each try costs one settle round, so the loop waits about 5 s of real time and
            // 10 s of looper time.
            if (empty != null && (empty.getVisibility() == View.VISIBLE || list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0)) {
                return f;
            }
        }
        // Reached only after all 100 polls found neither state.
        throw new AssertionError("page " + page + " never showed its list");
    }

    /** The row titles once they equal `expected`, or the last ones seen after a few seconds. */
    public static List<String> rows(RecyclerView list, List<String> expected) throws InterruptedException {
        List<String> seen = rows(list);
        // Returns as soon as the titles match; on timeout it returns the last titles seen, so the
        // caller's assertEquals prints what was actually on screen.
        for (int i = 0; i < 100 && !seen.equals(expected); i++) {
            settle(1);
            seen = rows(list);
        }
        return seen;
    }

    /** The titles shown by the list's rows, after laying it out. */
    public static List<String> rows(RecyclerView list) {
        // The list is measured and laid out by hand at 1080 by 1920 pixels, because rows exist
        // only after a layout pass; only rows that fit that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_row_title)).getText().toString());
        }
        return titles;
    }

    /** Rebuilds the fragment's view, as a return from the back stack does, and counts the list refreshes of one write. */
    static int refreshesAfterNewView(Fragment f, Runnable write) throws Exception {
        // Detaching and then reattaching destroys and recreates the fragment's view while the
        // fragment itself stays, the same view cycle a return from the back stack goes through.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        settle(10);
        // A one-element array lets the anonymous observer count into a value this method reads
        // afterwards. The observer is added only after the rebuilt view has settled, so it counts
        // only refreshes caused by write; onChanged fires for whole-list refreshes, not for
        // item-range notifications.
        int[] refreshes = {0};
        ((RecyclerView) f.requireView().findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        store(write);
        settle(10);
        // The tests expect exactly 1; any higher count means the single write refreshed the list
        // more than once.
        return refreshes[0];
    }

    /**
     * Each test starts on the database of its own application: the static instance outlives a test, and so does
     * lifecycle 2.3.1's cached AndroidViewModelFactory, which would hand the view models the first test's application.
     */
    @Before
    @After
    public void closeDatabase() throws Exception {
        closeDatabaseOfLastTest();
    }

    public static void closeDatabaseOfLastTest() throws Exception {
        // Submitting an empty task and waiting on it lets writes already queued on the executor
        // finish before the database is closed.
        HistoryRoomListDatabase.executor.submit(() -> { }).get();
        if (HistoryRoomListDatabase.instance != null) {
            HistoryRoomListDatabase.instance.close();
            HistoryRoomListDatabase.instance = null;
        }
        // Clears AndroidViewModelFactory's static cached instance through reflection, so the next
        // factory is built for the current test's application.
        java.lang.reflect.Field cached = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void tabsShowTheirTablesAndRefreshOnChange() throws Exception {
        // Both rows are written before the activity starts, so the first load of each tab already
        // holds them.
        store(() -> dao().insert(scanned("https://a.example", "URL")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("made text", "Text", "not an image")));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Scan List", tabs.getTabAt(0).getText().toString());
        assertEquals("Create List", tabs.getTabAt(1).getText().toString());

        HistoryFragment scan = (HistoryFragment) page(activity, 0);
        assertEquals(List.of("https://a.example"), rows(scan.recyclerView));
        assertEquals(View.GONE, scan.emptyView.getVisibility());
        // execute does not wait, so this write lands while the list is on screen; the polling rows
        // call then checks the live refresh rather than a first load.
        HistoryRoomListDatabase.executor.execute(() -> dao().insert(scanned("second", "Text")));
        assertEquals(List.of("https://a.example", "second"), rows(scan.recyclerView, List.of("https://a.example", "second")));

        // Rebuilds the scan tab's view and expects the next write to refresh its list exactly
        // once.
        assertEquals("one refresh per write after the view is rebuilt", 1,
                refreshesAfterNewView(scan, () -> dao().insert(scanned("third", "Text"))));

        CreatedHistoryFragment created = (CreatedHistoryFragment) page(activity, 1);
        assertEquals(List.of("made text"), rows(created.recyclerView));
        assertEquals("one refresh per write after the view is rebuilt", 1,
                refreshesAfterNewView(created, () -> dao().insertCreated(new CreateHistoryEntity("more", "Text", "not an image"))));

        // The back arrow finishes the activity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTablesShowTheEmptyView() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment scan = (HistoryFragment) page(activity, 0);
        assertEquals(View.VISIBLE, scan.emptyView.getVisibility());
        assertEquals(View.GONE, scan.recyclerView.getVisibility());
        CreatedHistoryFragment created = (CreatedHistoryFragment) page(activity, 1);
        assertEquals(View.VISIBLE, created.emptyView.getVisibility());
        // Raw SQL confirms that the created table really is empty, so the empty view matches the
        // data.
        assertEquals(0, count("SELECT * FROM createhistory_table"));
    }
}
