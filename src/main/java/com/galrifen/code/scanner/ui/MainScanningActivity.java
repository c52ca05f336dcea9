/*
 * Runs the live camera barcode scanner screen together with a banner ad, a native ad and an exit
 * ad. onCreate inflates the layout, adds a banner view, wires five buttons to onClick and starts a
 * native ad load. onResume builds the detector and the camera source through initCamera, which
 * also registers a surface callback on the preview surface. A gallery pick returns through
 * onActivityResult, which stores the image in the static selectedImageUri and then opens
 * ScanImageActivity to read it. The first back press loads an exit ad, and every back press shows
 * an exit dialog.
 */
package com.galrifen.code.scanner.ui;

import app.history.db.HistoryEntity;
import app.history.db.HistoryViewModel;

import ads.AdBannerView;
import adrequest.AdRequest;
import ads.AdLoaderBuilder;
import ads.NativeAdLoader;

import detection.BarcodeScanDetector;

import app.callbacks.BaseScanActivity;
import app.callbacks.MainDismissListener;
import app.callbacks.MainLayoutListener;
import app.callbacks.MainScanningAdListener;

import app.common.CompositeListener;
import app.scan.handler.ScanResultHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.support.v4.media.session.i_2;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import camera.FrameProcessor;
import camera.ScanCameraSource;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ab;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.vision.J0_2;
import com.google.android.gms.internal.vision.i1_2;
import com.galrifen.code.scanner.QuantumApplication;
import com.galrifen.code.scanner.R;

import dialogs.ExitDialog;

import handlers.ActionHandler;

import holders.SurfaceCallback;

import java.io.IOException;
import java.lang.reflect.Field;

import app.ads.AdAnalytics;
import app.ads.AppOpenAdManager;
import shared.BitmapHolder;

public class MainScanningActivity extends BaseScanActivity implements View.OnClickListener {

    public SurfaceView previewSurface;
    public ScanCameraSource cameraSource;
    public BarcodeScanDetector detector;
    public HistoryEntity lastEntity;
    public FrameLayout adContainer;
    /**
     * Cleared by resumeScanning and read through isDetecting; this file only ever sets it to
     * false.
     */
    public boolean scanning = false;
    /**
     * Static, so ScanImageActivity can read the picked image without an intent extra. It keeps the
     * last value written, whether from here or from ScanImageActivity.
     */
    public static Uri selectedImageUri;
    public Intent resultIntent;
    public HistoryViewModel historyViewModel;
    public Camera camera;
    /**
     * Tracks the torch state on the activity side only. It flips only after a camera instance is
     * found, and initCamera does not reset it when it builds a new source.
     */
    public boolean torchOn = false;
    public Camera.Parameters cameraParameters;
    public boolean nativeAdLoaded = false;
    /**
     * Created once per activity and given to every exit dialog, so all of those dialogs share the
     * same handler instance.
     */
    public final ActionHandler exitConfirmListener = new ActionHandler(this, 18);
    public ExitDialog exitDialog = null;
    /**
     * Set on the first back press, so the exit ad is requested at most once per activity instance;
     * later back presses only show the dialog.
     */
    public boolean exitAdShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_scanning);

        // Obtained through ViewModelProvider, so the view model is scoped to this activity and
        // survives configuration changes.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        applyTransparentStatusBar();

        previewSurface = findViewById(R.id.surfaceView);
        adContainer = findViewById(R.id.adContainer);
        // The banner is created in code and placed in adContainer; the global layout listener
        // below is registered on that same container.
        AdBannerView adView = new AdBannerView(this);
        adContainer.addView(adView);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(this));

        findViewById(R.id.galleryButton).setOnClickListener(this);
        findViewById(R.id.contentButton).setOnClickListener(this);
        findViewById(R.id.historyButton).setOnClickListener(this);
        findViewById(R.id.flashToggleButton).setOnClickListener(this);
        findViewById(R.id.navHome).setOnClickListener(this);

        // The native ad load starts at the end of onCreate, after every view lookup, while the
        // camera is set up later, in onResume.
        loadNativeAd();
    }


    /**
     * Builds a new detector and camera source on every call. onResume calls it on each resume, so
     * each resume replaces cameraSource and adds one more surface callback to the preview holder.
     * The source is not started here; in this file, cameraSource.start is called only from
     * onRequestPermissionsResult.
     */
    public final void initCamera() throws IOException {
        J0_2 options = new J0_2();
        options.a = 0;
        i1_2 barcodeProcessor = new i1_2(this, options);
        detector = new BarcodeScanDetector(barcodeProcessor);
        Bitmap background = BitmapHolder.bitmap;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        BarcodeScanDetector scanDetector = detector;
        ScanCameraSource source = new ScanCameraSource();
        if (scanDetector == null) {
            throw new IllegalArgumentException("No detector supplied.");
        }
        source.context = this;
        // Each dimension must lie in 1..1000000 inclusive. A 2400x1080 display passes, while a
        // reported height of 0 throws IllegalArgumentException before the new source is stored, so
        // cameraSource keeps its previous value.
        if (screenHeight <= 0 || screenHeight > 1000000 || screenWidth <= 0 || screenWidth > 1000000) {
            throw new IllegalArgumentException("Invalid preview size: " + screenHeight + "x" + screenWidth);
        }
        // The preview width comes from the screen height and the preview height from the screen
        // width. On a 2400x1080 portrait display the source gets previewWidth 2400 and
        // previewHeight 1080.
        source.previewWidth = screenHeight;
        source.previewHeight = screenWidth;
        source.autoFocus = true;
        source.frameProcessor = new FrameProcessor(source, scanDetector);
        cameraSource = source;
        previewSurface.getHolder().addCallback(new SurfaceCallback(this, 2));
        BarcodeScanDetector target = detector;
        i_2 resultProcessor = new i_2(this, 19);
        // The result processor is assigned while holding target.lock, so the write happens under
        // the same monitor as any other code that synchronizes on that object.
        synchronized (target.lock) {
            target.processor = resultProcessor;
        }
    }


    /**
     * Reads the native ad unit id from the private "quantum_qr_config" preferences under key
     * "unit_4". It falls back to the built-in default both when prefs is null and when the stored
     * value is null, so AdLoaderBuilder never receives null. ScanResultHandler is registered as
     * the native ad listener and MainScanningAdListener, with argument 1, as the ad listener.
     */
    public final void loadNativeAd() {
        Context context = QuantumApplication.instance.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE);
        String unitId = prefs != null ? prefs.getString("unit_4", "YOUR_NATIVE_AD_UNIT_ID") : "YOUR_NATIVE_AD_UNIT_ID";
        if (unitId == null) unitId = "YOUR_NATIVE_AD_UNIT_ID";

        AdLoaderBuilder adLoader = new AdLoaderBuilder(this, unitId);

        adLoader.setNativeAdListener(new ScanResultHandler(this));
        adLoader.setAdListener(new MainScanningAdListener(this, 1));
        try {
            // A RemoteException while setting the options is only logged; building and loading the
            // ad go ahead regardless.
            adLoader.delegate.A1(new h8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ae.h("Failed to specify native ad options", e);
        }
        NativeAdLoader builtLoader = adLoader.build();
        CompositeListener requestBuilder = new CompositeListener(5);
        builtLoader.loadAd(new AdRequest(requestBuilder));
    }


    /**
     * Inflates ad_layout and fills it from nativeAd. Returns null on any exception, so callers
     * must check the result before using it.
     */
    public static NativeAdView createNativeAdView(MainScanningActivity activity, Ab nativeAd) {
        try {
            NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_layout, null);
            // The asset views are registered on the NativeAdView before they are filled, so the
            // getters below return these same views.
            view.setHeadlineView(view.findViewById(R.id.tv_headline));
            view.setBodyView(view.findViewById(R.id.tv_body));
            view.setCallToActionView(view.findViewById(R.id.btn_cta));
            view.setIconView(view.findViewById(R.id.iv_icon));
            view.setMediaView(view.findViewById(R.id.media_view));

            TextView headline = (TextView) view.getHeadlineView();
            if (headline != null) headline.setText(nativeAd.b());
            // No advertiser view is registered above, so this branch runs only if the inflated
            // layout supplies one. The body and call-to-action casts assume those views are
            // TextViews; a missing or wrong view throws, and the exception is caught and yields
            // null.
            if (view.getAdvertiserView() != null)
                ((TextView) view.getAdvertiserView()).setText(nativeAd.c());
            ((TextView) view.getBodyView()).setText(nativeAd.a());
            ((TextView) view.getCallToActionView()).setText(nativeAd.d());

            // When there is no icon, the icon view is set to GONE, so it takes no space in the
            // layout.
            zb icon = nativeAd.c;
            if (icon != null)
                ((ImageView) view.getIconView()).setImageDrawable(icon.b_3);
            else
                view.getIconView().setVisibility(View.GONE);

            // setNativeAd is called last, after every asset view has been registered and filled.
            view.setNativeAd(nativeAd);
            return view;
        } catch (Exception e) {
            AdAnalytics.logError(e);
            return null;
        }
    }


    /**
     * Dispatches by view id through an if-else chain; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.galleryButton) {
            Intent i = new Intent();
            i.setType("image/*");
            i.setAction("android.intent.action.GET_CONTENT");
            AppOpenAdManager.pickingImage = true;
            // Request code 1 is the value onActivityResult checks for, so the two must change
            // together.
            startActivityForResult(Intent.createChooser(i, "Select Picture"), 1);
        } else if (id == R.id.contentButton) {
            startActivity(new Intent(this, CreateQRCodeActivity.class));
        } else if (id == R.id.historyButton) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else if (id == R.id.flashToggleButton) {
            // The camera instance is private to the camera source, so it is found by type
            Field[] declaredFields = ScanCameraSource.class.getDeclaredFields();
            // Only the first field of type Camera is used, because the loop breaks after that
            // field whether or not the read succeeded.
            for (Field field : declaredFields) {
                if (field.getType() == Camera.class) {
                    field.setAccessible(true);
                    try {
                        camera = (Camera) field.get(cameraSource);
                        // When the field holds null, the press changes nothing, and torchOn stays
                        // as it was.
                        if (camera != null) {
                            cameraParameters = camera.getParameters();
                            // Each press flips the mode. With torchOn false, the press sets
                            // FLASH_MODE_TORCH and torchOn true; the next press sets
                            // FLASH_MODE_OFF and torchOn false. The change takes effect only
                            // through the setParameters call below.
                            if (!torchOn) {
                                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                torchOn = true;
                            } else {
                                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                torchOn = false;
                            }
                            camera.setParameters(cameraParameters);
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        } else if (id == R.id.navHome) {
            // Home starts MainTabsActivity and finishes this activity, so this activity does not
            // stay behind the new screen.
            Intent intent = new Intent(this, MainTabsActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * initCamera runs on every resume, including the first one after onCreate. Only IOException is
     * caught here, so the IllegalArgumentException that initCamera throws for an invalid preview
     * size propagates out of onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            initCamera();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try {
                // The decoded bitmap is discarded; the call serves as a read check, because an
                // IOException from it skips both storing the URI and opening ScanImageActivity.
                MediaStore.Images.Media.getBitmap(getApplication().getContentResolver(), data.getData());
                // selectedImageUri must be set before startActivity, because ScanImageActivity
                // reads it in its onCreate.
                selectedImageUri = data.getData();
                startActivity(new Intent(this, ScanImageActivity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only request code 201 and checks only the first grant result. The camera permission
     * is checked again before cameraSource.start, and cameraSource must already have been built by
     * initCamera, or the call throws a NullPointerException.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        cameraSource.start(previewSurface.getHolder());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, also lands here and shows the toast.
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * super.onBackPressed is not called, so this activity is not finished here; what happens next
     * is left to the exit dialog.
     */
    @Override
    public final void onBackPressed() {
        if (!exitAdShown) {
            exitAdShown = true;

            Context context = QuantumApplication.instance.getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE);

            // Uses the same null fallbacks as loadNativeAd, but with key "unit_7", its own
            // default, and CompositeListener with argument 20 as the native ad listener.
            String unitId = prefs != null ? prefs.getString("unit_7", "YOUR_EXIT_AD_UNIT_ID") : "YOUR_EXIT_AD_UNIT_ID";
            if (unitId == null) unitId = "YOUR_EXIT_AD_UNIT_ID";

            AdLoaderBuilder adLoader = new AdLoaderBuilder(this, unitId);

            adLoader.setNativeAdListener(new CompositeListener(this, 20));
            adLoader.setAdListener(new MainScanningAdListener(this, 0));
            try {
                adLoader.delegate.A1(new h8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
            } catch (RemoteException e) {
                ae.h("Failed to specify native ad options", e);
            }

            NativeAdLoader builtLoader = adLoader.build();
            CompositeListener requestBuilder = new CompositeListener(5);
            builtLoader.loadAd(new AdRequest(requestBuilder));
        }

        // A new dialog is built on every back press and replaces the earlier exitDialog reference.
        exitDialog = new ExitDialog(this, 1);
        exitDialog.actionHandler = exitConfirmListener;
        exitDialog.setOnDismissListener(new MainDismissListener(this));
        exitDialog.show();
    }


    /** Lets detections open a result screen again, e.g. after returning from one. */
    public final void resumeScanning() {
        scanning = false;
    }

    /**
     * Static accessor that takes the activity explicitly; it only reads that instance's scanning
     * field and changes nothing.
     */
    public static boolean isDetecting(MainScanningActivity instance) {
        return instance.scanning;
    }

}
