/*
 * A Robolectric test that walks from the settings screen to the licence list and then into one
 * licence. It opens FragmentContainerActivity with the Settings tag and clicks the entry showing
 * the licenses string. It then checks that the menu lists exactly the dependencies pom.xml ships,
 * in pom order. Finally, clicking the jsoup row must open OssLicensesActivity, titled with that
 * coordinate and showing its licence text.
 */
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
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The open-source licence screens, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LicenceScreensTest {

    /**
     * Searches the view tree depth-first for the first TextView whose text equals text exactly,
     * returning null if none matches.
     */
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
    public void settingsListsTheShippedLibrariesAndARowShowsItsLicence() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent settings = new Intent(app, FragmentContainerActivity.class).putExtra("intent_key_tag", "Settings");
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, settings).setup().get();
        // Runs the queued main-looper work so the settings fragment's views exist before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        View entry = findText(host.getWindow().getDecorView(), host.getString(R.string.licenses));
        assertNotNull("no licences entry in settings", entry);
        entry.performClick();
        // Robolectric records the click's startActivity instead of launching it, so the next
        // screen is built by hand from that intent.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), list.getComponent().getClassName());

        OssLicensesMenuActivity menu = Robolectric.buildActivity(OssLicensesMenuActivity.class, list).setup().get();
        // one row for each library pom.xml puts on the app's class path (not test or provided)
        XPath pom = XPathFactory.newInstance().newXPath();
        // The path is relative to the working directory, so the test must run from the project
        // root. Test and provided dependencies are excluded because they are not on the app's
        // class path.
        NodeList shipped = (NodeList) pom.evaluate("/project/dependencies/dependency[not(scope='test' or scope='provided')]",
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("pom.xml")), XPathConstants.NODESET);
        List<String> libraries = new ArrayList<>();
        for (int i = 0; i < shipped.getLength(); i++) {
            // For example, a dependency with groupId org.jsoup and artifactId jsoup becomes
            // "org.jsoup:jsoup".
            libraries.add(pom.evaluate("groupId", shipped.item(i)) + ":" + pom.evaluate("artifactId", shipped.item(i)));
        }
        assertEquals(libraries.size(), menu.a.getAdapter().getCount());
        for (int i = 0; i < libraries.size(); i++) {
            assertEquals(libraries.get(i), menu.a.getAdapter().getItem(i).toString());
        }
        shadowOf(menu.a).populateItems();
        assertTrue(shadowOf(menu.a).performItemClick(libraries.indexOf("org.jsoup:jsoup")));
        Intent text = shadowOf(app).getNextStartedActivity();
        assertEquals(OssLicensesActivity.class.getName(), text.getComponent().getClassName());

        OssLicensesActivity licence = Robolectric.buildActivity(OssLicensesActivity.class, text).setup().get();
        // The body must be the coordinate, a blank line, then the licence text exactly as the
        // screen renders it.
        assertEquals("org.jsoup:jsoup\n\nThe MIT License\nhttps://jsoup.org/license", licence.d.getText().toString());
        assertEquals("org.jsoup:jsoup", licence.getTitle().toString());
    }
}
