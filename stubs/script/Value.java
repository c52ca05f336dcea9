// Stand-in for a script interpreter's value type.
package script;

/** A script value. */
public interface Value {
}
