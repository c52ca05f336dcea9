package app.util;

import android.content.Context;

import app.common.AppInfo;
import app.common.Memoizer;
import app.common.Settings;
import app.mlkit.ApiKeyProvider;
import app.mlkit.MlTransportProvider;
import app.mlkit.SettingsProvider;
import eventlog.EventLogger;
import eventlog.LanguageArray;
import supplier.LazyValue;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ThrottledLogger {
    public static LogClient client;
    public static LanguageArray instance;
    public final EventLogger.VersionSource versionSource;
    public final String installId;
    public final LazyValue primarySupplier;
    public final String apiKey;
    public final HashMap lastSeenTimes = new HashMap();
    public final HashMap sendCounts = new HashMap();
    public final String packageName;
    public final LazyValue secondarySupplier;
    public final Settings settings;
    public final MlTransportProvider store;

    public ThrottledLogger(Context context, Settings settings, MlTransportProvider mlTransportProvider, String apiKey) {
        this.packageName = context.getPackageName();
        this.installId = AppInfo.getAppVersion(context);
        this.versionSource = () -> this.installId;
        this.settings = settings;
        this.store = mlTransportProvider;
        this.apiKey = apiKey;
        this.primarySupplier = Memoizer.getInstance().create(new ApiKeyProvider(apiKey, 1));
        this.secondarySupplier = Memoizer.getInstance().create(new SettingsProvider(settings, 1));
    }

    /**
     * Nearest-rank percentile over an already sorted list: the index is
     * ceil(percent/100 × size) − 1, clamped at 0. For size 10 and percent 25, ceil(2.5) is 3,
     * giving index 2.
     */
    public static long percentile(SortedValues sortedValues, double percent) {
        int rank = (int) Math.ceil((percent / 100.0d) * sortedValues.size());
        return sortedValues.get(Math.max(rank - 1, 0)).longValue();
    }

    /**
     * Due when the key was never seen or more than 30 s have passed; exactly 30000 ms later is not
     * yet due. This only reads lastSeenTimes and never records nowMs.
     */
    public final boolean isDueForSend(MetricKey metricKey, long nowMs) {
        HashMap map = this.lastSeenTimes;
        return map.get(metricKey) == null || nowMs - ((Long) map.get(metricKey)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
