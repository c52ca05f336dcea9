/*
 * Wraps a SaveTask in B4.b for export: kind 1 writes CSV and kind 0 writes JSON, for the given
 * file name and codes.
 */
package app.data

import android.content.Context

/** Exports of the stored codes (used through HistoryExportFunction). */
object BarcodeHistoryStore {
    fun saveBarcodeHistoryAsCsv(context: Context, fileName: String, barcodes: List<*>): s4.b =
        B4.b(SaveTask(context, fileName, barcodes, 1), 0)

    fun saveBarcodeHistoryAsJson(context: Context, fileName: String, barcodes: List<*>): s4.b =
        B4.b(SaveTask(context, fileName, barcodes, 0), 0)
}
