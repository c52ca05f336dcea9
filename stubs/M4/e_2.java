// Stand-in for RxJava's standard schedulers (renamed copy): b computation, c io, d computation for decoding.
package M4;

import io.reactivex.schedulers.Schedulers;

import s4.w;

/** The shared background schedulers. */
public final class e_2 {
    public static final w b = new w(Schedulers.computation());
    public static final w c = new w(Schedulers.io());
    public static final w d = new w(Schedulers.computation());

    private e_2() {
    }
}
