// Stand-in for the Pangle adapter's rewarded ad session (not served here).
package app.pangle;

import com.google.android.gms.internal.measurement.n1_2;

/** A shown rewarded ad; callback is the mediation callback it reports to. */
public class RewardedAdSession {
    public Callback callback;

    /** Mediation callback of a rewarded ad. */
    public interface Callback {
        void notifyClicked();

        void notifyDismissed();

        void notifyReward(n1_2 reward);

        void notifyShown();

        void recordImpression();
    }
}
