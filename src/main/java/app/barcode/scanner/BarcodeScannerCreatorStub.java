/*
 * Server side of that interface: asInterface turns an IBinder into a BarcodeScannerCreator,
 * preferring a same-process object and otherwise wrapping the binder in a proxy, while onTransact
 * unpacks incoming calls and forwards them to the subclass's newBarcodeScanner.
 */
package app.barcode.scanner;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.BinderStub;
import app.util.ParcelHelper;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {

    public static BarcodeScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object is returned only if it was attached under this exact descriptor;
        // otherwise a proxy is built.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.internal.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator) queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(iBinder, "com.google.mlkit.vision.barcode.internal.IBarcodeScannerCreator", 4);
    }

    public BarcodeScannerCreatorStub(String interfaceName) {
        super(interfaceName);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only transaction code 1 is handled; returning false reports any other code as not
        // handled here.
        if (code != 1) {
            return false;
        }
        BarcodeScannerHandle newBarcodeScanner = newBarcodeScanner((BarcodeScannerOptions)
                ParcelHelper.read(data, BarcodeScannerOptions.CREATOR));
        reply.writeNoException();
        ParcelHelper.write(reply, newBarcodeScanner);
        return true;
    }
}
