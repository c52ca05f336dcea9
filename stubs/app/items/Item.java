// Stand-in for the item an ItemFactory makes.
package app.items;

/** A made item. */
public class Item {
}
