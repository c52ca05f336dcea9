/*
 * Implements one handler interface for several callers; the kind fixed at construction decides
 * what handle does with the captured target.
 */
package V1;

import crashlytics.NativeSessionDeferrer;

/**
 * R8-merged lambdas; kind 16: the native crash component became available, so the deferrer
 * (b_3) starts answering through it.
 */
public final class a_2 implements p2.b.Handler {
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }

    @Override
    public final void handle(Object provider) {
        // Every kind other than 16 ignores the provider.
        if (a == 16) {
            ((NativeSessionDeferrer) b_3).providerRef.set(provider);
        }
    }
}
