/*
 * Handles button clicks on the scan-from-file screen, choosing behavior by mode. Mode 0 turns the
 * decoded result into a barcode and either opens it directly or saves it first; any other mode
 * just closes the activity. Saving builds the database DAO on first use, subscribes to the save
 * with a success callback and ScanFileResultListener mode 5 for errors, and registers the
 * subscription with the activity's saveDisposables.
 */
package scanfile;

import A4.d;

import F4.i_2;

import com.google.zxing.Result;

import M4.e_2;

import android.content.Context;
import android.view.View;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;
import androidx.room.Room;

import app.callbacks.ActionDispatcher;
import app.callbacks.ScannerDispatcher;

import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;
import com.galrifen.code.scanner.usecase.BarcodeDatabaseFactory;

import data.BarcodeDao;
import data.DatabaseHolder;
import data.DatabaseMigration;
import data.ScanHelper;

import model.Barcode2;

import s4.w;
import s4.x;

import app.util.BarcodeSource;

import app.util.l_2;
import app.util.z;

public final class ScanFileClickListener implements View.OnClickListener {

    public final int mode;

    public final ScanBarcodeFromFileActivity activity;

    public ScanFileClickListener(ScanBarcodeFromFileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScanBarcodeFromFileActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                l_2.j(activity, "this$0");
                Result scanResult = activity.scanResult;
                // scanResult stays null until ScanFileResultListener mode 6 stores a decode
                // result, so a click before that does nothing.
                if (scanResult != null) {
                    Barcode2 barcode = ScanHelper.toBarcode(scanResult);
                    // With saving disabled the barcode is shown without storing it and this screen
                    // closes.
                    if (!ActionDispatcher.getInstance(activity).isSaveEnabled()) {
                        ScannerDispatcher.startBarcodeActivity(activity, barcode, false);
                        activity.finish();
                    } else {
                        activity.showLoading(true);
                        // The DAO is created once and cached
                        BarcodeDao dao = DatabaseHolder.dao;
                        // The database named db is built with the 1-to-2 migration only when no
                        // DAO is cached.
                        if (dao == null) {
                            Context applicationContext = activity.getApplicationContext();
                            l_2.i(applicationContext, "context.applicationContext");
                            dao = ((BarcodeDatabaseFactory) Room.databaseBuilder(applicationContext,
                                    BarcodeDatabaseFactory.class, "db").addMigrations(new DatabaseMigration(1, 2)).build())
                                    .barcodeDao();
                            DatabaseHolder.dao = dao;
                        }
                        x single = BarcodeSource.save(dao, barcode, ActionDispatcher.getInstance(activity).getSaveMode()).c(e_2.c);
                        w mainScheduler = t4.c_2.a();
                        a_2 onSuccess = new a_2(13, activity, barcode);
                        ScanFileResultListener onError = new ScanFileResultListener(activity, 5);
                        d observer = new d(onSuccess, onError);
                        // A NullPointerException from subscribing is rethrown unchanged; any other
                        // throwable goes to z.k and is then wrapped as the cause of a new
                        // NullPointerException.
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
                        // Adding the observer to saveDisposables ties the pending save to the
                        // activity's disposables.
                        u4.b disposables = activity.saveDisposables;
                        l_2.l(disposables, "compositeDisposable");
                        disposables.a(observer);
                    }
                }
                return;
            }
            // Any mode other than 0 simply finishes the activity.
            default: {
                l_2.j(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
