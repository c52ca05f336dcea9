package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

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

/**
 * Static helpers; the class is abstract and has no instance members.
 */
public abstract class CommonUtils {
    /**
     * Returns null when the view is attached, visible and not fully transparent; otherwise a short
     * reason string. The values 8, 4 and 0 match View.GONE, INVISIBLE and VISIBLE.
     */
    public static String describeViewState(View view) {
        String str;
        if (!view.isAttachedToWindow()) {
            str = "notAttached";
        } else {
            int visibility = view.getVisibility();
            if (visibility == 8) {
                str = "viewGone";
            } else if (visibility == 4) {
                str = "viewInvisible";
            } else if (visibility != 0) {
                str = "viewNotVisible";
            } else {
                str = view.getAlpha() == 0.0f ? "viewAlphaZero" : null;
            }
        }
        return str;
    }

    public static Document parseHtmlFile(File file, String str) throws IOException {
        Pattern pattern = HtmlParser.pattern;
        ParserSettings parserSettings = ParserSettings.create();
        InputStream inputStream = new FileInputStream(file);
        String normalize = FileNames.normalize(file.getName());
        // Only names ending in .gz or .z are probed; any other file goes to the parser as a plain
        // stream.
        if (normalize.endsWith(".gz") || normalize.endsWith(".z")) {
            boolean z = false;
            try {
                // gzip magic bytes
                if (inputStream.read() == 31) {
                    if (inputStream.read() == 139) {
                        z = true;
                    }
                }
                // The probe consumed up to two bytes, so the file is reopened from the start; a
                // .gz name without the header is read uncompressed.
                inputStream.close();
                if (z) {
                    // Held in inputStream first, so the handler below closes it if the gzip
                    // header is corrupt.
                    inputStream = new FileInputStream(file);
                    inputStream = new GZIPInputStream(inputStream);
                } else {
                    inputStream = new FileInputStream(file);
                }
            } catch (Throwable th) {
                inputStream.close();
                throw th;
            }
        }
        return HtmlParser.parse(inputStream, null, str, parserSettings);
    }

    public static boolean checkItemEquals(int i, Node node, Node node2, CompareOptions compareOptions) throws FormattedException {
        try {
            return NodeMatcher.compare(node, null, 1, null, node2, null, null, false, true, true, true, compareOptions);
        } catch (ComparisonException e) {
            // The sequence index is added to the message so the failing item can be found.
            throw new FormattedException(e, new Object[]{"This error has occurred when comparing sequence item at 0-based index ", Integer.valueOf(i), " to the searched item:\n", new ErrorDetail(e, 3)});
        }
    }

    public static boolean isScalarNode(Node node) {
        // True only for a ValueNode whose value is not a List; a null value counts as scalar.
        return node instanceof ValueNode ? !(((ValueNode) node).value instanceof List) : false;
    }

    public static String escapeSpecialChars(String str) {
        // The builder is created only at the first special char, so input without one returns the
        // same string. Example: "a.b" becomes "a\.b".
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
            if (sb != null) {
                sb.append(charAt);
            }
        }
        return sb != null ? sb.toString() : str;
    }

    public static Object fold(Element element, Object r, Operation operation) {
        Checks.checkNotNullParameter(operation, "operation");
        return operation.invoke(r, element);
    }

    public static Element get(Element element, Key key) {
        Checks.checkNotNullParameter(key, "key");
        if (!Checks.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * The first underscore or uppercase letter decides: "my_Name" gives 11, "myName_x" gives 12;
     * no match, or an empty string, gives 10.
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

    public static Scope minusKey(Element element, Key key) {
        Checks.checkNotNullParameter(key, "key");
        return Checks.areEqual(element.getKey(), key) ? EmptyScope.INSTANCE : element;
    }

    /**
     * A null first value returns the second unchanged. An ArrayList first value is appended to in
     * place, so a single value that is itself an ArrayList is treated as already accumulated.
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
     * Rethrows only errors the JVM cannot recover from; any other throwable returns so the caller
     * can handle it.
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
        // i2 holds the chosen mode: 0 unchanged, 92 backslash escaping, 34 quoting.
        int i = 0;
        int i2 = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // Digits are accepted only after the first character; '@' is accepted anywhere.
            if ((i == 0 ? !Escapes.isIdentChar(charAt) : !Escapes.isIdentChar(charAt) && (charAt < '0' || charAt > '9')) && charAt != '@') {
                // Only -, ., : and # can be escaped; any other rejected char forces quoting and
                // ends the scan.
                if ((i2 != 0 && i2 != 92) || (charAt != '-' && charAt != '.' && charAt != ':' && charAt != '#')) {
                    i2 = 34;
                    break;
                }
                i2 = 92;
            }
            i++;
        }
        if (i2 == 0) {
            return str;
        }
        if (i2 == 34) {
            // Double quotes are used unless the name contains a double quote and no single quote.
            return Escapes.quote(str, (str.indexOf(34) == -1 || str.indexOf(39) != -1) ? '"' : '\'', true);
        } else if (i2 == 92) {
            return escapeSpecialChars(str);
        } else {
            throw new ParseFailure(9);
        }
    }

    // Maps a format to the string resource of its display name.
    public static final int getFormatLabelRes(BarcodeFormat barcodeFormat) {
        Checks.checkNotNullParameter(barcodeFormat, "<this>");
        int i = 2131886226;
        // Labels follow the enum ordinal, so reordering its constants changes them; unlisted
        // ordinals keep the default resource.
        switch (barcodeFormat.ordinal()) {
            case 0:
                i = 2131886216;
                break;
            case 1:
                i = 2131886217;
                break;
            case 2:
                i = 2131886219;
                break;
            case 3:
                i = 2131886220;
                break;
            case 4:
                i = 2131886218;
                break;
            case 5:
                i = 2131886221;
                break;
            case 6:
                i = 2131886223;
                break;
            case 7:
                i = 2131886222;
                break;
            case 8:
                i = 2131886224;
                break;
            case 10:
                i = 2131886225;
                break;
            case 14:
                i = 2131886227;
                break;
            case 15:
                i = 2131886228;
                break;
            default:
                break;
        }
        return i;
    }

    public static final Config createSimple(Initializer initializer) {
        Config config = new Config();
        SimpleStrategy strategy = SimpleStrategy.INSTANCE;
        config.initializer = initializer;
        config.strategy = strategy;
        return config;
    }

    public static String lookupValue(String str, String[] strArr, String[] strArr2) {
        // Keys and values are parallel arrays: entries past the shorter array are ignored, the
        // first match wins, and a null key matches a null entry.
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String str) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // An empty or null package name falls back to BarcodeSource.getPackageName(context).
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? BarcodeSource.getPackageName(context) : str);
        // Zero means no such resource; a lookup failure below also yields null instead of an
        // exception.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    public static String readTextFromStream(InputStream inputStream, long j, int i) {
        String str;
        byte[] bArr = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // skip may skip fewer bytes than requested.
            inputStream.skip(j);
            int i2 = 0;
            // A limit of zero or less reads to the end. Reads never pass the limit: with 1500, one
            // 1024-byte read, then one of 476.
            int i3 = i > 0 ? i : Integer.MAX_VALUE;
            while (i3 > 0 && (i2 = inputStream.read(bArr, 0, Math.min(i3, 1024))) != -1) {
                byteArrayOutputStream.write(bArr, 0, i2);
                i3 -= i2;
            }
            inputStream.close();
            try {
                str = byteArrayOutputStream.toString("UTF-8");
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
        return str;
    }
}
