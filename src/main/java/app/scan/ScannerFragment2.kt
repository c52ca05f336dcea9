/*
 * Runs the camera barcode-scanning screen: it inflates the layout, sets up a CodeScannerController
 * from stored preferences, and wires the menu buttons and zoom controls. onViewCreated asks for
 * any missing camera permission with request code 101. Once the permission is held, either at
 * onResume or when the grant result arrives, setupZoom reads the camera's zoom range and then
 * codeScanner.m() is called. Decoded barcodes come in through scan, which either opens the result
 * at once or saves it through a lazily built Room DAO cached in DatabaseHolder. The save
 * subscription is kept in compositeDisposable until onDestroyView. onViewCreated also loads an
 * interstitial ad and, when a stored flag is set, a banner sized to the screen.
 */
package app.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.room.Room
import data.DatabaseHolder
import data.DatabaseMigration
import app.data.BarcodeFormats
import app.util.BarcodeSource
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.budiyev.android.codescanner.CodeScannerView
import com.galrifen.code.scanner.QuantumApplication
import com.galrifen.code.scanner.R
import com.galrifen.code.scanner.ui.FragmentContainerActivity
import com.galrifen.code.scanner.usecase.BarcodeDatabaseFactory
import decode.DecodeHandler
import handler.ScannerErrorHandler
import app.callbacks.ActionDispatcher
import app.callbacks.AdFullScreenCallback
import app.callbacks.AdLoadCallback
import app.callbacks.AdLoadListener
import helper.BarcodeNavigator
import listener.ScanCallback
import model.Barcode2

/**
 * Scan results reach the fragment through the ScanCallback methods scan and onScanFailed.
 */
class ScannerFragment2 : Fragment(), ScanCallback {

    /**
     * Set by setupZoom to the camera's maxZoom and stays 0 until a camera's parameters have been
     * read.
     */
    @JvmField
    var maxZoom = 0

    /**
     * lateinit and assigned in onViewCreated. onPause, onResume and the permission callback touch
     * it, and they all run after onViewCreated in the fragment lifecycle.
     */
    lateinit var codeScanner: camera.CodeScannerController
    @JvmField
    var toast: Toast? = null

    lateinit var layoutZoomControl: View
    lateinit var imageViewFlashLight: View
    lateinit var imageViewScanImage: View
    lateinit var imageViewSetting: View
    lateinit var imageViewHistory: View
    lateinit var imageViewCreateCode: View
    lateinit var seekBarZoom: AppCompatSeekBar
    lateinit var buttonDecreaseZoom: View
    lateinit var buttonIncreaseZoom: View
    lateinit var layoutAdContainer: RelativeLayout
    lateinit var lottieView: LottieAnimationView
    @JvmField
    var interstitialAd: ads.LoadedAd? = null

    @JvmField
    val vibrationPattern = longArrayOf(0L, 350L)
    @JvmField
    val compositeDisposable = u4.b(0)
    @JvmField
    val zoomStep = 5

    val adListener = AdLoadListener(this, 3)
    val interstitialLoadCallback = AdLoadCallback(this, 5)
    @JvmField
    val interstitialCallback = AdFullScreenCallback(this, 7)

    lateinit var scannerView: CodeScannerView

    var scanRequest: Barcode2? = null
    @JvmField
    var lastBarcode: Barcode2? = null

    override fun scan(barcode: Barcode2) {
        // When both isHistoryEnabled and isAutoSaveEnabled are false, nothing is stored and the
        // barcode is handed straight to BarcodeNavigator. If either one is true, it goes through
        // subscribeToScans.
        if (!ActionDispatcher.getInstance(requireContext()).isHistoryEnabled() && !ActionDispatcher.getInstance(requireContext()).isAutoSaveEnabled()) {
            BarcodeNavigator.open(requireActivity(), barcode, false)
        } else {
            subscribeToScans(barcode)
        }
    }

    override fun onScanFailed() {
        // The handler is posted with runOnUiThread, so it runs on the UI thread whichever thread
        // reported the failure.
        requireActivity().runOnUiThread(androidx.constraintlayout.helper.widget.a_2(this, 28))
    }

    /**
     * Opens the camera only long enough to copy its Parameters. The finally block releases it even
     * if reading fails, so the device is free again before codeScanner.m() runs. Any exception,
     * such as the camera being busy or no camera matching, leaves the seek bar as it was.
     */
    fun setupZoom() {
        // Preference 10 (default true) picks the back camera, and false picks the front camera.
        val cameraFacing = if (!ActionDispatcher.getInstance(requireContext()).getBoolean(10, true)) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        // Parameters of the first camera with the wanted facing, or null if none can be opened
        val parameters: Camera.Parameters? = try {
            var cameraId: Int? = null
            for (id in 0 until Camera.getNumberOfCameras()) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(id, info)
                if (info.facing == cameraFacing) {
                    cameraId = id
                    break
                }
            }
            // cameraId stays null when no camera has the wanted facing, and then nothing is
            // opened.
            val camera = if (cameraId != null) Camera.open(cameraId) else null
            if (camera != null) {
                try {
                    camera.parameters
                } finally {
                    camera.release()
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (parameters != null) {
            maxZoom = parameters.maxZoom
            // The seek bar range becomes 0..maxZoom and its thumb starts at the current zoom. For
            // example, maxZoom 99 with zoom 0 puts the thumb at the far left.
            seekBarZoom.max = parameters.maxZoom
            seekBarZoom.progress = parameters.zoom
        }
    }

    fun subscribeToScans(barcode: Barcode2) {
        val context = requireContext()
        // The DAO is built once per process and cached in DatabaseHolder.dao, so later scans reuse
        // the same database instance named "db" with the version 1 to 2 migration.
        var dao = DatabaseHolder.dao
        if (dao == null) {
            dao = Room.databaseBuilder(context.applicationContext, BarcodeDatabaseFactory::class.java, "db")
                .addMigrations(DatabaseMigration(1, 2))
                .build()
                .barcodeDao()
            DatabaseHolder.dao = dao
        }
        // The save option read from settings is passed with the barcode, and the resulting single
        // is then chained through M4.e_2.c before subscription.
        val single = BarcodeSource.save(
            dao,
            barcode,
            ActionDispatcher.getInstance(requireContext()).getSaveOption()
        )
            .c(M4.e_2.c)
        val scheduler = t4.c_2.a()
        val observer = A4.d(
            androidx.privacysandbox.ads.adservices.java.internal.a_2(12, this, barcode),
            ScannerErrorHandler(this, 5)
        )
        // Results are delivered on the scheduler above
        try {
            // A NullPointerException from subscribing is rethrown unchanged. Any other Throwable
            // is first passed to x1.z.k and then rethrown wrapped as the cause of a new
            // NullPointerException.
            single.a(F4.i_2(observer, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            x1.z.k(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // The observer is added only after subscribing succeeds, so the compositeDisposable.c()
        // call in onDestroyView reaches it.
        compositeDisposable.a(observer)
    }

    fun openCreateCode() {
        val activity = requireActivity()
        // The "CreateCode" tag under intent_key_tag is how FragmentContainerActivity is told which
        // screen to host.
        val intent = Intent(activity, FragmentContainerActivity::class.java).apply {
            putExtra("intent_key_tag", "CreateCode")
        }
        activity.startActivity(intent)
    }

    fun showReviewPrompt() {
        // Preference 7 defaults to true, so the runnable is posted unless that setting has been
        // stored as false.
        if (ActionDispatcher.getInstance(requireContext()).getBoolean(7, true)) {
            val activity = requireActivity()
            activity.runOnUiThread(VibrateRunnable(activity, this, 1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every view field is bound here, before onViewCreated reads them. A missing id would fail
        // at the cast, not later.
        val view = inflater.inflate(R.layout.scanner_fragment2, container, false)
        lottieView = (view.findViewById<View>(R.id.lottieView) as LottieAnimationView)
        layoutZoomControl = (view.findViewById<View>(R.id.layoutZoomControl) as View)
        layoutAdContainer = (view.findViewById<View>(R.id.layoutAdContainer) as RelativeLayout)
        imageViewFlashLight = (view.findViewById<View>(R.id.imageViewFlashLight) as View)
        imageViewScanImage = (view.findViewById<View>(R.id.imageViewScanImage) as View)
        imageViewCreateCode = (view.findViewById<View>(R.id.imageViewCreateCode) as View)
        imageViewSetting = (view.findViewById<View>(R.id.imageViewSetting) as View)
        seekBarZoom = (view.findViewById<View>(R.id.seek_bar_zoom) as AppCompatSeekBar)
        buttonDecreaseZoom = (view.findViewById<View>(R.id.button_decrease_zoom) as View)
        buttonIncreaseZoom = (view.findViewById<View>(R.id.button_increase_zoom) as View)
        imageViewHistory = (view.findViewById<View>(R.id.imageViewHistory) as View)
        scannerView = (view.findViewById<View>(R.id.scanner_view) as CodeScannerView)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // On API 23 and up in the light theme, the light-status-bar flag is set with OR here.
        // onViewCreated toggles the same flag with XOR when the screen is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ActionDispatcher.getInstance(requireContext()).isDarkTheme()) {
                requireActivity().window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // Ends the compositeDisposable work added by subscribeToScans together with the view.
        compositeDisposable.c()
    }

    override fun onPause() {
        // The animation is paused and codeScanner.a() is called before super.onPause, the mirror
        // of onResume's order.
        lottieView.pauseAnimation()
        codeScanner.a()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_NUMBER -> {
                // Only request code 101 is handled. all() is true for an empty grantResults array,
                // so that case also goes on to setupZoom and codeScanner.m().
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    setupZoom()
                    codeScanner.m()
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        lottieView.playAnimation()
        lottieView.setSpeed(0.6F)

        // Only the first entry of CAMERA_PERMISSIONS is checked, which is the camera permission.
        // On the first launch this is usually still denied, and the scanner starts from
        // onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(requireActivity(), CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            setupZoom()
            codeScanner.m()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The zoom bar and the ad container get different insets flags and modes, 7 and 13.
        ViewUtils.applyInsets(layoutZoomControl, false, true, 7)
        ViewUtils.applyInsets(layoutAdContainer, true, false, 13)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ActionDispatcher.getInstance(requireContext()).isDarkTheme()) {
                // XOR flips the flag rather than forcing it, so a flag that is already set gets
                // cleared.
                requireActivity().window.decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // Must be created before the configuration calls below and before onResume, which calls
        // codeScanner.m() on it.
        codeScanner = camera.CodeScannerController(requireActivity(), scannerView)

        // Preference 10 is the same key setupZoom uses to choose a camera facing. true passes -1
        // and false passes -2.
        codeScanner.g(if (ActionDispatcher.getInstance(requireContext()).getBoolean(10, true)) -1 else -2)
        codeScanner.f(if (ActionDispatcher.getInstance(requireContext()).getBoolean(5, false)) 1 else 2)

        val settings = ActionDispatcher.getInstance(requireContext())
        // Each format is enabled unless a preference named after it is stored as false. A fresh
        // install therefore enables every entry in BarcodeFormats.all.
        codeScanner.k(BarcodeFormats.all.filter {
            settings.getPreferences().getBoolean(it.name, true)
        })

        codeScanner.G = 1
        codeScanner.d(true)

        // Preference 6, default false, drives both this call and the flashlight icon's activated
        // state, so the icon matches the scanner setting.
        codeScanner.i(ActionDispatcher.getInstance(requireContext()).getBoolean(6, false))

        codeScanner.x = false
        codeScanner.h(DecodeHandler(this, 28))
        codeScanner.o = ScannerErrorHandler(this, 4)

        imageViewFlashLight.setOnClickListener(ScannerMenuClickListener(this, 4))
        imageViewFlashLight.isActivated = ActionDispatcher.getInstance(requireContext()).getBoolean(6, false)
        imageViewScanImage.setOnClickListener(ScannerMenuClickListener(this, 0))
        imageViewHistory.setOnClickListener(ScannerMenuClickListener(this, 1))
        imageViewCreateCode.setOnClickListener(ScannerMenuClickListener(this, 2))
        imageViewSetting.setOnClickListener(ScannerMenuClickListener(this, 3))
        // Modes 5 and 6 go to the increase and decrease buttons. zoomStep (5) is the field kept
        // alongside them.
        seekBarZoom.setOnSeekBarChangeListener(ZoomSeekBarListener(this, 1))
        buttonDecreaseZoom.setOnClickListener(ScannerMenuClickListener(this, 6))
        buttonIncreaseZoom.setOnClickListener(ScannerMenuClickListener(this, 5))

        val activity = requireActivity() as AppCompatActivity
        val missingPermissions = ArrayList<String>()
        // Only permissions not yet granted are collected, so no request is made when all of them
        // are held.
        for (permission in CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission)
            }
        }
        if (missingPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missingPermissions.toTypedArray(), PERMISSION_REQUEST_NUMBER)
        }

        // The banner is added only when is_breaking_out_mode is true in the quantum_qr_config
        // preferences. The interstitial below loads either way.
        if (QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getBoolean("is_breaking_out_mode", false)) {
            with(G0.i_2(requireContext())) {
                layoutAdContainer.addView(this)
                setAdUnitId("YOUR_BANNER_AD_UNIT_ID")

                val display = requireActivity().windowManager.getDefaultDisplay()
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val density = outMetrics.density

                // A view that has not been laid out yet reports width 0, which is the usual case
                // during onViewCreated. Screen width in pixels is used instead, so 1080 px at
                // density 3.0 gives adWidth 360 dp.
                var layoutAdContainerWidthPixels = layoutAdContainer.width.toFloat()
                if (layoutAdContainerWidthPixels == 0f) {
                    layoutAdContainerWidthPixels = outMetrics.widthPixels.toFloat()
                }

                val adWidth = (layoutAdContainerWidthPixels / density).toInt()

                // Banner height derived from the ad width and the screen height in dp
                val sizeContext = requireContext()
                val appResources = (sizeContext.applicationContext ?: sizeContext).resources
                val appMetrics = appResources?.displayMetrics
                // -1 marks that resources, metrics or configuration were missing, and that case
                // falls back to the fixed size G0.g_2.m.
                val screenHeightDp = if (appResources != null && appMetrics != null && appResources.configuration != null) {
                    Math.round(appMetrics.heightPixels / appMetrics.density)
                } else {
                    -1
                }
                val bannerSize = if (screenHeightDp == -1) {
                    G0.g_2.m
                } else {
                    // The height cap is 15% of the screen height, up to 90. The max(..., 50) below
                    // can still raise the result above this cap on screens under about 334 dp
                    // tall.
                    val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F))
                    // Each width band scales height from a reference size. For example, adWidth
                    // 360 gives round(360/320*50) = 56, and adWidth 700 gives round(700/728*90) =
                    // 87. Both are then clamped to between 50 and maxHeight.
                    val height = when {
                        adWidth > 655 -> Math.round(adWidth / 728.0F * 90.0F)
                        adWidth > 632 -> 81
                        adWidth > 526 -> Math.round(adWidth / 468.0F * 60.0F)
                        adWidth > 432 -> 68
                        else -> Math.round(adWidth / 320.0F * 50.0F)
                    }
                    G0.g_2(adWidth, Math.max(Math.min(height, maxHeight), 50))
                }
                bannerSize.d = true
                setAdSize(bannerSize)
                setAdListener(this@ScannerFragment2.adListener)
                a(adrequest.AdRequest(app.common.CompositeListener(5)))
            }
        }

        val adRequest = adrequest.AdRequest(app.common.CompositeListener(5))
        // The load result is delivered to interstitialLoadCallback, and a new load is started
        // every time the view is created.
        ads.LoadedAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, interstitialLoadCallback)
    }

    companion object {

        /**
         * Shared by requestPermissions in onViewCreated and the when branch in
         * onRequestPermissionsResult, so both must use this same value.
         */
        private const val PERMISSION_REQUEST_NUMBER = 101

        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
