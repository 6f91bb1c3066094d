/*
 * Logs a login feature flag value. If the session already has the value it logs it at once;
 * otherwise it loads it through a CacheStore whose callback receives the key, the store and the
 * session.
 */
package app.ui;

import android.content.Context;

public final class LoginLogTask extends PrioritizedTask {
    public final EditorPostItem item;
    public final Context context;
    public final FeatureFlagKey key;
    public final String tag;

    public LoginLogTask(Context context, FeatureFlagKey key, EditorPostItem item, String tag) {
        super(215, 4, false);

        this.item = item;
        this.key = key;
        this.context = context;
        this.tag = tag;

    }

    public void run() {
        EditorPostItem userSession = this.item;
        String cached = FeatureFlagProvider.forSession(userSession).read(this.key);
        // A value already held for the session short-circuits the load and is logged as both
        // logged arguments.
        if(cached != null) {
            FlagLogger.log(userSession, cached, cached);
            return;
        }

        Context appContext = this.context;
        CachePolicy cachePolicy = CachePolicy.INSTANCE;
        String configName = ConfigRegistry.LOG_CONFIG.get("log_in").build();
        // The store is built on each run from the log_in config name, with a fixed numeric
        // lifetime argument.
        CacheStore store = new CacheStore(appContext, cachePolicy, new LazyValue(configName), 0x93A80L);
        store.load(new LoginLogCallback(this.key, store, userSession), userSession, this.tag);
    }
}
