// Stand-in for RxJava's predicate (renamed copy); hands on to io.reactivex.functions.Predicate.
package functions;

/** Tests one value. */
public interface ObjectPredicate extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
