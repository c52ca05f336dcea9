// Stand-in for the consent SDK's (UMP) form loader: builds a form from resources.
package consent;

/** Builds consent forms from form resources. */
public class ConsentFormLoader {
    public ConsentFormResources resources;
    public final InstanceFactory formFactory = ConsentForm::new;

    public ConsentFormLoader build() {
        return this;
    }
}
