/*
 * Holds helpers shared by the Robolectric tests. An instance records every activity controller it
 * starts, so stopAll can tear them down in order and then drain the main looper. Its constructor
 * clears the process-wide DAO and preference singletons, so the next test's application gets fresh
 * ones. The static helpers draw QR frames, search view trees, run Room work on a background thread
 * and poll the main looper with real sleeps so background threads can finish. tabScanner and next
 * build on start and await.
 */
package com.galrifen.code.scanner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.ui.MainTabsActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.history.db.HistoryDao;
import app.history.db.HistoryEntity;
import app.history.db.HistoryQueryCallable;
import app.scan.ScannerFragment;

import static org.robolectric.Shadows.shadowOf;

/** Test support: QR frames, screens started and stopped, views by text, waiting for background work. */
public final class TestCodes {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Forgets the process-wide DAO and settings of an earlier test's application. */
    public TestCodes() {
        // The test must create this object before the first activity is built; otherwise the app
        // reuses objects tied to an earlier application.
        data.DatabaseHolder.dao = null;
        prefs.PreferenceHelper.instance = null;
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent is replaced by an explicit one for the type, so callers pass an intent
        // only when extras matter.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent == null ? new Intent(ApplicationProvider.getApplicationContext(), type) : intent).setup();
        started.add(controller);
        // 200 ms of looper time lets work posted during create and resume run before the activity
        // is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    public void stopAll() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        // Idling after teardown runs callbacks that the destroy steps posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Bitmap qr(String text) {
        try {
            // Sizes of 0 let the writer choose the smallest matrix it can, one matrix cell per
            // module.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            // A further border of q = 4 cells is added on each side, and every cell becomes an s ×
            // s block of 4 pixels. For example, a 25-cell matrix gives (25 + 8) × 4 = 132 pixels
            // square.
            int q = 4, s = 4, w = (m.getWidth() + 2 * q) * s;
            Bitmap b = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < w; y++) {
                for (int x = 0; x < w; x++) {
                    // Maps a pixel back to its matrix cell. Border pixels give negative or
                    // out-of-range cells and stay white.
                    int mx = x / s - q, my = y / s - q;
                    boolean dark = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                    b.setPixel(x, y, dark ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (Exception e) {
            // WriterException is checked, so encoding failures are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static Bitmap blank() {
        // A plain white frame that holds no code.
        Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        return b;
    }

    /** The first view of the type under root whose text is text (any text when null). */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // A match needs the type and, when text is given, a TextView whose text equals it. The
        // search is pre-order, so a parent is returned before any child.
        if (type.isInstance(root) && (text == null || (root instanceof TextView && text.contentEquals(((TextView) root).getText())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where the view lies in its window. */
    public static Rect inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow gives the top-left corner; the width and height extend it to the
        // right and bottom edges.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Runs work off the main thread (Room refuses the main thread) and returns its result. */
    public static <T> T off(Callable<T> work) {
        try {
            // get() blocks the caller until the work ends. An exception thrown by the work arrives
            // wrapped in ExecutionException and is rethrown as IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper with real waits until done says so (or about 6 s pass). */
    public static boolean await(BooleanSupplier done) {
        // 120 rounds of 50 ms looper time plus a 50 ms sleep give about 6 s of wall time. done is
        // checked only after an idle, so even a condition that is already true costs one idle.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on for the remaining rounds.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** The scanned rows of history_table, read as the history tab reads them (HistoryQueryCallable kind 1). */
    @SuppressWarnings("unchecked")
    public static List<HistoryEntity> scanHistory(HistoryDao dao) {
        return off(() -> {
            // The query takes zero bind arguments. It is released in finally, so the pooled query
            // is returned even when call throws.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from history_table", 0);
            try {
                // The unchecked cast relies on call returning a list of HistoryEntity for kind 1.
                return (List<HistoryEntity>) new HistoryQueryCallable(dao, query, 1).call();
            } finally {
                query.release();
            }
        });
    }

    /** The tab scanner of a new tabs home, the camera allowed. */
    public ScannerFragment tabScanner() {
        // The grant must come before start, so the fragment finds the camera allowed when it is
        // created.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // When fl_container holds no fragment, the result is null; when it holds another type, the
        // cast throws ClassCastException.
        return (ScannerFragment) start(MainTabsActivity.class, null).getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The next activity the screen starts, waiting for background work; null when none. */
    public static Intent next(Activity screen) {
        // A one-element array lets the lambda store the intent it polled, since a local captured
        // by a lambda must be effectively final.
        Intent[] found = new Intent[1];
        // Each poll consumes the next started intent, so the one that ends the wait is the one
        // returned. If none comes within about 6 s, the array still holds null.
        await(() -> (found[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return found[0];
    }
}
