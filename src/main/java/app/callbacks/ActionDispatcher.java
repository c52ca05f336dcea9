/*
 * One int kind, set at construction, picks the branch each instance method takes: kind 11 makes
 * accept drop errors and toString return EmptyConsumer, kind 8 opens the camera chooser and kind 2
 * the barcode image screen. Other kinds report errors, open the search engine chooser or open the
 * save-as-text screen. The static helpers ignore kind: they check index ranges, start the
 * create-barcode screen with enum ordinals as extras, build a non-cancelable message dialog and
 * lazily create the shared PreferenceHelper.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.Checks;
import app.util.ViewUtils;

import com.galrifen.code.scanner.ui.barcode.BarcodeImageActivity;
import com.galrifen.code.scanner.ui.barcode.save.SaveBarcodeAsTextActivity;
import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;
import com.galrifen.code.scanner.ui.settings.camera.ChooseCameraActivity;
import com.galrifen.code.scanner.ui.settings.search.ChooseSearchEngineActivity;

import dialogs.MessageDialogFragment;
import errors.UnhandledErrorException;
import com.google.zxing.BarcodeFormat;
import functions.ObjectConsumer;
import functions.ObjectPredicate;
import model.Barcode2;
import prefs.PreferenceHelper;
import app.schema.BarcodeSchema;

// Consumer that reports errors (silent for kind 11) and always-false predicate, with helpers that
// open the settings, barcode and create screens, check index bounds, build a message dialog and
// return the shared PreferenceHelper.
public final class ActionDispatcher implements ObjectConsumer, ObjectPredicate {
    /**
     * Selects the behaviour; it is public and not final, so changing it later switches the
     * branches of accept, openSettingsChooser, openBarcodeDetail and toString.
     */
    public int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    // Kinds without a dedicated variant fall back to 0.
    public ActionDispatcher(int kind, int unused) {
        // For example 5 and 17 are kept, while 11, 12 and 20 all become 0; so the silent kind 11
        // is only reachable through the one-argument constructor.
        this((kind >= 1 && kind <= 10)
                || (kind >= 14 && kind <= 19)
                ? kind : 0);
    }

    // A method that verifies whether index is in the bounds of
    // [0, size) range.
    public static void checkIndex(int index, int size) {
        // With size 3, indexes 0 to 2 pass and 3 throws; size 0 rejects every index.
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException(androidx.core.view.inputmethod.a_2.o("index: ",
                    index, ", size: ", size));
        }
    }

    // A method that verifies whether index is in the bounds of
    // [0, size] range.
    public static void checkPositionIndex(int index, int size) {
        // Unlike checkIndex, an index equal to size passes: with size 3, index 3 is allowed and 4
        // throws.
        if ((index < 0) || (index > size)) {
            throw new IndexOutOfBoundsException(androidx.core.view.inputmethod.a_2.o("index: ",
                    index, ", size: ", size));
        }
    }

    // A method that verifies whether a range [fromIndex, toIndex) is in the bounds
    // of [0, size] range.
    public static void checkSubRange(int fromIndex, int toIndex, int size) {
        // Bounds are tested before order, so fromIndex -1 with toIndex -2 and size 5 throws
        // IndexOutOfBoundsException, not IllegalArgumentException.
        if ((fromIndex < 0) || (toIndex > size)) {
            throw new IndexOutOfBoundsException(androidx.core.view.inputmethod.a_2.t("fromIndex: ",
                    fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        // An empty range such as 2 to 2 passes; 3 to 2 within size 5 throws here.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(androidx.core.view.inputmethod.a_2.o
                    ("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    @Override
    public void accept(Object throwable) {
        switch (kind) {
            case 11:
                break;
            default:
                // For any kind but 11 the argument must be a Throwable, otherwise the cast throws
                // ClassCastException before anything is reported.
                UnhandledErrorException error = new UnhandledErrorException((Throwable) throwable);
                ViewUtils.reportError(error);
                break;
        }
    }

    // Opens either ChooseCameraActivity or ChooseSearchEngineActivity
    public void openSettingsChooser(Context context) {
        // Only kind 8 opens the camera chooser; every other kind, including 0, opens the search
        // engine chooser.
        switch (this.kind) {
            case 8: {
                Intent intent1 = new Intent(context, ChooseCameraActivity.class);
                context.startActivity(intent1);
                break;
            }
            default: {
                Intent intent2 = new Intent(context, ChooseSearchEngineActivity.class);
                context.startActivity(intent2);
                break;
            }
        }
    }

    // Starts either BarcodeImageActivity or SaveBarcodeAsTextActivity
    public void openBarcodeDetail(Context context, Barcode2 barcode) {
        // Both branches reject a null barcode before any intent is built and pass it under the
        // same BARCODE_KEY extra, differing only in the target screen.
        switch (this.kind) {
            case 2: {
                Checks.checkParameterNotNull(barcode, "barcode");
                Intent intent = new Intent(context, BarcodeImageActivity.class);
                intent.putExtra("BARCODE_KEY", barcode);
                context.startActivity(intent);
                break;
            }
            default: {
                Checks.checkParameterNotNull(barcode, "barcode");
                Intent intent = new Intent(context, SaveBarcodeAsTextActivity.class);
                intent.putExtra("BARCODE_KEY", barcode);
                context.startActivity(intent);
                break;
            }
        }
    }

    // Returns false for all values
    @Override
    public boolean test(Object value) {
        return false;
    }

    @Override
    public String toString() {
        // The name matches accept, where kind 11 is the one that ignores its argument.
        switch (kind) {
            case 11:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    public static void startCreateBarcode(Context context, BarcodeFormat barcodeFormat,
                                          BarcodeSchema barcodeSchema, String defaultText) {
        Checks.checkParameterNotNull(context, "context");
        Intent intent = new Intent(context, CreateBarcodeActivity.class);
        // barcodeFormat must be non-null; formats and schemas travel as ordinals, so the receiving
        // screen must map them back with the same enum order, and reordering the constants changes
        // their meaning.
        intent.putExtra("BARCODE_FORMAT_KEY", barcodeFormat.ordinal());
        // -1 stands for no schema.
        intent.putExtra("BARCODE_SCHEMA_KEY", barcodeSchema != null
                ? barcodeSchema.ordinal() : -1);
        intent.putExtra("DEFAULT_TEXT_KEY", defaultText);
        context.startActivity(intent);
    }

    // Bit 4 of flags drops the schema; the default text is always null.
    public static void startCreateBarcodeDefault(Context context, BarcodeFormat barcodeFormat,
                                                 BarcodeSchema barcodeSchema, int flags) {
        // Example: flags 4 or 6 send schema -1, while flags 0 or 1 keep the given schema.
        startCreateBarcode(context, barcodeFormat, (flags & 4) != 0 ? null : barcodeSchema, null);
    }

    public static MessageDialogFragment newMessageDialog(int messageId) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_ID_KEY", messageId);
        dialog.setArguments(bundle);
        // Back presses and outside touches do not dismiss it; showing it is left to the caller.
        dialog.setCancelable(false);
        return dialog;
    }

    public static PreferenceHelper getInstance(Context context) {
        Checks.checkParameterNotNull(context, "context");
        // The first call creates the helper and stores it in the static field; later calls return
        // that instance and use their context only for the null check.
        PreferenceHelper loc = PreferenceHelper.instance;
        if (loc == null) {
            // The application context is used so the helper does not hold on to the calling
            // activity.
            Context applicationContext = context.getApplicationContext();
            Checks.checkExpressionNotNull(applicationContext, "context.applicationContext");
            loc = new PreferenceHelper(applicationContext);
            PreferenceHelper.instance = loc;
        }
        return loc;
    }
}
