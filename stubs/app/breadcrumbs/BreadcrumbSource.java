// Stand-in for the crash-reporting SDK's breadcrumb source: hands analytics events to a registered breadcrumb handler.
package app.breadcrumbs;

import app.crash.BreadcrumbHandler;

/** A source of breadcrumbs that a crash reporter registers with. */
public interface BreadcrumbSource {
    void setBreadcrumbReceiver(BreadcrumbHandler handler);

    /** An analytics event (name, parameters) to record as a breadcrumb. */
    void onBreadcrumbEvent(android.os.Bundle params, String name);
}
