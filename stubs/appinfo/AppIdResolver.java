// Stand-in for the ML logging app-id resolver (not served here): with no app-services project here, the key itself names the app.
package appinfo;

/** Resolves the app id for a logging key. */
public final class AppIdResolver {
    public static final AppIdResolver INSTANCE = new AppIdResolver();

    public String resolve(String key) {
        return key == null ? "" : key;
    }
}
