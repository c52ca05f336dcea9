// Stand-in for a string helper: drops characters from the end of a string.
package app.strings;

/** String trimming. */
public class TextOps {
    /** s without its last count characters (and the first from). */
    public static String stripEnd(String s, int count, int from) {
        return s.substring(from, Math.max(from, s.length() - count));
    }
}
