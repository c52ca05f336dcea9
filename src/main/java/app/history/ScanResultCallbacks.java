package app.history;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.CreatedResultActivity;

import app.history.adapter.ResultActionListener;
import app.result.CreatedResultStore;

/**
 * Row actions for CreatedHistoryFragment, wired in as the adapter's listener.
 */
public final class ScanResultCallbacks implements ResultActionListener {
    public final CreatedHistoryFragment fragment;

    public ScanResultCallbacks(CreatedHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showItemMenu(int source, View v, int position) {
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), v);
        // Both the row position and source are kept for whichever menu item is chosen.
        popupMenu.setOnMenuItemClickListener(new HistoryItemMenuListener(this, position, source));
        popupMenu.inflate(R.menu.menu_create_popup);
        popupMenu.show();
    }

    @Override
    public final void saveHistoryItem(String str, String format, String image, String text, String editable, String editable2, String editable3, String text2, String text3, String eventTitle, String location, String description, String place, String sms) {
    }

    @Override
    public final void openCreatedResult(String str, String format, String image) {
        // The result reaches the next activity through static fields, so they must be set before
        // startActivity.
        CreatedResultStore.text = str;
        CreatedResultStore.format = format;
        Bitmap srcBitmap = null;
        // A bad or null image string is caught. The bitmap then stays null, but the activity still
        // opens.
        try {
            byte[] decode = Base64.decode(image, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (decodeByteArray != null) {
                srcBitmap = decodeByteArray;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        CreatedResultStore.bitmap = srcBitmap;
        fragment.startActivity(new Intent(fragment.getContext(), CreatedResultActivity.class));
    }
}
