// Stand-in for the remote-config SDK's component: hands out the default config instance.
package config;

import android.content.Context;

/** Registry entry that owns the default remote config. */
public class ConfigComponent {
    private final Context context;
    private AppConfig defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized AppConfig getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new AppConfig(context);
        }
        return defaultConfig;
    }
}
