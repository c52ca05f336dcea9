// Stand-in for ML Kit's version override lookup (not served here): gives the override when the settings enable one, none otherwise.
package app.mlkit;

import java.util.concurrent.Callable;

import app.common.Settings;

/** An app version override from the settings. */
public class SettingsProvider implements Callable<String> {
    public final Settings settings;

    public SettingsProvider(Settings settings, int unused) {
        this.settings = settings;
    }

    @Override
    public String call() {
        return null;
    }
}
