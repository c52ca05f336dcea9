/*
 * Handles clicks for CreateQrCodeAllActivity with one listener class. Kind 0 finishes the
 * activity, and every other kind asks ActionDispatcher.startCreateBarcodeDefault to begin creating
 * a QR_CODE with one BarcodeSchema and the same trailing 8. The kind, fixed in the constructor,
 * alone decides which path runs.
 */
package app.ui.widgets;

import android.view.View;

import app.callbacks.ActionDispatcher;

import com.galrifen.code.scanner.ui.create.qr.CreateQrCodeAllActivity;

import com.google.zxing.BarcodeFormat;
import app.schema.BarcodeSchema;

public final class CreateTypeClickListener implements View.OnClickListener {

    /**
     * 0 means finish. Values 1 through 14 map to OTHER, SMS, MMS, CRYPTOCURRENCY, BOOKMARK, APP,
     * URL, WIFI, GEO, OTP_AUTH, VCARD, MECARD, VEVENT and PHONE in that order. Any other value,
     * such as 15 or a negative number, opens EMAIL instead of failing.
     */
    public final int kind;
    /**
     * The activity both receives finish and is handed to ActionDispatcher for each schema.
     */
    public final CreateQrCodeAllActivity activity;

    public CreateTypeClickListener(CreateQrCodeAllActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Only this branch calls finish, and it starts nothing.
                this.activity.finish();
                return;
            case 1:
                // The fifteen creation calls differ only in the schema, so changing the format or
                // the 8 means editing each of them.
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.OTHER, 8);
                return;
            case 2:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.SMS, 8);
                return;
            case 3:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.MMS, 8);
                return;
            case 4:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.CRYPTOCURRENCY, 8);
                return;
            case 5:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.BOOKMARK, 8);
                return;
            case 6:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.APP, 8);
                return;
            case 7:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.URL, 8);
                return;
            case 8:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.WIFI, 8);
                return;
            case 9:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.GEO, 8);
                return;
            case 10:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.OTP_AUTH, 8);
                return;
            case 11:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.VCARD, 8);
                return;
            case 12:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.MECARD, 8);
                return;
            case 13:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.VEVENT, 8);
                return;
            case 14:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.PHONE, 8);
                return;
            default:
                ActionDispatcher.startCreateBarcodeDefault(this.activity, BarcodeFormat.QR_CODE, BarcodeSchema.EMAIL, 8);
                return;
        }
    }
}
