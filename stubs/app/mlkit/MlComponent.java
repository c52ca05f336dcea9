// Stand-in for ML Kit's component handle (not served here).
package app.mlkit;

/** A created ML component. */
public class MlComponent {
}
