package android.support.v4.media;

/** The media-browser connection callback h_2 kind 0 reports to; the app has no media browser. */
public final class j_2 {
}
