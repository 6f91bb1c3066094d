/*
 * Callback that casts its argument to ModelHolder4, passes it through a non-null check, and writes
 * the pid captured at construction into its model under the key last_foreground_pid, returning
 * Unit.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LastForegroundPidWriter extends LambdaBase implements Function1 {
    public final long pid;

    @NeverInline
    public LastForegroundPidWriter(long pid) {
        this.pid = pid;
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        ModelHolder4 modelholder = (ModelHolder4) target;
        Preconditions.requireNonNull(modelholder);
        modelholder.model.putLong("last_foreground_pid", this.pid);
        return Unit.INSTANCE;
    }
}
