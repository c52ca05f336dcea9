// Stand-in for the measurement SDK's user property: a name and a value (null clears it).
package measurement;

/** A named user property. */
public class UserProperty {
    public String name;
    public Object value;

    public Object getValue() {
        return value;
    }
}
