// Stand-in for the ad SDK's mediation tracker as a token returns it (not served here).
package app.metrics;

/** Tracks mediation events; none are recorded here. */
public class Tracker extends app.tracking.MediationTracker {
}
