// Stand-in for the ad SDK's own mediation adapter class (not served here).
package com.google.ads.mediation.admob;

/** Its class name keys the network extras of a request. */
public final class AdMobAdapter {
}
