// Stand-in for the ad SDK's remote paid-event listener (not served here): wraps the app's handler.
package adclient;

/** Wraps the app's paid-event handler for the remote ad client. */
public class RemoteListener {
    public final androidx.constraintlayout.core.state.a_2 handler;

    public RemoteListener(androidx.constraintlayout.core.state.a_2 handler) {
        this.handler = handler;
    }
}
