/*
 * Stores the result of an ad load on the screen that asked for it, choosing that screen by the
 * integer type. A failed load clears the stored ad and, for types 0 to 2, resets that activity's
 * static isLoading flag; type 3 and any value outside 0 to 4 ignore failures. A successful load
 * stores the ad and, for types 0 to 3, attaches the matching full-screen callback. For types 0 to
 * 2 it also clears isLoading and records loadedAtMillis. Types 1 to 3 register a RemoteListener on
 * the ad's remote client when one exists.
 */
package app.callbacks;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ae;
import com.galrifen.code.scanner.ui.CreateContentActivity;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;
import com.galrifen.code.scanner.ui.ScanResultActivity;
import com.galrifen.code.scanner.ui.SplashActivity;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;

import adclient.RemoteAdClient;
import adclient.RemoteListener;
import ads.LoadAdError;
import ads.LoadedAd;
import loading.BaseLoadCallback;
import app.scan.ScannerFragment2;

public final class AdLoadCallback extends BaseLoadCallback {
    /**
     * Only cast for types 0 to 4 and default on success, and only for type 4 on failure; its class
     * must match type.
     */
    public final Object target;
    public final int type;

    public AdLoadCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Types 0 to 2 keep their ad in static fields, so a failure there affects every instance
        // of that activity.
        switch (this.type) {
            case 0:
                CreateContentActivity.loadedAd = null;
                CreateContentActivity.isLoading = false;
                return;
            case 1:
                ScanCodeResultActivity.loadedAd = null;
                ScanCodeResultActivity.isLoading = false;
                return;
            case 2:
                ScanResultActivity.loadedAd = null;
                ScanResultActivity.isLoading = false;
                return;
            case 3:
                return;
            case 4:
                ((BarcodeActivity) this.target).loadedAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Any delivered object that is not a LoadedAd throws ClassCastException before any state
        // changes.
        handleLoaded((LoadedAd) ad);
    }

    /**
     * Callers that already hold a LoadedAd can call this directly and skip the cast in onAdLoaded.
     */
    public final void handleLoaded(LoadedAd ad) {
        switch (this.type) {
            case 0:
                CreateContentActivity.loadedAd = ad;
                ad.setCallback(((CreateContentActivity) this.target).adCallback);
                CreateContentActivity.isLoading = false;
                // loadedAtMillis holds the epoch milliseconds at which this ad arrived.
                CreateContentActivity.loadedAtMillis = System.currentTimeMillis();
                return;
            case 1: {
                ScanCodeResultActivity.loadedAd = ad;
                // The cast requires the loaded ad to be a LoadedAd; any other type throws
                // ClassCastException.
                androidx.constraintlayout.core.state.a_2 listener = new androidx.constraintlayout.core.state.a_2("scan", 2);
                LoadedAd internalAd = (LoadedAd) ad;
                try {
                    // When the RemoteAdClient field is null, no listener is registered; a
                    // RemoteException from setListener is logged, and the setup below still runs.
                    RemoteAdClient remoteClient = internalAd.c;
                    if (remoteClient != null) {
                        remoteClient.setListener(new RemoteListener(listener));
                    }
                } catch (RemoteException e) {
                    ae.i("#007 Could not call remote method.", e);
                }
                // Reads back the static field just assigned, so the callback goes on the same ad
                // object.
                ScanCodeResultActivity.loadedAd.setCallback(((ScanCodeResultActivity) this.target).fullScreenCallback);
                ScanCodeResultActivity.isLoading = false;
                ScanCodeResultActivity.loadedAtMillis = System.currentTimeMillis();
                return;
            }
            case 2: {
                // Same steps as type 1, applied to ScanResultActivity.
                ScanResultActivity.loadedAd = ad;
                androidx.constraintlayout.core.state.a_2 listener = new androidx.constraintlayout.core.state.a_2("scan", 2);
                LoadedAd internalAd = (LoadedAd) ad;
                try {
                    RemoteAdClient remoteClient = internalAd.c;
                    if (remoteClient != null) {
                        remoteClient.setListener(new RemoteListener(listener));
                    }
                } catch (RemoteException e) {
                    ae.i("#007 Could not call remote method.", e);
                }
                ScanResultActivity.loadedAd.setCallback(((ScanResultActivity) this.target).fullScreenCallback);
                ScanResultActivity.isLoading = false;
                ScanResultActivity.loadedAtMillis = System.currentTimeMillis();
                return;
            }
            case 3: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // The ad is stored and given appOpenAdCallback before the listener step, so a
                // RemoteException there still leaves the splash holding a usable ad.
                splashActivity.appOpenAd = ad;
                ad.setCallback(splashActivity.appOpenAdCallback);
                String name = splashActivity.startupMode;
                // Unlike types 1 and 2, which pass the fixed name "scan", this listener is built
                // with the splash's startupMode.
                androidx.constraintlayout.core.state.a_2 listener = new androidx.constraintlayout.core.state.a_2(name, 2);
                LoadedAd internalAd = (LoadedAd) ad;
                try {
                    RemoteAdClient remoteClient = internalAd.c;
                    if (remoteClient != null) {
                        remoteClient.setListener(new RemoteListener(listener));
                    }
                } catch (RemoteException e) {
                    ae.i("#007 Could not call remote method.", e);
                }
                return;
            }
            case 4:
                ((BarcodeActivity) this.target).loadedAd = ad;
                return;
            default:
                ((ScannerFragment2) this.target).interstitialAd = ad;
                return;
        }
    }
}
