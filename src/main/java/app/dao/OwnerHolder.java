/*
 * Gives each subclass instance its own converters object, created with it and never replaced.
 */
package app.dao;

/**
 * Base of a DAO whose insertion adapter reads its type converters (format and schema are stored by
 * constant name).
 */
public abstract class OwnerHolder {
    public final Object converters = new Object();
}
