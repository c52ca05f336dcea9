// Stand-in for RxJava's consumer callback (renamed copy); hands on to io.reactivex.functions.Consumer.
package app.rx;

/** Receives one value. */
public interface EventConsumer extends io.reactivex.functions.Consumer<Object> {
    /**
     * Unlike RxJava's Consumer, accept declares no checked exceptions.
     */
    @Override
    void accept(Object value);
}
