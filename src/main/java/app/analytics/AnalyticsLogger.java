/*
 * Implements AnalyticsApi by forwarding every call to the one delegate given to the constructor,
 * and adds no state or checks of its own. The setters, logEvent and the two conditional-property
 * writes wrap their arguments, together with the delegate, in a new object that they hand to
 * delegate.b. The four string getters share one pattern through a_2.h and G_2.s2. The event id,
 * count, list and map calls return the delegate's value directly.
 */
package app.analytics;

import android.os.Bundle;

import app.config.AnalyticsApi;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.X;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsLogger implements AnalyticsApi {
    public final j0_2 delegate;

    public AnalyticsLogger(j0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        // Passes the delegate, a fresh G_2, selector 1 and 50L to a_2.h, then hands that result to
        // G_2.s2 with String.class and casts it. The other three string getters use selectors 4, 3
        // and 0, each with 500L.
        return (String) G_2.s2(String.class, androidx.core.view.inputmethod.a_2.h(this.delegate, new G_2(), 1, 50L));
    }

    @Override
    public final void setUserName(String userName) {
        this.delegate.b(new X(this.delegate, userName, 1));
    }

    @Override
    public final void setUserId(String userId) {
        // Differs from setUserName only in the last argument to X, which is 0 here and 1 there.
        this.delegate.b(new X(this.delegate, userId, 0));
    }

    @Override
    public final long generateEventId() {
        return this.delegate.d();
    }

    @Override
    public final String getCurrentScreenName() {
        return (String) G_2.s2(String.class, androidx.core.view.inputmethod.a_2.h(this.delegate, new G_2(), 4, 500L));
    }

    @Override
    public final String getGmpAppId() {
        return (String) G_2.s2(String.class, androidx.core.view.inputmethod.a_2.h(this.delegate, new G_2(), 3, 500L));
    }

    @Override
    public final void logEvent(String eventName, String paramName, Bundle args) {
        // The trailing true is fixed here, so callers cannot change it through this interface.
        this.delegate.b(new d0_2(this.delegate, eventName, paramName, args, true));
    }

    @Override
    public final int getMaxUserProperties(String originName) {
        return this.delegate.c(originName);
    }

    @Override
    public final List getConditionalUserProperties(String originName, String propertyName) {
        return this.delegate.f(originName, propertyName);
    }

    @Override
    public final Map getUserProperties(String originName, String propertyName, boolean includeInternal) {
        return this.delegate.g(originName, propertyName, includeInternal);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        this.delegate.b(new V_2(this.delegate, name, origin, params, 0));
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        this.delegate.b(new U_2(this.delegate, conditionalUserProperty, 0));
    }

    @Override
    public final String getSessionId() {
        return (String) G_2.s2(String.class, androidx.core.view.inputmethod.a_2.h(this.delegate, new G_2(), 0, 500L));
    }
}
