// Stand-in for the crash-reporting SDK's breadcrumb handler: passes breadcrumbs to its crash core.
package app.crash;

/** Receives breadcrumbs for one crash core. */
public class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
