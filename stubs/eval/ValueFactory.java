// Stand-in for a script interpreter's value factory.
package eval;

import script.Value;

/** Wraps plain objects as script values. */
public interface ValueFactory {
    Value wrap(Object object);
}
