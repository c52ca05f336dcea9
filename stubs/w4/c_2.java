// Stand-in for RxJava's consumer callback (renamed copy); hands on to io.reactivex.functions.Consumer.
package w4;

/** Receives one value. */
public interface c_2 extends io.reactivex.functions.Consumer<Object> {
    /**
     * Unlike RxJava's Consumer.accept, this drops "throws Exception", so checked exceptions cannot
     * escape.
     */
    @Override
    void accept(Object value);
}
