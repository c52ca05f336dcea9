// Stand-in for ML Kit's scanner logging options (not served here).
package app.util;

import app.builders.OptionsBuilder;

/** The options a scanner logs, as built. */
public class LoggingOptions {
    public final Object mappedOptions;

    public LoggingOptions(OptionsBuilder builder) {
        this.mappedOptions = builder.mappedOptions;
    }
}
