// Stand-in for RxJava's consumer callback (renamed copy); hands on to io.reactivex.functions.Consumer.
package functions;

/** Receives one value. */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
