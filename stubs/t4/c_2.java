// Stand-in for RxAndroid's main-thread scheduler (not served): runs work on the main looper.
package t4;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

import s4.w;

/** The scheduler of the main thread. */
public final class c_2 {
    private static volatile w main;

    private c_2() {
    }

    public static w a() {
        if (main == null) {
            synchronized (c_2.class) {
                if (main == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    main = new w(Schedulers.from(handler::post));
                }
            }
        }
        return main;
    }
}
