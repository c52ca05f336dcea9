// Stand-in for an item factory's source type.
package app.model;

/** Where an item comes from. */
public interface Source {
}
