// Stand-in for an item factory's target type.
package app.model;

/** Where an item goes. */
public interface Target {
}
