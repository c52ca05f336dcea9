// Stand-in for the remote-config SDK's cache of fetched values: nothing is ever fetched, so it holds none.
package fetch;

import tasks.Task;

/** Last fetched values (null: none). */
public class ConfigCache {
    public volatile Object container;

    public Task load() {
        return Task.forResult(container);
    }
}
