// Stand-in for the ad SDK's signal web view init result (not served here).
package app.signals;

/** Result of initializing the signal web view. */
public class InitResult {
}
