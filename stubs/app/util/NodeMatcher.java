// Stand-in for the template engine's value comparison (not served here): equality, or ordering of comparable values.
package app.util;

/** Compares two values with the given operator (1 equals, 2 not equals, 3 less, 4 greater, 5 less-or-equal, 6 greater-or-equal). */
public final class NodeMatcher {
    private NodeMatcher() {
    }

    public static boolean compare(Object left, Object leftExp, int operator, Object opString, Object right, Object rightExp,
            Object defaultBlamed, boolean typeMismatchMeansNotEqual, boolean leftNullReturnsFalse, boolean rightNullReturnsFalse,
            boolean checkOnly, Object options) throws model.ComparisonException {
        if (operator == 1) {
            return java.util.Objects.equals(left, right);
        }
        if (operator == 2) {
            return !java.util.Objects.equals(left, right);
        }
        if (left == null || right == null || !(left instanceof Comparable) || left.getClass() != right.getClass()) {
            return false;
        }
        int c = ((Comparable) left).compareTo(right);
        switch (operator) {
            case 3: return c < 0;
            case 4: return c > 0;
            case 5: return c <= 0;
            case 6: return c >= 0;
            default: return false;
        }
    }
}
