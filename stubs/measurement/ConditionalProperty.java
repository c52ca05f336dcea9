// Stand-in for the measurement SDK's conditional user property.
package measurement;

/** A user property set under a condition. */
public class ConditionalProperty {
    public UserProperty userProperty = new UserProperty();
}
