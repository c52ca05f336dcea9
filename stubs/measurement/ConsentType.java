// Stand-in for the measurement SDK's consent types (storage purposes a consent setting covers).
package measurement;

/** Storage purposes a consent setting can grant. */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
