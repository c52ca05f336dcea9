package com.galrifen.code.scanner.ui;

import android.os.Looper;
import android.view.View;

import com.galrifen.code.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiteLaunchActivityTest {

    @Test
    public void showsTheLoadingLayoutAfterHalfASecond() {
        LiteLaunchActivity lite = Robolectric.buildActivity(LiteLaunchActivity.class).setup().get();
        assertEquals(View.INVISIBLE, lite.findViewById(R.id.layoutLoading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, lite.findViewById(R.id.layoutLoading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, lite.findViewById(R.id.layoutLoading).getVisibility());
        assertEquals(View.INVISIBLE, lite.findViewById(R.id.layoutStart).getVisibility());
        lite.onBackPressed();
        assertFalse(lite.isFinishing());
    }
}
