/*
 * Hosts four tabs behind a BottomNavigationView. Every selection replaces the fragment in
 * fl_container with a new instance. onCreate binds the required child views by hand and throws,
 * naming the first one missing. The intent action picks the starting tab. Back returns to the
 * scanner tab before it leaves the screen, and the scan button opens MainCameraActivity.
 */
package com.galrifen.code.scanner.ui

import app.callbacks.BaseScanActivity
import P3.CreateCodeFragment
import app.history.HistoryFragment
import app.scan.ScannerFragment
import X3.SettingsFragment
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.galrifen.code.scanner.R
import e2.MainTabsBinding
import app.util.ViewUtils

/**
 * Main activity with a BottomNavigationView.
 * Manages 4 fragments: Scanner / Create / History / Settings.
 */
class MainTabsActivity : BaseScanActivity(), NavigationBarView.OnItemSelectedListener {

  lateinit var binding: MainTabsBinding

  override fun onBackPressed() {
    // Assigning selectedItemId goes through onNavigationItemSelected, which swaps the fragment. A
    // second back press from the scanner tab then leaves the activity.
    if (binding.viewBottomNavigation.selectedItemId != R.id.action_scanner) {
      binding.viewBottomNavigation.selectedItemId = R.id.action_scanner
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(R.layout.main_tabs, null, false)
    // Id of the first required child that is checked; reported if it is missing
    var missingId = R.id.layoutAds
    val layoutAds = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.layoutAds)
    if (layoutAds != null) {
      missingId = R.id.fl_container
      val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_container)
      if (flContainer != null) {
        missingId = R.id.layout_scan
        val scanButton = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.layout_scan)
        if (scanButton != null) {
          missingId = R.id.rootView
          val rootView = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.rootView)
          if (rootView != null) {
            missingId = R.id.viewBottomNavigation
            val viewBottomNavigation =
              ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.viewBottomNavigation)
            if (viewBottomNavigation != null) {
              val root = view as RelativeLayout
              binding = MainTabsBinding(root, layoutAds, flContainer, scanButton, rootView, viewBottomNavigation, 11)
              setContentView(root)

              ViewUtils.applySystemInsets(binding.viewBottomNavigation, false, true, 7)
              ViewUtils.applySystemInsets(binding.rootView, true, false, 13)

              // The listener is set before choosing a tab. This lets the HISTORY and
              // CREATE_BARCODE cases load their fragment by assigning selectedItemId.
              binding.viewBottomNavigation.setOnItemSelectedListener(this)
              // After recreation the fragment manager restores the current fragment, so no tab is
              // loaded again.
              if (savedInstanceState == null) {
                when (intent?.action) {
                  "androidx.multidex.HISTORY"        ->
                    binding.viewBottomNavigation.selectedItemId = R.id.action_history
                  "androidx.multidex.CREATE_BARCODE" ->
                    binding.viewBottomNavigation.selectedItemId = R.id.action_create
                  else                               -> selectTab(R.id.action_scanner)
                }
              }

              binding.scanButton.setOnClickListener {
                startActivity(Intent(this, MainCameraActivity::class.java))
              }
              // Returning here skips the throw, which is reached only when some lookup returned
              // null.
              return
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    // Reselecting the current tab does nothing, so its fragment is kept rather than recreated.
    if (item.itemId == binding.viewBottomNavigation.selectedItemId) return false
    selectTab(item.itemId)
    return true
  }

  fun selectTab(itemId: Int) {
    // An unknown item id gives null, and then no transaction runs.
    val fragment: Fragment? = when (itemId) {
      R.id.action_scanner -> ScannerFragment()
      R.id.action_history -> HistoryFragment()
      R.id.action_create  -> CreateCodeFragment()
      R.id.action_setting -> SettingsFragment()
      else                -> null
    }
    if (fragment != null) {
      // A new fragment is created on every switch, so a tab's fragment is not reused when the user
      // returns to it.
      supportFragmentManager.beginTransaction()
        .replace(R.id.fl_container, fragment)
        .setReorderingAllowed(true)
        .commit()
    }
  }

  companion object {
    const val NO_TAB = 0
  }
}
