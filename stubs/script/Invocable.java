// Stand-in for a script interpreter's callable object.
package script;

import java.util.List;

/** Called with a list of arguments. */
public interface Invocable {
    Object invoke(List<?> arguments);
}
