// Stand-in for the ad SDK's paid-event listener adapter (not served here): wraps the app's paid-event handler.
package app.ads.paid;

/** Wraps the app's paid-event handler; placeholder ads never report a paid event. */
public class PaidEventListenerAdapter {
    public final androidx.constraintlayout.core.state.a_2 handler;

    public PaidEventListenerAdapter(androidx.constraintlayout.core.state.a_2 handler) {
        this.handler = handler;
    }
}
