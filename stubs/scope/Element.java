// Stand-in for the Kotlin runtime's coroutine context element (renamed copy): a context of one element.
package scope;

import app.util.CommonUtils;

/** An element, itself a context holding only that element. */
public interface Element extends Scope {
    Key getKey();

    @Override
    default Element get(Key key) {
        return CommonUtils.get(this, key);
    }

    @Override
    default Object fold(Object initial, functions.Operation operation) {
        return CommonUtils.fold(this, initial, operation);
    }

    @Override
    default Scope minusKey(Key key) {
        return CommonUtils.minusKey(this, key);
    }
}
