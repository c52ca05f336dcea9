// Stand-in for the ad SDK's native ad (not served here): a placeholder with headline, body, advertiser and call to action; no icon.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.adevents.AdEventListener;
import app.ads.paid.PaidEventListenerAdapter;

/** A placeholder native ad; clicks and the impression go to the loader's ad listener. */
public final class Ab {
    /** The remote side of the ad; it only keeps the paid-event listener. */
    public final Remote a = new Remote();
    /** The icon: none, so the app's own code hides the icon view. */
    public final zb c = null;
    private final AdEventListener listener;
    private boolean impressionRecorded;

    public Ab(AdEventListener listener) {
        this.listener = listener;
    }

    /** Body text. */
    public String a() {
        return "Placeholder ad served without network access.";
    }

    /** Headline. */
    public String b() {
        return "Sample ad";
    }

    /** Advertiser. */
    public String c() {
        return "Ad";
    }

    /** Call to action. */
    public String d() {
        return "Open";
    }

    /** Called once the ad is shown in its view. */
    public void recordImpression() {
        if (!impressionRecorded && listener != null) {
            impressionRecorded = true;
            listener.onAdImpression();
        }
    }

    public void performClick() {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    /** Remote part of the ad. */
    public static final class Remote {
        public PaidEventListenerAdapter paidEventListener;

        public void Y1(PaidEventListenerAdapter listener) throws RemoteException {
            this.paidEventListener = listener;
        }
    }
}
