// Stand-in for the consent SDK's (UMP) consent request parameters: plain holder of the values the app sets.
package consentrequest;

/** Parameters of a consent-information update. */
public class ConsentRequestParams {
    public boolean underAgeTag;
    public Object debugSettings;
    public Object extras;
}
