/*
 * One created code. text, format and image point to the same strings as data, datatype and code.
 */
package app.history.db;

/**
 * One created code in createhistory_table: its content (data = text), its kind (datatype = format)
 * and the image as Base64 (code = image).
 */
public final class CreateHistoryEntity {
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int id;
    public final String data, datatype, code;
    public final String text, format, image;

    public CreateHistoryEntity(String data, String datatype, String code) {
        this.data = text = data;
        this.datatype = format = datatype;
        this.code = image = code;
    }
}
