// Stand-in for the Audience Network SDK's app/token key of app events (not served here).
package com.facebook.appevents;

import java.util.Objects;

/** Key of an events batch: application id and access token. */
public final class b {
    public final String applicationId;
    public final String accessToken;

    public b(String applicationId, String accessToken) {
        this.applicationId = applicationId;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && Objects.equals(((b) o).applicationId, applicationId) && Objects.equals(((b) o).accessToken, accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, accessToken);
    }
}
