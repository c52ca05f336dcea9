// Stand-in for ML Kit's remote scanner-creator proxy (not served here): asks the binder for a scanner (transaction 1).
package app.barcode.scanner;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Talks to a scanner creator in another process. */
public class BarcodeScannerCreatorProxy implements BarcodeScannerCreator {
    private final IBinder remote;
    private final String descriptor;

    public BarcodeScannerCreatorProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public BarcodeScannerHandle newBarcodeScanner(BarcodeScannerOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeInt(1);
            options.writeToParcel(data, 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
            IBinder b = reply.readStrongBinder();
            // Only an in-process handle is returned; a cross-process binder gives null, where
            // AIDL-generated code would wrap it in a proxy.
            return b instanceof BarcodeScannerHandle ? (BarcodeScannerHandle) b : null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
