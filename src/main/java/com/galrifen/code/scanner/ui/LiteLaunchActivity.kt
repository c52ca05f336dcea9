/*
 * Full-screen launch screen that shows one of seven animations, picked at random and frozen on its
 * last frame. After 500 ms it reveals the loading layout and asks the AppOpenAdManager to show an
 * ad, passing adFullScreenCallback. That callback receives this activity and closes the screen
 * when the ad ends. Back presses are ignored.
 */
package com.galrifen.code.scanner.ui

import app.callbacks.AdFullScreenCallback
import app.callbacks.BaseScanActivity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.galrifen.code.scanner.QuantumApplication
import com.galrifen.code.scanner.R

/**
 * Custom launch screen: shows a random animation.
 */
class LiteLaunchActivity : BaseScanActivity() {

    lateinit var layoutLoading: ViewGroup
    lateinit var layoutStart: ViewGroup
    lateinit var lottieView: LottieAnimationView
    val adFullScreenCallback = AdFullScreenCallback(this, 2)

    override fun onBackPressed() { /* disable back */ }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lite_launch_screen)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_background)
        // supportActionBar may be null, so the safe call skips this when there is no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On API 30 and later the insets controller shows the status and navigation bars. Older
        // versions use system UI flags to lay content out behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        findViewById<TextView>(R.id.textViewState)
        layoutLoading = findViewById(R.id.layoutLoading)
        layoutStart = findViewById(R.id.layoutStart)
        findViewById<ProgressBar>(R.id.progressBar)
        findViewById<TextView>(R.id.textViewProgress)
        findViewById<View>(R.id.textViewPrivacy).setOnClickListener { }

        lottieView = findViewById(R.id.lottieView)
        // (0..6) is inclusive and gives an index from 0 to 6 across the seven entries; for
        // example, 4 selects lottie_launch_splash_anim5. Adding an id to the array also needs a
        // wider range, or the new entry is never picked.
        lottieView.setAnimation(getString(lottieAnimationIds[(0..6).random()]))
        // Progress 1.0 shows the final frame, and playAnimation is never called, so the animation
        // stays still.
        lottieView.progress = 1.0f
        layoutLoading.visibility = View.INVISIBLE
        layoutStart.visibility = View.INVISIBLE

        // Both layouts start invisible. Only the loading layout is revealed, 500 ms later, and
        // layoutStart stays hidden in this code. The app-open ad is then shown over the screen with
        // adFullScreenCallback, which finishes it once the ad is dismissed or not shown.
        Handler(Looper.getMainLooper()).postDelayed({
            layoutLoading.visibility = View.VISIBLE
            // This relies on QuantumApplication.instance having been assigned in
            // Application.onCreate.
            QuantumApplication.instance.appOpenManager.showAdIfAvailable(adFullScreenCallback)
        }, 500L)
    }

    companion object {
        @JvmField
        val lottieAnimationIds = arrayOf(
            R.string.lottie_launch_splash_anim1,
            R.string.lottie_launch_splash_anim2,
            R.string.lottie_launch_splash_anim3,
            R.string.lottie_launch_splash_anim4,
            R.string.lottie_launch_splash_anim5,
            R.string.lottie_launch_splash_anim6,
            R.string.lottie_launch_splash_anim7
        )
    }
}
