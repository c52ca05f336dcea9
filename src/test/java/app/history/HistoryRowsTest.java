/*
 * Robolectric tests for the row actions of the scanned and created history lists in
 * HistoryActivity. Each test stores rows through the shared HistoryActivityTest helpers, builds
 * the activity and takes a page's fragment (page 0 scanned, page 1 created). It then drives a row
 * through menu, which opens the row's popup and clicks an entry, and answer, which presses a
 * button on the newest dialog. Results are checked on screen through rows and in the database
 * through count queries on history_table and createhistory_table.
 */
package app.history;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.CreatedResultActivity;
import com.galrifen.code.scanner.ui.HistoryActivity;
import com.galrifen.code.scanner.ui.HistoryActivityTest;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.history.db.CreateHistoryEntity;
import app.history.db.HistoryEntity;

import static com.galrifen.code.scanner.ui.HistoryActivityTest.count;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.dao;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.page;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.rows;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.scanned;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.settle;
import static com.galrifen.code.scanner.ui.HistoryActivityTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Row menus, delete confirm and duplicate clean-up of the two history lists. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowsTest {

    /**
     * Carrying both annotations makes this run before and after every test, so no test starts with
     * a database left open by another.
     */
    @Before
    @After
    public void closeDatabase() throws Exception {
        HistoryActivityTest.closeDatabaseOfLastTest();
    }

    /** Opens the menu of row `row` and picks item `item` (0 open, 1 delete). */
    static void menu(RecyclerView list, int row, int item) {
        // Child index `row` below counts the views attached to the list, not adapter positions; in
        // these short lists the two agree.
        rows(list);
        list.getChildAt(row).findViewById(R.id.iv_row_menu).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The row's menu icon opens a PopupWindow, and Robolectric records the newest one on the
        // application shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The popup's entries sit in a ListView somewhere inside its content view, so it is
        // searched for rather than cast.
        ListView items = find(popup.getContentView());
        // Passes the adapter's own item id so the click reaches the item listener exactly as a tap
        // would.
        items.performItemClick(null, item, items.getAdapter().getItemId(item));
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none;
     * menu would then fail with a NullPointerException.
     */
    static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * `button` is a DialogInterface.BUTTON_* constant; the cast fails if the newest dialog is not
     * an androidx AlertDialog.
     */
    static void answer(int button) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        settle(20);
    }

    /**
     * Row 1 of the scan list is "second", since deleting it leaves only "first"; the created row
     * is there to show the delete never touches the other table.
     */
    @Test
    public void scanRowDeleteAsksAndRemovesOnlyThatRow() throws Exception {
        store(() -> dao().insert(scanned("first", "Text")));
        store(() -> dao().insert(scanned("second", "Text")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("created", "Text", "")));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment scan = (HistoryFragment) page(activity, 0);

        menu(scan.recyclerView, 1, 1);
        // Cancelling the confirm must leave both scanned rows stored.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, count("SELECT * FROM history_table"));

        menu(scan.recyclerView, 1, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("first"), rows(scan.recyclerView, List.of("first")));
        assertEquals(1, count("SELECT * FROM history_table WHERE data = 'first'"));
        assertEquals(1, count("SELECT * FROM history_table"));
        assertEquals(1, count("SELECT * FROM createhistory_table"));
    }

    /**
     * Fourteen rows make the list longer than the screen, so the last row has to scroll past the
     * Export button to be seen.
     */
    @Test
    public void exportLeavesTheLastRowOfALongListUncovered() throws Exception {
        for (int i = 1; i <= 14; i++) {
            String data = "scan " + i;
            store(() -> dao().insert(scanned(data, "Text")));
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment scan = (HistoryFragment) page(activity, 0);
        // Position 13 is the fourteenth row, "scan 14", the last adapter position.
        scan.recyclerView.scrollToPosition(13);
        settle(4);
        View last = scan.recyclerView.getChildAt(scan.recyclerView.getChildCount() - 1);
        assertEquals("scan 14", ((TextView) last.findViewById(R.id.tv_row_title)).getText().toString());
        Button export = TestCodes.find(scan.requireView(), Button.class, activity.getString(R.string.export));
        // Both rectangles are in window coordinates, so overlap is judged on screen and not inside
        // their own parents.
        assertFalse(Rect.intersects(TestCodes.inWindow(last), TestCodes.inWindow(export)));
    }

    /**
     * Row 1 of the created list is "made two" and row 0 is "made one", as the opened screen and
     * the final list show.
     */
    @Test
    public void createdRowDeleteRemovesFromTheCreateTableOnly() throws Exception {
        store(() -> dao().insert(scanned("scan one", "Text")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("made one", "Text", "")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("made two", "URL", "")));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        CreatedHistoryFragment created = (CreatedHistoryFragment) page(activity, 1);

        menu(created.recyclerView, 1, 0);
        Intent open = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(CreatedResultActivity.class.getName(), open.getComponent().getClassName());
        // Building the opened activity from the recorded intent checks the text it carries reaches
        // the created result screen.
        CreatedResultActivity shown = Robolectric.buildActivity(CreatedResultActivity.class, open).setup().get();
        assertEquals("made two", ((TextView) shown.findViewById(R.id.tv_created_text)).getText().toString());
        settle(4);
        // The message appears only on failure: the count must stay at two, so reopening a created
        // code adds no new row.
        assertEquals("reopening stored a copy", 2, count("SELECT * FROM createhistory_table"));

        // Deleting row 0 ("made one") must leave "made two" on screen, the scanned row untouched,
        // and the list still visible.
        menu(created.recyclerView, 0, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("made two"), rows(created.recyclerView, List.of("made two")));
        assertEquals(1, count("SELECT * FROM history_table"));
        assertEquals(View.VISIBLE, created.recyclerView.getVisibility());
    }

    /**
     * Ids are taken to run 1, 2, 3, 4 in insert order in a fresh table; only rows equal in every
     * stored field count as duplicates.
     */
    @Test
    public void duplicatesAreCleanedKeepingTheFirst() throws Exception {
        store(() -> dao().insert(scanned("same", "Text")));
        store(() -> dao().insert(scanned("other", "Text")));
        store(() -> dao().insert(scanned("same", "Text")));
        // Same data as ids 1 and 3 but a different type, so this row survives the clean-up.
        store(() -> dao().insert(scanned("same", "URL")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("made", "Text", "img")));
        store(() -> dao().insertCreated(new CreateHistoryEntity("made", "Text", "img")));
        // Differs from the two rows above only in its last argument, so it is kept while id 2, a
        // copy of id 1, goes.
        store(() -> dao().insertCreated(new CreateHistoryEntity("made", "Text", "other img")));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment scan = (HistoryFragment) page(activity, 0);
        assertEquals(List.of("same", "other", "same"), rows(scan.recyclerView, List.of("same", "other", "same")));
        // Id 3 repeats id 1 exactly, so it is the one removed and the first copy kept.
        assertEquals(0, count("SELECT * FROM history_table WHERE id = 3"));
        CreatedHistoryFragment created = (CreatedHistoryFragment) page(activity, 1);
        assertEquals(List.of("made", "made"), rows(created.recyclerView, List.of("made", "made")));
        assertEquals(0, count("SELECT * FROM createhistory_table WHERE id = 2"));
    }

    @Test
    public void scanRowOpenShowsTheStoredResult() throws Exception {
        // The first, second, third and last constructor arguments come back below as the result,
        // password, type and resultType extras; the nulls in between are not checked.
        store(() -> dao().insert(new HistoryEntity("Home", "secret", "WPA", null, null, null, null, null, null, null, null, null, null, "Wi-Fi")));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment scan = (HistoryFragment) page(activity, 0);
        // Entry 0 of the row menu is open, which starts ScanCodeResultActivity instead of showing
        // a dialog.
        menu(scan.recyclerView, 0, 0);
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ScanCodeResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Home", next.getStringExtra("result"));
        assertEquals("Wi-Fi", next.getStringExtra("resultType"));
        assertEquals("secret", next.getStringExtra("password"));
        assertEquals("WPA", next.getStringExtra("type"));
    }
}
