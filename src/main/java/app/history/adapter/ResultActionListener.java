/*
 * Callbacks through which both history adapters report row taps and menu clicks. Each list's
 * callbacks class handles only the methods its adapter calls.
 */
package app.history.adapter;

import android.view.View;

/** Row actions of the two history lists. */
public interface ResultActionListener {
    /** Opens the row menu; source is the row id, position its place in the list. */
    void showItemMenu(int source, View v, int position);

    /**
     * The fourteen scan-row values, in HistoryEntity order.
     */
    void saveHistoryItem(String data, String data1, String data2, String data3, String data4, String data5, String data6,
                         String data7, String data8, String data9, String data10, String data11, String data12, String datatype);

    /**
     * A created row's content, format and Base64 image.
     */
    void openCreatedResult(String text, String format, String image);
}
