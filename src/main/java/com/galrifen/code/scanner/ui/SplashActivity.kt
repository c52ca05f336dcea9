/*
 * Shows the splash screen, counts the launch, starts a remote config fetch-and-activate chain, and
 * then chooses a start path from the device time zone. In time zones whose id contains "Europe",
 * it queues a consent-info update on the updater's executor. If stored consent already allows ads,
 * it starts ad initialization and loads the consent form, at most once per instance. In other time
 * zones it loads a full-screen ad and then either animates the icon at once or shows the welcome
 * view and posts a delayed step. The listener and callback fields receive this activity and take
 * part in the flow. `launchMainScanning` ends the splash by opening the scanner screen.
 */
package com.galrifen.code.scanner.ui

import adrequest.AdRequest
import ads.LoadedAd
import adsinit.AdsInitializer
import app.ads.AdAnalytics
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import appcore.CoreApp
import app.callbacks.AdFullScreenCallback
import app.callbacks.AdLoadCallback
import callbacks.Api31Helper
import app.callbacks.BaseScanActivity
import app.callbacks.SplashAnimationListener
import app.callbacks.SplashConsentCallback
import app.callbacks.SplashFormCallback
import calls.IndexedCallable
import com.galrifen.code.scanner.QuantumApplication
import com.galrifen.code.scanner.R
import config.ConfigComponent
import config.ConfigTaskCallback
import consent.ConsentComponents
import consent.ConsentInfo
import consentrequest.ConsentRequestParams
import fetch.FetchHandler
import java.lang.ref.WeakReference
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import lambdas.IndexedCallback
import lambdas.IndexedContinuation
import lifecycle.SupportLifecycleFragment
import runnables.IndexedRunnable
import settings.ConfigSettingsBuilder
import tasks.CompletionListenerEntry
import tasks.ExecutorHolder
import tasks.TaskStopCallback
import app.util.Checks

class SplashActivity : BaseScanActivity() {
    lateinit var welcomeView: View
    lateinit var imageViewIcon: View
    lateinit var textViewTitle: View
    lateinit var textViewDescription: View

    lateinit var consentInformation: ConsentInfo
    /**
     * Guard for ad start: `getAndSet(true)` returns the previous value, so only the first call
     * from `checkConsentAndStart` runs initialization and form loading.
     */
    @JvmField val adLoadStarted = AtomicBoolean(false)

    @JvmField val textViewDescriptionListener = SplashAnimationListener(this, 2)

    @JvmField
    val adLoadCallback = AdLoadCallback(this, 3)

    /**
     * Holds "keep" unless `loadInterstitialAd` finds that the first-start flag is not yet stored,
     * in which case it becomes "first".
     */
    @JvmField var startupMode = "keep"

    @JvmField var appOpenAd: LoadedAd? = null

    @JvmField val appOpenAdCallback = AdFullScreenCallback(this, 5)

    @JvmField val animationListener = SplashAnimationListener(this, 0)

    val iconAnimationListener = SplashAnimationListener(this, 1)

    /**
     * Returns true when there is no active network info or when that network reports itself
     * unavailable. For example, airplane mode gives null, so the result is true.
     * `startIconAnimation` uses the result to pick the animation resource.
     */
    fun isNetworkUnavailable(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        return !(activeNetworkInfo != null && activeNetworkInfo.isAvailable)
    }

    /**
     * Checks the time zone to decide whether consent must be requested before starting.
     */
    fun checkConsentAndStart() {
        // Region test by substring of the default zone id: "Europe/Paris" gives true and
        // "Asia/Tokyo" gives false. Any exception is recorded and handled as non-Europe.
        val isEurope = try {
            TimeZone.getDefault().id.contains("Europe")
        } catch (e: Exception) {
            AdAnalytics.recordException(e)
            false
        }

        if (isEurope) {
            // Request consent information
            welcomeView.visibility = View.VISIBLE
            val consentInformation =
                ConsentComponents.get(this).infoProvider.provide() as ConsentInfo
            this.consentInformation = consentInformation
            val consentCallback = SplashConsentCallback(this)
            val onConsentInfoUpdated =
                androidx.privacysandbox.ads.adservices.java.internal.a_2(8, this, consentCallback)
            val onConsentInfoUpdateFailed = IndexedCallback(24)
            val params = ConsentRequestParams()
            params.underAgeTag = false
            params.debugSettings = null
            params.extras = null
            // The requested flag is set under the info object's own lock before the update task is
            // queued, so readers that hold the lock see it.
            synchronized(consentInformation.lock) {
                consentInformation.updateRequested = true
            }
            val updater = consentInformation.updater
            // The update runs on the updater's executor rather than the main thread. Its outcome
            // is reported through the two callbacks built above.
            val updateTask = IndexedRunnable(updater, this, params, onConsentInfoUpdated, onConsentInfoUpdateFailed, 1)
            updater.executor.execute(updateTask)

            // Initialize ads right away if the stored consent already allows it
            if (this.consentInformation.canRequestAds()) {
                // The same `SplashFormCallback` is passed to both the initializer and the form
                // loader.
                if (!adLoadStarted.getAndSet(true)) {
                    val onLoadListener = SplashFormCallback(this)
                    AdsInitializer.getInstance().initialize(this, onLoadListener)
                    // The consent form step goes on with the start once ads may be requested
                    app.consent.ConsentManager.getInstance().loadForm(this, onLoadListener)
                }
            }
        } else {
            // Non-EU flow
            loadInterstitialAd()

            // Returning users (flag stored as true) skip the welcome view and animate the icon
            // now. First-time users see the welcome view, and the posted step runs 2900 ms later
            // on the main looper.
            if (QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getBoolean("is_first_start_clicked", false)) {
                startIconAnimation()
            } else {
                welcomeView.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    androidx.constraintlayout.helper.widget.a_2(this, 25),
                    2900,
                )
            }
        }
    }

    fun loadInterstitialAd() {
        // Load an ad.
        val isNotFirstStart = QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getBoolean("is_first_start_clicked", false)
        // Returning users get the unit id stored under "unit_1", with the literal as fallback when
        // it is absent or null. First-time users always get the second literal.
        val adUnitId = if (isNotFirstStart) {
            val prefs = QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE)
            prefs?.getString("unit_1", "ca-app-pub-0000000000000000/0000000001") ?: "ca-app-pub-0000000000000000/0000000001"
        } else {
            startupMode = "first"
            "ca-app-pub-0000000000000000/0000000002"
        }

        val adRequest = AdRequest(app.common.CompositeListener(5))
        // The load result is delivered to `adLoadCallback`, which was built with this activity.
        LoadedAd.load(this, adUnitId, adRequest, adLoadCallback)
    }

    /**
     * Hides the welcome view and makes the icon visible before the animation starts, because
     * `onCreate` left the icon INVISIBLE. `iconAnimationListener` receives the animation events.
     */
    fun startIconAnimation() {
        welcomeView.visibility = View.GONE
        val scaleAnimationSplash = AnimationUtils.loadAnimation(
            this,
            if (isNetworkUnavailable()) R.anim.scale_up_down_effect_without_network else R.anim.scale_up_down_effect,
        )
        scaleAnimationSplash.setAnimationListener(iconAnimationListener)
        imageViewIcon.visibility = View.VISIBLE
        imageViewIcon.startAnimation(scaleAnimationSplash)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)
        applyTransparentStatusBar()

        welcomeView = findViewById(R.id.layout_welcome)
        imageViewIcon = findViewById(R.id.img_app_icon)
        textViewTitle = findViewById(R.id.text_view_title)
        textViewDescription = findViewById(R.id.text_view_description)

        // INVISIBLE keeps these views' layout space, so showing them later does not shift the
        // layout.
        imageViewIcon.visibility = View.INVISIBLE
        textViewTitle.visibility = View.INVISIBLE
        textViewDescription.visibility = View.INVISIBLE

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            Api31Helper.configure(this)
        }

        // Increment the app launch counter.
        var launchCount = QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getInt("app_launched_count", 0)
        // The default is 0, so the first launch stores 1. `apply` writes to disk asynchronously.
        launchCount += 1
        val editor = QuantumApplication.instance.applicationContext.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).edit()
        editor.putInt("app_launched_count", launchCount)
        editor.apply()

        // Remote config settings, fetch and activate
        val coreApp = CoreApp.getDefault()
        coreApp.checkNotDeleted()
        val firebaseConfig =
            (coreApp.componentRuntime.get(ConfigComponent::class.java) as ConfigComponent).getDefaultConfig()
        val defaultInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
        val configSettings = ConfigSettingsBuilder()
        // Sets a 60-second fetch timeout and a 3600-second minimum fetch interval. The settings
        // are applied by a task on the config's executor, not inline.
        configSettings.fetchTimeoutSeconds = 60L
        configSettings.minimumFetchIntervalSeconds = 3600L
        Checks.callOn(IndexedCallable(3, firebaseConfig, configSettings), firebaseConfig.executor)
        val fetchHandler = firebaseConfig.fetchHandler
        val metadata = fetchHandler.metadata
        // Reads the interval stored in the fetch metadata at this moment, or
        // `DEFAULT_MINIMUM_FETCH_INTERVAL` when none is stored. The settings task above may not
        // have run yet.
        val minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        val fetchedConfigs = fetchHandler.fetchedCache.load()
        val fetchContinuation = IndexedContinuation(fetchHandler, minimumInterval, 2)
        // The chain loads the cached configs, runs the continuation on the fetch executor with
        // that interval, and then runs the success step. The activate step follows on the config
        // executor.
        val fetchTask = fetchedConfigs.chain(fetchHandler.executor, fetchContinuation).successTask(IndexedCallback(23))
        val activateTask = fetchTask.successTask(firebaseConfig.executor, ConfigTaskCallback(firebaseConfig))
        // The completion entry runs its callback on the main thread.
        val completionEntry = CompletionListenerEntry(ExecutorHolder.MAIN_THREAD, ConfigTaskCallback(firebaseConfig))
        activateTask.listenerQueue.add(completionEntry)

        // Tie the completion listener to this activity's lifecycle
        val fragmentsByActivity = SupportLifecycleFragment.fragmentsByActivity
        // The fragment is looked up in the weak cache first, then by tag. A new headless fragment
        // is added when none exists or the found one is being removed. `commitAllowingStateLoss`
        // lets the add go through even after state was saved.
        val reference = fragmentsByActivity[this]
        var lifecycleFragment = reference?.get() as SupportLifecycleFragment?
        if (lifecycleFragment == null) {
            lifecycleFragment = try {
                supportFragmentManager.findFragmentByTag("SupportLifecycleFragmentImpl") as SupportLifecycleFragment?
            } catch (e: ClassCastException) {
                // A different fragment type under the reserved tag is treated as a hard error.
                throw IllegalStateException(
                    "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                    e,
                )
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving) {
                lifecycleFragment = SupportLifecycleFragment()
                supportFragmentManager.beginTransaction().add(lifecycleFragment, "SupportLifecycleFragmentImpl")
                    .commitAllowingStateLoss()
            }
            fragmentsByActivity[this] = WeakReference(lifecycleFragment)
        }
        var stopCallback =
            lifecycleFragment.getCallbackOrNull(TaskStopCallback::class.java, "TaskOnStopCallback")
        // Reuses the stop callback already registered on the fragment, or creates one.
        if (stopCallback == null) {
            stopCallback = TaskStopCallback(lifecycleFragment)
        }
        // The entry is added under the list's own monitor and held weakly, so the callback does
        // not keep it alive.
        synchronized(stopCallback.listeners) {
            stopCallback.listeners.add(WeakReference(completionEntry))
        }
        // Called only after the entry is queued and registered with the stop callback.
        activateTask.flushListeners()

        // Start flow to check consent and handle UI
        checkConsentAndStart()
    }

    companion object {
        @JvmStatic
        fun launchMainScanning(activity: SplashActivity) {
            val application = QuantumApplication.instance
            application.showAppOpenAd()
            // Open the main scanner screen
            val mainScanning = Intent(activity, MainScanningActivity::class.java)
            activity.startActivity(mainScanning)
            activity.finish()
        }
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * Left empty without calling super, so Back does nothing while the splash runs.
     */
    public override fun onBackPressed() {
    }
}
