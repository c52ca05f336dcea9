// Stand-in for the ML SDK's event logger: app details for each event; its dispatcher drops events (no network).
package eventlog;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Optional;

/** Base of the SDK loggers: who logs, and where events go. */
public class EventLogger {
    /** Device language tags, built once per process. */
    public static LanguageArray languages;
    public final String packageName;
    public final String installId;
    public final String apiKey;
    public Optional<String> primarySupplier = Optional.empty();
    public Optional<String> secondarySupplier = Optional.empty();
    public VersionSource versionSource;
    public Dispatcher dispatcher = event -> {
    };

    public EventLogger(Context context, String apiKey) {
        this.packageName = context.getPackageName();
        this.installId = versionOf(context);
        this.apiKey = apiKey;
        this.versionSource = () -> installId;
    }

    private static String versionOf(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Source of the app version. */
    public interface VersionSource {
        String resolve();
    }

    /** Takes finished events. */
    public interface Dispatcher {
        void dispatch(Object event);
    }
}
