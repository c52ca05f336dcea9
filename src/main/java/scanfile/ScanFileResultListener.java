/*
 * Serves as the result, error, touch, menu and activity-result callback for the scan-from-file
 * screen, with accept choosing its action by mode. An image chosen in the picker comes back
 * through onActivityResult and goes to loadImage. A bitmap passed to mode 4 is decoded through
 * BitmapDecoder; the outcome reaches mode 6, which stores the result and enables the scan button,
 * or mode 7, which only hides loading. Mode 5 is the error path for saving from
 * ScanFileClickListener.
 */
package scanfile;

import A4.d;

import F4.i_2;

import M4.e_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.ads.AppOpenAdManager;

import com.google.android.material.button.MaterialButton;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.scan.file.MyCropImageView;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;

import data.BitmapDecoder;
import data.ScanHelper;

import s4.w;
import s4.x;

import app.util.ErrorHandler;

import w4.c_2;

import app.util.l_2;
import app.util.z;

public final class ScanFileResultListener implements c_2, Toolbar.OnMenuItemClickListener, ActivityResultCallback {

    public final int mode;

    public final ScanBarcodeFromFileActivity activity;

    public ScanFileResultListener(ScanBarcodeFromFileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj is cast according to mode: Throwable for 0, 5 and the default, MotionEvent for 3, Bitmap
     * for 4 and a zxing Result for 6.
     */
    @Override
    public final void accept(Object obj) {
        ScanBarcodeFromFileActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                Throwable th = (Throwable) obj;
                // A SecurityException triggers a request for
                // ScanBarcodeFromFileActivity.PERMISSIONS with request code 14; other errors go to
                // ErrorHandler.showError.
                if (th instanceof SecurityException) {
                    ScanHelper.requestPermissions(activity, ScanBarcodeFromFileActivity.PERMISSIONS, 14);
                } else {
                    ErrorHandler.showError(activity, th);
                }
                return;
            }
            case 3: {
                // The touch event itself is not used; only the activity is notified.
                MotionEvent motionEvent = (MotionEvent) obj;
                l_2.j(activity, "this$0");
                activity.onCropViewTouched();
                return;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) obj;
                l_2.j(bitmap, "image");
                BitmapDecoder decoder = new BitmapDecoder(bitmap);
                // The decode is wrapped by F4.b and subscribed with mode 6 for success and mode 7
                // for failure.
                x single = new F4.b(decoder, 0).c(e_2.d);
                w mainScheduler = t4.c_2.a();
                ScanFileResultListener onSuccess = new ScanFileResultListener(activity, 6);
                ScanFileResultListener onError = new ScanFileResultListener(activity, 7);
                d observer = new d(onSuccess, onError);
                // Subscription failures are handled as in ScanFileClickListener: a
                // NullPointerException passes through, other throwables are wrapped in one.
                try {
                    single.a(new i_2(observer, mainScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    z.k(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // The observer is kept in decodeDisposables, separate from the save subscriptions
                // in saveDisposables.
                u4.b disposables = activity.decodeDisposables;
                l_2.l(disposables, "compositeDisposable");
                disposables.a(observer);
                return;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                l_2.j(activity, "this$0");
                // Loading is hidden before the error is shown, ending the busy state that saving
                // started.
                activity.showLoading(false);
                ErrorHandler.showError(activity, th);
                return;
            }
            case 6: {
                com.google.zxing.Result scanResult = (com.google.zxing.Result) obj;
                l_2.j(activity, "this$0");
                // Storing the result here is what lets ScanFileClickListener mode 0 act on a later
                // scan-button click.
                activity.scanResult = scanResult;
                ((MaterialButton) activity.findCachedView(R.id.button_scan)).setEnabled(true);
                activity.showLoading(false);
                return;
            }
            // Every other mode, including 7, hides loading and drops the throwable without
            // reporting it.
            default: {
                Throwable th = (Throwable) obj;
                l_2.j(activity, "this$0");
                activity.showLoading(false);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ScanBarcodeFromFileActivity scanBarcodeFromFileActivity = this.activity;
        l_2.j(scanBarcodeFromFileActivity, "this$0");
        // A missing result, missing intent or missing URI closes the screen instead of loading an
        // image.
        if (activityResult != null && activityResult.getData() != null) {
            Intent data = activityResult.getData();
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }

            if (uri == null) {
                scanBarcodeFromFileActivity.finish();
            } else {
                scanBarcodeFromFileActivity.loadImage(uri);
            }
        } else {
            scanBarcodeFromFileActivity.finish();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ScanBarcodeFromFileActivity scanBarcodeFromFileActivity = this.activity;
        l_2.j(scanBarcodeFromFileActivity, "this$0");
        switch (menuItem.getItemId()) {
            // Launches ACTION_PICK over external image media; the chosen image returns through
            // onActivityResult.
            case R.id.menu_pick_image: {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                scanBarcodeFromFileActivity.pickImageLauncher.launch(intent);
                AppOpenAdManager.skipNextAd = true;
                break;
            }
            case R.id.menu_rotate_left:
                ((MyCropImageView) scanBarcodeFromFileActivity.findCachedView(R.id.crop_img)).rotate(4);
                break;
            case R.id.menu_rotate_right:
                ((MyCropImageView) scanBarcodeFromFileActivity.findCachedView(R.id.crop_img)).rotate(1);
                break;
            default:
                break;
        }
        // Returns true for every item, including unrecognized ids, so each click counts as
        // handled.
        return true;
    }
}
