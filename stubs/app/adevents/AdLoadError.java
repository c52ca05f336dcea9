// Stand-in for the ad SDK's load error of banner/native ads (not served here).
package app.adevents;

/** Why a banner or native ad failed to load. */
public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + code + ", message=" + message + "}";
    }
}
