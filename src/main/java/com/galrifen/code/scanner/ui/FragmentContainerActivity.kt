/*
 * Shows one fragment in fl_container, chosen by the "intent_key_tag" extra. onCreate is final, so
 * subclasses such as MainCameraActivity only inherit this choice.
 */
package com.galrifen.code.scanner.ui

import app.callbacks.BaseScanActivity
import P3.CreateCodeFragment
import app.history.HistoryFragment
import app.scan.ScannerFragment2
import X3.SettingsFragment
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.galrifen.code.scanner.R

/**
 * General container for fragments, used by:
 *  - [MainCameraActivity]
 */
open class FragmentContainerActivity : BaseScanActivity() {

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(layoutInflater.inflate(R.layout.a_main_camera, null, false) as RelativeLayout)
    // After recreation the fragment manager restores the previous fragment, so adding one again
    // would stack a duplicate.
    if (savedInstanceState != null) return
    // A null intent or a missing extra falls back to "MainCamera", and any unknown tag also yields
    // ScannerFragment2.
    val tag = intent?.getStringExtra("intent_key_tag") ?: "MainCamera"
    val fragment: Fragment = when (tag) {
      "MainCamera" -> ScannerFragment2()
      "History"    -> HistoryFragment()
      "CreateCode" -> CreateCodeFragment()
      "Settings"   -> SettingsFragment()
      else         -> ScannerFragment2()
    }
    supportFragmentManager.beginTransaction()
      .replace(R.id.fl_container, fragment)
      .setReorderingAllowed(true)
      .commit()
  }
}
