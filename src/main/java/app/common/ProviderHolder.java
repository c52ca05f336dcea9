/*
 * Holds one DelegateProvider, given at construction and never replaced.
 */
package app.common;

import app.provider.DelegateProvider;

public final class ProviderHolder {
    public final DelegateProvider delegate;

    public ProviderHolder(DelegateProvider provider) {
        this.delegate = provider;
    }
}
