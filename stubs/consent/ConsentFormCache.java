// Stand-in for the consent SDK's (UMP) form cache: holds form resources (none here) and a form built in the background.
package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Caches a consent form made ahead of time. */
public class ConsentFormCache {
    public final AtomicReference<ConsentFormResources> formResources = new AtomicReference<>();
    public final InstanceFactory formLoaderProvider = ConsentFormLoader::new;
    public final AtomicReference<ConsentForm> cachedForm = new AtomicReference<>();
}
