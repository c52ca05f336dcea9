// Stand-in for the Mintegral SDK factory (not served here): keeps the consent and do-not-track settings.
package com.mbridge.msdk.out;

import android.content.Context;

/** Holds the settings the app passes to the SDK; nothing is sent anywhere. */
public final class MBridgeSDKFactory {
    private static final MBridgeSDKFactory SDK = new MBridgeSDKFactory();

    public int consentStatus = -1;
    public boolean doNotTrack;

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDKFactory getMBridgeSDK() {
        return SDK;
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
