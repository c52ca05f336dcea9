package app.tasks;

import android.os.Looper;

import com.facebook.login.A_2;

/**
 * Holds a handler together with a looper; {@link #instance} uses the main looper.
 */
public final class MainThreadHandler {

    public static final MainThreadHandler instance;

    static {
        instance = new MainThreadHandler(new A_2(7),
                Looper.getMainLooper());
    }

    public final A_2 handler;
    public final Looper looper;

    public MainThreadHandler(A_2 handler, Looper looper) {
        this.handler = handler;
        this.looper = looper;
    }
}
