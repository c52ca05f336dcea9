/*
 * Declares access to a token list, an emptiness check and a parser.
 */
package app.core;

import app.parsing.Parser;

import java.util.List;

public interface TokenList {

    boolean isEmpty2();

    List getTokens();

    Parser getParser();

}
