/*
 * Shows an image picked from the gallery in a CropView, with back, re-pick, rotate and done
 * controls. onCreate binds the controls and then loads the shared
 * MainScanningActivity.selectedImageUri into the CropView. A new pick comes back through
 * onActivityResult, which updates that shared URI and reloads the CropView with the same settings.
 */
package com.galrifen.code.scanner.ui;

import app.history.db.HistoryViewModel;

import app.callbacks.BaseScanActivity;
import app.callbacks.ScanImageClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.oginotihiro.cropview.CropView;
import com.galrifen.code.scanner.R;

import java.io.IOException;

public class ScanImageActivity extends BaseScanActivity {

    public static final int DEFAULT_VALUE = 0;
    public CropView cropView;
    public ImageView galleryButton, rotateButton;
    public TextView doneText;
    public HistoryViewModel viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_image);
        applyStatusBarColors();

        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        galleryButton = findViewById(R.id.gallerySettingsButton);
        rotateButton = findViewById(R.id.rotateButton);
        doneText = findViewById(R.id.doneText);
        MaterialCardView backButton = findViewById(R.id.back_card);
        backButton.setOnClickListener(new ScanImageClickListener(this, 1));

        galleryButton.setOnClickListener(new ScanImageClickListener(this, 2));
        // The listener's other kinds hand rotation to this button's own handler.
        rotateButton.setOnClickListener(v -> cropView.rotate(90));
        doneText.setOnClickListener(new ScanImageClickListener(this, 0));

        // The rotate lambda reads this.cropView at tap time, so binding the field after the
        // listeners are set still works: taps cannot be delivered while onCreate is still running
        // on the main thread.
        cropView = findViewById(R.id.cropView);
        CropView cropView = this.cropView;

        // selectedImageUri is static and holds the last picked image, so this screen expects
        // MainScanningActivity, or its own onActivityResult, to have set it. The four 240 values
        // are repeated unchanged in onActivityResult.
        cropView.x = MainScanningActivity.selectedImageUri;
        cropView.y = 240;
        cropView.z = 240;
        cropView.A = 240;
        cropView.B = 240;
        cropView.f(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and non-null data is handled; any other result
        // reaches super only.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try {
                // As in MainScanningActivity, the decoded bitmap is dropped, and an IOException
                // skips the update, so the previous image stays loaded.
                MediaStore.Images.Media.getBitmap(getApplication().getContentResolver(), data.getData());
                // Writing this static field also changes what
                // MainScanningActivity.selectedImageUri holds for any later reader.
                MainScanningActivity.selectedImageUri = data.getData();

                CropView cropView = this.cropView;
                cropView.x = MainScanningActivity.selectedImageUri;
                cropView.y = 240;
                cropView.z = 240;
                cropView.A = 240;
                cropView.B = 240;
                cropView.f(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
