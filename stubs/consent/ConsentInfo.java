// Stand-in for the consent SDK's (UMP) consent information: after an update, consent is not required and ads may be requested.
package consent;

import consentinfo.ConsentRequirement;

/** The app's consent state as the last update left it. */
public class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateRequested;
    public ConsentRequirement requirement = ConsentRequirement.UNKNOWN;
    public final ConsentInfoUpdater updater = new ConsentInfoUpdater(this);

    /** Ads may be requested unless consent is required and not yet given (never the case here). */
    public boolean canRequestAds() {
        synchronized (lock) {
            return requirement != ConsentRequirement.REQUIRED;
        }
    }
}
