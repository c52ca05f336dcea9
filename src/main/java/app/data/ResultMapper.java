/*
 * Copies a ZXing Result's text and format into a new Barcode2, then its timestamp and two optional
 * metadata values when they are present.
 */
package app.data;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

import model.Barcode2;

/**
 * Turns a decode result into a barcode to store or show.
 */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static Barcode2 toBarcode2(Result result) {
        Barcode2 barcode = new Barcode2(result.getText(), result.getBarcodeFormat(), false);
        long ts = result.getTimestamp();
        // A timestamp of zero or less keeps whatever date Barcode2 set itself.
        if (ts > 0) barcode.date = ts;
        Map<ResultMetadataType, Object> meta = result.getResultMetadata();
        // The metadata map may be null or may lack either key; present values are stored through
        // toString.
        if (meta != null) {
            Object ec = meta.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (ec != null) barcode.errorCorrectionLevel = ec.toString();
            Object country = meta.get(ResultMetadataType.POSSIBLE_COUNTRY);
            if (country != null) barcode.country = country.toString();
        }
        return barcode;
    }
}
