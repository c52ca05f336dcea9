/*
 * Runs the app headless under Robolectric the way a launcher would: it asks the package manager
 * for the launcher activity, builds it, then idles the main looper and polls for the next started
 * intent, building each target in turn for at most ten hops. Before waiting on each screen it
 * fakes surface creation on every SurfaceView. When no further in-app activity starts, it collects
 * the visible texts of the last screen and renders it to a PNG. The lifecycle provider and the
 * CAMERA grant must be in place before the first activity is built.
 */
package com.galrifen.code.scanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: creates the application from the manifest, launches the launcher activity,
 * follows the activities it starts until the screen settles, prints the activity showing and its texts,
 * and saves a PNG of the screen to target/start-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartInHost {

    @Test
    public void start() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // The manifest's process-lifecycle provider, which the platform starts with the process.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        // The person at the device allows the camera when asked.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) needs the manifest to declare at least one launcher activity, or it throws
        // IndexOutOfBoundsException.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Copying main keeps ACTION_MAIN and the LAUNCHER category, so the built activity sees the
        // intent a real launch would give it.
        Intent intent = new Intent(main).setClassName(app, launchers.get(0).activityInfo.name);
        Activity activity = null;
        // Ten hops at most, so a chain of screens that keeps redirecting cannot loop forever.
        for (int step = 0; step < 10 && intent != null; step++) {
            // asSubclass throws ClassCastException when the component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible, so its view
            // tree exists before surfaces are faked.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started: " + type.getName());
            // Surface callbacks registered during setup would otherwise never fire, and screens
            // waiting on a surface would not go on.
            createSurfaces(activity.getWindow().getDecorView());
            intent = null;
            // Each screen gets up to 30 ticks of 50 ms real sleep plus 500 ms of looper time:
            // about 1.5 s of wall time and 15 s of simulated time to start another.
            for (int tick = 0; tick < 30 && intent == null; tick++) {
                Thread.sleep(50); // background work (decoding, database) runs in real time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // Starts through the application context and through the activity are recorded on
                // separate shadows, so both are polled.
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            // An intent with no component targets something outside the app; it is reported and
            // the chain stops there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("leaves the app with " + intent);
                intent = null;
            }
        }
        // activity is never null here, because the loop body runs at least once with the launcher
        // intent.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("showing: " + activity.getClass().getName());
        System.out.println("texts: " + texts);
        // Math.max keeps a zero-sized decor view from reaching createBitmap, which rejects a width
        // or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    /** The platform creates the surface of each SurfaceView that is shown; Robolectric does not. */
    private static void createSurfaces(View view) {
        if (view instanceof android.view.SurfaceView) {
            android.view.SurfaceView surfaceView = (android.view.SurfaceView) view;
            // The callback list is copied first, so a callback that adds or removes callbacks
            // cannot disturb the iteration. Children of a SurfaceView are not visited.
            for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(surfaceView.getHolder());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Gathers non-empty TextView texts depth-first. A view that is not VISIBLE is skipped together
     * with all its descendants. EditTexts and Buttons count, since both extend TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
