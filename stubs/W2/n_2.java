// Stand-in for zxing's one-dimensional reader base (renamed copy); hands on to com.google.zxing.oned.OneDReader.
package W2;

/** Base of row-based barcode readers. */
public abstract class n_2 extends com.google.zxing.oned.OneDReader {
}
