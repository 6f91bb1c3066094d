/*
 * Holds the application context of the given context and a handler that the service locator
 * creates on the given looper. The connected flag starts false.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ServiceBinder {
    public final LooperHandler handler;
    public final ContextHolder3 contextHolder;
    public boolean connected;

    public ServiceBinder(Context context, Looper looper, ServiceLocator4 serviceProvider) {
        Context appContext = context.getApplicationContext();
        this.contextHolder = new ContextHolder3(appContext);
        this.handler = serviceProvider.createHandler(null, looper);
    }
}
