// Stand-in for an item factory interface.
package app.factory;

import app.items.Item;
import app.model.Source;
import app.model.Target;
import app.options.Options;

/** Makes an item from a source, a target and options. */
public interface ItemFactory {
    Item create(Source source, Target target, Options options);
}
