/*
 * Hosts a camera barcode-scanning screen. onCreateView inflates the layout and builds the binding.
 * onViewCreated then starts a native ad load, configures a CodeScannerController from stored
 * settings, wires the zoom and flash controls, and requests camera permission if it is missing.
 * onResume and the permission callback both read the camera's zoom range into the seek bar before
 * calling codeScanner.m(). A barcode handed to startScanning is either run through subscribe,
 * which uses a lazily built Room DAO, or passed straight to a barcode activity. Each subscribe
 * observer is added to compositeDisposable, and onDestroyView calls compositeDisposable.c().
 */
package app.scan

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.viewbinding.ViewBindings
import app.ads.AdAnalytics
import app.callbacks.ActionDispatcher
import app.callbacks.AdLoadListener
import app.callbacks.ScannerDispatcher
import app.data.BarcodeFormats
import data.DatabaseHolder
import data.DatabaseMigration
import app.util.ErrorHandler
import listener.ScanCallback
import model.Barcode2
import app.util.BarcodeSource
import com.airbnb.lottie.LottieAnimationView
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.gms.internal.ads.ae
import com.google.android.gms.internal.ads.h8
import bindings.ScannerFragmentBinding
import com.galrifen.code.scanner.R
import com.galrifen.code.scanner.usecase.BarcodeDatabaseFactory

class ScannerFragment : Fragment(), ScanCallback {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScannerFragmentBinding
    /**
     * Holds the chosen camera's maximum zoom index from setupZoom; it stays 0 if no parameters
     * could be read.
     */
    @JvmField
    var maxZoom = 0
    /**
     * Assigned at the end of the apply block in onViewCreated, so onPause, onResume and
     * onRequestPermissionsResult depend on onViewCreated having run first.
     */
    lateinit var codeScanner: camera.CodeScannerController
    @JvmField
    var toast: Toast? = null
    @JvmField
    var lastBarcode: Barcode2? = null
    var pendingResult: Barcode2? = null

    @JvmField
    val vibrationPattern = longArrayOf(0, 350)

    @JvmField
    val compositeDisposable = u4.b(0)

    @JvmField
    val zoomStep = 5

    /**
     * Either flag is enough to take the subscribe path; only when both isCameraGranted and
     * hasStoragePermission are false does the barcode go straight to the barcode activity, with
     * false as its flag.
     */
    override fun startScanning(barcode2: Barcode2) {
        if (ActionDispatcher.getInstance(requireContext()).isCameraGranted || ActionDispatcher.getInstance(requireContext()).hasStoragePermission()) {
            subscribe(barcode2)
        } else {
            ScannerDispatcher.startBarcodeActivity(requireActivity(), barcode2, false)

        }
    }

    /**
     * Routed through runOnUiThread so callers on a background thread, such as an error callback,
     * can still touch the UI.
     */
    override fun showError() {
        requireActivity().runOnUiThread(androidx.constraintlayout.helper.widget.a_2(this, 27))
    }

    /**
     * Flag 10 (default true) picks the back camera, otherwise the front one. The same flag drives
     * the camera setting in onViewCreated. The camera is opened only to read its Parameters and is
     * then released. If no camera matches or opening throws, params stays null and the seek bar
     * keeps its current values.
     */
    fun setupZoom() {
        val isBackCameraMode = ActionDispatcher.getInstance(requireContext()).isFeatureEnabled(10, true)
        var params: Camera.Parameters? = null

        val facing = if (isBackCameraMode){
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else{
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }

        try {
            val cameraInfo = Camera.CameraInfo()
            var id: Int? = null
            // The first matching id wins. For example, with camera 0 facing back and camera 1
            // facing front, the back mode gives id 0 and the front mode gives id 1.
            for (i in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == facing) {
                    id = i
                    break
                }
            }
            if (id != null) {
                val camera = Camera.open(id)
                params = camera?.parameters
                // Released right away so this method does not keep the camera device open.
                camera?.release()
            }
        } catch (ex: Exception) {
            // Camera unavailable: zoom controls stay unchanged
        }
        // The seek bar's max is set to the camera's maxZoom, so each progress step is one zoom
        // index, and progress starts at the current zoom.
        if (params != null) {
            maxZoom = params.maxZoom
            binding.seekbar.max = params.maxZoom
            binding.seekbar.progress = params.zoom

        }
    }

    /**
     * Builds the database named "db" with migration 1 to 2 only the first time. The DAO is cached
     * in DatabaseHolder so later calls reuse it. The lookup combines the DAO, the barcode and the
     * current options, and the observer carries both a result callback and an ErrorHandler.
     */
    fun subscribe(barcode2: Barcode2) {
        val context = requireContext()
        var dao = DatabaseHolder.dao
        if (dao == null) {
            dao = Room.databaseBuilder(
                context.applicationContext,
                BarcodeDatabaseFactory::class.java,
                "db"
            ).addMigrations(DatabaseMigration(1, 2)).build().barcodeDao()
            DatabaseHolder.dao = dao
        }
        val observable =
            BarcodeSource.load(dao, barcode2, ActionDispatcher.getInstance(
                requireContext()
            ).options).c(M4.e_2.c)
        val scheduler = t4.c_2.a()
        val observer = A4.d(
            androidx.privacysandbox.ads.adservices.java.internal.a_2(11, this, barcode2),
            ErrorHandler(this, 3)
        )
        // Results are delivered on the scheduler; the subscription is kept for disposal
        try {
            // A NullPointerException is rethrown unchanged. Any other Throwable is first passed to
            // x1.z.k, then wrapped as the cause of a new NullPointerException, so callers only
            // ever see that one exception type.
            observable.a(F4.i_2(observer, scheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            x1.z.k(e)
            val error = NullPointerException("subscribeActual failed")
            error.initCause(e)
            throw error
        }
        // Added only after subscribing succeeded, which lets the c() call in onDestroyView reach
        // it.
        compositeDisposable.a(observer)
    }

    /**
     * Runs only while flag 7 (default true) is on, and posts VibrateRunnable to the UI thread.
     */
    fun maybeShowTutorial() {
        if (ActionDispatcher.getInstance(requireContext()).isFeatureEnabled(7, true)) {
            val activity = requireActivity()
            activity.runOnUiThread(VibrateRunnable(activity, this, 0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and each required child is looked up by id. A missing child
        // throws a NullPointerException that names its resource, so a layout change fails here
        // instead of later.
        val view = inflater.inflate(R.layout.scanner_fragment, null, false)
        val flashOff = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.flash_off)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.flash_off
                    )
                )
            )
        val flashOn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.flash_on)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.flash_on
                    )
                )
            )
        val controlsContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(
            view,
            R.id.layout_controller
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.layout_controller
                    )
                )
            )
        val adLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.ad_layout
                    )
                )
            )
        val progressBar = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.progress_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.progress_bar
                    )
                )
            )
        val scannerView = ViewBindings.findChildViewById<CodeScannerView>(
            view,
            R.id.scanner_view
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.scanner_view
                    )
                )
            )
        val zoomSeekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(
            view,
            R.id.seekbar
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.seekbar
                    )
                )
            )
        val lightOffLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_light_off)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.tv_light_off
                    )
                )
            )
        val lightOnLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_light_on)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.tv_light_on
                    )
                )
            )
        // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        val rootView = view as RelativeLayout
        binding = ScannerFragmentBinding(
            rootView,
            flashOff,
            flashOn,
            controlsContainer,
            adLayout,
            progressBar,
            scannerView,
            zoomSeekBar,
            lightOffLabel,
            lightOnLabel
        )
        return rootView
    }


    /**
     * From API 23 (M) onward, and only when not immersive, the light-status-bar flag is ORed into
     * the decor view's flags, which keeps every other flag already set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!ActionDispatcher.getInstance(requireContext()).isImmersive) {
                val decorView = requireActivity().window.decorView
                @Suppress("deprecation")
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        compositeDisposable.c()
    }

    override fun onPause() {
        // codeScanner.a() is called before super.onPause().
        codeScanner.a()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 101 is the request code used in onViewCreated. One denied entry stops the method before
        // zoom setup or start. An empty grantResults array skips the loop, so setupZoom and
        // codeScanner.m() still run.
        if (requestCode == 101) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            setupZoom()
            codeScanner.m()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without camera permission nothing starts here, and the first start then comes from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            setupZoom()
            codeScanner.m()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any Exception from the ad setup is passed to AdAnalytics.logError, so an ad failure
        // never blocks the scanner setup below.
        try {
            val builder = ads.AdLoaderBuilder(requireActivity(), "ca-app-pub-0000000000000000/0000000000")
            builder.setNativeAdListener(ScanResultHandler(this@ScannerFragment))
            builder.setAdListener(AdLoadListener(this@ScannerFragment, 2))
            try {
                // A RemoteException while setting the native ad options is logged, and the loader
                // is still built and loaded.
                builder.delegate.A1(h8(4, false, -1, false, 1, null, false, 0, 0, false, 0))
            } catch (e: RemoteException) {
                ae.h("Failed to specify native ad options", e)
            }
            val adLoader = builder.build()
            val request = app.common.CompositeListener(5)
            adLoader.loadAd(adrequest.AdRequest(request))
        } catch (error: Exception) {
            AdAnalytics.logError(error)
        }
        camera.CodeScannerController(requireActivity(), binding.scannerView as CodeScannerView).apply {
            // g receives -1 when flag 10 is on (the back-camera choice in setupZoom) and -2
            // otherwise. f receives 1 or 2 depending on flag 5 (default false).
            g(if (ActionDispatcher.getInstance(requireContext()).isFeatureEnabled(10, true)) -1 else -2)
            f(if (ActionDispatcher.getInstance(requireContext()).isFeatureEnabled(5, false)) 1 else 2)
            val formats = BarcodeFormats.all
            val settings = ActionDispatcher.getInstance(requireContext())
            // Keeps each format whose preference, keyed by the format's name, is true. A format
            // with no stored preference counts as enabled. A name stored as false drops that
            // format.
            k(formats.filter { settings.preferences.getBoolean(it.name, true) })
            G = 1
            d(true)
            i(ActionDispatcher.getInstance(requireContext()).isFeatureEnabled(6, false))
            x = false
            h(ScanResultHandler(this@ScannerFragment))
            o = ErrorHandler(this@ScannerFragment, 2)
            codeScanner = this
        }

        // Four controls share ZoomFlashClickListener and are told apart only by the second
        // argument, 0 to 3.
        binding.tvLightOff.setOnClickListener(ZoomFlashClickListener(this, 0))
        binding.tvLightOn.setOnClickListener(ZoomFlashClickListener(this, 2))
        binding.seekbar.setOnSeekBarChangeListener(ZoomSeekBarListener(this, 0))
        binding.flashOff.setOnClickListener(ZoomFlashClickListener(this, 1))
        binding.flashOn.setOnClickListener(ZoomFlashClickListener(this, 3))


        // The hosting activity must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        val activity = (requireActivity() as AppCompatActivity)
        val permissionsToRequest = arrayListOf<String>()

        val permission = CAMERA_PERMISSIONS[0]
        // Only the camera permission is checked, and the request goes out only when it is missing.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(permission)
        }

        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), 101)
        }
    }

    /**
     * CAMERA_PERMISSIONS holds one entry, the camera permission. Both onResume and onViewCreated
     * read it at index 0.
     */
    companion object {
        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
    }
}
