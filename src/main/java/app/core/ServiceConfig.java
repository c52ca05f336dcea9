/*
 * Holds nine configuration parts, each stored as given in a final field, plus a mutable
 * initialized flag that every constructor sets to false; the no-argument constructor leaves all
 * nine parts null.
 */
package app.core;

import app.factory.ItemFactory;
import app.items.Item;
import app.model.Source;
import app.model.Target;
import app.options.Options;

public final class ServiceConfig implements ItemFactory {

    public boolean initialized;

    /**
     * Any part may be null, since no constructor checks its arguments, and none can be replaced
     * after construction because the fields are final.
     */
    public final CacheConfig cacheConfig;
    public final app.core.TokenList requestConfig;
    public final Settings authConfig;
    public final Policy retryPolicy;
    public final Settings timeoutPolicy;
    public final Policy logPolicy;
    public final Policy tracePolicy;
    public final Policy errorPolicy;
    public final Policy metricsPolicy;

    public ServiceConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument fills the field of the same name.
     */
    public ServiceConfig(
            CacheConfig cacheConfig,
            app.core.TokenList requestConfig,
            Settings authConfig,
            Policy retryPolicy,
            Settings timeoutPolicy,
            Policy logPolicy,
            Policy tracePolicy,
            Policy errorPolicy,
            Policy metricsPolicy
    ) {

        this.initialized = false;

        this.cacheConfig = cacheConfig;
        this.requestConfig = requestConfig;
        this.authConfig = authConfig;
        this.retryPolicy = retryPolicy;
        this.timeoutPolicy = timeoutPolicy;
        this.logPolicy = logPolicy;
        this.tracePolicy = tracePolicy;
        this.errorPolicy = errorPolicy;
        this.metricsPolicy = metricsPolicy;

    }

    @Override
    public final Item create(Source notification, Target context, Options component) {
        return null;
    }

}
