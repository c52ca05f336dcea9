/*
 * Contract for objects exposing a string identifier and an integer priority.
 */
package common;

public interface Identifiable {
    String getIdentifier();

    int getPriority();
}
