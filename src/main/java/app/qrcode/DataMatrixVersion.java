/*
 * Holds a fixed table of thirty symbol versions. Each entry stores its version number, symbol rows
 * and columns, data region rows and columns, and an ecBlocks value. The constructor also works out
 * totalCodewords from ecBlocks when the entry is built. The table is a static initializer, so all
 * thirty constructors run the first time the class is used. Entries 1 to 24 are square and run
 * from 10 to 144 on a side, and entries 25 to 30 are rectangular. toString gives only the version
 * number.
 */
package app.qrcode;

import com.facebook.t_2;

public final class DataMatrixVersion {

    /**
     * In rows 1 to 24 the second and third values are equal, as are the fourth and fifth. Rows 25
     * to 30 are the only ones where they differ. Row 24 is the only one built from two groups,
     * using the other Pt constructor.
     */
    public static final DataMatrixVersion[] VERSIONS = new DataMatrixVersion[] {
        new DataMatrixVersion(1, 10, 10, 8, 8, new com.google.android.gms.internal.ads.Pt(5, new t_2(1, 3), 0)),
        new DataMatrixVersion(2, 12, 12, 10, 10, new com.google.android.gms.internal.ads.Pt(7, new t_2(1, 5), 0)),
        new DataMatrixVersion(3, 14, 14, 12, 12, new com.google.android.gms.internal.ads.Pt(10, new t_2(1, 8), 0)),
        new DataMatrixVersion(4, 16, 16, 14, 14, new com.google.android.gms.internal.ads.Pt(12, new t_2(1, 12), 0)),
        new DataMatrixVersion(5, 18, 18, 16, 16, new com.google.android.gms.internal.ads.Pt(14, new t_2(1, 18), 0)),
        new DataMatrixVersion(6, 20, 20, 18, 18, new com.google.android.gms.internal.ads.Pt(18, new t_2(1, 22), 0)),
        new DataMatrixVersion(7, 22, 22, 20, 20, new com.google.android.gms.internal.ads.Pt(20, new t_2(1, 30), 0)),
        new DataMatrixVersion(8, 24, 24, 22, 22, new com.google.android.gms.internal.ads.Pt(24, new t_2(1, 36), 0)),
        new DataMatrixVersion(9, 26, 26, 24, 24, new com.google.android.gms.internal.ads.Pt(28, new t_2(1, 44), 0)),
        new DataMatrixVersion(10, 32, 32, 14, 14, new com.google.android.gms.internal.ads.Pt(36, new t_2(1, 62), 0)),
        new DataMatrixVersion(11, 36, 36, 16, 16, new com.google.android.gms.internal.ads.Pt(42, new t_2(1, 86), 0)),
        new DataMatrixVersion(12, 40, 40, 18, 18, new com.google.android.gms.internal.ads.Pt(48, new t_2(1, 114), 0)),
        new DataMatrixVersion(13, 44, 44, 20, 20, new com.google.android.gms.internal.ads.Pt(56, new t_2(1, 144), 0)),
        new DataMatrixVersion(14, 48, 48, 22, 22, new com.google.android.gms.internal.ads.Pt(68, new t_2(1, 174), 0)),
        new DataMatrixVersion(15, 52, 52, 24, 24, new com.google.android.gms.internal.ads.Pt(42, new t_2(2, 102), 0)),
        new DataMatrixVersion(16, 64, 64, 14, 14, new com.google.android.gms.internal.ads.Pt(56, new t_2(2, 140), 0)),
        new DataMatrixVersion(17, 72, 72, 16, 16, new com.google.android.gms.internal.ads.Pt(36, new t_2(4, 92), 0)),
        new DataMatrixVersion(18, 80, 80, 18, 18, new com.google.android.gms.internal.ads.Pt(48, new t_2(4, 114), 0)),
        new DataMatrixVersion(19, 88, 88, 20, 20, new com.google.android.gms.internal.ads.Pt(56, new t_2(4, 144), 0)),
        new DataMatrixVersion(20, 96, 96, 22, 22, new com.google.android.gms.internal.ads.Pt(68, new t_2(4, 174), 0)),
        new DataMatrixVersion(21, 104, 104, 24, 24, new com.google.android.gms.internal.ads.Pt(56, new t_2(6, 136), 0)),
        new DataMatrixVersion(22, 120, 120, 18, 18, new com.google.android.gms.internal.ads.Pt(68, new t_2(6, 175), 0)),
        new DataMatrixVersion(23, 132, 132, 20, 20, new com.google.android.gms.internal.ads.Pt(62, new t_2(8, 163), 0)),
        new DataMatrixVersion(24, 144, 144, 22, 22, new com.google.android.gms.internal.ads.Pt(new t_2(8, 156), new t_2(2, 155))),
        new DataMatrixVersion(25, 8, 18, 6, 16, new com.google.android.gms.internal.ads.Pt(7, new t_2(1, 5), 0)),
        new DataMatrixVersion(26, 8, 32, 6, 14, new com.google.android.gms.internal.ads.Pt(11, new t_2(1, 10), 0)),
        new DataMatrixVersion(27, 12, 26, 10, 24, new com.google.android.gms.internal.ads.Pt(14, new t_2(1, 16), 0)),
        new DataMatrixVersion(28, 12, 36, 10, 16, new com.google.android.gms.internal.ads.Pt(18, new t_2(1, 22), 0)),
        new DataMatrixVersion(29, 16, 36, 14, 16, new com.google.android.gms.internal.ads.Pt(24, new t_2(1, 32), 0)),
        new DataMatrixVersion(30, 16, 48, 14, 22, new com.google.android.gms.internal.ads.Pt(28, new t_2(1, 49), 0))
    };

    /**
     * The same as the entry's place in VERSIONS plus one, for example VERSIONS[0] is version 1, as
     * long as the table order is kept.
     */
    public final int versionNumber;
    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    /**
     * In entries 10 to 24 these are smaller than the symbol size and do not grow with it. For
     * example, version 10 is 32 by 32 with 14 by 14.
     */
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;
    /**
     * Worked out in the constructor rather than passed in, so changing ecBlocks in a table row
     * changes this value as well.
     */
    public final int totalCodewords;
    public final com.google.android.gms.internal.ads.Pt ecBlocks;

    public DataMatrixVersion(
            int versionNumber,
            int symbolSizeRows,
            int symbolSizeColumns,
            int dataRegionSizeRows,
            int dataRegionSizeColumns,
            com.google.android.gms.internal.ads.Pt ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolSizeRows = symbolSizeRows;
        this.symbolSizeColumns = symbolSizeColumns;
        this.dataRegionSizeRows = dataRegionSizeRows;
        this.dataRegionSizeColumns = dataRegionSizeColumns;
        // The object is stored as given, and the loop below only reads it.
        this.ecBlocks = ecBlocks;

        // Read once and applied to every group, so all groups share the same error-correction
        // count.
        int ecc = ecBlocks.b;

        // Sum of (data + error-correction codewords) over every block group
        int total = 0;
        // The cast requires ecBlocks.c to hold a t_2 array. Any other type throws
        // ClassCastException when the table is built.
        for (t_2 group : (t_2[]) ecBlocks.c) {
            // The value read here is the multiplier for the group.
            int count = group.b();
            int dataCodewords;
            // Both branches assign group.c.
            switch (group.a) {
                case 6:
                    dataCodewords = group.c;
                    break;
                default:
                    dataCodewords = group.c;
                    break;
            }
            // Each group adds its c value plus the shared ecc, multiplied by its count.
            total += (dataCodewords + ecc) * count;
        }

        // Any exception in this constructor, such as the ClassCastException above, stops the
        // static table from being built, and later uses of the class then fail.
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Prints only the version number, not the dimensions.
        return String.valueOf(versionNumber);
    }
}
