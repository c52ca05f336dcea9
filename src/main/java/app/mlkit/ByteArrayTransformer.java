package app.mlkit;

/**
 * Identity transformer for byte arrays.
 */
public final class ByteArrayTransformer implements transport.PayloadTransformer {
  public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

  /**
   * A non-byte[] input throws ClassCastException, and null passes through unchanged.
   */
  @Override
  public final Object apply(Object input) {
    // no restructuring of input is required.
    return (byte[]) input;
  }
}
