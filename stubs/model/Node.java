// Stand-in for a template engine's data-model node.
package model;

/** A node of the data model. */
public interface Node {
}
