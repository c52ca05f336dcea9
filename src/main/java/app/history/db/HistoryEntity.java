/*
 * One scanned code, with the value, twelve parts and the kind. It has a second set of field names
 * that point to the same strings.
 */
package app.history.db;

/**
 * One scanned code in history_table: the value (data), up to twelve parts (data1..data12) and the
 * kind (datatype). The named fields are the same fourteen values in the order the row menu reads them.
 */
public final class HistoryEntity {
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int id;
    public final String data, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, datatype;
    public final String title, content, format, type, date, time, sender, subject, body, note, tag, color, category, extra;

    public HistoryEntity(String data, String data1, String data2, String data3, String data4, String data5, String data6,
                         String data7, String data8, String data9, String data10, String data11, String data12, String datatype) {
        // The second names do not describe what is stored. title is data, and each later name
        // takes the next dataN, ending with extra as datatype. The order of parts depends on the
        // kind, as HistoryResultCallbacks.KEYS shows.
        this.data = title = data;
        this.data1 = content = data1;
        this.data2 = format = data2;
        this.data3 = type = data3;
        this.data4 = date = data4;
        this.data5 = time = data5;
        this.data6 = sender = data6;
        this.data7 = subject = data7;
        this.data8 = body = data8;
        this.data9 = note = data9;
        this.data10 = tag = data10;
        this.data11 = color = data11;
        this.data12 = category = data12;
        this.datatype = extra = datatype;
    }
}
