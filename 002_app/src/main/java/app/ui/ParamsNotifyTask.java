/*
 * Calls dispatchEventWithParams on the target's callback with a stored event name and parameter
 * map, so the call can be queued as a Runnable.
 */
package app.ui;

import java.util.Map;

public final class ParamsNotifyTask implements Runnable {
    public final EventTarget target;
    public final String eventName;
    public final Map params;

    public ParamsNotifyTask(EventTarget eventTarget, String str, Map map) {
        this.target = eventTarget;
        this.eventName = str;
        this.params = map;
    }

    @Override
    public final void run() {
        this.target.callback.dispatchEventWithParams(this.eventName, this.params);
    }
}
