// Stand-in for RxJava's plugin error hook as the scanner fragments call it: fatal errors are rethrown, others reported.
package x1;

/** Reports a throwable that escaped a subscribe call. */
public final class z {
    private z() {
    }

    public static void k(Throwable error) {
        app.util.z.k(error);
    }
}
