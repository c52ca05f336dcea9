// Stand-in for the consent SDK's (UMP) consent requirement: whether consent must be gathered here.
package consentinfo;

/** Whether consent is required; the stand-in update always settles on NOT_REQUIRED. */
public enum ConsentRequirement {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
