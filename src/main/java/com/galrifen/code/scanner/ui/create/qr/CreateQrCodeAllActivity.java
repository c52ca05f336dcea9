/*
 * Shows one button per QR code kind, built at runtime from KINDS into a vertical list. Every
 * button, and the back arrow too, gets a CreateTypeClickListener with an index. The back arrow
 * uses 0 and the kind at position i uses i + 1, so the order of KINDS is tied to the indices that
 * listener acts on.
 */
package com.galrifen.code.scanner.ui.create.qr;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galrifen.code.scanner.R;

import app.callbacks.BaseScanActivity;
import app.ui.widgets.CreateTypeClickListener;

/**
 * The kinds of QR code; each opens CreateBarcodeActivity for its kind (CreateTypeClickListener).
 */
public class CreateQrCodeAllActivity extends BaseScanActivity {
    static final String[] KINDS = {"Text", "SMS", "MMS", "Cryptocurrency", "Bookmark", "App", "URL", "Wi-Fi", "Location",
            "One-time password", "vCard", "MeCard", "Event", "Phone", "Email"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_all);
        findViewById(R.id.iv_create_all_back).setOnClickListener(new CreateTypeClickListener(this, 0));
        LinearLayout list = findViewById(R.id.ll_create_all_types);
        for (int i = 0; i < KINDS.length; i++) {
            Button b = new Button(this);
            b.setText(KINDS[i]);
            // Offset by one because 0 is already taken by the back arrow; e.g. Text gets 1 and
            // Email gets 15.
            b.setOnClickListener(new CreateTypeClickListener(this, i + 1));
            list.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
