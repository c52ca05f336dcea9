// Stand-in for the injection module's shared static providers (not served here).
package app.di;

import com.facebook.login.H_2;

/** Shared provider; none is built here, so it stays null until set. */
public final class StaticFactories {
    public static H_2 SHARED;

    private StaticFactories() {
    }
}
