// Stand-in for the measurement SDK's masked app id: an app id shown in logs without its value.
package measurement;

/** App id for log messages; prints only its length. */
public final class MaskedAppId {
    private final String appId;

    public MaskedAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId == null ? "null" : "appId(" + appId.length() + ")";
    }
}
