/*
 * Runs the first-launch guide. The camera animation layout is visible at first, and the camera
 * permission dialog opens 200 ms after creation. The dialog reports to GuideCallback and
 * GuideDismissListener, which both receive this activity. showGuide then swaps in the demo layout
 * and plays its animation. The start button reopens the dialog while isDialogShown is false.
 */
package com.galrifen.code.scanner.ui

import app.callbacks.BaseScanActivity
import app.callbacks.GuideAnimatorListener
import app.callbacks.GuideCallback
import app.callbacks.GuideDismissListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import c4.CameraPermissionDialog
import com.airbnb.lottie.LottieAnimationView
import com.galrifen.code.scanner.R

/**
 * Guide screen and camera permission.
 *
 * Flow:
 *   1. Shows layoutCamera (the camera animation) first
 *   2. After 200ms shows CameraPermissionDialog
 */
class GuideActivity : BaseScanActivity() {

    /**
     * Public so that other classes can set it. Nothing in this class changes it.
     */
    @JvmField var isDialogShown = false

    lateinit var layoutCamera: View
    lateinit var layoutGuide: View
    lateinit var btnStart: View
    lateinit var lottieViewCamera: LottieAnimationView
    lateinit var lottieViewDemo: LottieAnimationView
    lateinit var cameraPermissionDialog: CameraPermissionDialog

    val permissionListener = GuideCallback(this)

    // ===================== Guide Demo =====================
    fun showGuide() {
        layoutCamera.visibility = View.GONE
        layoutGuide.visibility = View.VISIBLE
        // Each call adds another listener, so calling showGuide twice attaches two.
        lottieViewDemo.addAnimatorListener(GuideAnimatorListener(this, 1))
        // Plays at speed 0.9
        lottieViewDemo.speed = 0.9f
        lottieViewDemo.playAnimation()
    }

    // ===================== Lifecycle =====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_guide_scan)
        layoutCamera = findViewById<View>(R.id.layout_camera).apply { visibility = View.VISIBLE }
        layoutGuide = findViewById<View>(R.id.layout_guide_animation).apply { visibility = View.GONE }
        // The button is INVISIBLE rather than GONE, so it keeps its place in the layout.
        btnStart = findViewById<View>(R.id.text_view_get_start).apply { visibility = View.INVISIBLE }
        btnStart.setOnClickListener { if (!isDialogShown) cameraPermissionDialog.show() }

        lottieViewDemo = findViewById(R.id.lottie_view_scan_demo)
        lottieViewDemo.setAnimation(getString(R.string.lottie_launch_splash_anim5))

        lottieViewCamera = findViewById(R.id.lottie_view_camera)
        lottieViewCamera.setAnimation(getString(R.string.lottie_camera_anim))

        // Creates the permission dialog; it shows after 200ms
        cameraPermissionDialog = CameraPermissionDialog(this, 0)
            .apply { listener = permissionListener }

        Handler(Looper.getMainLooper()).postDelayed({
            cameraPermissionDialog.show()
        }, 200L)

        // The dismiss listener is set after the post but still in time. Both run on the main
        // thread, and onCreate returns before the 200 ms callback can show the dialog.
        cameraPermissionDialog.setOnDismissListener(GuideDismissListener(this))
    }

    /**
     * Not calling super means the system back action never finishes this screen.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { /* disable back */ }
}
