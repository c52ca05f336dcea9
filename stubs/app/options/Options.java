// Stand-in for an item factory's options type.
package app.options;

/** Options of an item. */
public interface Options {
}
