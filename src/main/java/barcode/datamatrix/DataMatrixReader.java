/*
 * Turns a binarized image into a Data Matrix Result. Without the PURE_BARCODE hint, a Detector
 * supplies four corners, which are reordered by their measured distances. A fresh fourth corner is
 * then estimated, module counts are taken along two sides, and a perspective-warped grid is
 * sampled. With the hint, the grid is read directly, with the module size taken from the first run
 * of set pixels. Either grid goes to the one SymbolDecoder, whose output becomes the Result and
 * its metadata.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import barcode.ResultPoint;

import barcode.sampling.GridSampler;

import com.google.zxing.common.BitMatrix;
import barcode.common.DecoderResult;
import barcode.common.PerspectiveTransform;

import barcode.detector.Detector;

import java.util.List;
import java.util.Map;

import barcode.decoding.SymbolDecoder;

import com.google.zxing.BinaryBitmap;

public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length points array for pure-path results, which locate no corners.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    public final SymbolDecoder decoder = new SymbolDecoder(14);

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        // Null hints always select the detector path below.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] resultPointArr;
        // Only the presence of the PURE_BARCODE key is checked, so a mapping to false still takes
        // the pure path.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            Detector detector = new Detector(bits, 6);
            ResultPoint[] corners = detector.cornerFinder.b();
            // pointC and pointD take corners 3 and 2, so A, B, C, D visit the corners in the order
            // 0, 1, 3, 2.
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            // Rotate the corners so that the side with the fewest transitions comes first
            int distance = detector.distance(pointA, pointB);
            int distance2 = detector.distance(pointB, pointC);
            int distance3 = detector.distance(pointC, pointD);
            int distance4 = detector.distance(pointD, pointA);
            // Every branch is a rotation of D, A, B, C that puts the shortest side found so far
            // between ordered[1] and ordered[2]; ties keep the earlier side. Sides of 10, 7, 9 and
            // 12 for AB, BC, CD and DA end as A, B, C, D.
            ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
            if (distance > distance2) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
                distance = distance2;
            }
            if (distance > distance3) {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
            } else {
                // distance3 now holds the running minimum for the final comparison with DA.
                distance3 = distance;
            }
            if (distance3 > distance4) {
                ordered[0] = pointC;
                ordered[1] = pointD;
                ordered[2] = pointA;
                ordered[3] = pointB;
            }
            ResultPoint resultPoint = ordered[0];
            ResultPoint resultPoint2 = ordered[1];
            ResultPoint resultPoint3 = ordered[2];
            ResultPoint resultPoint4 = ordered[3];
            // The extension length is four times one more than the distance from ordered[0] to
            // ordered[3]; a distance of 9 gives 40.
            int i = (detector.distance(resultPoint, resultPoint4) + 1) << 2;
            ResultPoint extendLine = Detector.extendLine(resultPoint2, resultPoint3, i);
            ResultPoint extendLine2 = Detector.extendLine(resultPoint3, resultPoint2, i);
            // The shortest side is extended from each end. If extendLine(ordered[1], ordered[2])
            // is nearer ordered[0] than the reverse point is to ordered[3], the order stays;
            // otherwise it rotates so ordered[1] comes first.
            if (detector.distance(extendLine, resultPoint) < detector.distance(extendLine2, resultPoint4)) {
                ordered[0] = resultPoint;
                ordered[1] = resultPoint2;
                ordered[2] = resultPoint3;
                ordered[3] = resultPoint4;
            } else {
                ordered[0] = resultPoint2;
                ordered[1] = resultPoint3;
                ordered[2] = resultPoint4;
                ordered[3] = resultPoint;
            }
            // Estimate the top-right corner from the two adjacent sides
            ResultPoint resultPoint5 = ordered[0];
            ResultPoint resultPoint6 = ordered[1];
            ResultPoint resultPoint7 = ordered[2];
            ResultPoint resultPoint8 = ordered[3];
            int distance5 = detector.distance(resultPoint5, resultPoint8);
            int distance6 = (detector.distance(resultPoint6, resultPoint8) + 1) << 2;
            ResultPoint extendLine3 = Detector.extendLine(resultPoint5, resultPoint6, distance6);
            ResultPoint extendLine4 = Detector.extendLine(resultPoint7, resultPoint6, (distance5 + 1) << 2);
            int distance7 = detector.distance(extendLine3, resultPoint8);
            int distance8 = detector.distance(extendLine4, resultPoint8);
            float f3 = distance7 + 1;
            // Each candidate moves ordered[3] by one side vector divided by a measured distance
            // plus 1. A side from (0,0) to (100,0) with distance7 of 9 shifts it 10 in x.
            // resultPoint10 uses the side from ordered[1] to ordered[0] and distance8.
            ResultPoint resultPoint9 = new ResultPoint((resultPoint7.x - resultPoint6.x) / f3 + resultPoint8.x, ((resultPoint7.y - resultPoint6.y) / f3) + resultPoint8.y);
            float f4 = resultPoint5.x - resultPoint6.x;
            float f5 = distance8 + 1;
            ResultPoint resultPoint10 = new ResultPoint((f4 / f5) + resultPoint8.x, ((resultPoint5.y - resultPoint6.y) / f5) + resultPoint8.y);
            // Candidates that fail detector.isInside are dropped, and if none is left a
            // NotFoundException follows. With both inside, each is scored by summing its distances
            // to extendLine3 and extendLine4. resultPoint10 is taken unless resultPoint9 has the
            // strictly larger sum.
            if (!detector.isInside(resultPoint9)) {
                resultPoint9 = detector.isInside(resultPoint10) ? resultPoint10 : null;
            } else if (detector.isInside(resultPoint10)) {
                int distance9 = detector.distance(extendLine3, resultPoint9);
                int distance10 = detector.distance(extendLine4, resultPoint9);
                distance5 = detector.distance(extendLine4, resultPoint10);
                if (distance9 + distance10 <= distance5 + detector.distance(extendLine3, resultPoint10)) {
                    resultPoint9 = resultPoint10;
                }
            }
            ordered[3] = resultPoint9;
            if (resultPoint9 == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Module counts along both sides, rounded up to even numbers
            ResultPoint resultPoint11 = ordered[0];
            ResultPoint resultPoint12 = ordered[1];
            ResultPoint resultPoint13 = ordered[2];
            // Both sides meeting at the new corner set the extension lengths, each as four times
            // its distance plus 1.
            int distance11 = detector.distance(resultPoint11, resultPoint9);
            int distance12 = detector.distance(resultPoint13, resultPoint9);
            ResultPoint extendLine5 = Detector.extendLine(resultPoint11, resultPoint12, (distance12 + 1) << 2);
            ResultPoint extendLine6 = Detector.extendLine(resultPoint13, resultPoint12, (distance11 + 1) << 2);
            int distance13 = detector.distance(extendLine5, resultPoint9);
            int distance14 = detector.distance(extendLine6, resultPoint9) + 1;
            // Both side counts add 1 to the measured distance and 1 more if the result is odd: 13
            // gives 14, and 14 gives 16.
            int i3 = distance13 + 1;
            if ((i3 & 1) == 1) {
                i3 = distance13 + 2;
            }
            if ((distance14 & 1) == 1) {
                distance14 = distance14 + 1;
            }
            // Move the corners onto the module centres
            float f6 = (resultPoint11.x + resultPoint12.x + resultPoint13.x + resultPoint9.x) / 4.0f;
            float f7 = (resultPoint11.y + resultPoint12.y + resultPoint13.y + resultPoint9.y) / 4.0f;
            ResultPoint moveAway = Detector.moveAway(resultPoint11, f6, f7);
            ResultPoint moveAway2 = Detector.moveAway(resultPoint12, f6, f7);
            ResultPoint moveAway3 = Detector.moveAway(resultPoint13, f6, f7);
            ResultPoint moveAway4 = Detector.moveAway(resultPoint9, f6, f7);
            // Each refined corner takes two extendLine steps from one moved corner: first with a
            // neighbour and distance14 times 4, then with the other neighbour and i3 times 4.
            // extendLine8 starts from the moved ordered[0], extendLine9 from ordered[1],
            // extendLine10 from ordered[2], and extendLine11 from the new corner.
            ResultPoint extendLine7 = Detector.extendLine(moveAway, moveAway2, distance14 << 2);
            ResultPoint extendLine8 = Detector.extendLine(extendLine7, moveAway4, i3 << 2);
            ResultPoint extendLine9 = Detector.extendLine(Detector.extendLine(moveAway2, moveAway, distance14 << 2), moveAway3, i3 << 2);
            ResultPoint extendLine10 = Detector.extendLine(Detector.extendLine(moveAway3, moveAway4, distance14 << 2), moveAway2, i3 << 2);
            ResultPoint extendLine11 = Detector.extendLine(Detector.extendLine(moveAway4, moveAway3, distance14 << 2), moveAway, i3 << 2);
            // Sizes are measured again between the refined corners and rounded up to even as
            // before; i4 becomes the x extent and i5 the y extent of the sampled grid.
            int distance15 = detector.distance(extendLine8, extendLine11);
            int distance16 = detector.distance(extendLine10, extendLine11);
            int i4 = distance15 + 1;
            if ((i4 & 1) == 1) {
                i4 = distance15 + 2;
            }
            int i5 = distance16 + 1;
            if ((i5 & 1) == 1) {
                i5 = distance16 + 2;
            }
            // Nearly square symbols are sampled as squares
            if (i4 * 4 < i5 * 7 && i5 * 4 < i4 * 7) {
                i4 = Math.max(i4, i5);
                i5 = i4;
            }
            BitMatrix bitMatrix = detector.image;
            // Cell centres from 0.5 to size minus 0.5 are paired with extendLine8, extendLine11,
            // extendLine10 and extendLine9 in that order.
            float f8 = i4 - 0.5f;
            float f9 = i5 - 0.5f;
            BitMatrix sampleGrid = GridSampler.sampleGrid(bitMatrix, i4, i5, PerspectiveTransform.quadToQuad(0.5f, 0.5f, f8, 0.5f, f8, f9, 0.5f, f9, extendLine8.x, extendLine8.y, extendLine11.x, extendLine11.y, extendLine10.x, extendLine10.y, extendLine9.x, extendLine9.y));
            resultPointArr = new ResultPoint[]{extendLine8, extendLine9, extendLine10, extendLine11};
            decoderResult = this.decoder.decode(sampleGrid);
        } else {
            // Pure barcode: read the module centres straight from the image
            BitMatrix bitMatrix2 = image.getBlackMatrix();
            int[] topLeftOnBit = bitMatrix2.getTopLeftOnBit();
            int[] bottomRightOnBit = bitMatrix2.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Walks right from the first set pixel along its row; the width test comes first so
            // get never reads past the edge.
            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            while (true) {
                if (x >= bitMatrix2.getWidth() || !bitMatrix2.get(x, y)) {
                    break;
                }
                x++;
            }
            // A run that reaches the right edge fails here, as does a zero-length run, which would
            // divide by zero below.
            if (x == bitMatrix2.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = x - topLeftOnBit[0];
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int bottom = bottomRightOnBit[1];
            // Integer division drops any remainder: set pixels from x 10 to 109 with moduleSize 5
            // give 100 / 5 = 20 columns.
            int matrixWidth = ((bottomRightOnBit[0] - topLeftOnBit[0]) + 1) / moduleSize;
            int matrixHeight = ((bottom - topLeftOnBit[1]) + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Starting half a module in lands on cell centres: moduleSize 5 gives a nudge of 2, so
            // column c is read at the left edge + 2 + 5c.
            int nudge = moduleSize / 2;
            int top = topLeftOnBit[1] + nudge;
            int left = nudge + topLeftOnBit[0];
            BitMatrix bitMatrix3 = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int iOffset = (row * moduleSize) + top;
                for (int column = 0; column < matrixWidth; column++) {
                    if (bitMatrix2.get((moduleSize * column) + left, iOffset)) {
                        bitMatrix3.set(column, row);
                    }
                }
            }
            decoderResult = this.decoder.decode(bitMatrix3);
            resultPointArr = EMPTY_POINTS;
        }
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, resultPointArr, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoderResult.byteSegments;
        // Byte segments and the error correction level are added only when the decoder supplied
        // them.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
