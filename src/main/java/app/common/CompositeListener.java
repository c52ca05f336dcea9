/*
 * One listener type that serves many unrelated callback roles. The int state picks the role at
 * construction, and target holds the object that role's callbacks act on. Each method casts target
 * to the type its role expects, so calling it in another role throws ClassCastException. The state
 * constructor builds the target itself: state 5 gets a RequestExtras with one fixed testDevices
 * entry, 16 a CountDownLatch of one, 17 an Ean13Encoder, and any other value a HashMap; the other
 * constructors take the target from the caller. After construction, only onFailure reads state.
 */
package app.common;

import app.config.EventLog;
import app.config.MeasurementClient;
import app.config.MeasurementRuntime;

import app.ads.bridge.AdErrors;

import app.barcode.BarcodeEncoder;
import app.barcode.Symbology;

import app.adclient.AdClientRegistry;
import app.ads.paid.PaidEventListenerAdapter;
import app.adclient.RequestExtras;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.appevents.u_2;
import com.facebook.appevents.v_2;
import com.facebook.w;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.hB;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.clearcut.p1;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.ScanImageActivity;

import app.pipeline.DefaultPayloads;
import app.pipeline.RequestHandler;
import app.pipeline.RequestInterceptor;
import app.pipeline.RequestRoute;
import app.pipeline.RequestScope;
import app.pipeline.RouteEntry;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.Payload;

import app.actions.TaggedAction;
import app.adsapi.ErrorInfo;
import app.ads.AdAnalytics;
import app.audience.NativeVideoAd;
import app.breadcrumbs.BreadcrumbSource;
import app.callbacks.ResultCallback;
import app.connection.ConnectionHandler;
import app.crash.BreadcrumbHandler;
import app.crash.CrashController;
import app.crash.CrashCore;
import app.crash.LogWriteTask;
import dialogs.ExitDialog;
import app.events.EventReceiver;
import app.grid.BitGrid;
import app.guard.Guard;
import app.licensedata.LicenseEntry;
import app.licenses.LicenseListener;
import app.licenses.LicenseResources;
import app.linear.Ean13Encoder;
import app.loaders.LoadCallback;
import app.pangle.RewardedAdSession;
import app.reporting.CsiReporter;
import app.adruntime.AdRuntime;
import app.runtime.RequestTimer;
import app.signals.InitResult;
import app.signals.SignalGenerator;
import app.tasks.AsyncResult;
import app.tasks.TaskCallback;
import app.tasks.TaskHandler;
import app.tasks.TaskListener;
import app.tasks.TaskObserver;
import app.util.Checks;
import app.util.TextStreams;
import app.fensatix.ReferenceTracker;

public final class CompositeListener implements MediaViewListener, PAGRewardedAdInteractionListener, Ix, hB, LicenseListener, com.google.android.gms.internal.clearcut.g_2, TaskListener, BreadcrumbSource, EventReceiver, TaskCallback, TaskObserver, TaskHandler, BarcodeEncoder, ResultCallback, LoadCallback, RequestInterceptor {
    /**
     * Role-specific object that each callback casts; it stays null after the (int, int)
     * constructor, and setBreadcrumbReceiver replaces it.
     */
    public Object target;
    /**
     * Role code set at construction; afterwards only onFailure reads it, where 16 counts down the
     * latch and any other value shows a toast on a ScanImageActivity.
     */
    public int state;

    public CompositeListener(int state) {
        this.state = state;
        // States 5, 16 and 17 get dedicated targets; every other value gets the HashMap that the
        // event-session methods below use.
        if (state != 5) {
            if (state != 16) {
                if (state != 17) {
                    this.target = new HashMap();
                    return;
                } else {
                    this.target = new Ean13Encoder(0);
                    return;
                }
            }
            // A latch of one, so the first countdown from onSuccess, release or onFailure in state
            // 16 releases any thread awaiting it; later countdowns do nothing.
            this.target = new CountDownLatch(1);
            return;
        }
        RequestExtras requestExtras = new RequestExtras();
        this.target = requestExtras;
        // putAdMobExtras can remove this entry again.
        requestExtras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    /**
     * Serializes an event name and its bundle parameters to a JSON string.
     *
     * @param bundle event parameters
     * @param name event name
     * @return the JSON text
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();
        // Values go in as raw objects from Bundle.get; JSONObject.put throws JSONException for
        // non-finite numbers, and onBreadcrumbEvent catches it. For the name "open" and a bundle
        // holding count=2, the result is {"name":"open","parameters":{"count":2}}.
        for (String key : bundle.keySet()) {
            param.put(key, bundle.get(key));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", param);
        return jsonObject.toString();
    }

    /**
     * Runs after loading finishes and fills in the target OssLicensesActivity. It optionally swaps
     * the package name, inflates the license layout and finds the scroll and text views by
     * resource name in that package. It then resolves the license text: from f if f.i() holds,
     * else from the activity's LicenseEntry, else from the license_text_missing string.
     */
    @Override
    public final void onOssLicenseLoaded(AsyncResult result) {
        String string;
        String str;
        // Returns early on a finishing or destroyed activity, so no views are inflated or touched.
        if (((OssLicensesActivity) this.target).isDestroyed() || ((OssLicensesActivity) this.target).isFinishing()) {
            return;
        }
        String packageName = ((OssLicensesActivity) this.target).getPackageName();
        if (((OssLicensesActivity) this.target).g.i()) {
            packageName = (String) ((OssLicensesActivity) this.target).g.g();
        }
        ((OssLicensesActivity) this.target).i = n1_2.p((OssLicensesActivity) this.target, packageName);
        OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) this.target;
        LicenseResources licenseResources = ossLicensesActivity.i;
        // Layout and view ids are looked up with getIdentifier against LicenseResources' package,
        // not through R constants, so they come from that package's resources.
        ossLicensesActivity.setContentView(ossLicensesActivity.getLayoutInflater().inflate(licenseResources.resources.getXml(licenseResources.resources.getIdentifier("libraries_social_licenses_license_activity", "layout", licenseResources.packageName)), (ViewGroup) null, false));
        OssLicensesActivity ossLicensesActivity2 = (OssLicensesActivity) this.target;
        LicenseResources licenseResources2 = ossLicensesActivity2.i;
        ossLicensesActivity2.c = (ScrollView) ossLicensesActivity2.findViewById(licenseResources2.resources.getIdentifier("license_activity_scrollview", "id", licenseResources2.packageName));
        OssLicensesActivity ossLicensesActivity3 = (OssLicensesActivity) this.target;
        LicenseResources licenseResources3 = ossLicensesActivity3.i;
        ossLicensesActivity3.d = (TextView) ossLicensesActivity3.findViewById(licenseResources3.resources.getIdentifier("license_activity_textview", "id", licenseResources3.packageName));
        if (((OssLicensesActivity) this.target).f.i()) {
            OssLicensesActivity ossLicensesActivity4 = (OssLicensesActivity) this.target;
            ossLicensesActivity4.b = (String) ossLicensesActivity4.f.g();
        }
        String str2 = ((OssLicensesActivity) this.target).b;
        // Text is read only while b is null or empty. An empty entry path reads the bundled
        // third_party_licenses raw resource, and any other path reads that file; both use the
        // entry's offset and length.
        if (str2 == null || str2.isEmpty()) {
            OssLicensesActivity ossLicensesActivity5 = (OssLicensesActivity) this.target;
            LicenseEntry entry = ossLicensesActivity5.a;
            long offset = entry.offset;
            String path = entry.path;
            int length = entry.length;
            if (path.isEmpty()) {
                Resources resources = ossLicensesActivity5.getApplicationContext().getResources();
                string = TextStreams.readTextFromStream(resources.openRawResource(resources.getIdentifier("third_party_licenses", "raw", resources.getResourcePackageName(R.raw.third_party_licenses))), offset, length);
            } else {
                try {
                    str = TextStreams.readTextFromStream(new BufferedInputStream(new FileInputStream(path)), offset, length);
                } catch (FileNotFoundException unused) {
                    str = null;
                }
                if (str == null || str.isEmpty()) {
                    throw new RuntimeException(path + " does not contain res/raw/third_party_licenses");
                }
                string = str;
            }
            ossLicensesActivity5.b = string;
        }
        // A null text falls back to the license_text_missing string, so setText never gets null.
        if (((OssLicensesActivity) this.target).b == null) {
            OssLicensesActivity ossLicensesActivity6 = (OssLicensesActivity) this.target;
            ossLicensesActivity6.b = ossLicensesActivity6.getString(R.string.license_text_missing);
        }
        ((OssLicensesActivity) this.target).d.setText(((OssLicensesActivity) this.target).b);
        OssLicensesActivity ossLicensesActivity7 = (OssLicensesActivity) this.target;
        // A zero e skips scrolling; otherwise a LicenseScroller is posted to the scroll view's
        // message queue.
        if (ossLicensesActivity7.e == 0) {
            return;
        }
        OssLicensesActivity ossLicensesActivity8 = (OssLicensesActivity) this.target;
        ossLicensesActivity8.c.post(new com.facebook.ads.f_2(new oss.LicenseScroller(ossLicensesActivity8), 14));
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * j is a start time in milliseconds and the elapsed time is what gets recorded; a j taken 1000
     * ms ago records 1000.
     */
    @Override
    public final void recordLatency(int i, long j) {
        ((RequestTimer) this.target).recorder.recordLatency(i, System.currentTimeMillis() - j);
    }

    /**
     * Success callback of the webview initialization. When flag A8 is on, it reports an sgs event
     * carrying the current attempt count and sets webViewReady, which stops further retries in r.
     */
    @Override
    public final void c(Object obj) {
        InitResult initResult = (InitResult) obj;
        ae.b("Initialized webview successfully for SDKCore.");
        if (((Boolean) AdClientRegistry.INSTANCE.flags.get(j7.A8)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) this.target;
            CsiReporter.report(generator.eventSink, generator.eventParams, "sgs", new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).initAttempts.get())));
            ((SignalGenerator) this.target).webViewReady.set(true);
        }
    }

    // UPC-A codes are written as EAN-13 with a leading zero.
    @Override
    public final BitGrid encode(String contents, Symbology symbology, int width, int height, Map hints) {
        if (symbology != Symbology.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(symbology)));
        }
        // Prefixing 0 turns the UPC-A digits into the EAN-13 form, so 123456789012 is encoded as
        // EAN-13 0123456789012.
        return ((Ean13Encoder) this.target).encode("0".concat(String.valueOf(contents)), Symbology.EAN_13, width, height, hints);
    }

    /**
     * Pushes a TaggedAction named after the route's first entry, then runs the handler with that
     * scope; the finally pops the stack, so the push is undone even when handle throws.
     */
    @Override
    public final Payload interceptRequest(RequestScope scope, Payload payload) {
        RequestRoute route = (RequestRoute) this.target;
        RequestHandler handler = route.handler;
        // Needs a non-empty List of entries; an empty one throws IndexOutOfBoundsException before
        // anything is pushed.
        String str = ((RouteEntry) ((List) route.routeInfo.entries).get(0)).name;
        // A null payload is replaced by DefaultPayloads.EMPTY, so the pushed action always carries
        // a payload.
        if (payload == null) {
            payload = DefaultPayloads.EMPTY;
        }
        scope.push(new TaggedAction(13, str, payload));
        try {
            return handler.handle(scope);
        } finally {
            scope.stack.pop();
        }
    }

    @Override
    public final void onBreadcrumbEvent(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        // The handler is null until setBreadcrumbReceiver runs, and events before then are dropped
        // silently.
        if (handler != null) {
            try {
                // The message is "$A$:" followed by the bundleToJson text. The timestamp is
                // milliseconds since core.startTime, and the write is handed to the controller's
                // worker as a LogWriteTask, not performed here.
                String message = "$A$:" + bundleToJson(bundle, name);
                CrashCore core = handler.core;
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                LogWriteTask task = new LogWriteTask(controller, timestamp, message);
                controller.worker.submit(task);
            } catch (JSONException unused) {
                // A serialization failure is only logged as a warning, and that event is dropped.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * The rewarded-ad callbacks forward to the session's callback only when it is set; events that
     * arrive earlier are lost.
     */
    @Override
    public final void onAdClicked() {
        if (((RewardedAdSession) this.target).callback != null) {
            ((RewardedAdSession) this.target).callback.notifyClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (((RewardedAdSession) this.target).callback != null) {
            ((RewardedAdSession) this.target).callback.notifyDismissed();
        }
    }

    @Override
    public final void onAdShowed() {
        // Showing the ad reports it as shown and then records an impression, in that order.
        if (((RewardedAdSession) this.target).callback != null) {
            ((RewardedAdSession) this.target).callback.notifyShown();
            ((RewardedAdSession) this.target).callback.recordImpression();
        }
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // Forwarded only when videoEvents is set.
        if (((NativeVideoAd) this.target).videoEvents != null) {
            ((NativeVideoAd) this.target).videoEvents.onVideoComplete();
        }
    }

    /**
     * Connection events pass straight to ConnectionHandler, with null as the onConnected argument.
     */
    @Override
    public final void onConnected2() {
        ((ConnectionHandler) this.target).onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((ConnectionHandler) this.target).onConnectionSuspended(i);
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    /**
     * Failure callback of the webview initialization. It reports the error, then sends an sgf
     * event with the message and attempt count, then may retry initializeWebView.
     */
    @Override
    public final void r(Throwable th) {
        AdRuntime runtime = AdRuntime.instance;
        runtime.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        CsiReporter.report(generator.eventSink, generator.eventParams, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).initAttempts.get())));
        ae.e("Failed to initialize webview for loading SDKCore. ", th);
        f7 flag = j7.A8;
        AdClientRegistry registry = AdClientRegistry.INSTANCE;
        // The && order makes getAndIncrement run last, so the counter advances only when A8 is on
        // and the webview is not ready. With B8 = 3, failures seen at counts 0, 1 and 2 retry, and
        // the one at count 3 does not.
        if (((Boolean) registry.flags.get(flag)).booleanValue() && !((SignalGenerator) this.target).webViewReady.get() && ((SignalGenerator) this.target).initAttempts.getAndIncrement() < ((Integer) registry.flags.get(j7.B8)).intValue()) {
            ((SignalGenerator) this.target).initializeWebView();
        }
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    /**
     * Stores the bundle in networkExtras under AdMobAdapter's class name. When the bundle's
     * _emulatorLiveAds is true, it removes the fixed testDevices entry that the state-5
     * constructor added.
     */
    public final void putAdMobExtras(Bundle bundle) {
        RequestExtras requestExtras = (RequestExtras) this.target;
        requestExtras.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((RequestExtras) this.target).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // In state 16 a failure still counts the latch down, so a waiter is released on success
        // and failure alike; other roles expect target to be a ScanImageActivity.
        switch (this.state) {
            case 16:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                Toast.makeText((ScanImageActivity) this.target, "Barcode Detection Fail", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Merges a batch of events into the per-key sessions: each entry's key gets its session from
     * getOrCreateSession, and every event in its list is added to it. The map methods all lock
     * this object, so the map does not change during a flush.
     */
    public final synchronized void flushEvents(u_2 events) {
        Set set = null;
        // If events is already tracked, or reading its entries throws (reported through
        // reportCrash), set stays null and nothing is flushed.
        if (!ReferenceTracker.isTracked(events)) {
            try {
                Set entries = events.a.entrySet();
                Checks.requireValue(entries, "events.entries");
                set = entries;
            } catch (Throwable th) {
                ReferenceTracker.reportCrash(events, th);
            }
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            v_2 session = getOrCreateSession((com.facebook.appevents.b) entry.getKey());
            // A key that gets no session is skipped, and its events are dropped.
            if (session != null) {
                for (com.facebook.appevents.f_2 event : (List<com.facebook.appevents.f_2>) entry.getValue()) {
                    session.a(event);
                }
            }
        }
    }

    /**
     * On a miss it builds a session only when identifiers can be read for the current context,
     * then caches it. When they can't, it returns null without caching, so the next call tries
     * again.
     */
    public final synchronized v_2 getOrCreateSession(com.facebook.appevents.b pair) {
        v_2 session = (v_2) ((HashMap) this.target).get(pair);
        if (session == null) {
            Context context = w.a();
            com.facebook.internal.c_2 identifiers = com.facebook.internal.a_2.a(context);
            if (identifiers != null) {
                session = new v_2(identifiers, com.facebook.appevents.k_2.a(context));
            }
        }
        if (session == null) {
            return null;
        }
        ((HashMap) this.target).put(pair, session);
        return session;
    }

    /**
     * Unlike getOrCreateSession, this never creates a session; it returns null for unknown keys.
     */
    public final synchronized v_2 getSession(com.facebook.appevents.b accessTokenAppIdPair) {
        Checks.requireParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (v_2) ((HashMap) this.target).get(accessTokenAppIdPair);
    }

    public final synchronized Set getStateKeys() {
        Set keySet;
        // keySet is a live view of the map, not a copy, so later changes to the map show through
        // it.
        keySet = ((HashMap) this.target).keySet();
        Checks.requireValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * Sums c() over all sessions; an empty map gives 0.
     */
    public final synchronized int getTotalEventCount() {
        int i;
        i = 0;
        for (v_2 session : (Collection<v_2>) ((HashMap) this.target).values()) {
            i += session.c();
        }
        return i;
    }

    @Override
    public final void onScaleChanged(float f) {
    }

    /**
     * Latch role: counts down once, like release.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        // The item is built even when no callback is set, but it is passed on only if one is.
        n1_2 rewardItem = new n1_2(5, this, pAGRewardItem);
        if (((RewardedAdSession) this.target).callback != null) {
            ((RewardedAdSession) this.target).callback.notifyReward(rewardItem);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
        // A failed reward is only logged at debug level under the adapter's tag; the session
        // callback is not told.
        ErrorInfo adError = AdErrors.create(code, "Failed to reward user: " + message);
        Log.d(PangleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Counts the latch down; calls after it reaches zero have no effect.
     */
    @Override
    public final void release() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Replaces target, so this object must be in the breadcrumb role.
     */
    @Override
    public final void setBreadcrumbReceiver(BreadcrumbHandler handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Object u() {
        com.google.android.gms.internal.clearcut.d flag = (com.google.android.gms.internal.clearcut.d) this.target;
        return p1.b(com.google.android.gms.internal.clearcut.d.h.getContentResolver(), flag.c);
    }

    /**
     * Uses the same elapsed-time conversion as recordLatency, passing null for the two values
     * between the time and str.
     */
    @Override
    public final void recordEvent(int i, long j, String str) {
        ((RequestTimer) this.target).recorder.recordEvent(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * These three methods expect target to be a Context, as set by the state-12 constructor. Each
     * fetches the runtime through getInstance and calls checkInitialized on its log before using
     * it.
     */
    public final void logStartup() {
        EventLog log = MeasurementRuntime.getInstance((Context) this.target, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        log.status.log("Local AppMeasurementService is starting up");
    }

    public final void logShutdown() {
        EventLog log = MeasurementRuntime.getInstance((Context) this.target, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        log.status.log("Local AppMeasurementService is shutting down");
    }

    public final EventLog getLog() {
        EventLog log = MeasurementRuntime.getInstance((Context) this.target, null, null).log;
        MeasurementRuntime.checkInitialized(log);
        return log;
    }

    /**
     * The default role is the latch, state 16.
     */
    public CompositeListener() {
        this(16);
    }

    /**
     * Sets only the state, so target stays null; onBreadcrumbEvent tolerates that, and
     * setBreadcrumbReceiver fills it in.
     */
    public CompositeListener(int state, int i2) {
        this.state = state;
    }

    /**
     * Stores the fragment as target under state 18.
     */
    public CompositeListener(Fragment fragment) {
        this(fragment, 18);
    }

    /**
     * Uses the given target as is; nothing is created for the role.
     */
    public CompositeListener(Object target, int state) {
        this.state = state;
        this.target = target;
    }

    /**
     * Rejects a null client through Guard.notNull before storing it, under state 11.
     */
    public CompositeListener(MeasurementClient client) {
        this.state = 11;
        Guard.notNull(client);
        this.target = client;
    }

    /**
     * Rejects a null context before storing it under state 12, the role used by the measurement
     * log methods.
     */
    public CompositeListener(Context context) {
        this.state = 12;
        Guard.notNull(context);
        this.target = context;
    }

    /**
     * Handles a loaded native ad for the exit dialog. It clears exitAdShown and attaches a
     * paid-event listener. It then puts the built ad view into the dialog's native_ad_container,
     * or asks the dialog for its default ad when no view could be built. Any exception goes to
     * AdAnalytics instead of propagating.
     */
    @Override
    public final void s(Ab ab) {
        ((MainScanningActivity) target).exitAdShown = false;

        try {
            androidx.constraintlayout.core.state.a_2 paidEventHandler = new androidx.constraintlayout.core.state.a_2("quit", 3);
            try {
                ab.a.Y1(new PaidEventListenerAdapter(paidEventHandler));
            } catch (RemoteException e) {
                // A RemoteException from registering the listener is only logged, so the ad is
                // still placed.
                ae.e("Failed to setOnPaidEventListener", e);
            }
            NativeAdView createNativeAdView = MainScanningActivity.createNativeAdView((MainScanningActivity) target, ab);
            if (createNativeAdView != null) {
                if (((MainScanningActivity) target).exitDialog != null) {
                    ExitDialog exitDialog = ((MainScanningActivity) target).exitDialog;
                    ViewGroup group = (ViewGroup) exitDialog.container.findViewById(R.id.native_ad_container);
                    // Old views are removed first, so the container holds only this ad.
                    group.removeAllViews();
                    group.addView(createNativeAdView);
                }
            } else if (((MainScanningActivity) target).exitDialog != null) {
                ((MainScanningActivity) target).exitDialog.createDefaultAd();
            }
        } catch (Exception e2) {
            AdAnalytics.logException(e2);
        }
    }
}
