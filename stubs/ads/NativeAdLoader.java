// Stand-in for the ad SDK's native ad loader (not served here): every load delivers a placeholder native ad.
package ads;

import android.content.Context;
import android.os.RemoteException;

import adrequest.AdRequest;
import app.adevents.AdEventListener;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.VA;
import com.google.android.gms.internal.ads.h8;
import nativead.NativeAdLoadedListener;

/** Loads placeholder native ads and hands them to the native-ad listener. */
public final class NativeAdLoader {
    public final Context context;
    public final String adUnitId;
    Object nativeListener;
    AdEventListener adListener;
    public h8 options;

    NativeAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void A1(h8 options) throws RemoteException {
        this.options = options;
    }

    public void loadAd(AdRequest request) {
        Object listener = nativeListener;
        AdEventListener events = adListener;
        LoadedAd.post(() -> {
            Ab ad = new Ab(events);
            if (listener instanceof NativeAdLoadedListener) {
                ((NativeAdLoadedListener) listener).onNativeAdLoaded(ad);
            } else if (listener instanceof VA) {
                ((VA) listener).s(ad);
            } else if (events != null) {
                events.onAdFailedToLoad(3);
            }
        });
    }
}
