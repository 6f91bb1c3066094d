/*
 * Dispatches a deeplink later: when run, wraps the stored url in an EventPayload2 with the fixed
 * value 54 and sends it through the handler's dispatcher.
 */
package app.ui;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;

public final class DeeplinkDispatchRunnable implements Runnable {
    public final BarcelonaActivityDeeplinkEventHandler handler;
    public final String url;

    public DeeplinkDispatchRunnable(BarcelonaActivityDeeplinkEventHandler barcelonaActivityDeeplinkEventHandler, String url) {
        this.handler = barcelonaActivityDeeplinkEventHandler;
        this.url = url;
    }

    @Override
    public final void run() {
        this.handler.dispatcher.dispatch(new EventPayload2(this.url, 54));
    }
}
