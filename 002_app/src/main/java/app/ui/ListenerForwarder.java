/*
 * Wraps each snapshot record in a RecordEvent and hands it to a Kotlin callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ListenerForwarder {

    public final Function1 callback;

    public ListenerForwarder(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Preconditions.checkNotNull runs on the record before the wrapper is built and invoked.
     */
    public final void onEvent(SnapshotRecord record) {
        Function1 invoker = this.callback;
        Preconditions.checkNotNull(record);
        invoker.invoke(new RecordEvent(record));
    }
}
