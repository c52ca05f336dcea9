package app.core;

import app.factory.ItemFactory;
import app.items.Item;
import app.model.Source;
import app.model.Target;
import app.options.Options;

/**
 * create always returns null, so this factory never produces items.
 */
public final class ServiceConfig implements ItemFactory {

    public boolean initialized;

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
     * Arguments map to fields by position, not by name. For example, the third argument fills
     * authConfig and the fourth fills retryPolicy.
     */
    public ServiceConfig(
            CacheConfig cacheConfig,
            app.core.TokenList interceptorConfig,
            Settings requestConfig,
            Policy responseConfig,
            Settings monitorConfig,
            Policy analyticsConfig,
            Policy compressionConfig,
            Policy serializationConfig,
            Policy featureConfig
    ) {

        this.initialized = false;

        this.cacheConfig = cacheConfig;
        this.requestConfig = interceptorConfig;
        this.authConfig = requestConfig;
        this.retryPolicy = responseConfig;
        this.timeoutPolicy = monitorConfig;
        this.logPolicy = analyticsConfig;
        this.tracePolicy = compressionConfig;
        this.errorPolicy = serializationConfig;
        this.metricsPolicy = featureConfig;

    }

    @Override
    public final Item create(Source notification, Target context, Options component) {
        return null;
    }

}
