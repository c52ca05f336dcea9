// Stand-in for a template cache's negative lookup result.
package app.templates;

/** No template under that name. */
public final class NotFoundResult extends LookupResult {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    private NotFoundResult() {
    }

    @Override
    public boolean isFound() {
        return false;
    }
}
