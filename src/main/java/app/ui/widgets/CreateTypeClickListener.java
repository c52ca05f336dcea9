package app.ui.widgets;

import android.view.View;

import app.callbacks.ActionDispatcher;

import com.galrifen.code.scanner.ui.create.qr.CreateQrCodeAllActivity;

import com.google.zxing.BarcodeFormat;
import app.schema.BarcodeSchema;

/**
 * One listener class serves every button on the screen. kind picks the action, so each button
 * needs its own instance.
 */
public final class CreateTypeClickListener implements View.OnClickListener {

    public final int kind;
    public final CreateQrCodeAllActivity activity;

    public CreateTypeClickListener(CreateQrCodeAllActivity createQrCodeAllActivity, int i) {
        this.kind = i;
        this.activity = createQrCodeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes the screen, and 1 through 14 open the QR creator with a fixed schema. The
        // numbering must match the kind values given where these listeners are built, or a button
        // silently opens a different schema.
        switch (this.kind) {
            case 0:
                CreateQrCodeAllActivity createQrCodeAllActivity = this.activity;
                // Only this kind finishes the activity itself.
                createQrCodeAllActivity.finish();
                return;
            case 1:
                CreateQrCodeAllActivity createQrCodeAllActivity2 = this.activity;
                // Every creator launch passes the same trailing 8; keep it unchanged when adding a
                // case.
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity2, BarcodeFormat.QR_CODE, BarcodeSchema.OTHER, 8);
                return;
            case 2:
                CreateQrCodeAllActivity createQrCodeAllActivity3 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity3, BarcodeFormat.QR_CODE, BarcodeSchema.SMS, 8);
                return;
            case 3:
                CreateQrCodeAllActivity createQrCodeAllActivity4 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity4, BarcodeFormat.QR_CODE, BarcodeSchema.MMS, 8);
                return;
            case 4:
                CreateQrCodeAllActivity createQrCodeAllActivity5 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity5, BarcodeFormat.QR_CODE, BarcodeSchema.CRYPTOCURRENCY, 8);
                return;
            case 5:
                CreateQrCodeAllActivity createQrCodeAllActivity6 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity6, BarcodeFormat.QR_CODE, BarcodeSchema.BOOKMARK, 8);
                return;
            case 6:
                CreateQrCodeAllActivity createQrCodeAllActivity7 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity7, BarcodeFormat.QR_CODE, BarcodeSchema.APP, 8);
                return;
            case 7:
                CreateQrCodeAllActivity createQrCodeAllActivity8 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity8, BarcodeFormat.QR_CODE, BarcodeSchema.URL, 8);
                return;
            case 8:
                CreateQrCodeAllActivity createQrCodeAllActivity9 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity9, BarcodeFormat.QR_CODE, BarcodeSchema.WIFI, 8);
                return;
            case 9:
                CreateQrCodeAllActivity createQrCodeAllActivity10 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity10, BarcodeFormat.QR_CODE, BarcodeSchema.GEO, 8);
                return;
            case 10:
                CreateQrCodeAllActivity createQrCodeAllActivity11 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity11, BarcodeFormat.QR_CODE, BarcodeSchema.OTP_AUTH, 8);
                return;
            case 11:
                CreateQrCodeAllActivity createQrCodeAllActivity12 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity12, BarcodeFormat.QR_CODE, BarcodeSchema.VCARD, 8);
                return;
            case 12:
                CreateQrCodeAllActivity createQrCodeAllActivity13 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity13, BarcodeFormat.QR_CODE, BarcodeSchema.MECARD, 8);
                return;
            case 13:
                CreateQrCodeAllActivity createQrCodeAllActivity14 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity14, BarcodeFormat.QR_CODE, BarcodeSchema.VEVENT, 8);
                return;
            case 14:
                CreateQrCodeAllActivity createQrCodeAllActivity15 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity15, BarcodeFormat.QR_CODE, BarcodeSchema.PHONE, 8);
                return;
            // Catches email and also any out-of-range kind, including negative ones, so a wrong
            // kind opens email instead of failing.
            default:
                CreateQrCodeAllActivity createQrCodeAllActivity16 = this.activity;
                ActionDispatcher.startCreateBarcodeDefault(createQrCodeAllActivity16, BarcodeFormat.QR_CODE, BarcodeSchema.EMAIL, 8);
                return;
        }
    }
}
