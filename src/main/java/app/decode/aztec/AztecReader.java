/*
 * Decodes an Aztec barcode from a binarized image by detecting, decoding and, if either step
 * fails, trying again through detect(true). Corner points go to an optional ResultPointCallback
 * hint. The Result carries the text, raw bytes, points and timestamp, plus byte segments and
 * error-correction level as metadata when present.
 */
package app.decode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.BinaryBitmap;
import barcode.common.DecoderResult;
import decoder.Decoder;
import detector.Detector;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map map) throws NotFoundException, FormatException {
        // A single Detector over the black matrix serves both attempts.
        Detector detector = new Detector(binaryBitmap.getBlackMatrix());
        DecoderResult decoderResult = null;
        ResultPoint[] resultPoints = null;
        // After the first attempt, at most one of these is non-null, matching the exception it
        // threw.
        FormatException formatException;
        NotFoundException notFoundException;
        try {
            AztecDetectorResult aztecDetectorResult = detector.detect(false);
            resultPoints = aztecDetectorResult.points;
            decoderResult = new Decoder().decode(aztecDetectorResult);
            formatException = null;
            notFoundException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e) {
            formatException = e;
            notFoundException = null;
        }
        // Retry as a mirrored symbol; report the first failure if both attempts fail.
        if (decoderResult == null) {
            try {
                AztecDetectorResult aztecDetectorResult2 = detector.detect(true);
                resultPoints = aztecDetectorResult2.points;
                decoderResult = new Decoder().decode(aztecDetectorResult2);
            } catch (NotFoundException | FormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (map != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // The points come from whichever attempt succeeded, so for a read through
                // detect(true) they are that detection's points.
                int length = resultPoints.length;
                for (int i = 0; i < length; i++) {
                    resultPointCallback.foundPossibleResultPoint(resultPoints[i]);
                }
            }
        }
        // The timestamp is the current wall-clock time in milliseconds.
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, resultPoints, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List list = decoderResult.byteSegments;
        // Metadata is added only for non-null values, so a decode without segments or a level
        // yields a Result without those keys.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, FormatException {
        // With no hints, no point callback is invoked.
        return decode(binaryBitmap, null);
    }

    @Override
    public final void reset() {
    }
}
