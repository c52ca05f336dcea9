/*
 * Finishes the CreateContentActivity when any result is sent, ignoring its code and data.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.galrifen.code.scanner.ui.CreateContentActivity;

// Finishes the activity when a result arrives.
public final class FinishResultReceiver extends ResultReceiver {
    public final CreateContentActivity activity;

    public FinishResultReceiver(CreateContentActivity activity) {
        // With no Handler, onReceiveResult runs on whichever thread sends the result.
        super(null);
        this.activity = activity;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        activity.finish();
    }
}
