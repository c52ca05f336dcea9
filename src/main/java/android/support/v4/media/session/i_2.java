/*
 * Serves several unrelated callback interfaces from one class. Each constructor stores a kind in a
 * and a captured object in b_3, and each method casts b_3 to the type its kind captures. The
 * no-argument constructor sets a to -1 and makes b_3 a HashMap, which j uses as its regex cache.
 * During live scanning, receiveDetections fills the activity's pending result fields before
 * posting to the UI thread, and keeps openedAt per instance.
 */
package android.support.v4.media.session;

import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import app.callbacks.SplashConsentCallback;
import app.ecc.ErrorCorrectionException;
import app.history.db.HistoryEntity;

import async.AsyncResult;
import async.ResultContinuation;

import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.ScanResultActivity;
import com.google.android.gms.internal.clearcut.t0_2;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import consent.FormLoadListener;

import detection.BarcodeScanDetector;

import scanning.CodeData;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * R8-merged lambdas of the app; kind picks the body, b_3 is the captured value.
 * 9: consent form step failed (SplashConsentCallback). 14: chain continuation that drops the
 * previous result (ClassTemplateLoader). 15: Reed-Solomon correction over the Galois field in b_3.
 * 19: live-scan detections of MainScanningActivity open the result screen (f_2 kind 19).
 * No-argument: a cache of compiled regular expressions.
 */
public final class i_2 implements FormLoadListener, ResultContinuation, BarcodeScanDetector.Processor {
    /** Result-screen type names by vision value type (CodeData numbering). */
    private static final String[] TYPE_NAMES = {"Text", "Contact", "Email", "Book", "Telephone", "Product", "SMS",
            "Text", "URL", "Wi-Fi", "Geo", "Calendar", "Driver License"};

    public final int a;
    public final Object b_3;
    /** Kind 19: when the last result screen was opened, so the frames that follow don't open it again. */
    private long openedAt = -RESULT_PAUSE_MS;
    /**
     * Two seconds in elapsedRealtime milliseconds. openedAt starts at minus this value, so the
     * first frame passes the gap check: now - (-2000) is at least 2000 for any now of zero or
     * more.
     */
    private static final long RESULT_PAUSE_MS = 2000L;

    public i_2() {
        this.a = -1;
        this.b_3 = new HashMap<String, Pattern>();
    }

    public i_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    /** Kind 9: hands the form error to the splash consent callback. */
    public final void a(t0_2 error) {
        if (a == 9) {
            ((SplashConsentCallback) b_3).onConsentInfoUpdated(error);
        }
    }

    @Override
    public final void onFailure(t0_2 error) {
        a(error);
    }

    /** Kind 14: the next step only waits for the previous one; its result is not kept. */
    @Override
    public final Object then(AsyncResult result) {
        return null;
    }

    /** Kind 15: corrects received in place; twoS is the number of error-correction codewords. */
    public final void h(int twoS, int[] received) throws ErrorCorrectionException {
        try {
            // The decoder corrects received in place. Its ReedSolomonException is rethrown as
            // ErrorCorrectionException carrying only the message.
            new ReedSolomonDecoder((GenericGF) b_3).decode(received, twoS);
        } catch (ReedSolomonException e) {
            throw new ErrorCorrectionException(e.getMessage());
        }
    }

    /**
     * Kind 19: the first code of a frame becomes the pending result (entity and intent) of the
     * scanning activity, unless one is already being shown.
     */
    @Override
    public final void receiveDetections(SparseArray<CodeData> detections) {
        MainScanningActivity activity = (MainScanningActivity) b_3;
        long now = SystemClock.elapsedRealtime();
        // A frame is dropped when nothing was detected, when the activity is already handling a
        // result, or within 2000 ms of the last opening. For example, after an opening at 10000 a
        // frame at 11500 returns, while one at 12000 goes on.
        if (a != 19 || detections.size() == 0 || activity.scanning || now - openedAt < RESULT_PAUSE_MS) {
            return;
        }
        openedAt = now;
        CodeData code = detections.valueAt(0);
        String text = code.getDisplayValue();
        int type = code.getValueType();
        // Value types outside the table fall back to "Text": type 8 gives "URL", while -1 or 13
        // give "Text".
        String typeName = type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "Text";
        Intent intent = new Intent(activity, ScanResultActivity.class);
        intent.putExtra("result", text);
        intent.putExtra("resultType", typeName);
        // scanning is set before the UI-thread post, so frames arriving in the meantime stop at
        // the check above.
        activity.scanning = true;
        activity.lastEntity = new HistoryEntity(text, null, null, null, null, null, null, null, null, null, null, null,
                null, typeName);
        activity.resultIntent = intent;
        activity.runOnUiThread(new com.facebook.ads.f_2(this, 19));
    }

    @Override
    public final void release() {
    }

    /** The compiled form of regex, compiled once. */
    @SuppressWarnings("unchecked")
    public final Pattern j(String regex) {
        HashMap<String, Pattern> cache = (HashMap<String, Pattern>) b_3;
        // The map itself is the lock, so concurrent callers compile a given regex once and all get
        // the same Pattern instance.
        synchronized (cache) {
            Pattern pattern = cache.get(regex);
            if (pattern == null) {
                pattern = Pattern.compile(regex);
                cache.put(regex, pattern);
            }
            return pattern;
        }
    }
}
