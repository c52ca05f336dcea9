// Stand-in for the ad SDK's event forwarder (not served here).
package adevents;

/** Forwards ad events to its listener (an rf), when one is set. */
public class AdEventForwarder {
    public Object listener;
}
