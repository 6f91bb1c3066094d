/*
 * HostState subtype that passes code, key, handler and flag straight to the base constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelayedWarmupTask extends HostState {
    public DelayedWarmupTask(final Integer code, final String key, final Function1 handler, final boolean flag) {
        super(code, key, handler, flag);
    }
}
