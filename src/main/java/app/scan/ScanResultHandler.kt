/*
 * Handles decoded ZXing results and loaded native ads for a ScannerFragment. If the host activity
 * was started with the ZXing SCAN action, the result text, format, raw bytes and some metadata go
 * back to the caller as extras, and the activity finishes. Otherwise, with camera access and
 * x1.l_2.p returning true for the result and the fragment's lastBarcode, only a ToastRunnable is
 * handed to a B4 chain held in compositeDisposable. Any other result becomes a Barcode2 and is
 * routed by ActionDispatcher settings to a format dialog, to fragment.subscribe, or to
 * BarcodeActivity. A native ad is inflated, filled and put into the fragment's ad container, and
 * the container is hidden if any step throws.
 */
package app.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.NativeAdListener
import app.ads.AdAnalytics
import app.callbacks.ActionDispatcher
import app.callbacks.ScannerDispatcher
import app.data.ResultMapper
import app.dialog.BarcodeFormatDialog
import model.Barcode2
import app.scanner.BarcodeResultListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Ab
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.galrifen.code.scanner.R
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity
import java.util.concurrent.TimeUnit

class ScanResultHandler
constructor(val fragment: ScannerFragment) : BarcodeResultListener, NativeAdListener {
    // Every branch ends with a return, so exactly one outcome runs per result: return to caller,
    // ToastRunnable, format dialog, subscribe, or BarcodeActivity.
    override fun onBarcodeResult(scanResult: Result) {
        val intent = fragment.requireActivity().intent
        // Started through the ZXing scan intent: return the result to the caller
        val isScanIntent = intent?.action == "com.google.zxing.client.android.SCAN"
        // A null intent makes isScanIntent false, so such launches take the in-app path below.
        if (isScanIntent) {
            // maybeShowTutorial runs on the SCAN path and the normal open path, but not on the
            // ToastRunnable path.
            fragment.maybeShowTutorial()
            val resultIntent = Intent()
                    .putExtra("SCAN_RESULT", scanResult.text)
                    .putExtra("SCAN_RESULT_FORMAT", scanResult.barcodeFormat.toString())

            val rawBytes: ByteArray? = scanResult.rawBytes
            // Empty raw bytes are treated like null, so SCAN_RESULT_BYTES is present only when
            // there is content.
            if (rawBytes != null && rawBytes.isNotEmpty()) {
                resultIntent.putExtra("SCAN_RESULT_BYTES", rawBytes)
            }

            // Each metadata key is optional: only present values become string extras, and absent
            // ones add no key at all.
            val metadata: Map<ResultMetadataType, Any?>? = scanResult.resultMetadata
            if (metadata != null) {
                var value: Any? = metadata[ResultMetadataType.ORIENTATION]
                if (value != null) {
                    resultIntent.putExtra("SCAN_RESULT_ORIENTATION", value.toString())
                }
                value = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL]
                if (value != null) {
                    resultIntent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", value.toString())
                }
                value = metadata[ResultMetadataType.UPC_EAN_EXTENSION]
                if (value != null) {
                    resultIntent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", value.toString())
                }
                // The value is cast to Iterable and each element to ByteArray?; a value of another
                // type throws ClassCastException. Segments are numbered from 0, so two segments
                // give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                value = metadata[ResultMetadataType.BYTE_SEGMENTS]
                if (value != null) {
                    var i = 0
                    for (segment in value as Iterable<*>) {
                        resultIntent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, segment as ByteArray?)
                        i++
                    }
                }
            }

            val activity: Activity = fragment.requireActivity()
            // setResult must come before finish so the caller receives RESULT_OK together with
            // these extras.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
            return
        }

        val context: Context = fragment.requireContext()
        // With camera access and a positive check against lastBarcode, only a delayed
        // ToastRunnable runs and the scan is not opened.
        if (ActionDispatcher.getInstance(context).hasCameraAccess() && x1.l_2.p(scanResult, fragment.lastBarcode)) {
            // This path never builds a Barcode2, so no dialog, subscription or activity start
            // follows.
            val unit = TimeUnit.MILLISECONDS
            val scheduler = M4.e_2.b
            y4.b.a(unit, "unit is null")
            y4.b.a(scheduler, "scheduler is null")
            B4.f_2(
                    B4.k_2(unit, scheduler),
                    t4.c_2.a(),
                    0)
                    .b(ToastRunnable(false, fragment, 0))
                    .let { fragment.compositeDisposable.a(it) }
        } else {
            fragment.maybeShowTutorial()
            // The same Barcode2 feeds whichever of the three destinations below is chosen.
            val barcode: Barcode2 = ResultMapper.toBarcode2(scanResult)
            val context: Context = fragment.requireContext()
            // When setting 9 is on, the barcode goes to BarcodeFormatDialog under
            // BARCODE_FORMAT_MESSAGE_ID_KEY. The dialog is not cancelable, so it can't be
            // dismissed by back press or outside touch.
            if (ActionDispatcher.getInstance(context).isEnabled(9, false)) {
                val barcodeFormatDialog = BarcodeFormatDialog()
                val bundle = Bundle()
                bundle.putSerializable("BARCODE_FORMAT_MESSAGE_ID_KEY", barcode)
                barcodeFormatDialog.setArguments(bundle)
                barcodeFormatDialog.setCancelable(false)
                barcodeFormatDialog.show(fragment.getChildFragmentManager(), "")
                return
            } else {
                val context: Context = fragment.requireContext()

                val context2: Context = fragment.requireContext()

                // Subscribe runs if either check is true, and BarcodeActivity opens only when both
                // are false. Reaching here with camera access means the earlier x1.l_2.p check
                // returned false.
                if (ActionDispatcher.getInstance(context).shouldShowPermissionRationale() ||   ActionDispatcher.getInstance(context2).hasCameraAccess()) {
                    fragment.subscribe(barcode)
                    return
                } else {
                    val barcodeActivity = BarcodeActivity.n
                    ScannerDispatcher.startBarcodeActivity(fragment.requireActivity(), barcode, false)
                    return
                }
            }
        }
    }

    // Nested try blocks leave adView null on any exception from inflation, casts or binding, so a
    // half-filled view is never shown.
    override fun onNativeAdLoaded(nativeAd: Ab) {
        var adView: NativeAdView? = null

            try {
                // Inflated with a null parent, so it has no layout params until it is added to
                // adLayout.
                val adView2 = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.nativead, null) as NativeAdView
                // The casts below expect these lookups to return non-null TextViews and an
                // ImageView; otherwise the outer catch fires.
                adView2.headlineView =      adView2.findViewById(R.id.ad_title)
                adView2.bodyView =  adView2.findViewById(R.id.ad_body)
                adView2.callToActionView =     adView2.findViewById(R.id.ad_call_to_action)
                adView2.iconView =   adView2.findViewById(R.id.ad_icon)
                (adView2.headlineView as TextView).text  = nativeAd.b()
                if (adView2.advertiserView != null) {
                    (adView2.advertiserView as TextView).text =nativeAd.c()
                }
                (adView2.bodyView as TextView).text =nativeAd.a()
                (adView2.callToActionView as TextView).text = nativeAd.d()

                // With no icon, the icon view is set to GONE and takes no space, rather than
                // showing blank.
                val icon = nativeAd.c
                try {
                    if (icon != null) {
                        (adView2.iconView as ImageView).setImageDrawable(icon.b_3)
                    } else {
                        adView2.iconView?.visibility = View.GONE
                    }
                    // setNativeAd runs only after all assets are filled, and adView is assigned
                    // only if it succeeds.
                    adView2.setNativeAd(nativeAd)
                    adView = adView2
                } catch (err: Exception) {
                    AdAnalytics.logError(err)
                    adView = null
                }
            } catch (err: Exception) {
                AdAnalytics.logError(err)
                adView = null
            }


        // On success, earlier ads are removed first, so the container holds only this view. On
        // failure it becomes INVISIBLE, which keeps its space in the layout.
        if (adView != null) {
            fragment.binding.adLayout.removeAllViews()
            fragment.binding.adLayout.addView(adView)
        } else {
            fragment.binding.adLayout.visibility = View.INVISIBLE
        }
    }
}
