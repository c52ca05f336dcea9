// Stand-in for the Pangle adapter's native ad (not served here).
package app.ads.pangle;

/** A Pangle native ad; listener is the mediation listener it reports to. */
public class PangleNativeAd {
    public Listener listener;

    /** Mediation listener of a native ad. */
    public interface Listener {
        void onClicked();

        void onShown();
    }
}
