/*
 * Handles a set of unrelated callbacks by wrapping one delegate object, and each method casts that
 * delegate to the type it needs. The largest path turns decoded scan codes into an intent for the
 * result screen plus a queued history row. Other methods write typed protobuf fields through a w
 * stream, and drive a measurement session cycle. In that cycle updateSession and
 * checkSessionTimeout can mark the session timed out, and startSession opens a new one and clears
 * the flag. The rest pick a log channel by level, walk visible view roots, bind a native ad, build
 * the license list and bridge async results.
 */
package app.scan.handler;

import adflags.FlagRegistry;
import adload.AdLoadRunnable;
import adrequest.AdFormat;
import adrequest.AdRequest;
import adsession.TrackedSession;
import analytics.EventListener;
import app.config.ConfigFlags;
import app.config.LogChannel;
import app.config.MeasurementService;
import app.config.PersistedState;
import app.config.ServiceHolder;
import app.config.SessionTracker;
import app.history.db.HistoryDao;
import app.history.db.HistoryEntity;
import app.util.Checks;
import app.util.DeviceTypes;
import app.util.OmLogger;
import async.AsyncResult;
import async.CompletionListener;
import async.ResultContinuation;
import async.SuccessListener;
import barcode.ScannedCode;
import common.ConnectionFailedListener;
import completion.TaskBridge;
import connection.ConnectionHandler;
import crash.AnalyticsSink;
import crash.AnalyticsSinkImpl;
import defaults.Defaults;
import devicestate.DeviceStatusMap;
import devicestate.StateJson;
import enums.IntEnums;
import eval.Interpreter;
import eval.ValueFunction;
import helpers.ErrorReporter;
import helpers.FieldParser;
import licensemenu.LicenseAdapter;
import licensemenu.LicenseClickListener;
import lifecycle.LifecycleListener;
import model.Payload;
import nativead.NativeAdLoadedListener;
import numbering.NumberPattern;
import progress.ProgressListener;
import receiver.PayloadReceiver;
import registry.SessionRegistry;
import scanning.CodeData;
import script.EvaluationException;
import script.Invocable;
import script.Value;
import status.ConnectionStatus;
import typing.TypeChecks;
import viewstate.TreeWalker;
import viewstate.ViewStateProcessor;
import walker.ViewTreeWalker;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.i_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.clearcut.K_2;
import com.google.android.gms.internal.clearcut.h0_2;
import com.google.android.gms.internal.clearcut.p_2;
import com.google.android.gms.internal.clearcut.u0_2;
import com.google.android.gms.internal.clearcut.w;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;
import com.galrifen.code.scanner.ui.ScanImageActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class implements many listener interfaces at once. Any single instance is only usable
 * through the methods whose cast matches the object it was built with. Calling any other method
 * fails with ClassCastException at the first cast of delegate.
 */
public final class ScanResultHandler implements LifecycleListener, ConnectionFailedListener, NativeAdLoadedListener, SuccessListener, EventListener, ResultContinuation, ViewStateProcessor, ProgressListener, PayloadReceiver, CompletionListener, ValueFunction {

    /**
     * Set once by a constructor and never replaced. Its runtime type decides which methods work.
     * For example, the session methods need a SessionTracker, the protobuf writers need a w, and
     * onSuccess needs a ScanImageActivity.
     */
    public final Object delegate;

    /**
     * Wraps the given object as is. The caller must pass the type that the later-called methods
     * cast to.
     */
    public ScanResultHandler(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Only kinds 17 and 23 pick a special delegate. Every other value, 0 and negatives included,
     * gets a fresh ConcurrentHashMap. The i_2 built for 23 is what matchesPattern later casts to.
     */
    public ScanResultHandler(int kind) {
        switch (kind) {
            case 17:
                delegate = Defaults.shared;
                break;
            case 23:
                delegate = new i_2();
                break;
            default:
                delegate = new ConcurrentHashMap();
                break;
        }
    }

    /**
     * Rejects a null stream up front, then stores a back-link in output.d. writeGroupField relies
     * on that link to hand nested group contents to this same handler.
     */
    public ScanResultHandler(w output) {
        Charset charset = K_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.d = this;
    }

    public ScanResultHandler(Set set) {
        this.delegate = new HashMap();
        new HashMap();
        for (Object o : set) {
            TypeChecks.check(o);
            throw null;
        }
    }

    /**
     * j7.a runs first, before the flags are read. Only when both flags are true does the load go
     * to the Vd.b executor as an AdLoadRunnable. Otherwise a Vb is built and P is called with the
     * callback on the calling thread.
     */
    public static void loadBannerAd(Context context, AdRequest requestHolder, n1_2 callback) {
        AdFormat format = AdFormat.BANNER;
        j7.a(context);
        if (((Boolean) H7.j.m()).booleanValue() && ((Boolean) FlagRegistry.instance.store.read(j7.z9)).booleanValue()) {
            Vd.b.execute(new AdLoadRunnable(context, format, requestHolder, null, callback, 0));
        } else {
            new Vb(context, format, requestHolder.request, null, 0).P(callback);
        }
    }

    /**
     * Fills the license menu screen once the async package-name lookup finishes.
     */
    @Override
    public void onComplete(AsyncResult result) {
        OssLicensesMenuActivity ossLicensesMenuActivity = (OssLicensesMenuActivity) delegate;
        String packageName = ossLicensesMenuActivity.getPackageName();
        // A destroyed or finishing activity must not get a new content view, so nothing is built
        // in that case.
        if (ossLicensesMenuActivity.isDestroyed() || ossLicensesMenuActivity.isFinishing()) {
            return;
        }
        // On failure the activity's own package name, read above, is kept as the fallback.
        if (result.isSuccessful()) {
            packageName = (String) result.getResult();
        }
        // The layout and the list id below are looked up by name in the resources and package held
        // in d, not through the app's R class. They therefore resolve against whatever package
        // name was chosen above.
        ossLicensesMenuActivity.d = n1_2.p(ossLicensesMenuActivity, packageName);
        View inflate = ossLicensesMenuActivity.getLayoutInflater().inflate(ossLicensesMenuActivity.d.resources.getXml(ossLicensesMenuActivity.d.resources.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", ossLicensesMenuActivity.d.packageName)), null, false);
        ossLicensesMenuActivity.setContentView(inflate);
        ossLicensesMenuActivity.a = (ListView) ossLicensesMenuActivity.findViewById(ossLicensesMenuActivity.d.resources.getIdentifier("license_list", "id", ossLicensesMenuActivity.d.packageName));
        LicenseAdapter licenseAdapter = new LicenseAdapter(ossLicensesMenuActivity, ossLicensesMenuActivity);
        ossLicensesMenuActivity.b = licenseAdapter;
        ossLicensesMenuActivity.a.setAdapter(licenseAdapter);
        // The click listener gets this handler with mode 0, so it reaches the same activity
        // through delegate.
        ossLicensesMenuActivity.a.setOnItemClickListener(new LicenseClickListener(this, 0));
    }

    /**
     * Shares the X call with writeSFixed64Field, so signed and unsigned 64-bit fixed values
     * produce identical output.
     */
    public void writeFixed64Field(int fieldNumber, long value) {
        ((w) this.delegate).X(fieldNumber, value);
    }

    /**
     * Opens a new session stamped with timeMillis. The steps run in order: the last activity time,
     * a logged elapsed-realtime value, the _sid user property, the stored session id, clearing the
     * timed-out flag, and then the _s event.
     */
    public void startSession(long timeMillis, boolean markAib) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        // The delegate's worker-thread check runs before any state is touched. When the service is
        // disabled the method returns without changing anything.
        tracker.checkOnWorker();
        if (!((MeasurementService) tracker.service).isEnabled()) {
            return;
        }
        MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
        PersistedState state = ((MeasurementService) tracker.service).persistedState;
        // Each persisted-state access is preceded by checkState on the same object.
        state.lastActivityTime.set(timeMillis);
        ((MeasurementService) tracker.service).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementService.checkLogger(((MeasurementService) tracker.service).logger);
        ((MeasurementService) tracker.service).logger.fourthLevel.logOne(Long.valueOf(elapsedRealtime), "Session started, time");
        // Integer division truncates the milliseconds. For example, 5250 ms gives a session id of
        // 5, and 999 ms gives 0.
        long sessionSeconds = timeMillis / 1000;
        MeasurementService.checkEventLogger(((MeasurementService) tracker.service).eventLogger);
        ((MeasurementService) tracker.service).eventLogger.setUserProperty(timeMillis, Long.valueOf(sessionSeconds), "auto", "_sid");
        MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
        ((MeasurementService) tracker.service).persistedState.sessionId.set(sessionSeconds);
        MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
        ((MeasurementService) tracker.service).persistedState.sessionTimedOut.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionSeconds);
        // _aib is added only when both the flag is on and the caller asked for it.
        // checkSessionTimeout always passes false, so its restarts never carry _aib.
        if (((MeasurementService) tracker.service).config.isFlagEnabled(null, ConfigFlags.aibFlag) && markAib) {
            bundle.putLong("_aib", 1L);
        }
        MeasurementService.checkEventLogger(((MeasurementService) tracker.service).eventLogger);
        ((MeasurementService) tracker.service).eventLogger.logEvent(timeMillis, bundle, "auto", "_s");
        d3_2.b.a.h().getClass();
        // The extra _ssr event is logged only when the flag is on and a non-empty referrer was
        // stored. A null or empty referrer skips it.
        if (((MeasurementService) tracker.service).config.isFlagEnabled(null, ConfigFlags.referrerFlag)) {
            MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
            String referrer = ((MeasurementService) tracker.service).persistedState.referrer.get();
            // TextUtils.isEmpty treats null and the empty string alike, so neither produces an
            // event.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementService.checkEventLogger(((MeasurementService) tracker.service).eventLogger);
                ((MeasurementService) tracker.service).eventLogger.logEvent(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Shares the Z call with writeSInt32Field, which zigzag-encodes the value before passing it
     * on.
     */
    public void writeUInt32Field(int fieldNumber, int value) {
        ((w) this.delegate).Z(fieldNumber, value);
    }

    /**
     * Worked zigzag values: 0 gives 0, -1 gives 1, 1 gives 2 and -2 gives 3. The arithmetic shift
     * by 31 copies the sign bit across the whole word before the XOR.
     */
    public void writeSInt32Field(int fieldNumber, int value) {
        // zigzag encoding keeps small negative numbers short
        ((w) this.delegate).Z(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Shares the e0 call with writeSFixed32Field and with writeFloatField, which passes raw float
     * bits.
     */
    public void writeFixed32Field(int fieldNumber, int value) {
        ((w) this.delegate).e0(fieldNumber, value);
    }

    /**
     * Shares the G call with writeVarint64Field and writeSInt64Field. Only the sint64 variant
     * transforms the value first.
     */
    public void writeInt64Field(int fieldNumber, long value) {
        ((w) this.delegate).G(fieldNumber, value);
    }

    /**
     * Same call as writeFixed64Field, because the bit pattern of a signed value is written
     * unchanged.
     */
    public void writeSFixed64Field(int fieldNumber, long value) {
        ((w) this.delegate).X(fieldNumber, value);
    }

    public void writeSFixed32Field(int fieldNumber, int value) {
        ((w) this.delegate).e0(fieldNumber, value);
    }

    /**
     * Shares the W call with writeEnumField, so enums are written exactly like int32 values.
     */
    public void writeInt32Field(int fieldNumber, int value) {
        ((w) this.delegate).W(fieldNumber, value);
    }

    /**
     * Builds a fixed-size state object with all four numbers at 0 and adds one flag that depends
     * on the current UI mode.
     */
    @Override
    public JSONObject getViewState(View view) {
        int modeType = Checks.uiModeManager.getCurrentModeType();
        int deviceType = 2;
        // Only mode type 4 changes deviceType to DeviceTypes.tvType. Every other mode, including
        // 1, keeps the starting value 2.
        if (modeType != 1) {
            if (modeType == 4) {
                deviceType = DeviceTypes.tvType;
            }
        }
        boolean noOutputDevice = false;
        // The device type is turned into an ordinal and mapped through DeviceStatusMap.values.
        // noOutputDevice becomes true only when the mapped entry is 1.
        switch (DeviceStatusMap.values[IntEnums.ordinal(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
        }
        // If adding the flag fails, the error is logged and the state is still returned without
        // the flag.
        JSONObject state = StateJson.create(0, 0, 0, 0);
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            OmLogger.error("Error with setting output device status", e);
        }
        return state;
    }

    /**
     * Keeps only the most recent payload. Each call overwrites whatever the AtomicReference held
     * before.
     */
    @Override
    public void onPayload(Payload payload) {
        ((AtomicReference) this.delegate).set(payload);
    }

    /**
     * Gathers the distinct root views of all visible tracked sessions, ordered by z, and hands
     * each root to the tree walker with delegate as the processor. If there is no registry, the
     * list stays empty and nothing is visited.
     */
    @Override
    public void processChildren(final View view, final JSONObject jSONObject, final TreeWalker treeWalker, boolean z, boolean z2) {
        ArrayList arrayList = new ArrayList();
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            int size = registry.sessions.size();
            // An identity map is used so a root shared by several sessions is added once, compared
            // by reference rather than by equals. It is pre-sized from the session count.
            IdentityHashMap identityHashMap = new IdentityHashMap((size * 2) + 3);
            l1:
            for (TrackedSession session : (Collection<TrackedSession>) Collections.unmodifiableCollection(registry.sessions)) {
                View sessionView = session.viewReference.get();
                // A session counts only if its view is still referenced, attached to a window and
                // shown. The walk below also drops it if that view or any ancestor has alpha
                // exactly 0.
                if (sessionView != null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
                    View rootView = sessionView.getRootView();
                    View current = sessionView;
                    // skip views hidden by a fully transparent ancestor
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            continue l1;
                        }
                        ViewParent parent = current.getParent();
                        View next = null;
                        if (parent instanceof View) {
                            next = (View) parent;
                        }
                        current = next;
                    }
                    // Each root is inserted at most once, into the position that keeps the list
                    // sorted by z.
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float rootZ = rootView.getZ();
                        // keep the roots ordered by ascending z
                        int index = arrayList.size();
                        // This is an insertion sort step that moves left past strictly higher z
                        // only, so equal z values keep their arrival order. For example, with z
                        // values [0, 2] and a new root at 1, index goes from 2 to 1, and the list
                        // becomes [0, 1, 2].
                        while (index > 0 && ((View) arrayList.get(index - 1)).getZ() > rootZ) {
                            index--;
                        }
                        arrayList.add(index, rootView);
                    }
                }
            }
        }
        // Roots are visited from lowest to highest z, each with the same JSON object and the z2
        // flag.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ViewTreeWalker) treeWalker).visit((View) it.next(), (ViewStateProcessor) this.delegate, jSONObject, z2);
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Forwards the bundle unchanged to the sink under origin "clx" and name "_ae".
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsSinkImpl) ((AnalyticsSink) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Calls the delegate with a one-element argument list.
     */
    @Override
    public Value apply(Interpreter interpreter, Value argument) throws EvaluationException {
        Object result = ((Invocable) this.delegate).invoke(Collections.singletonList(argument));
        // A result that is already a Value is returned as is. Anything else, null included, goes
        // through the interpreter's value factory.
        return result instanceof Value ? (Value) result : interpreter.getValueFactory().wrap(result);
    }

    @Override
    public void onProgress(float progress) {
    }

    /**
     * Copies the outcome of result into the bridge's source. Success sets the result value,
     * failure sets the exception. Both paths return null.
     */
    @Override
    public Object then(AsyncResult result) {
        if (result.isSuccessful()) {
            ((TaskBridge) this.delegate).source.setResult(result.getResult());
            return null;
        }
        ((TaskBridge) this.delegate).source.setException(result.getException());
        return null;
    }

    /**
     * Hands the flag straight to the stream's P call with no conversion.
     */
    public void writeBoolField(int fieldNumber, boolean value) {
        ((w) this.delegate).P(fieldNumber, value);
    }

    /**
     * The bytes object is passed through unchanged with its field number.
     */
    public void writeBytesField(int fieldNumber, p_2 bytes) {
        ((w) this.delegate).H(fieldNumber, bytes);
    }

    /**
     * The raw bits keep NaN payloads and signed zeros exactly. They travel through the same X call
     * as fixed64 fields.
     */
    public void writeDoubleField(int fieldNumber, double value) {
        w output = (w) this.delegate;
        output.getClass();
        output.X(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Wire type 4 closes a group. It must pair with an earlier writeStartGroup on the same field
     * number.
     */
    public void writeEndGroup(int fieldNumber) {
        ((w) this.delegate).O(fieldNumber, 4);
    }

    /**
     * Enum values are written through W, the same call as writeInt32Field.
     */
    public void writeEnumField(int fieldNumber, int value) {
        ((w) this.delegate).W(fieldNumber, value);
    }

    /**
     * The parameters come value first, then field number, which is the reverse of the other
     * writers. The raw int bits go through the e0 call used for fixed32 fields.
     */
    public void writeFloatField(float value, int fieldNumber) {
        w output = (w) this.delegate;
        output.getClass();
        output.e0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Writes a start tag with wire type 3, the body through the schema, then an end tag with wire
     * type 4 on the same field number. The body is given output.d, which the w constructor above
     * set to this handler.
     */
    public void writeGroupField(int fieldNumber, u0_2 schema, Object message) {
        w output = (w) this.delegate;
        h0_2 value = (h0_2) message;
        output.O(fieldNumber, 3);
        schema.g(value, output.d);
        output.O(fieldNumber, 4);
    }

    /**
     * Unlike writeGroupField, the message and schema are passed to a single J call, with no group
     * tags written here.
     */
    public void writeMessageField(int fieldNumber, u0_2 schema, Object message) {
        ((w) this.delegate).J(fieldNumber, (h0_2) message, schema);
    }

    /**
     * This is 64-bit zigzag: the shift by 63 spreads the sign bit. For example, -1 becomes 1, 1
     * becomes 2 and -3 becomes 5 before the G call.
     */
    public void writeSInt64Field(int fieldNumber, long value) {
        ((w) this.delegate).G(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Wire type 3 opens a group. A matching writeEndGroup with the same field number must follow.
     */
    public void writeStartGroup(int fieldNumber) {
        ((w) this.delegate).O(fieldNumber, 3);
    }

    /**
     * The value is passed to G unchanged, the same path as writeInt64Field.
     */
    public void writeVarint64Field(int fieldNumber, long value) {
        ((w) this.delegate).G(fieldNumber, value);
    }

    /**
     * Passes the status on unchanged to the delegate handler.
     */
    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        ((ConnectionHandler) this.delegate).onConnectionFailed(status);
    }

    /**
     * Handles the list of codes decoded from a chosen image. For each code it builds an intent for
     * ScanCodeResultActivity with a "result" extra and a "resultType" label, plus a HistoryEntity
     * whose first field mirrors "result" and whose last is the same label.
     */
    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        // An empty list shows a toast asking for another image, and the activity stays open.
        if (list.size() > 0) {
            Iterator it = list.iterator();
            HistoryEntity historyEntity = null;
            while (it.hasNext()) {
                ScannedCode scannedCode = (ScannedCode) it.next();
                // The bounding box and raw bytes are read, but their values are not used here.
                scannedCode.source.getBoundingBox();
                CodeData codeData = scannedCode.source;
                codeData.getRawBytes();
                String rawValue = codeData.getRawValue();
                ScanImageActivity scanImageActivity = (ScanImageActivity) delegate;
                // A fresh intent is made for every code. Each loop iteration ends by starting the
                // result screen and finishing the activity.
                Intent intent = new Intent(scanImageActivity, ScanCodeResultActivity.class);
                // The value type picks which fields are read. Types 0 to 12 are handled below,
                // each ending with break.
                switch (codeData.getValueType()) {
                    // Plain text uses the display value rather than the raw value.
                    case 0:
                        String text = codeData.getDisplayValue();
                        intent.putExtra("result", text);
                        intent.putExtra("resultType", "Text");
                        historyEntity = new HistoryEntity(text, null, null, null, null, null, null, null, null, null, null, null, null, "Text");
                        break;
                    // Name, phone, email, organization and title come from the parsed contact
                    // info. Address, note, birthday and URL are extracted from the raw text by
                    // field prefix.
                    case 1:
                        String contactName = codeData.getContactInfo().name.formattedName;
                        String contactPhone = codeData.getContactInfo().phones.get(0).number;
                        String contactEmail = codeData.getContactInfo().emails.get(0).address;
                        String contactOrg = codeData.getContactInfo().organization;
                        String contactTitle = codeData.getContactInfo().title;
                        String address = FieldParser.extract("ADR:", codeData.getRawValue());
                        String note = FieldParser.extract("NOTE:", codeData.getRawValue());
                        String birthday = FieldParser.extract("BDAY:", codeData.getRawValue());
                        String url = FieldParser.extract("URL:", codeData.getRawValue());
                        // Only the four prefix-extracted fields are replaced by "" when missing,
                        // so their extras and history columns are never null.
                        if (address == null) {
                            address = "";
                        }
                        if (note == null) {
                            note = "";
                        }
                        if (birthday == null) {
                            birthday = "";
                        }
                        if (url == null) {
                            url = "";
                        }
                        intent.putExtra("result", contactName);
                        intent.putExtra("contact", contactPhone);
                        intent.putExtra("email", contactEmail);
                        intent.putExtra("org", contactOrg);
                        intent.putExtra("add", address);
                        intent.putExtra("note", note);
                        intent.putExtra("birth", birthday);
                        intent.putExtra("url", url);
                        intent.putExtra("title", contactTitle);
                        intent.putExtra("resultType", "Contact");
                        historyEntity = new HistoryEntity(contactName, contactPhone, contactEmail, contactOrg, address, note, birthday, url, contactTitle, null, null, null, null, "Contact");
                        break;
                    // Address, subject and body fill the first three history columns, in the same
                    // order as the extras.
                    case 2:
                        String emailAddress = codeData.getEmail().address;
                        String emailSubject = codeData.getEmail().subject;
                        String emailBody = codeData.getEmail().body;
                        intent.putExtra("result", emailAddress);
                        intent.putExtra("sub", emailSubject);
                        intent.putExtra("body", emailBody);
                        intent.putExtra("resultType", "Email");
                        historyEntity = new HistoryEntity(emailAddress, emailSubject, emailBody, null, null, null, null, null, null, null, null, null, null, "Email");
                        break;
                    // The raw value is stored as is, with no parsing.
                    case 3:
                        intent.putExtra("result", codeData.getRawValue());
                        intent.putExtra("resultType", "Book");
                        historyEntity = new HistoryEntity(codeData.getRawValue(), null, null, null, null, null, null, null, null, null, null, null, null, "Book");
                        break;
                    // Only the parsed phone number is kept.
                    case 4:
                        String telephone = codeData.getPhone().number;
                        intent.putExtra("result", telephone);
                        intent.putExtra("resultType", "Telephone");
                        historyEntity = new HistoryEntity(telephone, null, null, null, null, null, null, null, null, null, null, null, null, "Telephone");
                        break;
                    // A product keeps the display value, like plain text, but under its own label.
                    case 5:
                        String product = codeData.getDisplayValue();
                        intent.putExtra("result", product);
                        intent.putExtra("resultType", "Product");
                        historyEntity = new HistoryEntity(product, null, null, null, null, null, null, null, null, null, null, null, null, "Product");
                        break;
                    // The message, not the number, becomes "result". The number goes to "phone"
                    // and the second history column.
                    case 6:
                        String smsMessage = codeData.getSms().message;
                        String smsPhone = codeData.getSms().phoneNumber;
                        intent.putExtra("result", smsMessage);
                        intent.putExtra("phone", smsPhone);
                        intent.putExtra("resultType", "SMS");
                        historyEntity = new HistoryEntity(smsMessage, smsPhone, null, null, null, null, null, null, null, null, null, null, null, "SMS");
                        break;
                    // The raw value is tested in order and the first match wins. A MECARD payload
                    // stays a contact even if it contains a web address. A value holding both
                    // ".com" and "spotify:" is labeled URL, because the generic check comes first.
                    case 7:
                        // All nine MECARD fields are extracted by prefix from the raw text, and
                        // every missing one becomes "". The extras then match the contact layout
                        // of case 1.
                        if (rawValue.contains("MECARD")) {
                            String meName = FieldParser.extract("N:", codeData.getRawValue());
                            String mePhone = FieldParser.extract("TEL:", codeData.getRawValue());
                            String meEmail = FieldParser.extract("EMAIL:", codeData.getRawValue());
                            String meOrg = FieldParser.extract("ORG:", codeData.getRawValue());
                            String meAddress = FieldParser.extract("ADR:", codeData.getRawValue());
                            String meNote = FieldParser.extract("NOTE:", codeData.getRawValue());
                            String meBirthday = FieldParser.extract("BDAY:", codeData.getRawValue());
                            String meUrl = FieldParser.extract("URL:", codeData.getRawValue());
                            String meTitle = FieldParser.extract("TITLE:", codeData.getRawValue());
                            if (meName == null) {
                                meName = "";
                            }
                            if (mePhone == null) {
                                mePhone = "";
                            }
                            if (meEmail == null) {
                                meEmail = "";
                            }
                            if (meOrg == null) {
                                meOrg = "";
                            }
                            if (meAddress == null) {
                                meAddress = "";
                            }
                            if (meNote == null) {
                                meNote = "";
                            }
                            if (meBirthday == null) {
                                meBirthday = "";
                            }
                            if (meUrl == null) {
                                meUrl = "";
                            }
                            if (meTitle == null) {
                                meTitle = "";
                            }
                            intent.putExtra("result", meName);
                            intent.putExtra("contact", mePhone);
                            intent.putExtra("email", meEmail);
                            intent.putExtra("org", meOrg);
                            intent.putExtra("add", meAddress);
                            intent.putExtra("note", meNote);
                            intent.putExtra("birth", meBirthday);
                            intent.putExtra("url", meUrl);
                            intent.putExtra("title", meTitle);
                            intent.putExtra("resultType", "Contact");
                            historyEntity = new HistoryEntity(meName, mePhone, meEmail, meOrg, meAddress, meNote, meBirthday, meUrl, meTitle, null, null, null, null, "Contact");
                        } else if (rawValue.contains("facebook.com") || rawValue.contains("fb://profile/") || rawValue.contains("fb://page/")) {
                            // String.replace removes every occurrence of the prefix, not only a
                            // leading one.
                            String handle = rawValue;
                            if (rawValue.contains("fb://page/")) {
                                handle = rawValue.replace("fb://page/", "");
                            } else if (rawValue.contains("fb://profile/")) {
                                handle = rawValue.replace("fb://profile/", "");
                            } else if (rawValue.contains("http://www.facebook.com/")) {
                                handle = rawValue.replace("http://www.facebook.com/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Facebook");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Facebook");
                        } else if (rawValue.contains("youtube.com")) {
                            String handle = rawValue;
                            if (rawValue.contains("http://www.youtube.com/watch?v=")) {
                                handle = rawValue.replace("http://www.youtube.com/watch?v=", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Youtube");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Youtube");
                        } else if (rawValue.contains("instagram.com") || rawValue.contains("instagram://user?username=")) {
                            String handle = rawValue;
                            if (rawValue.contains("instagram://user?username=")) {
                                handle = rawValue.replace("instagram://user?username=", "");
                            } else if (rawValue.contains("http://www.instagram.com/")) {
                                handle = rawValue.replace("http://www.instagram.com/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Instagram");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Instagram");
                        } else if (rawValue.contains("whatsapp://send?phone=") || rawValue.contains("whatsapp.com")) {
                            String handle = rawValue;
                            if (rawValue.contains("whatsapp://send?phone=")) {
                                handle = rawValue.replace("whatsapp://send?phone=", "");
                            } else if (rawValue.contains("https://api.whatsapp.com/send?phone=")) {
                                handle = rawValue.replace("https://api.whatsapp.com/send?phone=", "");
                            } else if (rawValue.contains("https://wa.me/")) {
                                handle = rawValue.replace("https://wa.me/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Whatsapp");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Whatsapp");
                        } else if (rawValue.contains("viber://add?number=")) {
                            String handle = rawValue;
                            if (rawValue.contains("viber://add?number=")) {
                                handle = rawValue.replace("viber://add?number=", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Viber");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Viber");
                        } else if (rawValue.contains("paypal.me")) {
                            String handle = rawValue;
                            if (rawValue.contains("https://www.paypal.me/")) {
                                handle = rawValue.replace("https://www.paypal.me/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Paypal");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Paypal");
                        } else if (rawValue.contains("twitter.com") || rawValue.contains("twitter://user?screen_name=")) {
                            String handle = rawValue;
                            if (rawValue.contains("twitter://user?screen_name=")) {
                                handle = rawValue.replace("twitter://user?screen_name=", "");
                            } else if (rawValue.contains("https://twitter.com/")) {
                                handle = rawValue.replace("https://twitter.com/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Twitter");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Twitter");
                        } else if (rawValue.contains(".com") || rawValue.contains("www.")) {
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "URL");
                            historyEntity = new HistoryEntity(rawValue, null, null, null, null, null, null, null, null, null, null, null, null, "URL");
                        } else if (rawValue.contains("spotify:")) {
                            String spotifyValue = codeData.getRawValue();
                            int defaultValue = ScanImageActivity.DEFAULT_VALUE;
                            int indexOf = spotifyValue.indexOf(";");
                            if (indexOf < 0) {
                                indexOf = spotifyValue.length();
                            }
                            int indexOf2 = spotifyValue.indexOf("search:");
                            Log.d("message", "7");
                            // The artist runs from just past "search:" (7 characters) up to the
                            // first ';'. For "…search:abc;def" this gives "abc", and the next line
                            // gives "def". Without a ';', the artist runs to the end.
                            String artist = spotifyValue.substring(indexOf2 + 7, indexOf);
                            // Character 59 is ';'. With no ';' at all, lastIndexOf returns -1 and
                            // the song is the whole raw value.
                            String song = rawValue.substring(rawValue.lastIndexOf(59) + 1);
                            intent.putExtra("result", artist);
                            intent.putExtra("song", song);
                            intent.putExtra("rawvalue", rawValue);
                            intent.putExtra("resultType", "Spotify");
                            historyEntity = new HistoryEntity(artist, song, rawValue, null, null, null, null, null, null, null, null, null, null, "Spotify");
                        } else {
                            String plainText = codeData.getDisplayValue();
                            intent.putExtra("result", plainText);
                            intent.putExtra("resultType", "Text");
                            historyEntity = new HistoryEntity(plainText, null, null, null, null, null, null, null, null, null, null, null, null, "Text");
                        }
                        break;
                    // The URL type repeats the service checks with narrower match conditions. For
                    // example, only a value containing "facebook.com" reaches the first branch, so
                    // prefix stripping there applies only to such values.
                    case 8:
                        // In this branch the extras are written before the handle is derived. The
                        // resulting intent is the same as in the other branches.
                        if (rawValue.contains("facebook.com")) {
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Facebook");
                            String handle = rawValue;
                            if (rawValue.contains("fb://page/")) {
                                handle = rawValue.replace("fb://page/", "");
                            } else if (rawValue.contains("fb://profile/")) {
                                handle = rawValue.replace("fb://profile/", "");
                            } else if (rawValue.contains("http://www.facebook.com/")) {
                                handle = rawValue.replace("http://www.facebook.com/", "");
                            }
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Facebook");
                            break;
                        } else if (rawValue.contains("youtube.com")) {
                            String handle = rawValue;
                            if (rawValue.contains("http://www.youtube.com/watch?v=")) {
                                handle = rawValue.replace("http://www.youtube.com/watch?v=", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Youtube");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Youtube");
                            break;
                        } else if (rawValue.contains("instagram.com")) {
                            String handle = rawValue;
                            if (rawValue.contains("instagram://user?username=")) {
                                handle = rawValue.replace("instagram://user?username=", "");
                            } else if (rawValue.contains("http://www.instagram.com/")) {
                                handle = rawValue.replace("http://www.instagram.com/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Instagram");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Instagram");
                            break;
                        } else if (rawValue.contains("whatsapp.com") || rawValue.contains("https://wa.me/")) {
                            String handle = rawValue;
                            if (rawValue.contains("whatsapp://send?phone=")) {
                                handle = rawValue.replace("whatsapp://send?phone=", "");
                            } else if (rawValue.contains("https://api.whatsapp.com/send?phone=")) {
                                handle = rawValue.replace("https://api.whatsapp.com/send?phone=", "");
                            } else if (rawValue.contains("https://wa.me/")) {
                                handle = rawValue.replace("https://wa.me/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Whatsapp");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Whatsapp");
                            break;
                        } else if (rawValue.contains("https://www.paypal.me/")) {
                            String handle = rawValue;
                            if (rawValue.contains("https://www.paypal.me/")) {
                                handle = rawValue.replace("https://www.paypal.me/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Paypal");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Paypal");
                            break;
                        } else if (rawValue.contains("twitter.com")) {
                            String handle = rawValue;
                            if (rawValue.contains("twitter://user?screen_name=")) {
                                handle = rawValue.replace("twitter://user?screen_name=", "");
                            } else if (rawValue.contains("https://twitter.com/")) {
                                handle = rawValue.replace("https://twitter.com/", "");
                            }
                            intent.putExtra("result", rawValue);
                            intent.putExtra("resultType", "Twitter");
                            historyEntity = new HistoryEntity(rawValue, handle, null, null, null, null, null, null, null, null, null, null, null, "Twitter");
                            break;
                        } else {
                            String bookmarkUrl = codeData.getUrlBookmark().url;
                            intent.putExtra("result", bookmarkUrl);
                            intent.putExtra("resultType", "URL");
                            historyEntity = new HistoryEntity(bookmarkUrl, null, null, null, null, null, null, null, null, null, null, null, null, "URL");
                            break;
                        }
                    // The encryption code becomes a label: 1 gives OPEN, 2 gives WPA, 3 gives WEP,
                    // and any other value gives UNKNOWN. The label is stored in the "type" extra
                    // and the third history column.
                    case 9:
                        String ssid = codeData.getWifi().ssid;
                        String wifiPassword = codeData.getWifi().password;
                        int encryption = codeData.getWifi().encryptionType;
                        codeData.getWifi();
                        String security;
                        // The getWifi calls between the tests do not affect the chosen label,
                        // which depends only on the value read above.
                        if (encryption == 1) {
                            security = "OPEN";
                        } else {
                            codeData.getWifi();
                            if (encryption == 2) {
                                security = "WPA";
                            } else {
                                codeData.getWifi();
                                if (encryption == 3) {
                                    security = "WEP";
                                } else {
                                    security = "UNKNOWN";
                                }
                            }
                        }
                        intent.putExtra("result", ssid);
                        intent.putExtra("resultType", "Wi-Fi");
                        intent.putExtra("password", wifiPassword);
                        intent.putExtra("type", security);
                        historyEntity = new HistoryEntity(ssid, wifiPassword, security, null, null, null, null, null, null, null, null, null, null, "Wi-Fi");
                        break;
                    // Both coordinates are kept as text from String.valueOf. For example, 48.5
                    // becomes "48.5".
                    case 10:
                        String latitude = String.valueOf(codeData.getGeoPoint().latitude);
                        String longitude = String.valueOf(codeData.getGeoPoint().longitude);
                        intent.putExtra("result", latitude);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("resultType", "Geo");
                        historyEntity = new HistoryEntity(latitude, longitude, null, null, null, null, null, null, null, null, null, null, null, "Geo");
                        break;
                    // Each start and end date part becomes its own string. Together they fill
                    // history columns 4 to 13, in the same order as the extras.
                    case 11:
                        String summary = codeData.getCalendarEvent().summary;
                        String location = codeData.getCalendarEvent().location;
                        String description = codeData.getCalendarEvent().description;
                        String startHour = String.valueOf(codeData.getCalendarEvent().start.hours);
                        String startMinute = String.valueOf(codeData.getCalendarEvent().start.minutes);
                        String startDay = String.valueOf(codeData.getCalendarEvent().start.day);
                        String startMonth = String.valueOf(codeData.getCalendarEvent().start.month);
                        String startYear = String.valueOf(codeData.getCalendarEvent().start.year);
                        String endHour = String.valueOf(codeData.getCalendarEvent().end.hours);
                        String endMinute = String.valueOf(codeData.getCalendarEvent().end.minutes);
                        String endDay = String.valueOf(codeData.getCalendarEvent().end.day);
                        String endMonth = String.valueOf(codeData.getCalendarEvent().end.month);
                        String endYear = String.valueOf(codeData.getCalendarEvent().end.year);
                        intent.putExtra("result", summary);
                        intent.putExtra("loc", location);
                        intent.putExtra("disc", description);
                        intent.putExtra("sTimeHour", startHour);
                        intent.putExtra("sTimeMin", startMinute);
                        intent.putExtra("sDateDay", startDay);
                        intent.putExtra("sDateMonth", startMonth);
                        intent.putExtra("sDateYear", startYear);
                        intent.putExtra("eTimeHour", endHour);
                        intent.putExtra("eTimeMin", endMinute);
                        intent.putExtra("eDateDay", endDay);
                        intent.putExtra("eDateMonth", endMonth);
                        intent.putExtra("eDateYear", endYear);
                        intent.putExtra("resultType", "Calendar");
                        historyEntity = new HistoryEntity(summary, location, description, startHour, startMinute, startDay, startMonth, startYear, endHour, endMinute, endDay, endMonth, endYear, "Calendar");
                        break;
                    // Driver license fields are read one by one. Only the given and family names
                    // depend on the value of field a.
                    case 12:
                        hg firstLicense = codeData.getDriverLicense();
                        // When a equals 2, field b becomes the given name and c the family name.
                        // For any other value, n and o are used.
                        String givenName = firstLicense.a != 2 ? (String) firstLicense.n : (String) firstLicense.b;
                        hg secondLicense = codeData.getDriverLicense();
                        String familyName = secondLicense.a != 2 ? (String) secondLicense.o : (String) secondLicense.c;
                        String middleName = (String) codeData.getDriverLicense().o;
                        String street = (String) codeData.getDriverLicense().e;
                        String stateName = (String) codeData.getDriverLicense().g;
                        String city = (String) codeData.getDriverLicense().f;
                        String zip = (String) codeData.getDriverLicense().h;
                        String birthDate = (String) codeData.getDriverLicense().l;
                        String docType = (String) codeData.getDriverLicense().n;
                        String expiryDate = (String) codeData.getDriverLicense().k;
                        String issueDate = (String) codeData.getDriverLicense().j;
                        String gender = (String) codeData.getDriverLicense().d;
                        String issuingCountry = (String) codeData.getDriverLicense().m;
                        String licenseNumber = (String) codeData.getDriverLicense().i;
                        // The three name parts are joined with single spaces. For example, "Ann",
                        // "B" and "Lee" give "Ann B Lee".
                        String fullName = givenName + " " + middleName + " " + familyName;
                        intent.putExtra("result", fullName);
                        intent.putExtra("street", street);
                        intent.putExtra("city", city);
                        intent.putExtra("state", stateName);
                        intent.putExtra("zip", zip);
                        intent.putExtra("birthdate", birthDate);
                        intent.putExtra("docType", docType);
                        intent.putExtra("issueDate", issueDate);
                        intent.putExtra("expiryDate", expiryDate);
                        intent.putExtra("gender", gender);
                        intent.putExtra("issuingCountry", issuingCountry);
                        intent.putExtra("licenseNumber", licenseNumber);
                        intent.putExtra("resultType", "Driver License");
                        historyEntity = new HistoryEntity(fullName, street, city, stateName, zip, birthDate, docType, issueDate, expiryDate, gender, issuingCountry, licenseNumber, null, "Driver License");
                        break;
                }
                // The history row is saved through the activity's view model DAO.
                HistoryDao historyDao = scanImageActivity.viewModel.dao;
                // The insert is queued on the database write executor and not awaited. The result
                // screen opens while the row may still be pending.
                HistoryRoomListDatabase.databaseWriteExecutor.execute(new androidx.browser.trusted.d(29, historyDao, historyEntity));
                // Finishing right after starting the result screen removes the scan screen from
                // the back stack.
                scanImageActivity.startActivity(intent);
                scanImageActivity.finish();
            }
            return;
        }
        // Reached only for an empty list.
        Toast.makeText((ScanImageActivity) delegate, "please,select another Image.. \nor set into the box..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true only when the whole input matches the pattern. An empty pattern is rejected
     * before any regex is built.
     */
    public boolean matchesPattern(CharSequence charSequence, NumberPattern numberPattern) {
        String pattern = numberPattern.pattern;
        // An empty pattern would match any empty input, so it is reported as no match instead.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((i_2) this.delegate).j(pattern).matcher(charSequence);
        // lookingAt checks that the pattern matches at the start. Then matches requires the full
        // input. For example, the pattern "\\d{3}" accepts "123" but rejects "1234", where
        // lookingAt passes and matches fails.
        if (matcher.lookingAt()) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * Reads the query into a map from column 0 to column 1. A duplicate key keeps the row read
     * last.
     */
    public Object queryContactMap() {
        l1_2 source = (l1_2) this.delegate;
        Cursor query = source.a.query(source.b, l1_2.i, null, null, null);
        // A null cursor gives an empty map, the same as a query with no rows.
        if (query != null) {
            try {
                int count = query.getCount();
                // The empty map returned here is immutable. Callers that get it cannot add
                // entries.
                if (count == 0) {
                    return Collections.emptyMap();
                }
                // Up to 256 rows go into an ArrayMap sized to the count. Larger results use a
                // HashMap with load factor 1.0, so exactly count entries fit without a resize.
                Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                while (query.moveToNext()) {
                    map.put(query.getString(0), query.getString(1));
                }
                return map;
            } finally {
                // The finally block closes the cursor on every path, the early empty return
                // included.
                query.close();
            }
        } else {
            return Collections.emptyMap();
        }
    }

    /**
     * Binds the loaded ad into a freshly inflated view and shows it in the activity's ad
     * container. If binding fails, the container is hidden instead.
     */
    @Override
    public void onNativeAdLoaded(Ab ab) {
        MainScanningActivity mainScanningActivity = (MainScanningActivity) delegate;
        Uri uri = MainScanningActivity.selectedImageUri;
        View view = null;
        // Any exception during inflation or binding is reported and leaves view null.
        try {
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(mainScanningActivity).inflate(R.layout.native_ad_with_icon, null);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            TextView textView = (TextView) nativeAdView.getHeadlineView();
            if (textView != null) {
                textView.setText(ab.b());
            }
            if (nativeAdView.getAdvertiserView() != null) {
                ((TextView) nativeAdView.getAdvertiserView()).setText(ab.c());
            }
            ((TextView) nativeAdView.getBodyView()).setText(ab.a());
            ((TextView) nativeAdView.getCallToActionView()).setText(ab.d());
            zb icon = ab.c;
            // Without an icon the icon view is removed from layout with GONE, rather than left
            // empty.
            if (icon != null) {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.b_3);
            } else {
                nativeAdView.getIconView().setVisibility(View.GONE);
            }
            nativeAdView.setNativeAd(ab);
            view = nativeAdView;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        // Hiding the container on failure keeps an empty ad slot from taking up space.
        if (view == null) {
            mainScanningActivity.adContainer.setVisibility(View.GONE);
            return;
        }
        mainScanningActivity.adContainer.setVisibility(View.VISIBLE);
        // Old children are cleared before adding, so the container holds only the newest ad view.
        mainScanningActivity.adContainer.removeAllViews();
        mainScanningActivity.adContainer.addView(view);
    }

    /**
     * Picks a log channel from level and flags, then logs the message with up to three arguments.
     */
    public void sendEvent(int level, String message, List args, boolean isService, boolean isClient) {
        LogChannel channel;
        // level - 1 maps as follows: 1 gives firstLevel, 2 gives secondLevel, 4 gives fourthLevel
        // and 5 gives fifthLevel. Level 3 and every value outside 1 to 5 fall to thirdLevel.
        int index = level - 1;
        // Only levels 2 and 5 have service and client variants. isService is tested first, so it
        // wins when both flags are true.
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index == 4) {
                        if (isService) {
                            MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                            channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.fifthLevelService;
                        } else if (isClient) {
                            MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                            channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.fifthLevelClient;
                        } else {
                            MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                            channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.fifthLevel;
                        }
                    } else {
                        MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                        channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.thirdLevel;
                    }
                } else {
                    MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                    channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.fourthLevel;
                }
            } else if (isService) {
                MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.secondLevelService;
            } else if (isClient) {
                MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.secondLevelClient;
            } else {
                MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
                channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.secondLevel;
            }
        } else {
            MeasurementService.checkLogger(((MeasurementService) ((ServiceHolder) this.delegate).service).logger);
            channel = ((MeasurementService) ((ServiceHolder) this.delegate).service).logger.firstLevel;
        }
        // The argument count picks the call. One, two and three arguments use logOne, logTwo and
        // logThree. Zero or more than three arguments log only the message, and the arguments are
        // dropped.
        LogChannel target = channel;
        // logThree takes the message first while logOne and logTwo take it last. The argument
        // order here follows those signatures.
        int size = args.size();
        if (size == 1) {
            target.logOne(args.get(0), message);
        } else if (size == 2) {
            target.logTwo(args.get(0), args.get(1), message);
        } else if (size != 3) {
            target.log(message);
        } else {
            target.logThree(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Uses the current wall-clock time to decide whether the stored session has expired. Only a
     * foreground process restarts the session at once.
     */
    public void checkSessionTimeout() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorker();
        PersistedState state = ((MeasurementService) tracker.service).persistedState;
        MeasurementService.checkState(state);
        ((MeasurementService) tracker.service).clock.getClass();
        // When the session has not expired, nothing changes.
        if (state.isSessionExpired(System.currentTimeMillis())) {
            MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
            ((MeasurementService) tracker.service).persistedState.sessionTimedOut.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // For a background process the timed-out flag stays set. The next updateSession call
            // then sees it and starts the session.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                MeasurementService.checkLogger(((MeasurementService) tracker.service).logger);
                ((MeasurementService) tracker.service).logger.fourthLevel.log("Detected application was in foreground");
                ((MeasurementService) tracker.service).clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Records activity at timeMillis. It first marks the session timed out if it has expired, and
     * starts a new session whenever the timed-out flag is set.
     */
    public void updateSession(long timeMillis, boolean markAib) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorker();
        tracker.checkInitialized();
        PersistedState state = ((MeasurementService) tracker.service).persistedState;
        MeasurementService.checkState(state);
        // The expiry test runs before lastActivityTime is overwritten with timeMillis below.
        if (state.isSessionExpired(timeMillis)) {
            MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
            ((MeasurementService) tracker.service).persistedState.sessionTimedOut.set(true);
            L3_2.b();
            if (((MeasurementService) tracker.service).config.isFlagEnabled(null, ConfigFlags.sessionResetFlag)) {
                ((MeasurementService) tracker.service).getSessionStore().reset();
            }
        }
        // The activity time is stored on every call, whether or not the session expired.
        MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
        ((MeasurementService) tracker.service).persistedState.lastActivityTime.set(timeMillis);
        MeasurementService.checkState(((MeasurementService) tracker.service).persistedState);
        // The flag may have been set just above or earlier by checkSessionTimeout. startSession
        // clears it, so one expiry leads to exactly one restart.
        if (((MeasurementService) tracker.service).persistedState.sessionTimedOut.get()) {
            startSession(timeMillis, markAib);
        }
    }

    @Override
    public void onStopped() {
    }

}
