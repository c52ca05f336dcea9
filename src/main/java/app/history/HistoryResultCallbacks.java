/*
 * Handles row actions for the list of scans. Tapping a row gives its fourteen stored values to
 * saveHistoryItem, and despite its name that method stores nothing: it builds a
 * ScanCodeResultActivity intent through resultIntent and starts it. resultIntent always sends
 * "result" and "resultType", then uses the KEYS row whose first entry equals the stored kind to
 * name data1 onward. The row menu is inflated from menu_history_popup and handled by
 * HistoryItemMenuListener.
 */
package app.history;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;

import app.history.adapter.ResultActionListener;

/**
 * Row actions for HistoryFragment (the scan list): the row menu, and opening a stored scan on the
 * result screen with the extras the scanner sends for its kind.
 */
public final class HistoryResultCallbacks implements ResultActionListener {
    /** Extra names of data1..data12 per kind, as the scan handler sends them ("result" is data). */
    private static final String[][] KEYS = {
            {"Contact", "contact", "email", "org", "add", "note", "birth", "url", "title"},
            {"Email", "sub", "body"},
            {"SMS", "phone"},
            {"Spotify", "song", "rawvalue"},
            {"Wi-Fi", "password", "type"},
            {"Geo", "longitude"},
            {"Calendar", "loc", "disc", "sTimeHour", "sTimeMin", "sDateDay", "sDateMonth", "sDateYear", "eTimeHour", "eTimeMin", "eDateDay", "eDateMonth", "eDateYear"},
            {"Driver License", "street", "city", "state", "zip", "birthdate", "docType", "issueDate", "expiryDate", "gender", "issuingCountry", "licenseNumber"},
    };

    public final HistoryFragment fragment;

    public HistoryResultCallbacks(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showItemMenu(int source, View v, int position) {
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), v);
        popupMenu.setOnMenuItemClickListener(new HistoryItemMenuListener(this, position, source));
        popupMenu.inflate(R.menu.menu_history_popup);
        popupMenu.show();
    }

    @Override
    public void saveHistoryItem(String data, String data1, String data2, String data3, String data4, String data5, String data6,
                                String data7, String data8, String data9, String data10, String data11, String data12, String datatype) {
        // The order here sets the index of each value in resultIntent: data is index 0 and dataN
        // is index N.
        fragment.startActivity(resultIntent(fragment.getContext(),
                new String[]{data, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12}, datatype));
    }

    /** The result-screen intent of a stored row: values[0] is "result", the rest by kind. */
    public static Intent resultIntent(android.content.Context context, String[] values, String datatype) {
        Intent intent = new Intent(context, ScanCodeResultActivity.class);
        intent.putExtra("result", values[0]);
        intent.putExtra("resultType", datatype);
        for (String[] keys : KEYS) {
            // The match is exact and case-sensitive. A kind not in KEYS, or a null kind, adds no
            // extras beyond result and resultType.
            if (keys[0].equals(datatype)) {
                // i starts at 1 because keys[0] is the kind name. For "SMS" only i = 1 runs, so
                // "phone" gets values[1] (data1) and data2..data12 are not sent. For "Calendar"
                // all twelve keys map to data1..data12. The check on values.length stops a short
                // array from throwing.
                for (int i = 1; i < keys.length && i < values.length; i++) {
                    intent.putExtra(keys[i], values[i]);
                }
            }
        }
        return intent;
    }

    @Override
    public void openCreatedResult(String text, String format, String image) {
    }
}
