package X3;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.FragmentContainerActivity;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open-source licence screens, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LicenceScreensTest {

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsOpensTheLicenceListAndARowShowsItsText() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent settings = new Intent(app, FragmentContainerActivity.class).putExtra("intent_key_tag", "Settings");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View entry = findText(host.getWindow().getDecorView(), host.getString(R.string.licenses));
        assertNotNull("no licences entry in settings", entry);
        entry.performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), list.getComponent().getClassName());

        OssLicensesMenuActivity menu = Robolectric.buildActivity(OssLicensesMenuActivity.class, list).setup().get();
        assertEquals(1, menu.a.getAdapter().getCount());
        assertEquals(OssLicensesMenuActivity.TITLE, menu.a.getAdapter().getItem(0).toString());
        shadowOf(menu.a).populateItems();
        assertTrue(shadowOf(menu.a).performItemClick(0));
        Intent text = shadowOf(app).getNextStartedActivity();
        assertEquals(OssLicensesActivity.class.getName(), text.getComponent().getClassName());

        OssLicensesActivity licence = Robolectric.buildActivity(OssLicensesActivity.class, text).setup().get();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        try (InputStream in = app.getResources().openRawResource(R.raw.third_party_licenses)) {
            for (int b; (b = in.read()) >= 0; ) {
                expected.write(b);
            }
        }
        assertTrue(expected.size() > 0);
        assertEquals(expected.toString(StandardCharsets.UTF_8.name()), licence.d.getText().toString());
        assertEquals(OssLicensesMenuActivity.TITLE, licence.getTitle().toString());
    }
}
