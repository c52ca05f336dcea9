// Stand-in for the consent SDK's (UMP) form resources (the form's page); none are ever fetched here.
package consent;

/** Resources a consent form is built from. */
public class ConsentFormResources {
}
