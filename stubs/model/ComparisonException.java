// Stand-in for a template engine's value comparison failure.
package model;

/** Two values could not be compared. */
public class ComparisonException extends Exception {
    public ComparisonException(String message) {
        super(message);
    }
}
