/*
 * After each edit of the file name field, builds a .jpeg file in the activity's save directory
 * from the trimmed name, stores it in the static CreatedResultActivity.currentFile and shows the
 * indicator only while that file already exists.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrifen.code.scanner.ui.CreatedResultActivity;

import java.io.File;

// Checks whether the chosen filename exists and shows the indicator if so
public final class FileExistsTextWatcher implements TextWatcher {
    public final CreatedResultActivity activity;

    public final EditText fileNameInput;
    public final TextView indicatorView;

    public FileExistsTextWatcher(CreatedResultActivity activity, EditText fileNameInput, TextView indicatorView) {
        this.activity = activity;
        this.fileNameInput = fileNameInput;
        this.indicatorView = indicatorView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing " scan " checks scan.jpeg, and an empty field checks .jpeg.
        final String fileName = fileNameInput.getText().toString().trim() + ".jpeg";
        // The static field is replaced on every edit, so after each edit it names the file for the
        // latest text.
        CreatedResultActivity.currentFile = new File(this.activity.saveDirectory + "/" + fileName);
        if (CreatedResultActivity.currentFile.exists())
            this.indicatorView.setVisibility(View.VISIBLE);
        else
            this.indicatorView.setVisibility(View.GONE);
    }
}
