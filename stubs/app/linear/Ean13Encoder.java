// Stand-in for the renamed copy of zxing core's EAN13Writer: hands on to com.google.zxing.oned.EAN13Writer.
package app.linear;

import app.barcode.BarcodeEncoder;
import app.barcode.Symbology;
import app.grid.BitGrid;

import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/** Encodes EAN-13 codes. */
public final class Ean13Encoder implements BarcodeEncoder {
    public Ean13Encoder(int unused) {
    }

    @Override
    public BitGrid encode(String contents, Symbology symbology, int width, int height, Map hints) {
        return new BitGrid(new EAN13Writer().encode(contents, symbology.toFormat(), width, height, hints));
    }
}
