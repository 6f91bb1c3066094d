/*
 * Posts a new JsonDataEvent wrapping the held data to the shared EventBus7 instance each time it
 * runs.
 */
package app.ui;

public final class DispatchRunnable2 implements Runnable {
    public final JsonData target;

    public DispatchRunnable2(JsonData data) {
        this.target = data;
    }

    @Override
    public final void run() {
        EventBus7.INSTANCE.post(new JsonDataEvent(this.target));
    }
}
