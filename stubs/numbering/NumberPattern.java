// Stand-in for a phone-number metadata pattern: its regular expression.
package numbering;

/** A number pattern. */
public final class NumberPattern {
    public final String pattern;

    public NumberPattern(String pattern) {
        this.pattern = pattern;
    }
}
