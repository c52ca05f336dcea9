/*
 * Sets up process-wide state when the app starts and decides what happens each time the app
 * returns to the foreground. onCreate sets the Mintegral consent flags, may request consent,
 * applies the stored night mode, installs the RxJava error handler and creates the
 * AppOpenAdManager, whose activity lifecycle callbacks it registers. The class then observes the
 * process lifecycle, so each ON_START reaches onMoveToForeground. That method reads the manager's
 * currentActivity and its static skipNextAppOpen and refreshOnResume flags, then either skips
 * once, refreshes the current scanning or result screen, or shows the ad. Other classes reach the
 * manager through the static instance.
 */
package com.galrifen.code.scanner

import J3.AppPreferences
import app.consent.ConsentManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.galrifen.code.scanner.ui.CreatedResultActivity
import com.galrifen.code.scanner.ui.GuideActivity
import com.galrifen.code.scanner.ui.MainScanningActivity
import com.galrifen.code.scanner.ui.ScanCodeResultActivity
import com.galrifen.code.scanner.ui.ScanResultActivity
import com.galrifen.code.scanner.ui.SplashActivity
import app.ads.AdAnalytics
import app.ads.AppOpenAdManager
import java.util.TimeZone

/**
 * Quantum Code Scanner Application
 */
class QuantumApplication : MultiDexApplication(), LifecycleObserver {

    override fun onCreate() {
        // Mintegral SDK GDPR consent
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.setConsentStatus(this@QuantumApplication, 1)
        sdk.setDoNotTrackStatus(false)

        // Outside Europe, consent is requested
        var inEurope = false
        try {
            val tz = java.util.TimeZone.getDefault().id
            inEurope = tz.contains("Europe")
        } catch (e: Exception) {
            // A failure reading the time zone is logged and leaves inEurope false, so the consent
            // request below still runs.
            AdAnalytics.logError(e)
        }
        if (!inEurope) {
            ConsentManager.getInstance().requestConsent(this@QuantumApplication, null)
        }

        // Apply the theme
        val pref = AppPreferences.getInstance(applicationContext).getPreferences()
        // When no theme was saved, -1 is returned. Only MODE_NIGHT_NO or MODE_NIGHT_YES is applied
        // as stored. Any other value, including -1, falls back by API level: a missing key gives
        // MODE_NIGHT_AUTO_BATTERY on API 28 and MODE_NIGHT_FOLLOW_SYSTEM on API 29.
        val theme = pref.getInt("THEME", -1)
        if (theme == AppCompatDelegate.MODE_NIGHT_NO || theme == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(theme)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        }

        super.onCreate()
        // Activities such as LiteLaunchActivity read appOpenManager through instance. This works
        // because Application.onCreate runs before any activity is created.
        instance = this
        // Errors that reach no subscriber (a screen left during a background decode) are logged
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(app.callbacks.ScannerDispatcher(11))

        // Register the App Open Ad Manager
        appOpenManager = AppOpenAdManager(this)
        appOpenManager.application.registerActivityLifecycleCallbacks(appOpenManager.lifecycleCallbacks)

        // Registers the @OnLifecycleEvent method below with the process lifecycle. Its ON_START
        // marks the whole app coming to the foreground, not a single activity starting.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Shows the App Open Ad when the app comes back from the background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val activity = appOpenManager.currentActivity
        // Nothing happens when no activity is tracked or when the current one is the guide,
        // splash, created-result or scan-result screen.
        if (activity != null && activity !is GuideActivity && activity !is SplashActivity &&
            activity !is CreatedResultActivity && activity !is ScanResultActivity
        ) {
            // skipNextAppOpen is checked first. If both flags are set, this start only clears
            // skipNextAppOpen, and refreshOnResume is acted on at the next start.
            if (AppOpenAdManager.skipNextAppOpen) {
                AppOpenAdManager.skipNextAppOpen = false
            } else if (AppOpenAdManager.refreshOnResume) {
                // Each flag is cleared before it is acted on, so it covers only one foreground
                // event.
                AppOpenAdManager.refreshOnResume = false
                if (activity is MainScanningActivity) {
                    activity.resumeScanning()
                }
                val resultActivity = appOpenManager.currentActivity
                if (resultActivity is ScanResultActivity) {
                    resultActivity.refreshResult()
                }
                val codeResultActivity = appOpenManager.currentActivity
                if (codeResultActivity is ScanCodeResultActivity) {
                    codeResultActivity.refreshResult()
                }
            } else {
                // The ad is requested 300 ms later on the main thread rather than inside the
                // lifecycle callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    appOpenManager.showAdIfAvailable()
                }, 300L)
            }
        }
    }

    fun showAppOpenAd() {
        appOpenManager.showAdIfAvailable()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Removes the callbacks registered in onCreate.
        appOpenManager.application.unregisterActivityLifecycleCallbacks(appOpenManager.lifecycleCallbacks)
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appOpenManager: AppOpenAdManager

    companion object {
        @JvmField
        var instance: QuantumApplication = QuantumApplication()
    }
}
