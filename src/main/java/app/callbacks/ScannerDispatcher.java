/*
 * Implements several unrelated callback interfaces in one class, and the kind field picks the
 * behaviour where methods differ. Of these, accept, B, z, A and openScreen switch on kind, and the
 * other instance methods ignore it. It also holds static helpers that build a non-cancelable error
 * dialog, launch BarcodeActivity with a barcode, create and connect an ads client, flatten a
 * multi-value map into pairs, and configure a HistoryDao from a configuration object after
 * checking it. Instances hold no state other than kind.
 */
package app.callbacks;

import app.adlog.AdsLog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import app.adruntime.AdRuntime;
import app.client.BaseClient;
import app.dialogs.ErrorDialogFragment;
import app.history.db.HistoryDao;
import app.hooks.DispatchHook;
import app.rx.ItemConsumer;
import org.reactivestreams.Subscription;
import app.util.Checks;
import app.util.ViewUtils;

import com.google.android.gms.internal.ads.Av;
import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.L1_2;
import com.google.android.gms.internal.ads.L5;
import com.google.android.gms.internal.ads.M2_2;
import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.N_2;
import com.google.android.gms.internal.ads.O5;
import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.X;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.m7;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.wG;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;
import com.galrifen.code.scanner.ui.create.qr.CreateQrCodeAllActivity;
import com.galrifen.code.scanner.ui.history.export.ExportHistoryActivity;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;
import com.galrifen.code.scanner.ui.settings.permissions.AllPermissionsActivity;

import model.Barcode2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScannerDispatcher implements ItemConsumer, DispatchHook, com.google.android.gms.internal.ads.u_2, J_2, L1_2, wG, le {

    /**
     * Only the (int, int) constructor limits kind. The no-argument constructor sets 7, which
     * openScreen maps to ScanBarcodeFromFileActivity.
     */
    public int kind;

    @Override
    public void a(Object obj) {
        ja jsSession = (ja) obj;
        AdsLog.debug("Ending javascript session.");
        // Each element of b must be a SimpleEntry with a String key and an m9 value. Each one is
        // unregistered from a under its key, and the set is then cleared, so a second call finds
        // nothing to remove.
        ka session = (ka) jsSession;
        HashSet handlers = session.b;
        Iterator iterator = handlers.iterator();
        while (iterator.hasNext()) {
            AbstractMap.SimpleEntry store = (AbstractMap.SimpleEntry) iterator.next();
            AdsLog.debug("Unregistering eventhandler: " + ((m9) store.getValue()).toString());
            session.a.c((String) store.getKey(), (m9) store.getValue());
        }
        handlers.clear();
    }

    @Override
    public long f(long value) {
        return value;
    }

    @Override
    public X i() {
        return new N_2(-9223372036854775807L, 0L);
    }

    @Override
    public void b(long value) {
    }

    @Override
    public c0_2 B(int i, int i2) {
        switch (this.kind) {
            case 1:
                return new G_2();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long d(I_2 input) {
        // The input is ignored and -1 is always returned.
        return -1L;
    }

    @Override
    public void z() {
        switch (this.kind) {
            case 1:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ScannerDispatcher(int kind) {
        this.kind = kind;
    }

    public ScannerDispatcher() {
        this.kind = 7;
    }

    @Override
    public void accept(Object obj) {
        // Kind 11 treats the item as a Throwable. Every other kind casts it to a reactive-streams Subscription
        // and requests Long.MAX_VALUE, so a wrong item type throws ClassCastException.
        switch (this.kind) {
            case 11:
                ViewUtils.onError((Throwable) obj);
                return;
            default:
                ((Subscription) obj).request(Long.MAX_VALUE);
                return;
        }
    }

    // Only kinds 1-8 and 14-18 are kept; any other kind becomes 0.
    public ScannerDispatcher(int kind, int i) {
        // For example, (20, x) gives kind 0 and (15, x) keeps 15. The second int plays no part.
        this((kind < 1 || kind > 8) && (kind < 14 || kind > 18) ? 0 : kind);
    }

    public ScannerDispatcher(int kind, Object obj) {
        // The object argument is ignored, and the kind is stored without any range check.
        this.kind = kind;
    }

    @Override
    public boolean e(Method method) {
        // This check, c and j all return true, so every method, constructor and field passes.
        return true;
    }

    @Override
    public void A(X x) {
        switch (this.kind) {
            case 1:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean c(Constructor constructor) {
        return true;
    }

    @Override
    public boolean j(Field field) {
        return true;
    }

    public static ErrorDialogFragment createErrorDialog(Context context, Throwable error) {
        Checks.checkNotNullParameter(context, "context");
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        String message;
        // A null error or an error with a null message both fall back to the default string
        // resource, so the dialog always receives some text.
        if (error == null || (message = error.getMessage()) == null) {
            message = context.getString(R.string.barcode_scanner_dialog_default_message);
            Checks.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026r_dialog_default_message)");
        }
        // Code that reads the message back from the arguments must use this key.
        bundle.putString("ERROR_MESSAGE_KEY", message);
        dialog.setArguments(bundle);
        // A non-cancelable DialogFragment is not dismissed by the back button or by a tap outside
        // it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static void startBarcodeActivity(Context context, Barcode2 barcode, boolean isCreated) {
        Checks.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, BarcodeActivity.class);
        // The receiving activity has to read these two extras under the same names.
        intent.putExtra("BARCODE_KEY", barcode);
        intent.putExtra("IS_CREATED", isCreated);
        context.startActivity(intent);
    }

    public static final O5 loadAds(Context context, M5 request) {
        // The holder, result, request and the two callback objects share references, and result is
        // the object handed back to the caller.
        final U2_2 holder = new U2_2(context);
        final O5 result = new O5(holder);
        final Av callbacks = new Av(holder, request, result, 2);
        final ql listener = new ql(holder, result, 6);
        // The client is created, stored in holder.c and connected while holder.b is locked, so any
        // code that locks the same object sees these as one step.
        synchronized (holder.b) {
            BaseClient client = new L5((Context) holder.d, AdRuntime.instance.services.get(), callbacks, listener, 0);
            holder.c = client;
            client.connect();
        }
        return result;
    }

    /**
     * Emits one M2_2 pair for each value of each non-null key, and entries with a null key are
     * skipped. For example, {"a": ["1", "2"], null: ["3"]} gives [("a", "1"), ("a", "2")]. Values
     * must be lists of strings, and a null list under a non-null key throws NullPointerException.
     */
    public static ArrayList flattenMap(Map map) {
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            if (next.getKey() != null) {
                Iterator it2 = ((List) next.getValue()).iterator();
                while (it2.hasNext()) {
                    arrayList.add(new M2_2((String) next.getKey(), (String) it2.next()));
                }
            }
        }
        return arrayList;
    }

    public static final void configureCsi(HistoryDao historyDao, Vb vb) {
        // Both checks run before any field of historyDao is written, so a rejected configuration
        // leaves it unchanged.
        if (((Context) vb.b) == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        } else if (TextUtils.isEmpty((String) vb.d)) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        } else {
            Context context = (Context) vb.b;
            String afmaVersion = (String) vb.d;
            String endpoint = (String) vb.e;
            Map map = (Map) vb.c;
            historyDao.context = context;
            historyDao.afmaVersion = afmaVersion;
            historyDao.endpoint = endpoint;
            historyDao.fileLoggingEnabled = new AtomicBoolean(false);
            ((AtomicBoolean) historyDao.fileLoggingEnabled).set(((Boolean) E7.c.m()).booleanValue());
            // The data file is set only when file logging is on and the external storage directory
            // is not null. Otherwise dataFile keeps its previous value.
            if (((AtomicBoolean) historyDao.fileLoggingEnabled).get()) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory != null) {
                    historyDao.dataFile = new File(externalStorageDirectory, "sdk_csi_data.txt");
                }
            }
            // Entries are copied into the LinkedHashMap in iteration order, and a key already
            // present has its value replaced.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ((LinkedHashMap) historyDao.parameters).put((String) entry.getKey(), (String) entry.getValue());
            }
            he.a.execute(new e4_2(historyDao, 8));
            ((Map) historyDao.paramTypes).put("action", m7.b);
            ((Map) historyDao.paramTypes).put("ad_format", m7.b);
            ((Map) historyDao.paramTypes).put("e", m7.c);
        }
    }

    public void openScreen(Context context) {
        // Kinds 5, 6 and 7 open their own screens. Every other kind, including 0 and 8, opens
        // AllPermissionsActivity.
        switch (this.kind) {
            case 5:
                context.startActivity(new Intent(context, CreateQrCodeAllActivity.class));
                return;
            case 6:
                context.startActivity(new Intent(context, ExportHistoryActivity.class));
                return;
            case 7:
                context.startActivity(new Intent(context, ScanBarcodeFromFileActivity.class));
                return;
            default:
                context.startActivity(new Intent(context, AllPermissionsActivity.class));
                return;
        }
    }
}
