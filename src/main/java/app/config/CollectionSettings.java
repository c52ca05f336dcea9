/*
 * Holds measurement collection settings bound to the application context. The constructor rejects
 * a null context or a null application context and keeps the timestamp. When a source is given, it
 * stores the source and copies its fields into the matching settings. Without a source the
 * defaults stay: collection enabled, first-open time 0, and null for the ids and the default flag.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import app.guard.Guard;

public final class CollectionSettings {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String configVersion;
    public String measurementId;
    public com.google.android.gms.internal.measurement.S_2 settings;
    public long firstOpenTime = 0;
    public boolean collectionEnabled = true;
    public Boolean dataCollectionDefaultEnabled = null;
    public final Long sessionTimestamp;

    public CollectionSettings(Context context, com.google.android.gms.internal.measurement.S_2 source, Long timestamp) {
        Guard.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Guard.notNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionTimestamp = timestamp;
        if (source != null) {
            this.settings = source;
            this.appId = source.f;
            this.measurementId = source.e;
            this.appInstanceId = source.d;
            this.collectionEnabled = source.c;
            this.firstOpenTime = source.b;
            this.configVersion = source.h;
            Bundle bundle = source.g;
            // dataCollectionDefaultEnabled stays null unless the source carries a bundle, and a
            // bundle without the key reads as true.
            if (bundle != null) {
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
