// Stand-in for a template engine's value comparison options (held, never called here).
package engine;

/** How values are compared. */
public interface CompareOptions {
}
