/*
 * A task that, when run, passes its stored mode to the stored callback's onModeChanged with false
 * as the second argument.
 */
package app.ui;

public final class CallbackDispatchTask extends BaseTask {
    public final ModeCallback callback;
    public final Integer mode;

    public CallbackDispatchTask(ModeCallback callback, Integer mode) {
        super(584039520, 3, false);
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.callback.onModeChanged(this.mode, false);
    }
}
