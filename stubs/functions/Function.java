// Stand-in for RxJava's mapping function (renamed copy); hands on to io.reactivex.functions.Function.
package functions;

/** Maps one value to another. */
public interface Function extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
