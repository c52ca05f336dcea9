// Stand-in for ML Kit's API key lookup (not served here): there are no Firebase options here, so it gives none.
package app.mlkit;

import java.util.concurrent.Callable;

/** The app id tied to an API key, when known. */
public class ApiKeyProvider implements Callable<String> {
    public final String apiKey;

    public ApiKeyProvider(String apiKey, int unused) {
        this.apiKey = apiKey;
    }

    @Override
    public String call() {
        return null;
    }
}
