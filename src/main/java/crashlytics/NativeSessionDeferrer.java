/*
 * Answers native session queries by delegating to the provider held in providerRef, and falls back
 * to MISSING_FILES or false while that reference is null. Opening a session is not delegated that
 * way: the request is logged at verbose level and handed, with its id, generator, start time and
 * data, to the deferred provider given to the constructor, which also receives a callback built
 * around this instance.
 */
package crashlytics;

import A0.g_2;

import V1.r_2;

import android.util.Log;

import c2.T_2;

import com.facebook.login.H_2;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDeferrer implements NativeSessionProvider {

    public static final H_2 MISSING_FILES = new H_2((androidx.core.view.inputmethod.a_2) null);

    /**
     * Starts null, so every query takes the fallback branch until a provider is stored; each query
     * reads it once with get.
     */
    public final AtomicReference providerRef = new AtomicReference(null);

    public final p2.b deferredProvider;

    public NativeSessionDeferrer(p2.b deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((r_2) deferredProvider).a(new V1.a_2(this, 16));
    }

    public final H_2 getSessionFiles(String sessionId) {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) this.providerRef.get();
        return nativeSessionProvider == null ? MISSING_FILES : ((NativeSessionDeferrer) nativeSessionProvider).getSessionFiles(sessionId);
    }

    public final boolean hasCurrentSessionData() {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) this.providerRef.get();
        return nativeSessionProvider != null && ((NativeSessionDeferrer) nativeSessionProvider).hasCurrentSessionData();
    }

    public final boolean hasSessionData(String sessionId) {
        NativeSessionProvider nativeSessionProvider = (NativeSessionProvider) this.providerRef.get();
        return nativeSessionProvider != null && ((NativeSessionDeferrer) nativeSessionProvider).hasSessionData(sessionId);
    }

    public final void openSession(String sessionId, String generator, long startedAtSeconds, T_2 sessionData) {
        String message = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((r_2) this.deferredProvider).a(new g_2(sessionId, generator, startedAtSeconds, sessionData));
    }
}
