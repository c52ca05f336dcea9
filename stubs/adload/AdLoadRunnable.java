// Stand-in for the ad SDK's background ad-load task (not served here).
package adload;

import android.content.Context;

import adrequest.AdFormat;
import adrequest.AdRequest;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.measurement.n1_2;

/** Starts a load on the thread that runs it. */
public final class AdLoadRunnable implements Runnable {
    private final Context context;
    private final AdFormat format;
    private final AdRequest request;
    private final Object extra;
    private final n1_2 callback;
    private final int kind;

    public AdLoadRunnable(Context context, AdFormat format, AdRequest request, Object extra, n1_2 callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.extra = extra;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Vb(context, format, request.request, extra, kind).P(callback);
    }
}
