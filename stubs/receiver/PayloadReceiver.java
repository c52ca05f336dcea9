// Stand-in for an SDK payload receiver.
package receiver;

import model.Payload;

/** Receives one payload. */
public interface PayloadReceiver {
    void onPayload(Payload payload);
}
