// Stand-in for an HTML token list's parser type (returned, never used here).
package app.parsing;

/** The parser a token list belongs to. */
public class Parser {
}
