/*
 * Handles clicks on the scan-from-image screen, with the kind code choosing the action. Kind 0
 * takes the cropped bitmap and wraps it as a VisionImage. It logs the image construction at most
 * every 30 seconds, builds a barcode scanner client with the default options, and logs that
 * creation on a background executor. It then runs detection, and success and failure are delivered
 * to the activity on the main thread. Kind 1 goes back, kind 2 opens an image picker, and every
 * other kind forwards to the rotate button.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.barcode.options.ScannerOptions;
import app.barcode.scanner.BarcodeScannerClient;
import app.barcode.scanner.OptionsMapper;
import app.barcode.scanner.ScannerBackend;
import app.barcode.scanner.ScannerFactory;
import app.builders.OptionsBuilder;
import app.common.BackgroundExecutor;
import app.common.ComponentRegistry;
import app.common.CompositeListener;
import app.common.ExecutorHolder;
import app.imageinfo.ImageInfoBuilder;
import app.mlkit.MlComponentFactory;
import app.scan.handler.ScanResultHandler;
import app.tasks.PendingTask;
import app.tasks.TaskRunner;
import app.tasks.TaskThreads;
import app.util.LogEvent;
import app.util.LoggingOptions;
import app.util.ThrottledLogger;
import app.util.ThrottledLoggers;
import app.vision.VisionImage;

import com.galrifen.code.scanner.ui.ScanImageActivity;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.visionlog.ImageInfo;
import app.visionlog.ImageType;
import app.visionlog.InputFormat;
import app.visionlog.VisionComponents;
import app.visionlog.VisionEvent;
import app.visionlog.VisionLogger;

public final class ScanImageClickListener implements View.OnClickListener {

    /**
     * Kind 0 scans the cropped image, 1 goes back, 2 picks an image from storage, and any other
     * value rotates.
     */
    public final int kind;

    public final ScanImageActivity activity;

    public ScanImageClickListener(ScanImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScanImageActivity activity = this.activity;
                Bitmap output = activity.cropView.getOutput();
                // The time measured from here covers wrapping the bitmap and looking up the
                // logger, including creating the factory the first time. It is later reported as
                // durationMs.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                VisionImage inputImage = new VisionImage(output);
                int allocationByteCount = output.getAllocationByteCount();
                VisionLogger visionLogger;
                // Locking on the class means that concurrent clicks create the shared factory only
                // once and all of them read the same instance.
                synchronized (VisionComponents.class) {
                    if (VisionComponents.factory == null) {
                        VisionComponents.factory = new MlComponentFactory(null);
                    }
                    visionLogger = (VisionLogger) VisionComponents.factory.getOrComputeValue("vision-common");
                }
                long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                VisionEvent inputImageConstruction = VisionEvent.INPUT_IMAGE_CONSTRUCTION;
                // The getClass() calls here and below act only as null checks: a null reference
                // throws NullPointerException at that point.
                visionLogger.getClass();
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                HashMap hashMap = visionLogger.lastLogTimes;
                // Image construction is logged at most once every 30 seconds.
                if (((Long) hashMap.get(inputImageConstruction)) == null || elapsedRealtime3 - ((Long) hashMap.get(inputImageConstruction)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
                    // The timestamp is stored before the entry is built and sent, so the 30-second
                    // window starts at this check. A key that is missing counts as never logged.
                    hashMap.put(inputImageConstruction, elapsedRealtime3);
                    ImageInfoBuilder infoBuilder = new ImageInfoBuilder(7);
                    infoBuilder.inputFormat = InputFormat.BITMAP;
                    infoBuilder.imageType = ImageType.BITMAP;
                    infoBuilder.byteCount = allocationByteCount;
                    infoBuilder.width = -1;
                    infoBuilder.height = -1;
                    infoBuilder.durationMs = elapsedRealtime2;
                    infoBuilder.rotation = 0;
                    ImageInfo imageInfo = new ImageInfo(infoBuilder);
                    com.fasterxml.jackson.core.util.j_2 wrapper = new com.fasterxml.jackson.core.util.j_2(15, 0);
                    wrapper.d = imageInfo;
                    ScanResultHandler logEntry = new ScanResultHandler(wrapper);
                    Object lock = ExecutorHolder.lock;
                    // The log entry is sent through BackgroundExecutor, so the click handler does
                    // not do that work itself.
                    BackgroundExecutor.INSTANCE.execute(new android.support.v4.media.h_2(visionLogger, logEntry, inputImageConstruction, 9));
                }
                // The backend is looked up by the options object, so DEFAULT_OPTIONS returns
                // whatever backend the factory stored for those options. The executor comes from
                // the factory's supplier.
                ScannerFactory scannerClientContext = (ScannerFactory) ComponentRegistry.getInstance().get(ScannerFactory.class);
                scannerClientContext.getClass();
                ScannerOptions barcodeScannerOptions = BarcodeScannerClient.DEFAULT_OPTIONS;
                ScannerBackend barcodeScannerApi = scannerClientContext.backends.get(barcodeScannerOptions);
                Executor executor = scannerClientContext.executors.supplier.get();
                ThrottledLogger throttledLogger = ThrottledLoggers.instance();
                BarcodeScannerClient barcodeScannerImpl = new BarcodeScannerClient(barcodeScannerApi, executor);
                // The mapped options are wrapped twice, first into LoggingOptions and then into a
                // second builder, before that builder goes into the creation event.
                OptionsBuilder barcodeDeprecatedLoggingOptions = new OptionsBuilder();
                barcodeDeprecatedLoggingOptions.mappedOptions = OptionsMapper.map(barcodeScannerOptions);
                LoggingOptions barcodeDeprecatedLoggingOptions2 = new LoggingOptions(barcodeDeprecatedLoggingOptions);
                OptionsBuilder barcodeOptions = new OptionsBuilder();
                barcodeOptions.loggingOptions = barcodeDeprecatedLoggingOptions2;
                CompositeListener createDelegate = new CompositeListener(barcodeOptions, 10);
                LogEvent createEventType = LogEvent.ON_DEVICE_BARCODE_CREATE;
                throttledLogger.getClass();
                Object lock = ExecutorHolder.lock;
                BackgroundExecutor.INSTANCE.execute(new android.support.v4.media.h_2(throttledLogger, createDelegate, createEventType, 8));
                // process returns a PendingTask. The handler and the failure listener are attached
                // to it on TaskThreads.MAIN, so both run on the main thread and may touch the
                // activity's views.
                PendingTask resultTask = barcodeScannerImpl.process(inputImage);
                ScanResultHandler resultHandler = new ScanResultHandler(activity);
                resultTask.getClass();
                TaskRunner mainThread = TaskThreads.MAIN;
                resultTask.addSuccessListener(mainThread, resultHandler);
                resultTask.addFailureListener(mainThread, new CompositeListener(activity, 21));

                break;
            }
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                ComponentActivity componentActivity = activity;
                componentActivity.getClass();
                Intent fileSelectorIntent = new Intent();
                fileSelectorIntent.setType("image/*");
                fileSelectorIntent.setAction("android.intent.action.GET_CONTENT");
                // The picker's result comes back to the activity's onActivityResult with request
                // code 100, which that method must match.
                componentActivity.startActivityForResult(Intent.createChooser(fileSelectorIntent, "Select Picture"), 100);

                break;
            default:
                // Performing a click on the rotate button runs that button's own listener, exactly
                // as if the user had tapped it.
                activity.rotateButton.performClick();
                break;
        }
    }
}
