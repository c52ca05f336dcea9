// Stand-in for the consent SDK's (UMP) main-thread form task: kind 0 stores a form built in the background in the cache.
package consent;

/** Main-thread step of form caching. */
public final class ConsentFormTask implements Runnable {
    private final int kind;
    private final ConsentFormCache cache;
    private final ConsentForm form;

    public ConsentFormTask(int kind, ConsentFormCache cache, ConsentForm form) {
        this.kind = kind;
        this.cache = cache;
        this.form = form;
    }

    @Override
    public void run() {
        if (kind == 0) {
            cache.cachedForm.set(form);
        }
    }
}
