package platform;

import W4.a_2;

import app.util.l_2;

public class SafeSuppressionStrategy extends V4.b {
    @Override
    public final void a(Throwable th, Throwable th2) {
        l_2.j(th, "cause");
        l_2.j(th2, "exception");
        Integer num = a_2.a;
        // addSuppressed is used when a_2.a is null or at least 19. Otherwise the superclass
        // handles it.
        if (num == null || num.intValue() >= 19) {
            th.addSuppressed(th2);
        } else {
            super.a(th, th2);
        }
    }
}
