// Stand-in for the renamed copy of zxing core's Writer interface: encodes text as a module grid.
package app.barcode;

import app.grid.BitGrid;

import java.util.Map;

/** Encodes contents in a symbology at a requested size. */
public interface BarcodeEncoder {
    BitGrid encode(String contents, Symbology symbology, int width, int height, Map hints);
}
