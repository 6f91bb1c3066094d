package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Wraps an onFinish callback that ignores the event argument.
 */
public final class FinishCallback2 implements ClickHandler6 {
    public final int tag;
    public final Object action;

    public FinishCallback2(int tag, Function0 callback) {
        this.tag = tag;
        this.action = callback;
    }

    /**
     * The event and tag are ignored, and the stored action runs on every finish.
     */
    public void onFinish(FinishEvent event) {
        CollectionUtils4.runCallback(this.action);
    }
}
