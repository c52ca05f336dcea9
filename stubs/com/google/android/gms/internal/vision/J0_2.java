// Stand-in for the vision SDK's barcode detector options (not served here).
package com.google.android.gms.internal.vision;

/** Detector options: a vision format mask, 0 for all formats. */
public class J0_2 {
    public int a;
}
