package app.ui;

import kotlin.jvm.functions.Function1;

public final class TimestampListener2 implements TimeListener {
    public final Function1 callback;

    public TimestampListener2(Function1 function) {
        this.callback = function;
    }

    @Override
    public void onTimeChanged(long time) {
    }

    /**
     * Forwards only a non-null start value. end and z are ignored.
     */
    @Override
    public void onTimeRange(Long start, long end, boolean z) {
        if (start != null) {
            this.callback.invoke(start);
        }
    }
}
