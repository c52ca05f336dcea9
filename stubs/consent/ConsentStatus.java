// Stand-in for the consent SDK's (UMP) consent status: satisfied once an update found consent not required.
package consent;

import consentinfo.ConsentRequirement;

/** Whether the consent need is met, so no form must be shown. */
public class ConsentStatus {
    private final ConsentInfo info;

    public ConsentStatus(ConsentInfo info) {
        this.info = info;
    }

    public boolean isSatisfied() {
        synchronized (info.lock) {
            return info.requirement == ConsentRequirement.NOT_REQUIRED;
        }
    }
}
