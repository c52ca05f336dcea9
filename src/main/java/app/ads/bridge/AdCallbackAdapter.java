/*
 * Adapts one object, held in a single public delegate field, to a dozen callback and helper
 * interfaces covering ads, analytics, JSON writing, permissions, binder calls, error correction
 * and dependency setup. Each method casts the delegate to the type it needs, so one instance
 * serves only the methods that match the object it was built with. Constructors pick or take that
 * object, and every later call reads the same field. The deep link methods share stored
 * preferences: storeDeepLink writes a URI and a timestamp, and hasDeepLink and isDeepLinkExpired
 * read that timestamp back.
 */
package app.ads.bridge;

import app.config.AnalyticsContext;
import app.config.AnalyticsPreferences;
import app.config.ConfigParams;
import app.config.EventLogger;
import app.config.EventSink;
import app.config.WorkerScheduler;

import app.task.AsyncResult;
import app.task.AsyncResultImpl;
import app.task.ResultMapper;
import app.task.ResultSource;
import app.task.SuccessMapper;

import app.ads.paid.PaidEventListenerAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.session.i_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.galrifen.code.scanner.R;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.facebook.login.H_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.VA;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.clearcut.i0_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;

import app.remote.RemoteCall;

import app.client.ApiClient;
import app.client.BaseApiClient;
import app.client.RequestData;

import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryServiceProxy;

import app.permission.PermissionCallback;
import app.permission.PermissionInterceptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.diagnostics.NestedException;
import app.diagnostics.StackPrinter;

import app.di.AggregateFactory;
import app.di.AppComponent;
import app.di.CachedProvider;
import app.di.ContextFactory;
import app.di.DefaultFactory;
import app.di.DependencyFactory;
import app.di.IndexedFactory;
import app.di.InstanceFactory;
import app.di.MainFactory;
import app.di.PairFactory;
import app.di.StaticFactories;
import app.di.ValueProvider;
import app.di.provider.SwitchingProvider;

import app.scan.ScanSession;

import app.results.Results;

import app.ecc.ErrorCorrectionException;
import app.ecc.GaloisField;
import app.barcode.CorrectionFailedException;

import app.ads.banner.BannerAd;
import app.ads.factory.AdFactory;
import app.ads.source.BannerAdSource;
import app.ads.pangle.PangleNativeAd;

import app.inject.ValueSupplier;
import app.provider.InstanceProvider;
import app.rx.EventConsumer;

import app.analytics.MeasurementEventListener;

import app.json.JsonConfig;
import app.json.JsonWriterContext;

import app.appset.AppSetIdClient;
import app.api.ApiException;
import app.worker.BackgroundWorker;
import app.util.ErrorReporter;
import app.ui.ScanResultCompanion;

public final class AdCallbackAdapter implements AdViewParentApi, PAGNativeAdInteractionListener, ValueSupplier, VA, RemoteCall, ResultMapper, EventSink, SuccessMapper, PermissionInterceptor, EventConsumer, BannerAdSource, StackPrinter {
    /**
     * Its runtime type decides which methods work; a method whose cast does not match throws
     * ClassCastException.
     */
    public Object delegate;

    public AdCallbackAdapter(int kind) {
        // 22 selects a secure random source, anything else an error-correction decoder
        if (kind != 22) {
            this.delegate = new i_2(GaloisField.FIELD, 15);
            return;
        }
        this.delegate = new SecureRandom();
    }

    public AdCallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves the delegate null until the public field is assigned.
     */
    public AdCallbackAdapter() {}

    @Override
    public final void report(String origin, Bundle params) {
        // Only a null or empty origin is accepted; any other value throws before anything is
        // logged.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger logger = (EventLogger) delegate;
        // The event is always logged as "_err" under the "auto" origin and stamped with the
        // current wall-clock time.
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void accept(Object value) {
        ((ScanSession) delegate).completed.set(true);
    }

    // Mode 0 corrects every codeword; modes 1 and 2 correct only the even or odd interleaved half.
    public final void correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws CorrectionFailedException {
        // For example, with dataCount 4 and ecCount 2, total is 6 and mode 1 gathers indices 0, 2
        // and 4 into values[0..2], while mode 2 gathers 1, 3 and 5.
        int total = dataCount + ecCount;
        int divisor;
        if (mode == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        // Split modes halve the array, so each half holds total / 2 codewords.
        int[] values = new int[total / divisor];
        for (int i = 0; i < total; i++) {
            // Codewords are masked with 0xff so they land in values as unsigned 0..255 and not as
            // negative bytes.
            if (mode == 0 || i % 2 == mode - 1) {
                values[i / divisor] = codewords[i + start] & 0xff;
            }
        }
        // The error-correction count is also halved in split modes: in the example above, 2 / 2 =
        // 1 is passed with three values.
        try {
            ((i_2) delegate).h(ecCount / divisor, values);
        } catch (ErrorCorrectionException e) {
            // The decoder's own exception is turned into the barcode layer's shared failure
            // instance, and codewords stays untouched.
            throw CorrectionFailedException.getInstance();
        }
        // Only data positions below dataCount are written back; corrected error-correction
        // codewords are dropped.
        for (int i = 0; i < dataCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewords[i + start] = (byte) values[i / divisor];
            }
        }
    }

    @Override
    public final void requestPermissionsGranted(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean all, PermissionCallback callback) {
        i0_2.b(permissions, all, callback);
    }

    @Override
    public final BannerAd createBannerAd() {
        AdFactory factory = (AdFactory) delegate;
        // Requests a "BANNER" component for the factory's own context with the other arguments
        // null, then casts whatever its adProvider yields to BannerAd.
        return (BannerAd) factory.newAdComponent(factory.context, null, "BANNER", null, null).adProvider.get();
    }

    @Override
    public final void printThrowable(Throwable e) {
        // Nested exceptions print through their own routine; all others use the standard stack
        // trace, both into the same delegate writer.
        if (e instanceof NestedException) {
            ((NestedException) e).printTo((PrintWriter) delegate);
        } else {
            e.printStackTrace((PrintWriter) delegate);
        }
    }

    @Override
    public final void newLine() {
        ((PrintWriter) delegate).println();
    }

    @Override
    public final void print(String s) {
        ((PrintWriter) delegate).print((Object) s);
    }

    @Override
    public final Object get() {
        // Reads the package name from the context that the wrapped provider returns, and turns a
        // null name into an exception so callers never receive null.
        String packageName = ((Context) ((InstanceProvider) delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    public final String toJson(Object value) {
        // Writes into an in-memory buffer and returns its text; if writing throws IOException, the
        // text written so far is returned.
        StringWriter writer = new StringWriter();
        try {
            writeJson(value, writer);
        } catch (IOException e) {
            // A StringWriter does not fail on write.
        }
        return writer.toString();
    }

    @Override
    public final AsyncResultImpl mapSuccess(Object result) {
        // Ignores the incoming result and always yields a successful result holding Boolean.TRUE.
        return Results.forResult(Boolean.TRUE);
    }

    @Override
    public final void requestPermissionsDenied(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean never, PermissionCallback callback) {
        i0_2.a(permissions, never, callback);
    }

    @Override
    public final void execute(ApiClient client, Object source) throws RemoteException {
        Parcelable request = (RequestData) delegate;
        BaseApiClient baseClient = (TelemetryClient) client;
        ResultSource resultSource = (ResultSource) source;
        Z4_2 service = (TelemetryServiceProxy) baseClient.getService();
        Parcel parcel = Parcel.obtain();
        // Layout: interface token, then a presence flag of 1 followed by the request's own fields,
        // or 0 alone when the request is null.
        parcel.writeInterfaceToken(service.c);
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
        }
        try {
            // FLAG_ONEWAY: no reply parcel is passed and the call returns without waiting for the
            // service.
            service.b_3.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
        // The result is completed right after sending, with null, because a one-way call returns
        // nothing to wait for.
        resultSource.setResult(null);
    }

    @Override
    public final Object mapResult(AsyncResult result) {
        AppSetIdClient client = (AppSetIdClient) delegate;
        // Only failed results that were not canceled are examined; successes and cancellations
        // pass through as they are.
        if (!result.isSuccessful() && !((AsyncResultImpl) result).canceled) {
            Exception e = result.getException();
            if (e instanceof ApiException) {
                int statusCode = ((ApiException) e).status.statusCode;
                // Status codes 43001, 43002, 43003 and 17 go to the fallback client, 43000 and 15
                // become readable messages, and any other code keeps the original failure; for
                // example, status 15 yields the timed-out message.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = Results.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        result = Results.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // These codes fall back to the secondary client.
                    result = client.fallbackClient.getAppSetIdInfo();
                }
            }
        }
        return result;
    }

    public final void writeJson(Object value, Writer writer) throws IOException {
        JsonConfig config = (JsonConfig) delegate;
        // Each call builds a fresh context from the configured encoders and null-skipping flag, so
        // no writer state carries over between calls.
        JsonWriterContext context = new JsonWriterContext(writer, config.encoders, config.valueEncoders, config.defaultEncoder, config.skipNulls);
        context.add(value);
        // finish runs before flush so the output completed by finish is pushed to the writer along
        // with the rest.
        context.finish();
        context.jsonWriter.flush();
    }

    public final void notifyIfRunning() {
        // Holding the worker's lock keeps the running check and the message send together against
        // other code that takes the same lock.
        synchronized (((BackgroundWorker) delegate).lock) {
            BackgroundWorker worker = (BackgroundWorker) delegate;
            if (worker.running) {
                worker.handler.obtainMessage(R.id.worker_message).sendToTarget();
            }
        }
    }

    public final void registerEventListener(MeasurementEventListener listener) {
        j0_2 sdk = (j0_2) delegate;
        ArrayList listeners = sdk.e;
        f0_2 wrapper;
        synchronized (listeners) {
            // A listener counts as a duplicate when it equals the first element of a stored pair;
            // duplicates are logged and not added again.
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new f0_2(listener);
            // The pair keeps the caller's listener next to its wrapper, so later lookups by
            // listener find the same wrapper.
            sdk.e.add(new Pair(listener, wrapper));
        }
        // The registration runs outside the synchronized block, so the listener list is not locked
        // during it.
        if (sdk.i != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when sdk.i is null or the direct registration threw one of the listed
        // exceptions; the wrapper is then passed to sdk.b.
        sdk.b(new U_2(sdk, wrapper, 2));
    }

    @Override
    public final void onAdClicked() {
        PangleNativeAd ad = (PangleNativeAd) delegate;
        // Clicks are forwarded only while a listener is set; otherwise they are dropped.
        if (ad.listener != null) {
            ad.listener.onClicked();
        }
    }

    @Override
    public final void onAdDismissed() {}

    @Override
    public final void onAdShowed() {
        PangleNativeAd ad = (PangleNativeAd) delegate;
        if (ad.listener != null) {
            ad.listener.onShown();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) delegate, configuration);
    }

    /**
     * Reads the metadata of the service named by the delegate class and collects registrar class
     * names from it. A missing package manager, missing service info or a NameNotFoundException
     * all lead to the empty-list branch below.
     */
    public final List getRegistrarNames(Object contextObject) {
        Context context = (Context) contextObject;
        BaseBundle metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // Without GET_META_DATA serviceInfo.metaData is not filled in.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class) delegate), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", (Class) delegate + " has no service info.");
                } else {
                    metaData = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List names;
        if (metaData == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            // The empty result is immutable, unlike the ArrayList built when metadata exists.
            names = Collections.emptyList();
        } else {
            ArrayList registrars = new ArrayList<>();
            names = registrars;
            for (String key : metaData.keySet()) {
                // Both checks must hold: the value must equal the registrar marker, and the key
                // must carry the prefix. For example, the key
                // "com.google.firebase.components:x.Reg" yields "x.Reg".
                if ("com.google.firebase.components.ComponentRegistrar".equals(metaData.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // Strip the "com.google.firebase.components:" prefix.
                    registrars.add(key.substring(31));
                }
            }
        }
        return names;
    }

    @Override
    public final void println(String s) {
        ((PrintWriter) delegate).println((Object) s);
    }

    public final AppComponent buildComponent() {
        // Fails early when no Application was supplied, before any provider is built.
        if ((Application) delegate == null) {
            String message = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        Application application = (Application) delegate;
        AppComponent component = new AppComponent();
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceFactory applicationProvider = new InstanceFactory(application);
        component.applicationProvider = applicationProvider;
        // Providers are wired in dependency order, with each later factory taking earlier ones as
        // arguments, so reordering these steps would pass unset fields.
        component.contextProvider = CachedProvider.of(new IndexedFactory(applicationProvider, 0));
        component.defaultProvider = CachedProvider.of(DefaultFactory.INSTANCE);
        SwitchingProvider switchingProvider = new SwitchingProvider(component, 6);
        component.switchingProvider = switchingProvider;
        H_2 shared = StaticFactories.SHARED;
        component.pairProvider = CachedProvider.of(new PairFactory(switchingProvider, shared));
        ValueProvider contextProvider = (ValueProvider) component.contextProvider;
        component.contextFactory = new ContextFactory(applicationProvider, contextProvider);
        // The shared static factory is used twice: as an input to the pair factory above and,
        // wrapped at index 1, as its own cached provider.
        ValueProvider sharedProvider = CachedProvider.of(new IndexedFactory(shared, 1));
        component.sharedProvider = sharedProvider;
        DependencyFactory dependencyFactory = new DependencyFactory(applicationProvider, contextProvider);
        component.dependencyFactory = dependencyFactory;
        AggregateFactory aggregateFactory = new AggregateFactory(sharedProvider, dependencyFactory, contextProvider);
        component.aggregateFactory = aggregateFactory;
        ValueProvider defaultProvider = (ValueProvider) component.defaultProvider;
        ValueProvider pairProvider = (ValueProvider) component.pairProvider;
        ValueProvider contextFactory = (ValueProvider) component.contextFactory;
        MainFactory mainFactory = new MainFactory(applicationProvider, defaultProvider, contextProvider, pairProvider, contextFactory, aggregateFactory, sharedProvider);
        component.mainFactory = mainFactory;
        // The root provider combines the context, main and pair providers, so it must be created
        // last.
        component.rootProvider = CachedProvider.of(new com.fasterxml.jackson.core.util.j_2(contextProvider, mainFactory, pairProvider, 11));
        return component;
    }

    public final void storeDeepLink(Bundle bundle, String origin) {
        WorkerScheduler scheduler = ((AnalyticsContext) delegate).scheduler;
        AnalyticsContext.checkComponent(scheduler);
        // Precondition: the caller must already be on the scheduler's worker thread.
        scheduler.checkOnWorkerThread();
        // Nothing is stored unless isEnabled returns false.
        if (!((AnalyticsContext) delegate).isEnabled()) {
            String uri;
            if (bundle.isEmpty()) {
                // An empty bundle gives no URI, so earlier stored values are left as they are.
                uri = null;
            } else {
                // Example: origin "" and bundle {a="1"} give the URI "auto?a=1"; origin must not
                // be null, since isEmpty is called on it.
                String path = origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    // Each value is read with getString, so every bundle key becomes one query
                    // parameter.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                AnalyticsPreferences preferences = ((AnalyticsContext) delegate).preferences;
                AnalyticsContext.checkPreferences(preferences);
                // The URI and its timestamp are written together; the timestamp is what
                // hasDeepLink and isDeepLinkExpired check.
                preferences.deepLink.set(uri);
                AnalyticsPreferences timestampPreferences = ((AnalyticsContext) delegate).preferences;
                AnalyticsContext.checkPreferences(timestampPreferences);
                long currentTimeMillis = System.currentTimeMillis();
                timestampPreferences.deepLinkTimestamp.set(currentTimeMillis);
            }
        }
    }

    @Override
    public final void s(Ab ab) {
        androidx.constraintlayout.core.state.a_2 paidListener = new androidx.constraintlayout.core.state.a_2("scan", 3);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A failure to attach the paid-event listener is only logged, and the ad is still
            // bound and shown below.
            ab.a.Y1(new PaidEventListenerAdapter(paidListener));
        } catch (RemoteException e) {
            ae.e("Failed to setOnPaidEventListener", e);
        }
        ScanCodeResultActivity activity = (ScanCodeResultActivity) delegate;
        ScanResultCompanion companion = ScanCodeResultActivity.Companion;
        NativeAdView view = null;
        try {
            // Inflating and binding sit in one try block, so any exception leaves view null and
            // hides the ad container.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_ad_view, null);
            adView.setHeadlineView(adView.findViewById(R.id.tv_headline));
            adView.setBodyView(adView.findViewById(R.id.tv_body));
            adView.setCallToActionView(adView.findViewById(R.id.btn_cta));
            adView.setIconView(adView.findViewById(R.id.iv_icon));
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            TextView headlineView = (TextView) adView.getHeadlineView();
            // Headline and advertiser views are set only when present, while body and
            // call-to-action views are dereferenced directly and must exist in the layout.
            if (headlineView != null) {
                headlineView.setText(ab.b());
            }
            if (adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(ab.c());
            }
            ((TextView) adView.getBodyView()).setText(ab.a());
            ((TextView) adView.getCallToActionView()).setText(ab.d());
            zb icon = ab.c;
            if (icon != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.b_3);
            } else {
                // A missing icon frees its space.
                adView.getIconView().setVisibility(View.GONE);
            }
            // The ad is attached only after all asset views are filled.
            adView.setNativeAd(ab);
            view = adView;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        if (view == null) {
            ((ScanCodeResultActivity) delegate).adContainer.setVisibility(View.GONE);
            return;
        }
        ((ScanCodeResultActivity) delegate).adContainer.setVisibility(View.VISIBLE);
        ((ScanCodeResultActivity) delegate).adContainer.removeAllViews();
        ((ScanCodeResultActivity) delegate).adContainer.addView(view);
        ScanCodeResultActivity resultActivity = (ScanCodeResultActivity) delegate;
        // The loading view keeps its layout space while the label becomes visible.
        resultActivity.adLoadingView.setVisibility(View.INVISIBLE);
        resultActivity.adLabelView.setVisibility(View.VISIBLE);
    }

    public final boolean hasDeepLink() {
        AnalyticsPreferences preferences = ((AnalyticsContext) delegate).preferences;
        AnalyticsContext.checkPreferences(preferences);
        // A stored timestamp above zero means a deep link was saved; zero or a negative value
        // means none.
        return preferences.deepLinkTimestamp.get() > 0L;
    }

    public final boolean isDeepLinkExpired() {
        // With no stored deep link, it is reported as not expired.
        if (!hasDeepLink()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsPreferences preferences = ((AnalyticsContext) delegate).preferences;
        AnalyticsContext.checkPreferences(preferences);
        // Expired only when the age exceeds the configured time-to-live. For example, stored at
        // 1000, now 5000 and TTL 3000 gives 4000 > 3000, so it is expired; an age equal to the TTL
        // is not expired.
        return currentTimeMillis - preferences.deepLinkTimestamp.get() > ((AnalyticsContext) delegate).config.getLong(null, ConfigParams.DEEP_LINK_TTL);
    }
}
