// Stand-in for the Audience Network SDK's global state (not served here).
package com.facebook;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** The SDK singleton: the application context (a()) and its executor (c()). */
public final class w {
    public static final w a = new w();

    private w() {
    }

    /** The running application, found through the platform's activity thread. */
    public static Context a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
