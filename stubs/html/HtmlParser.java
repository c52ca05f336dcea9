// Stand-in for an HTML loader: hands on to jsoup to read a document from a stream.
package html;

import org.jsoup.helper.DataUtil;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import parser.ParserSettings;

/** Reads HTML documents. */
public final class HtmlParser {
    /** The charset declaration of a content type. */
    public static final Pattern pattern = Pattern.compile("(?i)\\bcharset=\\s*(?:[\"'])?([^\\s,;\"']*)");

    private HtmlParser() {
    }

    /** Parses the stream (charset detected when null) with the settings' parser, then closes it. */
    public static Document parse(InputStream in, String charset, String baseUri, ParserSettings settings) throws IOException {
        try {
            return DataUtil.load(in, charset, baseUri, settings.parser);
        } finally {
            in.close();
        }
    }
}
