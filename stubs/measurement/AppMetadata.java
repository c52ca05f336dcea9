// Stand-in for the measurement SDK's app metadata sent with events.
package measurement;

/** Ids of the app that logs. */
public class AppMetadata {
    public String appId;
    public String gmpAppId;
}
