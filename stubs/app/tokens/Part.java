// Stand-in for a part of a token's text.
package app.tokens;

/** A text part. */
public interface Part {
    boolean isBlank();
}
