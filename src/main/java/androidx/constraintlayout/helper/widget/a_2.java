/*
 * A Runnable whose kind, fixed at construction, picks both the type that b is cast to and the
 * method called on it when run.
 */
package androidx.constraintlayout.helper.widget;

import app.scan.ScannerFragment;
import app.scan.ScannerFragment2;

import com.galrifen.code.scanner.ui.SplashActivity;

/**
 * R8-merged lambdas run as Runnables; kind picks the body, b the captured value.
 * 6: ad-SDK feature start for an app id (nothing to start here). 25: first-start welcome shown
 * long enough, on to the icon animation. 27, 28: after a failed or repeated scan, the scanner
 * fragment's preview starts again.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds without a case return at once. b must be the type its kind expects, or the cast
        // throws ClassCastException.
        switch (a) {
            case 25:
                ((SplashActivity) b).startIconAnimation();
                return;
            case 27:
                ((ScannerFragment) b).codeScanner.m();
                return;
            case 28:
                ((ScannerFragment2) b).codeScanner.m();
                return;
            default:
                return;
        }
    }
}
