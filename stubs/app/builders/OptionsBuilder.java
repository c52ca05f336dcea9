// Stand-in for ML Kit's logging options builder (not served here).
package app.builders;

import app.util.LoggingOptions;

/** Collects the options a scanner logs. */
public class OptionsBuilder {
    public LoggingOptions loggingOptions;
    public Object mappedOptions;
}
