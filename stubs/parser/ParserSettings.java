// Stand-in for an HTML parser configuration: hands on to jsoup's HTML parser.
package parser;

import org.jsoup.parser.Parser;

/** The parser used to read HTML files. */
public final class ParserSettings {
    public final Parser parser;

    private ParserSettings(Parser parser) {
        this.parser = parser;
    }

    public static ParserSettings create() {
        return new ParserSettings(Parser.htmlParser());
    }
}
