/*
 * Groups stateless static helpers of three kinds: lookups that turn small int codes into fixed
 * strings, one-line string and StringBuilder concatenations and arithmetic, and thin wrappers that
 * build an object and hand it to JI.b. No state is shared between calls, and the private
 * constructor keeps the class from being instantiated. The lookups accept only the codes they
 * list. Most of them throw a NullPointerException through throw null for any other code, while
 * getDisplayTypeName returns the text "null" instead.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.component.adexpress.dynamic.qs.hGN;
import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.El;
import com.google.android.gms.internal.ads.JI;
import com.google.android.gms.internal.ads.PI;
import com.google.android.gms.internal.ads.RI;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.hG;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.zG;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.j0_2;

import stubs.StubType;

public abstract class AdFormatHelper {
    /**
     * Codes 1, 2 or 3 pick a lowercase camel-case name; for example, 2 gives "nativeDisplay".
     */
    public static String getDisplayTypeValue(int i) {
        if (i == 1) {
            return "htmlDisplay";
        }
        if (i == 2) {
            return "nativeDisplay";
        }
        if (i == 3) {
            return "video";
        }
        // throw null raises a NullPointerException, so a code outside 1 to 3, such as 0, never
        // returns.
        throw null;
    }

    public static String getDisplayTypeName(int i) {
        // The nested ternaries test 1, then 2, then 3. Any other code, such as 7, yields the
        // four-letter string "null" rather than a null reference.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "VIDEO" : "NATIVE_DISPLAY" : "HTML_DISPLAY";
    }

    public static String getPlacementName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i == 3) {
            return "other";
        }
        throw null;
    }

    /**
     * Accepts codes 1 to 4; for example, 3 gives "onePixel", and 5 throws a NullPointerException
     * as in getDisplayTypeValue.
     */
    public static String getRenderEventName(int i) {
        if (i == 1) {
            return "beginToRender";
        }
        if (i == 2) {
            return "definedByJavascript";
        }
        if (i == 3) {
            return "onePixel";
        }
        if (i == 4) {
            return "unspecified";
        }
        throw null;
    }

    // Maps 1..5 to 0..4 and 6 to -1; any other value is rejected.
    public static int toZeroBasedIndex(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return -1;
            default:
                throw null;
        }
    }

    public static String concatFour(String str, String str1, String str2, String str3) {
        return str + str1 + str2 + str3;
    }

    public static int addThreeWithHash(int i, int i2, int i3) {
        // Only i passes through hG.M2; i2 and i3 are added unchanged, and the int sum wraps on
        // overflow.
        return hG.M2(i) + i2 + i3;
    }

    /**
     * Each int is written as its decimal text, so ("x=", 1, ", y=", 2) gives "x=1, y=2".
     */
    public static String concatIntsWithSeparators(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        // The fragment contributes its toString() text, and a null fragment puts "null" in the
        // middle.
        return str + fragment + str2;
    }

    public static String appendAllThree(StringBuilder sb, String str, String str2, String str3) {
        // Appends into the caller's builder and returns its whole content, including anything it
        // held before; a builder holding "a" plus "b", "c", "d" gives "abcd".
        return sb.append(str).append(str2).append(str3).toString();
    }

    public static String concatStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * As with appendAllThree, the builder is changed in place and its full text is returned. A
     * missing adapter or layout manager prints as "null".
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // exceptionLabel() is package-private in RecyclerView: the same label, from its public members.
        return sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()).toString();
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str).append(str2).append(str3).append(str4);
    }

    public static void appendMixed(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i).append(str).append(i2).append(str2);
    }

    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Multiplying first means the int division truncates only once: (7, 3, 2, 1) gives 21 / 2
        // = 10, plus 1 = 11. An i3 of 0 throws ArithmeticException, and a large product wraps
        // before the division.
        return (i * i2) / i3 + i4;
    }

    public static int hashScaled(String str, int i, int i2) {
        // For ("a", 1, 2), "a".hashCode() is 97, so (97 + 1) * 2 = 196; a null str throws a
        // NullPointerException.
        return (str.hashCode() + i) * i2;
    }

    public static boolean matchesName(hGN node, String str) {
        // TextUtils.equals treats two nulls as equal, so a null oUa() result matches a null str.
        return TextUtils.equals(node.mWd().oUa(), str);
    }

    public static Bundle runAndGetBundle(j0_2 measurement, G_2 receiver, int i, long j) {
        // The Z_2 object is passed to measurement.b before receiver.Q1 is called with j, and the
        // Bundle returned is whatever Q1 gives.
        measurement.b(new Z_2(measurement, receiver, i));
        return receiver.Q1(j);
    }

    public static RemoteException createRemoteException(String str, Throwable th) {
        // str and th go only to ae.e. The returned RemoteException carries neither a message nor a
        // cause, and the caller decides whether to throw it.
        ae.e(str, th);
        return new RemoteException();
    }

    public static RI createTaskResult(PI pi, int i) {
        // This method and the four after it each wrap their arguments in a new object and return
        // what JI.b gives for it, passing i through unchanged.
        return JI.b(new ck(pi, i));
    }

    public static RI createDelayedResult(PI pi, int i) {
        return JI.b(new Eg(pi, i));
    }

    public static RI chainResult(RI ri, qn operation, int i) {
        return JI.b(new El(ri, operation, i));
    }

    public static RI chainTwoResults(RI ri, qn operation, RI ri2, int i) {
        return JI.b(new kd(ri, operation, ri2, i));
    }

    public static RI zipResults(RI ri, RI ri2, int i) {
        return JI.b(new zd(ri, ri2, i));
    }

    // Only null is a valid value here; anything else fails the cast.
    public static void requireNullCast(zG value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullCastOther(StubType value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void throwClassCast(Object obj) {
        // Throws for every obj, null included; obj is never read.
        throw new ClassCastException();
    }

    public static StringBuilder buildMixedString(String str, int i, String str2, int i2, String str3) {
        // Returns the builder rather than a String so callers can keep appending; ("a", 1, "b", 2,
        // "c") leaves it holding "a1b2c".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    private AdFormatHelper() {
    }
}
