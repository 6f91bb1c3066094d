/*
 * Pairs an enabled flag with a one-argument callback; the callback goes through
 * requireNonNullValue before either field is assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements CallbackBase {
    public final boolean enabled;
    public final Function1 callback;

    public ConditionalCallback(boolean enabled, Function1 callback) {
        Preconditions.requireNonNullValue(callback);
        this.enabled = enabled;
        this.callback = callback;
    }
}
