/*
 * Holds one process-wide AppInstance in a public static field.
 */
package app.instance;

public abstract class AppInstance {
    public static AppInstance INSTANCE;
}
