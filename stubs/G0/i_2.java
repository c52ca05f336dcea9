// Stand-in for the ad SDK's banner AdView (not served here): a plain coloured box of the ad size once loaded.
package G0;

import android.content.Context;
import android.view.View;

import adrequest.AdRequest;
import ads.LoadedAd;
import app.adevents.AdEventListener;

/** A banner view; loading colours it and reports loaded and impression, a tap reports a click. */
public class i_2 extends View {
    public static final int BOX_COLOR = 0xFFCFD8DC;

    private String adUnitId;
    private g_2 adSize = g_2.m;
    private AdEventListener adListener;

    public i_2(Context context) {
        super(context);
        setOnClickListener(v -> {
            AdEventListener listener = adListener;
            if (listener != null) {
                listener.onAdClicked();
                listener.onAdOpened();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    /** Loads the banner: no network, it always succeeds. */
    public void a(AdRequest request) {
        LoadedAd.post(() -> {
            setBackgroundColor(BOX_COLOR);
            AdEventListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }
}
