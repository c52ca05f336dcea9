/*
 * Bundles several unrelated callbacks into one class. Each instance stores a taskType, a target
 * and an argument, and whichever interface method the caller invokes casts target and argument to
 * the types that method expects. Only accept and execute read taskType to pick a branch; the other
 * callbacks ignore it, so each instance must be paired with the callback that matches its stored
 * objects, or a ClassCastException follows. The callbacks cover barcode screen updates and
 * navigation, file readiness, event storage, config-fetch bookkeeping, future adaptation and an
 * app-events start-up step.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import eventstore.EventDatabase;
import sync.Operation;
import data.BarcodeDaoImpl;
import persistence.BarcodeInserter;
import data.BarcodeDao;

import eventupload.EventRecord;
import eventupload.EventStoreHolder;
import events.EventListener;
import events.Event;
import eventdrop.FailureReason;

import tasks.Task;
import tasks.TaskListener;

import filecallbacks.FileReadyCallback;
import files.Callback;
import files.FileSlave;

import app.callbacks.ActionDispatcher;
import app.callbacks.ScannerDispatcher;

import app.fensatix.ReferenceTracker;

import app.scan.ScannerFragment;
import app.scan.ScannerFragment2;
import app.scan.ToastRunnable;

import model.Barcode2;

import config.ConfigFetcher;
import config.ConfigStore;
import configerrors.FetchException;

import coroutines.CoroutineJob;

import functions.Consumer;
import functions.Function;
import schedulers.SchedulerProvider;
import mainthread.MainThreadScheduler;
import observers.Subscription;
import operators.DelayedObservable;
import operators.TimerObservable;
import reactive.ReactiveTask;
import reactive.Scheduler;
import checks.Preconditions;
import disposables.DisposableBag;
import extensions.RxExtensions;

import features.Feature;

import results.FutureResult;

import com.facebook.T_2;
import com.facebook.internal.v_2;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

public final class MultiTaskRunnable implements CallbackToFutureAdapter.Resolver, Operation, FileReadyCallback, EventListener, TaskListener, Consumer, Function {
    /**
     * Branch selector read only by accept (9 to 12, otherwise the default) and execute (4,
     * otherwise the default).
     */
    public final int taskType;
    /**
     * The object acted on; its expected type depends on the callback or branch, for example
     * BarcodeActivity in accept case 9.
     */
    public final Object target;
    /**
     * Data paired with target, for example the new name String in accept case 10; it is cast per
     * callback like target.
     */
    public final Object argument;

    public MultiTaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onEvent(Event event) {
        // Forwards the same event to target first, then to argument; if the first listener throws,
        // the second is not called.
        EventListener eventListener1 = (EventListener) this.target;
        EventListener eventListener2 = (EventListener) this.argument;
        eventListener1.onEvent(event);
        eventListener2.onEvent(event);
    }

    @Override
    public final void accept(Object obj) {
        // obj is unused by cases 9 and 10; in every other branch it is cast to a Long saved id.
        switch (this.taskType) {
            case 9:
                BarcodeActivity barcodeActivity = (BarcodeActivity) this.target;
                Barcode2 barcode = (Barcode2) this.argument;
                // The inner assignment copies barcode.state into the displayed barcode's
                // currentState and passes that same value to showState.
                barcodeActivity.showState(barcodeActivity.getDisplayedBarcode().currentState = barcode.state);
                return;
            case 10:
                BarcodeActivity barcodeActivity2 = (BarcodeActivity) this.target;
                String name = (String) this.argument;
                // The name is stored on the displayed barcode before the tvBarcodeName view shows
                // it.
                barcodeActivity2.getDisplayedBarcode().name = name;
                ((AppCompatTextView) barcodeActivity2.findCachedViewById(R.id.tvBarcodeName)).setText(name);
                return;
            case 11:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                Barcode2 barcode2 = (Barcode2) this.argument;
                Long savedId = (Long) obj;
                // lastBarcode is set before the branch, so it holds the barcode as given, not the
                // copy carrying savedId.
                scannerFragment.lastBarcode = barcode2;
                Context baseContext = scannerFragment.requireContext();
                // When ActionDispatcher is enabled, no barcode screen opens. Instead, a timer on
                // the background scheduler, observed on the main thread, runs ToastRunnable, and
                // its subscription is kept in the fragment's compositeDisposable.
                if (ActionDispatcher.getInstance(baseContext).isEnabled()) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = SchedulerProvider.background;
                    Preconditions.requireNonNull(unit, "unit is null");
                    Preconditions.requireNonNull(scheduler, "scheduler is null");
                    TimerObservable timerObservable = new TimerObservable(unit, scheduler);
                    Scheduler mainScheduler = MainThreadScheduler.get();
                    Subscription subscription = new DelayedObservable(timerObservable, mainScheduler, 0).subscribe(new ToastRunnable(true, scannerFragment, 0));
                    DisposableBag compositeDisposable = scannerFragment.compositeDisposable;
                    compositeDisposable.add(subscription);
                    return;
                }
                // Otherwise the barcode is copied with savedId, and BarcodeActivity is started
                // with that copy.
                barcode2 = Barcode2.copy(barcode2, savedId, null, false, 2046);
                FragmentActivity requireActivity = scannerFragment.requireActivity();
                ScannerDispatcher.startBarcodeActivity(requireActivity, barcode2, false);
                return;
            case 12:
                ScannerFragment2 scannerFragment2 = (ScannerFragment2) this.target;
                Barcode2 barcode3 = (Barcode2) this.argument;
                Long savedId2 = (Long) obj;
                scannerFragment2.lastBarcode = barcode3;
                Context baseContext2 = scannerFragment2.requireContext();
                if (ActionDispatcher.getInstance(baseContext2).isEnabled()) {
                    // Follows the same flow as case 11 through ReactiveTask.timer and
                    // RxExtensions.addTo, but uses ToastRunnable with 1 instead of 0.
                    RxExtensions.addTo(ReactiveTask.timer(TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.get()).subscribe(new ToastRunnable(true, scannerFragment2, 1)), scannerFragment2.compositeDisposable);
                    return;
                }
                barcode3 = Barcode2.copy(barcode3, savedId2, null, false, 2046);
                FragmentActivity requireActivity2 = scannerFragment2.requireActivity();
                ScannerDispatcher.startBarcodeActivity(requireActivity2, barcode3, false);
                return;
            default:
                // Any taskType other than 9 to 12 lands here, so target must then be a
                // ScanBarcodeFromFileActivity.
                ScanBarcodeFromFileActivity scanBarcodeFromFileActivity = (ScanBarcodeFromFileActivity) this.target;
                Barcode2 barcode4 = (Barcode2) this.argument;
                Long savedId3 = (Long) obj;
                barcode4 = Barcode2.copy(barcode4, savedId3, null, false, 2046);
                ScannerDispatcher.startBarcodeActivity(scanBarcodeFromFileActivity, barcode4, false);
                // The file-scan activity finishes only after startBarcodeActivity has been called
                // with the copy.
                scanBarcodeFromFileActivity.finish();
                return;
        }
    }

    @Override
    public final void onFileReady(File file) {
        FileSlave fileSlave = (FileSlave) this.target;
        Callback callback = (Callback) this.argument;
        // callback and file are stored before readyAction runs, so the action can read both; with
        // no readyAction the values are only kept on fileSlave.
        fileSlave.callback = callback;
        fileSlave.file = file;
        Runnable runnable = fileSlave.readyAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the job, the argument and the completer to CoroutineAdapterKt.a and returns its
        // result to CallbackToFutureAdapter.
        return CoroutineAdapterKt.a((CoroutineJob) this.target, this.argument, completer);
    }

    @Override // functions.Function
    public final Object apply(Object obj) {
        BarcodeDao barcodeDao = (BarcodeDao) this.target;
        Barcode2 barcode = (Barcode2) this.argument;
        List list = (List) obj;
        // An empty list yields a FutureResult wrapping a BarcodeInserter for the barcode, with 1.
        // Otherwise the result holds the first element's id, with 2; elements with ids 5 and 9
        // give 5.
        return list.isEmpty() ? new FutureResult(new BarcodeInserter((BarcodeDaoImpl) barcodeDao, barcode, 12), 1) : new FutureResult(((Barcode2) list.get(0)).id, 2);
    }

    /**
     * Stops early when ReferenceTracker tracks Feature. The task runs only if settings is non-null
     * with g true and the T_2 calls return true. Every throwable is reported to ReferenceTracker
     * instead of being rethrown.
     */
    public final void activateAppEvents() {
        v_2 settings = (v_2) this.target;
        String str = (String) this.argument;
        if (ReferenceTracker.isTracked(Feature.class)) {
            return;
        }
        try {
            boolean z = settings != null && settings.g;
            boolean z2 = false;
            if (!ReferenceTracker.isTracked(T_2.class)) {
                try {
                    T_2.a.e();
                    // z2 stays false when T_2 is tracked or when its calls throw; a throwable is
                    // reported against T_2.class.
                    z2 = T_2.g.a();
                } catch (Throwable th) {
                    ReferenceTracker.reportCrash(T_2.class, th);
                }
            }
            if (z && z2) {
                Feature feature = Feature.INSTANCE;
                if (ReferenceTracker.isTracked(feature)) {
                    return;
                }
                try {
                    if (Feature.started) {
                        return;
                    }
                    // started is set before the task is submitted, so later calls return early
                    // even if the submission throws.
                    Feature.started = true;
                    com.facebook.w.c().execute(new androidx.constraintlayout.helper.widget.a_2(str, 6));
                } catch (Throwable th) {
                    ReferenceTracker.reportCrash(feature, th);
                }
            }
        } catch (Throwable th2) {
            ReferenceTracker.reportCrash(Feature.class, th2);
        }
    }

    @Override // sync.Operation
    public final Object execute() {
        switch (this.taskType) {
            case 4:
                Iterable iterable = (Iterable) this.argument;
                EventStoreHolder holder = (EventStoreHolder) this.target;
                EventDatabase eventDatabase = (EventDatabase) holder.eventDatabase;
                // The Iterable is tested for emptiness here and walked again by toInClause, so it
                // must allow repeated iteration; an empty one runs no SQL at all.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(iterable);
                    eventDatabase.getDatabase().compileStatement(str).execute();
                    return null;
                }
                return null;
            default:
                Map map = (Map) this.argument;
                EventStoreHolder holder2 = (EventStoreHolder) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry pairs a String key with an Integer count, widened to long for the
                    // EventRecord. Every record uses the INVALID_PAYLOD reason and goes to
                    // metricsDatabase, not eventDatabase.
                    long intValue = ((Integer) entry.getValue()).intValue();
                    FailureReason failureReason = FailureReason.INVALID_PAYLOD;
                    String str2 = (String) entry.getKey();
                    EventDatabase eventDatabase2 = (EventDatabase) holder2.metricsDatabase;
                    eventDatabase2.perform(new EventRecord(intValue, str2, failureReason));
                }
                return null;
        }
    }

    @Override // tasks.TaskListener
    public final Object onComplete(Task task) {
        ConfigFetcher configFetcher = (ConfigFetcher) this.target;
        Date date = (Date) this.argument;
        // On success, status -1 and the time from argument are written in one edit under
        // configStore.lock; apply() commits them asynchronously.
        if (task.isSuccessful()) {
            ConfigStore configStore = configFetcher.configStore;
            synchronized (configStore.lock) {
                configStore.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception records nothing; a FetchException calls
            // recordFetchError, and any other exception calls recordFailure.
            if (exception != null) {
                if (exception instanceof FetchException) {
                    configFetcher.configStore.recordFetchError();
                } else {
                    configFetcher.configStore.recordFailure();
                }
            }
        }
        // The task is returned unchanged, so a continuation sees the original result or failure.
        return task;
    }
}
