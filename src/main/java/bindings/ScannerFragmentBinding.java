package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of scanner_fragment (ScannerFragment): flash off/on icons, controller bar, ad
 * frame, animation, scanner view, zoom seek bar and the two light labels.
 */
public final class nd implements ViewBinding {
    public final RelativeLayout a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final LinearLayoutCompat d;
    public final FrameLayout e;
    public final View f;
    public final View g;
    public final AppCompatSeekBar h;
    public final AppCompatTextView i;
    public final AppCompatTextView j;

    public nd(RelativeLayout root, AppCompatImageView flashOff, AppCompatImageView flashOn,
              LinearLayoutCompat controller, FrameLayout adLayout, View lottieView, View scannerView,
              AppCompatSeekBar seekBar, AppCompatTextView lightOff, AppCompatTextView lightOn) {
        a = root;
        b = flashOff;
        c = flashOn;
        d = controller;
        e = adLayout;
        f = lottieView;
        g = scannerView;
        h = seekBar;
        i = lightOff;
        j = lightOn;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
