/*
 * Keeps the application context of the given context and a handler the service locator creates for
 * the given looper. The connected flag starts out false.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ServiceConnector {
    public final AppContextHolder contextHolder;
    public final LooperHandler handler;
    public boolean connected;

    public ServiceConnector(Context context, Looper looper, ServiceLocator4 serviceProvider) {
        Context appContext = context.getApplicationContext();
        this.contextHolder = new AppContextHolder(appContext);
        this.handler = serviceProvider.createHandler(null, looper);
    }
}
