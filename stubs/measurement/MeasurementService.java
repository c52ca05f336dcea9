// Stand-in for the measurement SDK's remote service interface.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Calls a bound measurement service answers. */
public interface MeasurementService {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;
}
