/*
 * One object serves as both a Runnable and a w4.c_2 consumer; the kind fixed at construction
 * decides what run does, while accept always delegates.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * R8-merged lambdas of the app; kind picks the body, b_3 and c are the captured values.
 * 8: consent-info update succeeded (SplashActivity, SplashConsentCallback): go on with the form
 * step (f_2 kind 12). 11, 12, 13: barcode saved with the id handed to accept (scanner fragments,
 * file scan): the MultiTaskRunnable branch of the same kind.
 */
public final class a_2 implements Runnable, w4.c_2 {
    public final int a;
    public final Object b_3;
    public final Object c;

    public a_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b_3 = first;
        this.c = second;
    }

    @Override
    public final void run() {
        if (a == 8) {
            // Runs the follow-up directly on the current thread instead of posting it.
            new com.facebook.ads.f_2(this, 12).run();
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each call builds a new MultiTaskRunnable with the same kind and captured values.
        new MultiTaskRunnable(a, b_3, c).accept(obj);
    }
}
