// Stand-in for an HTML tokeniser's token types.
package app.html;

/** The kinds of HTML token. */
public enum TokenKind {
    Doctype, StartTag, EndTag, Comment, Character, EOF
}
