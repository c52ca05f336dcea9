/*
 * Adapts a call taking a context, a string and a list into a B4.b wrapper around a SaveTask. For
 * Kotlin reflection it presents itself as a reference to one of BarcodeHistoryStore's export
 * methods. Both the reflected method and the SaveTask mode are picked from kind, but by separate
 * tests.
 */
package app.history2

import android.content.Context
import app.data.BarcodeHistoryStore
import app.data.SaveTask

// Function reference to BarcodeHistoryStore: kind 1 exports as JSON, any other kind as CSV
class HistoryExportFunction(val kind: Int) : kotlin.jvm.internal.FunctionReferenceImpl(
        3,
        BarcodeHistoryStore,
        BarcodeHistoryStore::class.java,
        if (kind != 1) "saveBarcodeHistoryAsCsv" else "saveBarcodeHistoryAsJson",
        if (kind != 1)
            "saveBarcodeHistoryAsCsv(Landroid/content/Context;Ljava/lang/String;Ljava/util/List;)Lio/reactivex/Completable;"
        else
            "saveBarcodeHistoryAsJson(Landroid/content/Context;Ljava/lang/String;Ljava/util/List;)Lio/reactivex/Completable;",
        0
), Function3<Context, String, List<*>, Any?> {

    /**
     * Kind 0 gives SaveTask a last argument of 1, and every other kind gives 0.
     */
    override fun invoke(p0: Context, p1: String, p2: List<*>): s4.b  {
        when (kind){
            0 -> {
                return B4.b(SaveTask(p0, p1, p2, 1), 0)
            }
            else -> {
                return B4.b(SaveTask(p0, p1, p2, 0), 0)
            }
        }
    }

}
