/*
 * Static helpers that share no state: view-state diagnosis, HTML file loading with gzip detection,
 * node comparison and scalar checks, identifier escaping and quoting, scope element lookups,
 * accumulation of values into lists, fatal-error rethrowing, barcode format labels, lookups in
 * parallel string arrays, resource lookup of an app id, and bounded stream reading. Apart from
 * library calls, quoteIfNeeded is the only method here that calls another, passing its backslash
 * case to escapeSpecialChars.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.galrifen.code.scanner.R;

import app.config.FileNames;
import com.google.zxing.BarcodeFormat;
import engine.CompareOptions;
import engine.ErrorDetail;
import engine.FormattedException;
import errors.ParseFailure;
import functions.Initializer;
import functions.Operation;
import html.HtmlParser;
import lazy.Config;
import lazy.SimpleStrategy;
import model.ComparisonException;
import model.Node;
import parser.ParserSettings;
import scope.Element;
import scope.EmptyScope;
import scope.Key;
import scope.Scope;
import text.Escapes;
import validation.Preconditions;
import values.ValueNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.jsoup.nodes.Document;

public abstract class CommonUtils {
    /**
     * Returns null when the view is attached, visible and not fully transparent; otherwise a short
     * reason string.
     */
    public static String describeViewState(View view) {
        String reason;
        // The checks run in order, so a detached view reports notAttached even if it is also gone
        // or transparent.
        if (!view.isAttachedToWindow()) {
            reason = "notAttached";
        } else {
            int visibility = view.getVisibility();
            if (visibility == View.GONE) {
                reason = "viewGone";
            } else if (visibility == View.INVISIBLE) {
                reason = "viewInvisible";
            } else if (visibility != View.VISIBLE) {
                reason = "viewNotVisible";
            } else {
                // Any nonzero alpha, however small, counts as showing and yields null.
                reason = view.getAlpha() == 0.0f ? "viewAlphaZero" : null;
            }
        }
        return reason;
    }

    /**
     * For names ending in .gz or .z after FileNames.normalize, the first two bytes are read to
     * test for a gzip header. A match reopens the file through GZIPInputStream; a mismatch reopens
     * it plain. Any other name is parsed from the first stream as opened. The chosen stream goes
     * to HtmlParser.parse with a null second argument.
     */
    public static Document parseHtmlFile(File file, String baseUri) throws IOException {
        Pattern pattern = HtmlParser.pattern;
        ParserSettings parserSettings = ParserSettings.create();
        InputStream inputStream = new FileInputStream(file);
        String normalize = FileNames.normalize(file.getName());
        if (normalize.endsWith(".gz") || normalize.endsWith(".z")) {
            boolean isGzip = false;
            try {
                // gzip magic bytes
                if (inputStream.read() == 31) {
                    if (inputStream.read() == 139) {
                        isGzip = true;
                    }
                }
                // The probe stream has already used two bytes and is not rewound, so it is closed
                // and the file is opened again from byte 0.
                inputStream.close();
                if (isGzip) {
                    // Held in inputStream first, so the handler below closes it if the gzip
                    // header is corrupt.
                    inputStream = new FileInputStream(file);
                    inputStream = new GZIPInputStream(inputStream);
                } else {
                    // A file named .gz or .z that lacks the header is parsed as uncompressed text
                    // from the start.
                    inputStream = new FileInputStream(file);
                }
            } catch (Throwable th) {
                inputStream.close();
                throw th;
            }
        }
        return HtmlParser.parse(inputStream, null, baseUri, parserSettings);
    }

    /**
     * The index plays no part in the comparison; it only appears in the error text. For index 2, a
     * ComparisonException becomes a FormattedException reading "...at 0-based index 2 to the
     * searched item:" followed by the error detail.
     */
    public static boolean checkItemEquals(int index, Node node, Node node2, CompareOptions compareOptions) throws FormattedException {
        try {
            return NodeMatcher.compare(node, null, 1, null, node2, null, null, false, true, true, true, compareOptions);
        } catch (ComparisonException e) {
            throw new FormattedException(e, new Object[]{"This error has occurred when comparing sequence item at 0-based index ", Integer.valueOf(index), " to the searched item:\n", new ErrorDetail(e, 3)});
        }
    }

    /**
     * True only for a ValueNode whose value is not a List; any other node type, and null, give
     * false.
     */
    public static boolean isScalarNode(Node node) {
        return node instanceof ValueNode ? !(((ValueNode) node).value instanceof List) : false;
    }

    /**
     * Puts a backslash before each '-', '.', ':' and '#'. The builder is created at the first such
     * character and is given the prefix before it, so a string with none of them comes back as the
     * same instance. For "a.b", the builder starts with "a" at i=1, then gets "\." and "b", giving
     * a\.b.
     */
    public static String escapeSpecialChars(String str) {
        StringBuilder sb = null;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == '-' || charAt == '.' || charAt == ':' || charAt == '#') {
                if (sb == null) {
                    sb = new StringBuilder(str.length() + 8);
                    sb.append(str, 0, i);
                }
                sb.append('\\');
            }
            // Once the builder exists every later character is copied; earlier ones are covered by
            // the prefix copy.
            if (sb != null) {
                sb.append(charAt);
            }
        }
        return sb != null ? sb.toString() : str;
    }

    /**
     * Treats the single element as the whole sequence, so the result is one invocation of
     * operation with r and the element.
     */
    public static Object fold(Element element, Object r, Operation operation) {
        Checks.checkNotNullParameter(operation, "operation");
        return operation.invoke(r, element);
    }

    /**
     * Looks at this one element only: the element when its key equals key, otherwise null.
     */
    public static Element get(Element element, Key key) {
        Checks.checkNotNullParameter(key, "key");
        if (!Checks.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Returns at the first deciding character: 11 for an underscore, 12 for an ASCII capital, and
     * 10 when neither occurs, including for an empty string. "aB_c" gives 12 because 'B' comes
     * before '_'.
     */
    public static int getNameCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == '_') {
                return 11;
            }
            if ('A' <= charAt && 'Z' >= charAt) {
                return 12;
            }
        }
        return 10;
    }

    /**
     * Removing the element's own key leaves EmptyScope.INSTANCE; any other key leaves the element
     * as it is.
     */
    public static Scope minusKey(Element element, Key key) {
        Checks.checkNotNullParameter(key, "key");
        return Checks.areEqual(element.getKey(), key) ? EmptyScope.INSTANCE : element;
    }

    /**
     * Builds a list only once a second value arrives. With null and x the result is x. With a
     * value v that is not an ArrayList and y, the result is a new list [v, y]. An ArrayList gets y
     * added in place and is returned itself.
     */
    public static final Object appendValue(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * VirtualMachineError, ThreadDeath and LinkageError are rethrown unchanged; any other
     * throwable, and null, returns normally and is left to the caller.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    // Returns the name unchanged, with backslash escapes, or quoted, depending on the characters it contains.
    public static String quoteIfNeeded(String str) {
        // mode: 0 unchanged, 92 backslash escaping, 34 quoting.
        int i = 0;
        int mode = 0;
        // At index 0 the character must be an ident character; later positions also accept digits,
        // and '@' is accepted anywhere. The first other character that is not one of - . : #
        // forces quoting and stops the scan, while those four only raise the mode to 92.
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if ((i == 0 ? !Escapes.isIdentChar(charAt) : !Escapes.isIdentChar(charAt) && (charAt < '0' || charAt > '9')) && charAt != '@') {
                if ((mode != 0 && mode != 92) || (charAt != '-' && charAt != '.' && charAt != ':' && charAt != '#')) {
                    mode = 34;
                    break;
                }
                mode = 92;
            }
            i++;
        }
        if (mode == 0) {
            return str;
        }
        if (mode == 34) {
            // Uses double quotes when the string has no double quote or also contains a single
            // quote. A string holding only double quotes gets single quotes. 34 and 39 are the
            // codes of '"' and '\''.
            return Escapes.quote(str, (str.indexOf(34) == -1 || str.indexOf(39) != -1) ? '"' : '\'', true);
        } else if (mode == 92) {
            return escapeSpecialChars(str);
        } else {
            throw new ParseFailure(9);
        }
    }

    // Maps a format to the string resource of its display name.
    public static final int getFormatLabelRes(BarcodeFormat barcodeFormat) {
        Checks.checkNotNullParameter(barcodeFormat, "<this>");
        int labelRes = R.string.barcode_format_qr_code;
        // The mapping follows BarcodeFormat's declaration order. Ordinal 9, ordinals 11 to 13 and
        // any ordinal above 15 keep the QR code label.
        switch (barcodeFormat.ordinal()) {
            case 0:
                labelRes = R.string.barcode_format_aztec;
                break;
            case 1:
                labelRes = R.string.barcode_format_codabar;
                break;
            case 2:
                labelRes = R.string.barcode_format_code_39;
                break;
            case 3:
                labelRes = R.string.barcode_format_code_93;
                break;
            case 4:
                labelRes = R.string.barcode_format_code_128;
                break;
            case 5:
                labelRes = R.string.barcode_format_data_matrix;
                break;
            case 6:
                labelRes = R.string.barcode_format_ean_8;
                break;
            case 7:
                labelRes = R.string.barcode_format_ean_13;
                break;
            case 8:
                labelRes = R.string.barcode_format_itf;
                break;
            case 10:
                labelRes = R.string.barcode_format_pdf_417;
                break;
            case 14:
                labelRes = R.string.barcode_format_upc_a;
                break;
            case 15:
                labelRes = R.string.barcode_format_upc_e;
                break;
            default:
                break;
        }
        return labelRes;
    }

    /**
     * Each call returns a new Config that holds the given initializer and uses
     * SimpleStrategy.INSTANCE as its strategy.
     */
    public static final Config createSimple(Initializer initializer) {
        Config config = new Config();
        config.initializer = initializer;
        config.strategy = SimpleStrategy.INSTANCE;
        return config;
    }

    /**
     * Linear search in which null matches null. The first equal key wins and returns the value at
     * the same index. Only the first min(keys.length, values.length) pairs are checked, so keys
     * {"a","b"} with values {"1"} and key "b" give null.
     */
    public static String lookupValue(String key, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * A null or empty packageName falls back to the package that BarcodeSource.getPackageName
     * gives for the context. Null is returned when getIdentifier gives 0 or getString throws
     * NotFoundException.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? BarcodeSource.getPackageName(context) : packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Skips skipBytes, then copies until end of stream or until maxBytes are read, closes the
     * stream and decodes the bytes as UTF-8. A maxBytes of zero or less means no limit. An
     * IOException closes the stream and is rethrown unchecked.
     */
    public static String readTextFromStream(InputStream inputStream, long skipBytes, int maxBytes) {
        String text;
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            inputStream.skip(skipBytes);
            int bytesRead = 0;
            int remaining = maxBytes > 0 ? maxBytes : Integer.MAX_VALUE;
            // Each read asks for at most min(remaining, 1024) bytes, so the total never passes
            // maxBytes. With maxBytes 1500, the first read asks for 1024 and the next for at most
            // 476.
            while (remaining > 0 && (bytesRead = inputStream.read(buffer, 0, Math.min(remaining, 1024))) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
                remaining -= bytesRead;
            }
            inputStream.close();
            try {
                text = byteArrayOutputStream.toString("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
            }
        } catch (IOException e2) {
            // Any read failure closes the stream and becomes an unchecked exception.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            throw new RuntimeException("Failed to read license or metadata text.", e2);
        }
        return text;
    }
}
