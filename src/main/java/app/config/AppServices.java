/*
 * Declares accessors for the context, network client, mediation tracker, login manager and an
 * EventLog.
 */
package app.config;

import android.content.Context;

import app.tracking.MediationTracker;

public interface AppServices {
    Context getContext();
    NetworkClient getNetworkClient();
    MediationTracker getMediationTracker();
    com.facebook.login.H_2 getLoginManager();
    EventLog getAdConfig();
}
