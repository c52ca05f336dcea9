// Stand-in for the consent SDK's (UMP) provider of the app's single consent information.
package consent;

/** Hands the one ConsentInfo of the app. */
public class ConsentInfoProvider {
    private final ConsentInfo info = new ConsentInfo();

    public Object provide() {
        return info;
    }
}
