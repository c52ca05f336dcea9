// Stand-in for the Audience Network native video ad (not served here).
package app.audience;

/** A native ad with video; videoEvents is told when playback ends. */
public class NativeVideoAd {
    public VideoEvents videoEvents;

    /** Video playback events. */
    public interface VideoEvents {
        void onVideoComplete();
    }
}
