/*
 * Wraps a string in a BaseTask whose run() records it into StringLog.INSTANCE.
 */
package app.ui;

public final class StringLogTask extends BaseTask {
    public final String value;

    public StringLogTask(String value) {
        super(494, 3, false);
        this.value = value;
    }

    @Override
    public final void run() {
        StringLog.INSTANCE.record(this.value);
    }
}
