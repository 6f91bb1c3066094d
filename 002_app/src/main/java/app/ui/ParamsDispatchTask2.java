/*
 * Calls dispatchEvent on the target's callback with a stored event name and parameter map, so the
 * dispatch can be queued as a Runnable.
 */
package app.ui;

import java.util.Map;

public final class ParamsDispatchTask2 implements Runnable {
    public final EventTarget target;
    public final String eventName;
    public final Map params;

    public ParamsDispatchTask2(EventTarget eventTarget, String str, Map map) {
        this.target = eventTarget;
        this.eventName = str;
        this.params = map;
    }

    @Override
    public final void run() {
        this.target.callback.dispatchEvent(this.eventName, this.params);
    }
}
