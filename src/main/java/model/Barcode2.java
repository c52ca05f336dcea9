/*
 * A mutable, serializable record of one code that is passed between screens and stored as a row.
 * The short constructor fills in a fresh code from its text: the formatted text equals the raw
 * text, the schema comes from BarcodeSchema.of, the date is the current time, the code is not a
 * favourite, and the id is 0. Both state and currentState start as isFavorite, and copy carries
 * them over.
 */
package model;

import com.google.zxing.BarcodeFormat;

import java.io.Serializable;

import app.schema.BarcodeSchema;

/**
 * A scanned or created code, one row of the "codes" table.
 */
public final class Barcode2 implements Serializable {
    /**
     * Serialized objects written with a different value of this field fail to deserialize.
     */
    private static final long serialVersionUID = 2L;

    public long id;
    public String name;
    public String text;
    public String formattedText;
    public BarcodeFormat barcodeFormat;
    public BarcodeSchema barcodeSchema;
    public long date;
    public boolean isGenerated;
    public boolean isFavorite;
    public String errorCorrectionLevel;
    public String country;
    /** Favourite state handed to the barcode screen after a change. */
    public boolean state;
    /** Favourite state shown on the barcode screen. */
    public boolean currentState;

    public Barcode2(long id, String name, String text, String formattedText, BarcodeFormat barcodeFormat, BarcodeSchema barcodeSchema,
                    long date, boolean isGenerated, boolean isFavorite, String errorCorrectionLevel, String country) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.formattedText = formattedText;
        this.barcodeFormat = barcodeFormat;
        this.barcodeSchema = barcodeSchema;
        this.date = date;
        this.isGenerated = isGenerated;
        this.isFavorite = isFavorite;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.country = country;
        this.state = isFavorite;
        this.currentState = isFavorite;
    }

    public Barcode2(String text, BarcodeFormat format, boolean isGenerated) {
        this(0, null, text, text, format, BarcodeSchema.of(text), System.currentTimeMillis(), isGenerated, false, null, null);
    }

    /**
     * Copy with a new id (Kotlin copy$default shape: bit 0 of mask clear means id is taken from the
     * argument; every other field is kept).
     */
    public static Barcode2 copy(Barcode2 b, Long id, Object unused, boolean unused2, int mask) {
        // Only the id can change. With bit 0 of mask clear and a non-null id, the new id is used:
        // copy(b, 7L, null, false, 0) has id 7, while mask 1 or a null id keeps b.id.
        Barcode2 c = new Barcode2((mask & 1) == 0 && id != null ? id : b.id, b.name, b.text, b.formattedText, b.barcodeFormat,
                b.barcodeSchema, b.date, b.isGenerated, b.isFavorite, b.errorCorrectionLevel, b.country);
        c.state = b.state;
        c.currentState = b.currentState;
        return c;
    }
}
