/*
 * Labels each history tab with the title at its position in HistoryActivity.tabTitles.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrifen.code.scanner.ui.HistoryActivity;

// Configures tabs in HistoryActivity.
public final class HistoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // A position past the end of tabTitles throws ArrayIndexOutOfBoundsException, so the array
        // needs an entry for every tab.
        tab.setText(HistoryActivity.tabTitles[position]);
    }
}
