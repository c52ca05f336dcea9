// Stand-in for the measurement SDK's public API interface (not served here).
package app.config;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The calls an analytics front end offers. */
public interface AnalyticsApi {
    String getAppInstanceId();

    void setUserName(String userName);

    void setUserId(String userId);

    long generateEventId();

    String getCurrentScreenName();

    String getGmpAppId();

    void logEvent(String eventName, String paramName, Bundle args);

    int getMaxUserProperties(String originName);

    List getConditionalUserProperties(String originName, String propertyName);

    Map getUserProperties(String originName, String propertyName, boolean includeInternal);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    String getSessionId();
}
