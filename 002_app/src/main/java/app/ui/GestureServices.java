/*
 * Immutable bundle of a context, config, client, logger, executor, store, cache and two callbacks,
 * created once so consumers reach each service through one final field.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Executor;

public final class GestureServices {
    public final Context context;
    public final ServiceConfig config;
    public final ServiceClient client;
    public final ServiceLogger logger;
    public final Executor executor;
    public final ServiceStore store;
    public final ServiceCallback primaryCallback;
    public final ServiceCallback secondaryCallback;
    public final ServiceCache cache;

    /**
     * The parameters come in a different order from the fields: logger and cache come before
     * client. Callers must pass arguments in this signature's order, not in the field order.
     */
    public GestureServices(Context context, ServiceConfig config, ServiceLogger logger, ServiceCache cache, ServiceClient client, ServiceStore store, ServiceCallback primaryCallback, ServiceCallback secondaryCallback, Executor executor) {
        this.context = context;
        this.config = config;
        this.client = client;
        this.logger = logger;
        this.executor = executor;
        this.store = store;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.cache = cache;
    }
}
