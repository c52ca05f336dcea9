// Stand-in for the ad SDK's native-ad-loaded listener as the Kotlin code names it (not served here).
package app.ads;

/** The same listener under the name the Kotlin scanner uses. */
public interface NativeAdListener extends nativead.NativeAdLoadedListener {
}
