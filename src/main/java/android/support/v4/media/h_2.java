/*
 * Runs one of many small, unrelated jobs through a single Runnable, chosen by the integer kind
 * that the constructors store. Each job reads its inputs from the three untyped fields target,
 * payload and extra, so whoever builds the task must put each object in the slot that job casts,
 * or run() fails with a ClassCastException. The jobs cover stored ad preference loading, replaying
 * lifecycle callbacks, consent actions and forms, building and sending logging payloads,
 * measurement events, properties and app instance ids, crash report back-off, icon display and
 * scheduling into a task slot. No state is shared between instances, and nothing is cached between
 * runs except the static language lists kept on ThrottledLogger and EventLogger.
 */
package android.support.v4.media;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConsentType;
import measurement.EesConfigStore;
import measurement.EventConverter;
import measurement.EventNameMap;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.EventProcessor;
import measurement.IdentityState;
import measurement.ImageLoadCallback;
import measurement.InstallReferrerConnection;
import measurement.MaskedAppId;
import measurement.MeasurementCore;
import measurement.MeasurementDatabase;
import measurement.MeasurementJobService;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementScheduler;
import measurement.MeasurementService;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementUtils;
import measurement.ServiceClient;
import measurement.UserProperty;

import admob.AdMobPreferences;
import admob.WebViewHelper;

import adevents.AdEventForwarder;
import adloader.BannerAdLoader;
import adloader.DispatchCallable;
import adrequest.AdRequest;
import app.adruntime.AdRuntime;
import appinfo.AppIdResolver;
import app.util.Checks;
import common.CommonUtils;
import app.common.CompositeListener;
import compat.SecurityPolicyCompat;
import consent.ActionHandler;
import consent.ConsentForm;
import consent.ConsentFormCache;
import consent.ConsentFormLoader;
import consent.ConsentFormResources;
import consent.ConsentFormTask;
import consent.InstanceFactory;
import consent.MainThread;
import consentinfo.ConsentRequirement;
import continuation.ContinuationHandle;
import crash.CrashReport;
import dispatch.Priority;
import dispatch.TransportEvent;
import events.LogEventBuilder;
import favicon.FavIconView;
import app.history.db.HistoryDao;
import json.EncoderConfig;
import json.JsonEventWriter;
import lifecycle.LifecycleFragment;
import lifecycle.SupportLifecycleFragment;
import logging.LanguageListBuilder;
import logging.LogEventDetail;
import logging.LogEventEncoding;
import logging.LogEventPayload;
import logging.LoggingContext;
import logging.NameMapping;
import app.util.ThrottledLogger;
import reactive.TaskSlot;
import reactive.TaskSlots;
import reactivebase.Cancellable;
import referrer.ReferrerRequest;
import reports.ReportSender;
import app.scan.handler.ScanResultHandler;
import scheduling.Worker;
import tasks.TaskSource;
import transport.Transport;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.S9;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.clearcut.P0_2;
import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.z;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import eventlog.ArrayCursor;
import eventlog.ArrayLists;
import eventlog.EventLogDetail;
import eventlog.EventLogger;
import eventlog.EventLoggingContext;
import eventlog.LanguageArray;

/**
 * Runs on whatever thread the Runnable is handed to; several jobs call checkOnWorkerThread first,
 * so they must be posted to the measurement worker and not run inline on another thread.
 */
public final class h_2 implements Runnable {

    /**
     * Meaning depends on kind: for example the lifecycle fragment for kinds 4 and 5, the handler
     * array for kind 6, and the service implementation or client for the measurement kinds 12 to
     * 18.
     */
    public final Object target;
    /**
     * Main input of most jobs, such as the preferences object for kind 2, the action name for kind
     * 6 or the event parcel for kinds 13 and 14.
     */
    public final Object payload;
    /**
     * Secondary input, such as the context, argument string, metadata or callback; the
     * five-argument and Enum constructors fill it from a different argument position than the
     * general one.
     */
    public final Object extra;
    /**
     * Chooses the job in run(); it is read only when run() executes, and since it is public and
     * not final, a change made before that picks a different job.
     */
    public int kind;

    /**
     * Kind 0: payload is the connected ComponentName and extra the IBinder; both are used only in
     * the log line, and target is cast to j_2.
     */
    private void onServiceConnected() {
        // When m_2.b is true, logs the component and binder under the MediaBrowserCompat tag
        // before the same cast as the other branch.
        if (m_2.b) {
            Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + (ComponentName) payload
                    + " binder=" + (IBinder) extra);
            ((j_2) target).getClass();
            throw null;
        }
        ((j_2) target).getClass();
        throw null;
    }

    /**
     * Kind 1: payload is the forwarder, extra the string and target the map, all passed unchanged
     * to the forwarder's listener.
     */
    private void notifyListener() {
        AdEventForwarder forwarder = (AdEventForwarder) payload;
        String str = (String) extra;
        Map map = (Map) target;
        S9 s9 = ((rf) forwarder.listener);
        // The forwarder's listener may be null, and in that case the string and map are dropped
        // without any call.
        if (s9 != null) {
            s9.e(str, map);
        }
    }

    /**
     * Kind 2, built by the two-argument constructor: copies every stored value from a private
     * SharedPreferences file into the fields of the preferences object.
     */
    private void loadSettings() {
        String nativeSettingsJson;
        AdMobPreferences prefs = (AdMobPreferences) payload;
        Context context = (Context) extra;
        prefs.getClass();
        // The SharedPreferences and its Editor are obtained before taking prefs.lock, so the
        // disk-backed lookup is not done while other threads wait on the lock.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // All fields are written under prefs.lock, so code that reads them under the same lock
        // sees either the old values or the full reloaded set, never a mix.
        synchronized (prefs.lock) {
            prefs.preferences = sharedPreferences;
            prefs.editor = edit;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
                SecurityPolicyCompat.isCleartextTrafficPermitted(policy);
            }
            // Each lookup uses the field's current value as its default, so a key missing from the
            // file leaves the in-memory value alone; if version_code is absent and versionCode is
            // 7, it stays 7.
            prefs.useHttps = prefs.preferences.getBoolean("use_https", prefs.useHttps);
            prefs.contentUrlOptedOut = prefs.preferences.getBoolean("content_url_opted_out", prefs.contentUrlOptedOut);
            prefs.contentUrlHashes = prefs.preferences.getString("content_url_hashes", prefs.contentUrlHashes);
            prefs.gadIdless = prefs.preferences.getBoolean("gad_idless", prefs.gadIdless);
            prefs.contentVerticalOptedOut = prefs.preferences.getBoolean("content_vertical_opted_out", prefs.contentVerticalOptedOut);
            prefs.contentVerticalHashes = prefs.preferences.getString("content_vertical_hashes", prefs.contentVerticalHashes);
            prefs.versionCode = prefs.preferences.getInt("version_code", prefs.versionCode);
            // The settings JSON and its update time are read as a pair, each defaulting to the
            // matching field of the current appSettings, and then combined into a new Nd that
            // replaces it.
            String appSettingsJson = prefs.preferences.getString("app_settings_json", prefs.appSettings.e);
            long appSettingsUpdateMs = prefs.preferences.getLong("app_settings_last_update_ms", prefs.appSettings.f);
            prefs.appSettings = new Nd(appSettingsJson, appSettingsUpdateMs);
            prefs.appLastBackgroundTimeMs = prefs.preferences.getLong("app_last_background_time_ms", prefs.appLastBackgroundTimeMs);
            prefs.requestInSessionCount = prefs.preferences.getInt("request_in_session_count", prefs.requestInSessionCount);
            prefs.firstAdRequestTimeMs = prefs.preferences.getLong("first_ad_req_time_ms", prefs.firstAdRequestTimeMs);
            prefs.neverPoolSlots = prefs.preferences.getStringSet("never_pool_slots", prefs.neverPoolSlots);
            prefs.displayCutout = prefs.preferences.getString("display_cutout", prefs.displayCutout);
            prefs.appMeasurementNpa = prefs.preferences.getInt("app_measurement_npa", prefs.appMeasurementNpa);
            prefs.sdAppMeasureNpa = prefs.preferences.getInt("sd_app_measure_npa", prefs.sdAppMeasureNpa);
            prefs.sdAppMeasureNpaTimestamp = prefs.preferences.getLong("sd_app_measure_npa_ts", prefs.sdAppMeasureNpaTimestamp);
            prefs.inspectorInfo = prefs.preferences.getString("inspector_info", prefs.inspectorInfo);
            prefs.linkedDevice = prefs.preferences.getBoolean("linked_device", prefs.linkedDevice);
            prefs.linkedAdUnit = prefs.preferences.getString("linked_ad_unit", prefs.linkedAdUnit);
            prefs.gdprApplies = prefs.preferences.getString("IABTCF_gdprApplies", prefs.gdprApplies);
            prefs.purposeConsents = prefs.preferences.getString("IABTCF_PurposeConsents", prefs.purposeConsents);
            prefs.tcString = prefs.preferences.getString("IABTCF_TCString", prefs.tcString);
            prefs.hasConsentForCookies = prefs.preferences.getInt("gad_has_consent_for_cookies", prefs.hasConsentForCookies);
            // A missing key yields "{}" and so an empty JSONObject; text that does not parse is
            // logged and the earlier nativeAdvancedSettings value is kept.
            try {
                nativeSettingsJson = prefs.preferences.getString("native_advanced_settings", "{}");
                prefs.nativeAdvancedSettings = new JSONObject(nativeSettingsJson);
            } catch (JSONException e) {
                ae.h("Could not convert native advanced settings to json object", e);
            }
            // Called last and still under the lock, after every field has its new value.
            prefs.onPreferencesLoaded();
        }
    }

    /**
     * Kind 4: target is the fragment, payload the callback and extra the key of its saved bundle;
     * brings a callback up to the stage the fragment has already reached by calling its steps in
     * order.
     */
    private void dispatchLifecycleState() {
        LifecycleFragment fragment = (LifecycleFragment) target;
        // Each check is cumulative: a fragment at state 3 gets c, then f, then d, but not g; at
        // state 0 nothing is called.
        if (fragment.lifecycleState > 0) {
            Bundle bundle;
            LifecycleCallback lifecycleCallback = (LifecycleCallback) payload;
            Bundle savedState = fragment.savedState;
            // With no saved state, c receives null rather than an empty Bundle; the key in extra
            // is only used when a saved Bundle exists.
            if (savedState != null) {
                bundle = savedState.getBundle((String) extra);
            } else {
                bundle = null;
            }
            lifecycleCallback.c(bundle);
        }
        if (fragment.lifecycleState >= 2) {
            ((LifecycleCallback) payload).f();
        }
        if (fragment.lifecycleState >= 3) {
            ((LifecycleCallback) payload).d();
        }
        if (fragment.lifecycleState >= 4) {
            ((LifecycleCallback) payload).g();
        }
        if (fragment.lifecycleState >= 5) {
            ((LifecycleCallback) payload).getClass();
        }
    }

    /**
     * Kind 5: the same stage replay as kind 4 for SupportLifecycleFragment, with the same slot
     * layout; the two methods must change together to keep both fragment types in step.
     */
    private void dispatchSupportLifecycleState() {
        SupportLifecycleFragment fragment = (SupportLifecycleFragment) target;
        if (fragment.lifecycleState > 0) {
            Bundle bundle;
            LifecycleCallback lifecycleCallback = (LifecycleCallback) payload;
            Bundle savedState = fragment.savedState;
            if (savedState != null) {
                bundle = savedState.getBundle((String) extra);
            } else {
                bundle = null;
            }
            lifecycleCallback.c(bundle);
        }
        if (fragment.lifecycleState >= 2) {
            ((LifecycleCallback) payload).f();
        }
        if (fragment.lifecycleState >= 3) {
            ((LifecycleCallback) payload).d();
        }
        if (fragment.lifecycleState >= 4) {
            ((LifecycleCallback) payload).g();
        }
        if (fragment.lifecycleState >= 5) {
            ((LifecycleCallback) payload).getClass();
        }
    }

    /**
     * Kind 6: payload is the action name, extra its JSON argument string and target the array of
     * ActionHandler; offers the action to each handler until one accepts it.
     */
    private void runAction() {
        String actionName = (String) payload;
        // An empty or null action name is only logged; no handler is called.
        if (TextUtils.isEmpty(actionName)) {
            Log.d("UserMessagingPlatform", "Error on action: empty action name");
        } else {
            String args = (String) extra;
            // Handlers receive the lower-cased name, so "Close" and "close" reach them as the same
            // action.
            String lowerCase = actionName.toLowerCase();
            JSONObject argsJson = null;
            // Missing or empty arguments become an empty JSONObject, but arguments that fail to
            // parse stop the whole action before any handler sees it.
            if (TextUtils.isEmpty(args)) {
                argsJson = new JSONObject();
            } else {
                try {
                    argsJson = new JSONObject(args);
                } catch (JSONException unused) {
                    Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                    return;
                }
            }
            ActionHandler[] handlers = (ActionHandler[]) target;
            Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + argsJson.toString());
            // The first handler that reports the action as handled stops the search.
            for (int i = 0; i < handlers.length; i++) {
                ActionHandler handler = handlers[i];
                // Each handler's call is submitted to that handler's own executor, and get()
                // blocks this thread until it finishes, so handlers run one after another in array
                // order.
                FutureTask futureTask = new FutureTask(new DispatchCallable(handler, lowerCase, argsJson, 6));
                handler.getExecutor().execute(futureTask);
                try {
                    if (((Boolean) futureTask.get()).booleanValue()) {
                        return;
                    }
                } catch (ExecutionException e) {
                    Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerCase + "]: ", e.getCause());
                } catch (InterruptedException e) {
                    Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                }
            }
        }
    }
    /**
     * Kind 7: payload is a HistoryDao whose appId field holds a Handler and whose appVersion holds
     * the form cache, extra is the listener and target carries the consent requirement in its b
     * field.
     */
    private void loadConsentForm() {
        HistoryDao historyDao = (HistoryDao) payload;
        androidx.privacysandbox.ads.adservices.java.internal.a_2 listener =
                (androidx.privacysandbox.ads.adservices.java.internal.a_2) extra;
        P0_2 consentStatus = (P0_2) target;
        historyDao.getClass();
        // Fails with NullPointerException before anything is posted if no listener was given.
        Objects.requireNonNull(listener);
        ((Handler) historyDao.appId).post( new com.facebook.ads.f_2(listener, 12) );
        // Any value other than NOT_REQUIRED, including null, leads on to preparing a form.
        if ((ConsentRequirement) consentStatus.b != ConsentRequirement.NOT_REQUIRED) {
            ConsentFormCache formCache = (ConsentFormCache) historyDao.appVersion;
            ConsentFormResources resources = formCache.formResources.get();
            // Without resources no loader is built and no form is cached; only an error is logged.
            if (resources == null) {
                Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            } else {
                // A fresh loader comes from the provider on each run, and the resources are set on
                // it before build() so the built graph uses them.
                ConsentFormLoader loader = (ConsentFormLoader) formCache.formLoaderProvider.create();
                loader.resources = resources;
                ConsentForm form = (ConsentForm) ((InstanceFactory) loader.build().formFactory).create();
                // The flag is set before the form is posted, so the task that picks it up on the
                // main thread sees it already set.
                form.loadedInBackground = true;
                // The cache and form are handed over through MainThread.HANDLER, so the next step
                // runs on that handler's thread rather than on the current one.
                MainThread.HANDLER.post(new ConsentFormTask(0, formCache, form));
            }
        }
    }
    /**
     * Kind 8: target holds the event builder, payload the logger and extra the detail; rebuilds
     * the builder's logging context, encodes the builder as JSON and sends it through the
     * transport.
     */
    private void sendLoggingPayload() {
        ThrottledLogger throttledLogger = (ThrottledLogger) payload;
        CompositeListener compositeListener = (CompositeListener) target;
        LogEventDetail detail = (LogEventDetail) extra;
        throttledLogger.getClass();
        LogEventBuilder eventBuilder = (LogEventBuilder) compositeListener.target;
        eventBuilder.detail = detail;
        LoggingContext loggingContext = (LoggingContext) eventBuilder.loggingContext;
        // The version comes from the builder's existing context; if there is no context, or its
        // versionName is null or empty, "NA" is sent.
        String sdkVersion = "NA";
        if (loggingContext != null) {
            String versionName = loggingContext.versionName;
            sdkVersion = (versionName == null || versionName.isEmpty()) ? "NA" : versionName;
        }
        // Used only as a holder of field values for the new LoggingContext built below.
        HistoryDao historyDao = new HistoryDao();
        historyDao.packageName = throttledLogger.packageName;
        historyDao.installId = throttledLogger.installId;
        // The device language list is built once and cached for all loggers.
        synchronized (ThrottledLogger.class) {
            if (ThrottledLogger.instance == null) {

                // Locales come from the system Resources, so the list follows the device's
                // language settings in their order of preference, not any app override.
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                LanguageListBuilder builder = new LanguageListBuilder();
                for (int i = 0; i < locales.size(); i++) {
                    Locale locale = locales.get(i);
                    com.facebook.f_2 logger = CommonUtils.LOGGER;
                    builder.add(locale.toLanguageTag());
                }

                ThrottledLogger.instance = builder.build();
            }
        }
        historyDao.languages = ThrottledLogger.instance;
        Boolean bool = Boolean.TRUE;
        historyDao.loggingEnabled = bool;
        historyDao.sdkVersion = sdkVersion;
        // The supplier value wins when present; otherwise the id is resolved from the API key, and
        // the app version likewise falls back to versionSource.
        historyDao.appId = throttledLogger.primarySupplier.isPresent() ? (String) throttledLogger.primarySupplier.get()
                : AppIdResolver.INSTANCE.resolve(throttledLogger.apiKey);
        historyDao.appVersion = throttledLogger.secondarySupplier.isPresent()
                ? (String) throttledLogger.secondarySupplier.get()
                : throttledLogger.versionSource.resolve();
        historyDao.standalone = bool;
        historyDao.eventVersion = 10;
        // Replaces the context the version was read from, so the next payload reads its version
        // from this new context.
        LoggingContext newContext = new LoggingContext(historyDao);
        ((LogEventBuilder) compositeListener.target).loggingContext = newContext;

        Transport transport = (Transport) throttledLogger.store.transport.get();

        // Called before LogEventEncoding.configurer is read, so the static configurer is in place
        // when it is used just below.
        LogEventEncoding.ensureLoaded();
        LogEventPayload eventPayload = new LogEventPayload(((LogEventBuilder) compositeListener.target));
        EncoderConfig config = new EncoderConfig();
        LogEventEncoding.configurer.configure(config);
        // Set after configure() so that, whatever the configurer chose, fields holding null are
        // left out of the JSON.
        config.ignoreNullValues = true;
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEventWriter eventWriter = new JsonEventWriter(stringWriter, config.objectEncoders, config.valueEncoders,
                    config.defaultEncoder, config.ignoreNullValues);
            eventWriter.add(eventPayload);
            eventWriter.finish();
            eventWriter.writer.flush();
        } catch (IOException unused) {
        }
        try {
            // The JSON text is sent as UTF-8 bytes at the lowest priority the Priority enum offers
            // here.
            TransportEvent event = new TransportEvent(stringWriter.toString().getBytes("utf-8"), Priority.VERY_LOW);
            transport.getClass();
            transport.send(event, new androidx.constraintlayout.core.state.b(26));
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
    /**
     * Kind 9: target is the ScanResultHandler whose delegate holds the event state, payload the
     * logger and extra the detail; rebuilds the logging context like kind 8 and then hands the
     * whole handler to the logger's dispatcher instead of encoding it here.
     */
    private void sendLoggingPayloadWithLocales() {
        EventLogger eventLogger = (EventLogger) payload;
        ScanResultHandler scanResultHandler = (ScanResultHandler) target;
        EventLogDetail detail = (EventLogDetail) extra;
        eventLogger.getClass();
        com.fasterxml.jackson.core.util.j_2 eventHolder = (com.fasterxml.jackson.core.util.j_2) scanResultHandler.delegate;
        eventHolder.c = detail;

        EventLoggingContext loggingContext = (EventLoggingContext) eventHolder.b_3;
        // As in kind 8, a missing context or a null or empty versionName gives "NA".
        String sdkVersion = "NA";

        if (loggingContext != null) {
            String versionName = loggingContext.versionName;
            if (versionName != null && !versionName.isEmpty()) {
                sdkVersion = versionName;
            }
        }

        HistoryDao historyDao = new HistoryDao();
        historyDao.packageName = eventLogger.packageName;
        historyDao.installId = eventLogger.installId;
        // The device language list is built once and cached for all loggers.
        synchronized (EventLogger.class) {
            if (EventLogger.languages == null) {
                LocaleListCompat localeListCompat;
                localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // Starts with room for four tags and grows by copying when full.
                Object[] languageTags = new Object[4];
                int count = 0;
                for (int i = 0; i < localeListCompat.size(); i++) {
                    Locale locale = localeListCompat.get(i);
                    com.facebook.f_2 logger = CommonUtils.LOGGER;
                    String languageTag = locale.toLanguageTag();
                    // getClass() throws NullPointerException for a null tag before it can be
                    // stored.
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = languageTags.length;
                    if (length < newCount) {
                        Object[] oldTags = languageTags;
                        // Growth is about one and a half times plus one: capacity 4 becomes 7,
                        // then 11, then 17.
                        int newCapacity = length + (length >> 1) + 1;
                        if (newCapacity < newCount) {
                            // Used only if the usual growth is still too small: twice the highest
                            // power of two in count.
                            int highestOneBit = Integer.highestOneBit(count);
                            newCapacity = highestOneBit + highestOneBit;
                        }
                        // A capacity that overflowed into a negative number is clamped to
                        // Integer.MAX_VALUE.
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                        languageTags = Arrays.copyOf(oldTags, newCapacity);
                    }
                    languageTags[count] = languageTag;
                    count = newCount;
                }
                ArrayCursor emptyCursor = ArrayLists.EMPTY_CURSOR;
                // With no locales the shared EMPTY array is used, so every empty case gets the
                // same instance.
                if (count == 0) {
                    EventLogger.languages = LanguageArray.EMPTY;
                } else {
                    // Only the first count slots hold tags; the rest of the array is spare
                    // capacity.
                    EventLogger.languages = new LanguageArray(count, languageTags);
                }
            }
        }
        historyDao.languages = EventLogger.languages;
        Boolean bool = Boolean.TRUE;
        historyDao.loggingEnabled = bool;
        historyDao.sdkVersion = sdkVersion;
        historyDao.appId = eventLogger.primarySupplier.isPresent()
                ? (String) eventLogger.primarySupplier.get()
                : AppIdResolver.INSTANCE.resolve(eventLogger.apiKey);
        historyDao.appVersion = eventLogger.secondarySupplier.isPresent()
                ? (String) eventLogger.secondarySupplier.get()
                : eventLogger.versionSource.resolve();
        historyDao.standalone = bool;
        historyDao.eventVersion = 10;
        EventLoggingContext newContext = new EventLoggingContext(historyDao);
        ((com.fasterxml.jackson.core.util.j_2) scanResultHandler.delegate).b_3 = newContext;
        // Dispatched only after the new context is stored on the delegate, so whatever the
        // dispatcher does with the handler sees the rebuilt context.
        eventLogger.dispatcher.dispatch(scanResultHandler);
    }
    /**
     * Kind 10: target is the referrer request holding the connection and package name, payload the
     * bound referrer service; queries the service for the package's referrer on the measurement
     * worker.
     */
    private void fetchInstallReferrer() {
        ReferrerRequest request = (ReferrerRequest) target;
        InstallReferrerConnection connection = (InstallReferrerConnection) request.connection;
        String packageName = (String) request.packageName;
        C_2 referrerService = (C_2) payload;
        MeasurementCore core = connection.core;
        MeasurementScheduler scheduler = core.scheduler;
        MeasurementCore.checkActive(scheduler);
        // Must run on the measurement worker thread; the scheduler checks this before any binder
        // call.
        scheduler.checkOnWorkerThread();
        Bundle bundle = new Bundle();
        // The request bundle carries only the package name under the key "package_name".
        bundle.putString("package_name", packageName);
        try {
            Z4_2 binder = (com.google.android.gms.internal.measurement.A_2) referrerService;
            Parcel data = binder.Q1();
            z.c(data, bundle);
            // A synchronous binder call; the reply parcel is read as a Bundle through the Bundle
            // creator.
            Parcel reply = binder.J2(data, 1);
            Bundle response = z.a(reply, Bundle.CREATOR);
            // The reply parcel is recycled as soon as z.a has read from it, and only the returned
            // Bundle is used afterwards.
            reply.recycle();
            // A null Bundle is logged as an error; a RemoteException or any other exception from
            // the call is caught below and logged with its message.
            if (response == null) {
                MeasurementLog log = core.log;
                MeasurementCore.checkActive(log);
                log.error.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            MeasurementLog log = core.log;
            MeasurementCore.checkActive(log);
            log.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
        }
        MeasurementScheduler workerScheduler = core.scheduler;
        MeasurementCore.checkActive(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Kind 3: payload is the banner loader, extra the ad extras bundle and target the listener;
     * records the cookie setting and starts a banner load.
     */
    private void loadBannerAd() {

        BannerAdLoader adLoader = (BannerAdLoader) payload;
        Bundle adMobExtras = (Bundle) extra;
        n1_2 listener = (n1_2) target;
        adLoader.getClass();

        WebViewHelper webViewHelper = AdRuntime.instance.webViewHelper;
        Context context = adLoader.context;
        // Stays false when no CookieManager is available, so the extras always carry the key.
        boolean acceptCookies = false;
        CookieManager  cookieManager = webViewHelper.getCookieManager();
        if (cookieManager != null) {
            acceptCookies = cookieManager.acceptThirdPartyCookies(adLoader.webView);
        }
        // Written into the caller's bundle itself, so the caller sees the added key afterwards.
        adMobExtras.putBoolean("accept_3p_cookie", acceptCookies);
        CompositeListener compositeListener = new CompositeListener(5);
        compositeListener.putAdMobExtras(adMobExtras);
        // The request is built from a CompositeListener carrying the updated extras, together with
        // the loader's context and the listener from target.
        ScanResultHandler.loadBannerAd(context, new AdRequest(compositeListener), listener);
    }

    /**
     * Kind 11: payload is the service implementation, extra the app id and target the parameters
     * bundle; checks and stores the parameters as one serialized row per app id.
     */
    private void saveDefaultEventParameters() {
        MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) payload;
        String appId = (String) extra;
        Bundle bundle = (Bundle) target;
        MeasurementDatabase database = serviceImpl.processor.database;
        EventProcessor.checkReady(database);
        // Database work must happen on the measurement worker and after the database is set up;
        // the checks run before anything is read.
        database.checkOnWorkerThread();
        database.checkInitialized();
        MeasurementCore core = database.core;
        // An empty or null app id is rejected here, before any logging or writes.
        Checks.checkNotEmpty(appId);
        Checks.checkNotEmpty("dep");
        TextUtils.isEmpty("");
        EventParams eventParams;
        // A null or empty bundle skips checking and leads to storing a row with no parameters.
        if (bundle != null && !bundle.isEmpty()) {
            // Drops parameters with a null name or a value that cannot be stored.
            Bundle params = new Bundle(bundle);
            Iterator<String> iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                if (name == null) {
                    MeasurementLog log = core.log;
                    MeasurementCore.checkActive(log);
                    log.error.log("Param name can't be null");
                    // Removing through the iterator is the only way to drop a key from keySet()
                    // while walking it without breaking the iteration.
                    iterator.remove();
                    continue;
                }
                MeasurementUtils utils = core.utils;
                MeasurementCore.checkInitialized(utils);
                // A value that normalizes to null is dropped with a warning; any other value is
                // written back under the same name in its normalized form.
                Object value = utils.normalizeParamValue(params.get(name), name);
                if (value == null) {
                    MeasurementLog log = core.log;
                    MeasurementCore.checkActive(log);
                    String formattedName = core.nameFormatter.formatParamName(name);
                    log.warning.logValue(formattedName, "Param value can't be null");
                    iterator.remove();
                    continue;
                }
                MeasurementUtils paramUtils = core.utils;
                MeasurementCore.checkInitialized(paramUtils);
                paramUtils.putParamValue(value, name, params);
            }
            eventParams = new EventParams(params);
        } else {
            eventParams = new EventParams(new Bundle());
        }
        EventConverter converter = database.processor.converter;
        EventProcessor.checkReady(converter);
        // Builds one message holding a child entry per kept parameter, each with its name and
        // converted value.
        K0_2 paramsBuilder = L0_2.u();
        paramsBuilder.d();
        L0_2.F(0L, (L0_2) paramsBuilder.b);
        for (String name : eventParams.bundle.keySet()) {
            O0_2 paramBuilder = com.google.android.gms.internal.measurement.P0_2.u();
            paramBuilder.g(name);
            Object value = eventParams.bundle.get(name);
            // Every value left in the bundle passed the checks above, so a null here means the
            // bundle changed in between.
            Checks.checkNotNull(value);
            converter.setParamValue(paramBuilder, value);
            paramsBuilder.h(paramBuilder);
        }
        byte[] bytes = ((L0_2) paramsBuilder.b()).c();
        MeasurementLog log = database.core.log;
        MeasurementCore.checkActive(log);
        String formattedAppId = database.core.nameFormatter.formatAppId(appId);
        Integer size = bytes.length;
        // Logs the masked-format app id and the serialized size in bytes.
        log.verbose.logValues(formattedAppId, size, "Saving default event parameters, appId, data size");
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", bytes);
        try {
            // A second save for the same app id replaces the earlier row instead of failing.
            if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                // insertWithOnConflict reports failure by returning -1 instead of throwing, so
                // that case is logged apart from the SQLiteException caught below.
                MeasurementLog errorLog = database.core.log;
                MeasurementCore.checkActive(errorLog);
                errorLog.error.logValue(MeasurementLog.maskAppId(appId), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e) {
            MeasurementLog errorLog = database.core.log;
            MeasurementCore.checkActive(errorLog);
            MaskedAppId maskedAppId = MeasurementLog.maskAppId(appId);
            errorLog.error.logValues(maskedAppId, e, "Error storing default event parameters. appId");
        }
    }

    /**
     * Kind 12: target is the service implementation, payload the conditional property and extra
     * the app metadata.
     */
    private void setOrClearConditionalProperty() {

        MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) target;
        serviceImpl.processor.checkInitialized();

        ConditionalProperty conditionalProperty = (ConditionalProperty) payload;
        // A null value in the property's user property means clearing it; any other value sets it.
        if (conditionalProperty.userProperty.getValue() == null) {
            AppMetadata metadata = (AppMetadata) extra;
            serviceImpl.processor.clearConditionalProperty(conditionalProperty, metadata);
        } else {
            AppMetadata metadata = (AppMetadata) extra;
            serviceImpl.processor.setConditionalProperty(conditionalProperty, metadata);
        }
    }

    /**
     * Kind 13: target is the service implementation, payload the event and extra the app metadata;
     * filters referrer campaign events, then runs the event through the app's EES runtime when one
     * applies.
     */
    private void readfilteredEvent() {

        MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) target;
        EventParcel event = (EventParcel) payload;
        serviceImpl.getClass();
        // Campaign events that came from the install referrer are renamed so they are not counted twice.
        if ("_cmp".equals(event.name)) {
            EventParams params = event.params;
            // Only _cmp events with a non-empty parameter bundle are examined, and only the "_cis"
            // source values shown cause renaming.
            if (params != null && params.bundle.size() != 0) {
                String campaignSource = params.bundle.getString("_cis");
                if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                    MeasurementLog filterLog = serviceImpl.processor.getLog();
                    String eventDescription = event.toString();
                    filterLog.debug.logValue(eventDescription, "Event has been filtered ");
                    // The replacement keeps the parameters, origin and timestamp; only the name
                    // changes to "_cmpx".
                    event = new EventParcel("_cmpx", event.params, event.origin, event.timestampMillis);
                }
            }
        }
        String eventName = event.name;
        AppMetadata metadata = (AppMetadata) extra;
        EventProcessor processor = serviceImpl.processor;
        EesConfigStore configStore = processor.configStore;
        EventConverter converter = processor.converter;
        EventProcessor.checkReady(configStore);
        String appId = metadata.appId;
        // The checks short-circuit, so configs.get is only called with a non-empty id, and q()
        // only on a config that exists; with an empty id, no config or q() of 0, the event is
        // processed unchanged.
        if (TextUtils.isEmpty(appId) || ((B0_2) configStore.configs.get(appId)) == null || ((B0_2) configStore.configs.get(appId)).q() == 0) {
            serviceImpl.processEvent(event, metadata);
        } else {
            MeasurementLog configLog = processor.getLog();
            String configAppId = metadata.appId;
            configLog.verbose.logValue(configAppId, "EES config found for");
            EesConfigStore runtimeStore = processor.configStore;
            EventProcessor.checkReady(runtimeStore);
            String runtimeAppId = metadata.appId;
            H_2 runtime;
            // A config may exist for an app while no runtime is held for it; that case is logged
            // and the event is processed unchanged.
            if (TextUtils.isEmpty(runtimeAppId)) {
                runtime = null;
            } else {
                runtime = (H_2) runtimeStore.runtimes.get(runtimeAppId);
            }
            if (runtime != null) {
                try {
                    com.fasterxml.jackson.core.util.j_2 eventState = runtime.c;
                    EventProcessor.checkReady(converter);
                    // The runtime works on a copy of the parameters as a map and on a name that
                    // may differ from the event's.
                    HashMap paramMap = EventConverter.toParamMap(true, event.params.toBundle());
                    String mappedName = NameMapping.map(eventName, EventNameMap.sourceNames, EventNameMap.targetNames);
                    // With no entry in the name maps, map() returns null and the event's own name
                    // is used.
                    String runtimeEventName = mappedName == null ? eventName : mappedName;
                    if (runtime.b(new com.google.android.gms.internal.measurement.b(runtimeEventName, event.timestampMillis, paramMap))) {
                        com.fasterxml.jackson.core.util.j_2 resultState = runtime.c;
                        // The edited event is processed in place of the original only when it
                        // differs from the value held in b_3; otherwise the original parcel is
                        // processed.
                        if (!((com.google.android.gms.internal.measurement.b) resultState.c).equals((com.google.android.gms.internal.measurement.b) resultState.b_3)) {
                            processor.getLog().verbose.logValue(eventName, "EES edited event");
                            EventProcessor.checkReady(converter);
                            serviceImpl.processEvent(EventConverter.toEventParcel((com.google.android.gms.internal.measurement.b) eventState.c), metadata);
                        } else {
                            serviceImpl.processEvent(event, metadata);
                        }
                        // Events the runtime created are processed after the main event, each with
                        // the same metadata.
                        if (!((List) runtime.c.d).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b createdEvent
                                    : (List<com.google.android.gms.internal.measurement.b>) eventState.d) {
                                MeasurementLog createdLog = processor.getLog();
                                String createdName = createdEvent.a;
                                createdLog.verbose.logValue(createdName, "EES logging created event");
                                EventProcessor.checkReady(converter);
                                serviceImpl.processEvent(EventConverter.toEventParcel(createdEvent), metadata);
                            }
                        }
                    } else {
                        MeasurementLog skipLog = processor.getLog();
                        skipLog.verbose.logValue(eventName, "EES was not applied to event");
                        serviceImpl.processEvent(event, metadata);
                    }
                } catch (Y_2 unused) {
                    MeasurementLog errorLog = processor.getLog();
                    errorLog.error.logValues(metadata.gmpAppId, eventName, "EES error. appId, eventName");
                    processor.getLog().verbose.logValue(eventName, "EES was not applied to event");
                    serviceImpl.processEvent(event, metadata);
                }
            } else {
                MeasurementLog missingLog = processor.getLog();
                missingLog.verbose.logValue(configAppId, "EES not loaded for");
                serviceImpl.processEvent(event, metadata);
            }
        }
    }

    /**
     * Kind 14: target is the service implementation, payload the event and extra the package name,
     * passed on after the processor's initialization check.
     */
    private void processEventForPackage() {

        MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) target;
        String packageName = (String) extra;
        serviceImpl.processor.checkInitialized();
        serviceImpl.processor.processEventForPackage((EventParcel) payload, packageName);
    }

    /**
     * Kind 15: target is the service implementation, payload the user property and extra the
     * metadata.
     */
    private void setOrClearUserProperty() {

        MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) target;
        serviceImpl.processor.checkInitialized();

        UserProperty userProperty = (UserProperty) payload;
        // A null value clears the property; any other value sets it.
        if (userProperty.getValue() == null) {
            AppMetadata metadata = (AppMetadata) extra;
            serviceImpl.processor.clearUserProperty(userProperty, metadata);
        } else {
            AppMetadata metadata = (AppMetadata) extra;
            serviceImpl.processor.setUserProperty(userProperty, metadata);
        }
    }

    /**
     * Kind 16: payload is an AtomicReference that both returns the id and serves as the monitor a
     * caller waits on; target is the client and extra the metadata.
     */
    private void get_appInstanceId_new() {

        ServiceClient client;
        AtomicReference<String> atomicReference = (AtomicReference<String>) payload;
        // Waiting callers are woken up on every path.
        synchronized (atomicReference) {
            try {
                try {
                    MeasurementPrefs prefs = ((ServiceClient) target).core.prefs;
                    MeasurementCore.checkInitialized(prefs);
                    if (prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        client = (ServiceClient) target;
                        MeasurementService service = client.service;
                        // With consent but no bound service, the reference is left as it was
                        // before the call.
                        if (service == null) {
                            MeasurementLog log = client.core.log;
                            MeasurementCore.checkActive(log);
                            log.error.log("Failed to get app instance id");
                        } else {
                            Checks.checkNotNull((AppMetadata) extra);
                            // Whatever the service returns, including null, is put into the
                            // reference; only a non-null id is cached and stored.
                            atomicReference.set(service.getAppInstanceId((AppMetadata) extra));
                            String appInstanceId = atomicReference.get();
                            if (appInstanceId != null) {
                                IdentityState identityState = client.core.identityState;
                                MeasurementCore.checkStarted(identityState);
                                identityState.cachedAppInstanceId.set(appInstanceId);
                                MeasurementPrefs storedPrefs = client.core.prefs;
                                MeasurementCore.checkInitialized(storedPrefs);
                                storedPrefs.appInstanceId.store(appInstanceId);
                            }
                            client.onServiceCalled();
                        }
                    } else {
                        // Denied consent clears the cached id, the stored id and the reference, so
                        // a caller waiting here receives null.
                        MeasurementLog log = ((ServiceClient) target).core.log;
                        MeasurementCore.checkActive(log);
                        log.info.log("Analytics storage consent denied; will not get app instance id");
                        IdentityState identityState = ((ServiceClient) target).core.identityState;
                        MeasurementCore.checkStarted(identityState);
                        identityState.cachedAppInstanceId.set(null);
                        MeasurementPrefs storedPrefs = ((ServiceClient) target).core.prefs;
                        MeasurementCore.checkInitialized(storedPrefs);
                        storedPrefs.appInstanceId.store(null);
                        atomicReference.set(null);
                    }
                } catch (RemoteException e) {
                    MeasurementLog log = ((ServiceClient) target).core.log;
                    MeasurementCore.checkActive(log);
                    log.error.logValue(e, "Failed to get app instance id");
                }
                // notify() wakes one waiting thread, not all of them.
                atomicReference.notify();
            } catch (Throwable th) {
                atomicReference.notify();
                throw th;
            }
        }
    }

    /**
     * Kind 17: the same lookup as kind 16, but payload is the metadata and extra the callback that
     * receives the result instead of a waiting thread.
     */
    private void get_appInstanceId_old() {

        // Stays null on every path that does not get an id from the service, and that null is what
        // gets delivered.
        String appInstanceId = null;
        try {
            try {
                MeasurementPrefs prefs = ((ServiceClient) target).core.prefs;
                MeasurementCore.checkInitialized(prefs);
                if (prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceClient client = (ServiceClient) target;
                    MeasurementService service = client.service;
                    if (service == null) {
                        MeasurementLog log = client.core.log;
                        MeasurementCore.checkActive(log);
                        log.error.log("Failed to get app instance id");
                    } else {
                        Checks.checkNotNull((AppMetadata) payload);
                        appInstanceId = service.getAppInstanceId((AppMetadata) payload);
                        // Only a non-null id replaces the cached and stored values.
                        if (appInstanceId != null) {
                            IdentityState identityState = client.core.identityState;
                            MeasurementCore.checkStarted(identityState);
                            identityState.cachedAppInstanceId.set(appInstanceId);
                            MeasurementPrefs storedPrefs = client.core.prefs;
                            MeasurementCore.checkInitialized(storedPrefs);
                            storedPrefs.appInstanceId.store(appInstanceId);
                        }
                        client.onServiceCalled();
                    }
                } else {
                    MeasurementLog log = ((ServiceClient) target).core.log;
                    MeasurementCore.checkActive(log);
                    log.info.log("Analytics storage consent denied; will not get app instance id");
                    IdentityState identityState = ((ServiceClient) target).core.identityState;
                    MeasurementCore.checkStarted(identityState);
                    identityState.cachedAppInstanceId.set(null);
                    MeasurementPrefs storedPrefs = ((ServiceClient) target).core.prefs;
                    MeasurementCore.checkInitialized(storedPrefs);
                    storedPrefs.appInstanceId.store(null);
                }
            } catch (RemoteException e) {
                MeasurementLog log = ((ServiceClient) target).core.log;
                MeasurementCore.checkActive(log);
                log.error.logValue(e, "Failed to get app instance id");
            }
        } finally {
            // The result, possibly null, is always handed to the listener.
            MeasurementUtils utils = ((ServiceClient) target).core.utils;
            MeasurementCore.checkInitialized(utils);

            // Runs even when the try block throws an unchecked exception, so the callback gets an
            // answer before the exception propagates.
            utils.deliverString(appInstanceId, (M_2) extra);
        }
    }

    /**
     * Kind 18: payload is the metadata, target the client and extra the parameters bundle
     * forwarded to the remote service.
     */
    private void sendDefaultEventParametersToService() {

        AppMetadata metadata = (AppMetadata) payload;
        ServiceClient client = (ServiceClient) target;
        MeasurementService service = client.service;
        // Without a bound service the parameters are dropped with an error log; nothing retries
        // them here.
        if (service == null) {
            MeasurementLog log = client.core.log;
            MeasurementCore.checkActive(log);
            log.error.log("Failed to send default event parameters to service");
        } else {
            try {
                Checks.checkNotNull(metadata);
                service.setDefaultEventParameters((Bundle) extra, (AppMetadata) payload);
            } catch (RemoteException e) {
                MeasurementLog log = client.core.log;
                MeasurementCore.checkActive(log);
                log.error.logValue(e, "Failed to send default event parameters to service");
            }
        }
    }
    /**
     * Kind 19: payload holds the job service in its target field, extra is the log and target the
     * JobParameters of the finished job.
     */
    private void finishUploadJob() {

        CompositeListener compositeListener = (CompositeListener) payload;
        MeasurementLog log = (MeasurementLog) extra;
        JobParameters jobParameters = (JobParameters) target;
        compositeListener.getClass();
        log.verbose.log("AppMeasurementJobService processed last upload request.");
        ((MeasurementJobService) compositeListener.target).onJobFinished(jobParameters);
    }

    /**
     * Kind 20, built by the three-argument constructor: sends the report, then blocks the current
     * thread for a delay that grows with the retry exponent.
     */
    private void sendCrashReportWithBackoff() {
        ReportSender reportSender = (ReportSender) target;
        CrashReport report = (CrashReport) payload;
        reportSender.sendReport(report, (TaskSource) extra);
        // The pending counter is reset to zero right after the send, before the delay starts.
        reportSender.counters.pendingCount.set(0);
        // Exponential back-off, capped at one hour.
        double baseDelayMs = 60000.0 / reportSender.ratePerMinute;
        double exponent = reportSender.retryExponent();
        // With backoffBase 2 and exponent 3: 2^3 × 60000 = 480000 ms, under the 3600000 ms cap,
        // logged as "480.00 s".
        double delayMs = (Math.min(3600000.0, Math.pow(reportSender.backoffBase, exponent) * baseDelayMs));
        // Locale.US keeps a dot as the decimal separator in the log whatever the device locale.
        String formattedSeconds = String.format(Locale.US, "%.2f", delayMs / 1000.0);
        String message = "Delay for: " + formattedSeconds + " s for report: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        try {
            // The delay runs on the thread executing this task, holding it for up to one hour.
            Thread.sleep((long)delayMs);
        } catch (InterruptedException unused) {

        }
    }

    /**
     * Kind 21: target is the load callback holding the view, payload the loaded bitmap and extra
     * the continuation handle.
     */
    private void setImageToFavIconImageView() {
        ImageLoadCallback callback = (ImageLoadCallback) target;
        FavIconView favIconView = (FavIconView) callback.view;
        // The view is marked as showing its loaded state before the image is applied.
        favIconView.currentState = favIconView.loadedState;
        // The drawable uses the view's own Resources, so the bitmap is scaled for that view's
        // display density.
        FavIconView.applyImage(favIconView, new BitmapDrawable(((FavIconView) callback.view).getResources(), (Bitmap) payload));
        ((ContinuationHandle) extra).complete();
    }

    /**
     * Default kind: target is the worker, extra the runnable and payload the slot that receives
     * the scheduling handle.
     */
    private void scheduleIntoTaskSlot() {
        TaskSlot taskSlot = (TaskSlot) payload;
        // Scheduling happens first, so the runnable is already queued when the slot is updated.
        final Cancellable cancellable = ((Worker)target).schedule((Runnable) extra);
        // A null slot throws NullPointerException here, after the runnable has been scheduled.
        taskSlot.getClass();
        // Puts the new handle into the slot through TaskSlots.replace.
        TaskSlots.replace(taskSlot, cancellable);
    }

    /**
     * Runs exactly one job per call; a task can be run again, and each run repeats its job with
     * the same inputs.
     */
    @Override public final void run() {

        // Each case only forwards to its method, so the slot layout a kind needs is defined by
        // that method's casts.
        switch (this.kind) {
            case 0: {//  onServiceConnected()
                onServiceConnected();
                break;
            }
            case 1: {//  notifyListener()
                notifyListener();
                break;
            }
            case 2: {//  loadSettings()
                loadSettings();
                break;
            }
            case 3: {//  loadBannerAd()
                loadBannerAd();
                break;
            }
            case 4: {//  dispatchLifecycleState()
                dispatchLifecycleState();
                break;
            }
            case 5: {//  dispatchSupportLifecycleState()
                dispatchSupportLifecycleState();
                break;
            }
            case 6: {//  runAction()
                runAction();
                break;
            }
            case 7: {//  loadConsentForm()
                loadConsentForm();
                break;
            }
            case 8: {//  sendLoggingPayload()
                sendLoggingPayload();
                break;
            }
            case 9: {//  sendLoggingPayloadWithLocales()
                sendLoggingPayloadWithLocales();
                break;
            }
            case 10: {// fetchInstallReferrer()
                fetchInstallReferrer();
                break;
            }
            case 11: {// saveDefaultEventParameters()
                saveDefaultEventParameters();
                break;
            }
            case 12: {// setOrClearConditionalProperty()
                setOrClearConditionalProperty();
                break;
            }
            case 13: {// readfilteredEvent()
                readfilteredEvent();
                break;
            }
            case 14: {// processEventForPackage()
                processEventForPackage();
                break;
            }
            case 15: {// setOrClearUserProperty()
                setOrClearUserProperty();
                break;
            }
            case 16: {// get_appInstanceId_new()
                get_appInstanceId_new();
                break;
            }
            case 17: {// get_appInstanceId_old()
                get_appInstanceId_old();
                break;
            }
            case 18: {// sendDefaultEventParametersToService()
                sendDefaultEventParametersToService();
                break;
            }
            case 19: {// finishUploadJob()
                finishUploadJob();
                break;
            }
            case 20: {//  sendCrashReportWithBackoff()
                sendCrashReportWithBackoff();
                break;
            }
            case 21: {// setImageToFavIconImageView()
                setImageToFavIconImageView();
                break;
            }
            // Any kind outside 0 to 21 runs scheduleIntoTaskSlot.
            default:// scheduleIntoTaskSlot()
                scheduleIntoTaskSlot();
        }
    }

    /**
     * Kind 2 task: payload is the preferences object and extra the context that supplies the
     * preferences file; target is set to a fixed string.
     */
    public h_2(AdMobPreferences adPreferences, Context context) {
        this.kind = 2;
        this.payload = adPreferences;
        this.extra = context;
        this.target = "admob";
    }

    /**
     * Kind 20 task with the sender in target, the report in payload and the task source in extra.
     */
    public h_2(ReportSender reportSender, CrashReport report, TaskSource taskSource) {
        this(reportSender, report, taskSource, 20);
    }

    /**
     * General form: arguments go to target, payload and extra in that order, then kind.
     */
    public h_2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
    // The last argument only tells this constructor apart from the four-argument one.
    public h_2(Object payload, Object extra, Object target, int kind, int tag) {
        // Argument order here is payload, extra, target, unlike the four-argument form, so callers
        // must follow this order to fill the slots each job reads.
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }
    /**
     * Order here is payload, then target, then an Enum that goes into extra; the Enum type only
     * restricts what callers may pass as extra.
     */
    public h_2(Object payload, Object target, Enum extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
}
