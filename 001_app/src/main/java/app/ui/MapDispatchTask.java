/*
 * Fills a service cache debug fragment's override fields from a key and a parameter map when run.
 */
package app.ui;

import java.util.Map;

public final class MapDispatchTask implements Runnable {
    public final ServiceCacheDebugFragment owner;
    public final Map params;
    public final String key;

    public MapDispatchTask(ServiceCacheDebugFragment serviceCacheDebugFragment, String str, Map map) {
        this.owner = serviceCacheDebugFragment;
        this.params = map;
        this.key = str;
    }

    @Override
    public final void run() {
        ServiceCacheDebugFragment.populateOverrideFields(this.owner, this.key, this.params);
    }
}
