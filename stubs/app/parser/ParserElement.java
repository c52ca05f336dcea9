// Stand-in for a template parser element type (held, never called here).
package app.parser;

/** An element of a parsed template. */
public interface ParserElement {
}
