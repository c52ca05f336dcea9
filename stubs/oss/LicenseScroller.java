// Stand-in for the open-source-licence library's scroll restorer: carries the licence activity to the scroll step (f_2 kind 14).
package oss;

/** Holds the licence activity whose text is scrolled back to a saved offset. */
public class LicenseScroller {
    public final Object activity;

    public LicenseScroller(Object activity) {
        this.activity = activity;
    }
}
