// Stand-in for ML Kit's shared component options (not served here).
package common;

/** Options shared by the ML components. */
public class ComponentOptions extends app.common.Settings {
}
