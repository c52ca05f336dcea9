// Stand-in for the ad SDK's mediation tracker (not served here).
package app.tracking;

/** Tracks mediation events; none are recorded here. */
public class MediationTracker {
}
