// Stand-in for the consent SDK's (UMP) consent form; no form content exists here.
package consent;

/** A consent form. */
public class ConsentForm {
    public boolean loadedInBackground;
}
