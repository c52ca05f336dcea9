/*
 * Shows scan history and creation history as two swipeable pages under a tab strip. onCreate fills
 * a HistoryPagerAdapter with the two fragments and attaches it to the ViewPager2. It then links
 * the TabLayout to the pager through a TabLayoutMediator, whose configurator sets up each tab.
 */
package com.galrifen.code.scanner.ui;

import adapters.HistoryPagerAdapter;

import app.callbacks.BaseScanActivity;
import app.callbacks.HistoryTabConfigurator;

import app.history.CreatedHistoryFragment;
import app.history.HistoryFragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galrifen.code.scanner.R;

import listeners.ActivityClickListener;

public class HistoryActivity extends BaseScanActivity {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView backButton;
    public HistoryPagerAdapter pagerAdapter;
    public static final String[] tabTitles = {"Scan List", "Create List"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        applyTransparentStatusBar();

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        backButton = findViewById(R.id.iv_back);

        // Initialize the adapter with fragments
        pagerAdapter = new HistoryPagerAdapter(this);
        // Both fragments are added before setAdapter, so the pager has both pages from its first
        // layout. List order is page order: HistoryFragment is at index 0 and
        // CreatedHistoryFragment at index 1, the same order as tabTitles.
        pagerAdapter.fragments.add(new HistoryFragment());
        pagerAdapter.fragments.add(new CreatedHistoryFragment());
        viewPager.setAdapter(pagerAdapter);

        // Attach the TabLayout to the ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, new HistoryTabConfigurator()).attach();

        backButton.setOnClickListener(new ActivityClickListener(this, 3));
    }

}
