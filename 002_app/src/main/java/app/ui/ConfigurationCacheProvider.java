/*
 * Keeps one shared ConfigurationHolder in a static field and reuses it while the requested
 * Configuration equals the cached one; otherwise it stores a new holder with a copy of the
 * Configuration and a fresh OverrideHolder, all under this provider's monitor.
 */
package app.ui;

import android.content.res.Configuration;

public final class ConfigurationCacheProvider {
    public final ConfigurationHolder getCache(Configuration configuration) {
        synchronized (this) {
            ConfigurationHolder holder = ConfigurationHolder.instance;
            if (holder != null) {
                Configuration cached = holder.configuration;
                Preconditions.checkNotNull(cached);
                try {
                    if (cached.equals((Object) configuration)) {
                        return holder;
                    }
                } catch (NullPointerException ignored) {
                    // fall through and build a new holder
                }
            }
            ConfigurationHolder created = new ConfigurationHolder();
            // Storing a copy keeps later changes to the caller's Configuration from altering the
            // cached value used by the equality check.
            created.configuration = new Configuration(configuration);
            created.overrideHolder = new OverrideHolder();
            ConfigurationHolder.instance = created;
            return created;
        }
    }
}
