// Stand-in for the ad SDK's ad format (not served here).
package adrequest;

/** Ad formats. */
public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN
}
