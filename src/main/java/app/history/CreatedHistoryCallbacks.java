/*
 * Handles row actions for the list of created codes. A row's menu button opens a popup whose
 * clicks go to CreatedHistoryItemMenuListener, which keeps the row id and position. Opening a row
 * decodes its Base64 image and puts the text, format and bitmap into CreatedResultStore's static
 * fields before CreatedResultActivity starts, because that activity gets its data from there and
 * not from intent extras.
 */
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
public final class CreatedHistoryCallbacks implements ResultActionListener {
    public final CreatedHistoryFragment fragment;

    public CreatedHistoryCallbacks(CreatedHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showItemMenu(int source, View v, int position) {
        // The fragment's context anchors the popup, so this works only while the fragment is
        // attached.
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), v);
        // Both the row position and source are kept for whichever menu item is chosen.
        popupMenu.setOnMenuItemClickListener(new CreatedHistoryItemMenuListener(this, position, source));
        popupMenu.inflate(R.menu.menu_create_popup);
        popupMenu.show();
    }

    @Override
    public final void saveHistoryItem(String data, String data1, String data2, String data3, String data4, String data5, String data6, String data7, String data8, String data9, String data10, String data11, String data12, String datatype) {
    }

    @Override
    public final void openCreatedResult(String text, String format, String image) {
        // The result reaches the next activity through static fields, so they must be set before
        // startActivity.
        CreatedResultStore.text = text;
        CreatedResultStore.format = format;
        Bitmap srcBitmap = null;
        // A bad or null image string is caught. The bitmap then stays null, but the activity still
        // opens.
        try {
            byte[] decode = Base64.decode(image, Base64.DEFAULT);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // decodeByteArray returns null for bytes that are not an image, so srcBitmap then
            // keeps null.
            if (decodeByteArray != null) {
                srcBitmap = decodeByteArray;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // The bitmap is always assigned, null included, so an image from a row opened earlier
        // cannot stay in the store.
        CreatedResultStore.bitmap = srcBitmap;
        fragment.startActivity(new Intent(fragment.getContext(), CreatedResultActivity.class));
    }
}
