// Stand-in for the ads SDK's app-events feature flag holder: whether the feature has started.
package features;

/** One SDK feature and its started flag. */
public final class Feature {
    public static final Feature INSTANCE = new Feature();
    public static volatile boolean started;

    private Feature() {
    }
}
