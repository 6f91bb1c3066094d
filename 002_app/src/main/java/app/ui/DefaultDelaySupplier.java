/*
 * Supplies a fixed delay of 50 as a Long on every invoke, through one shared static instance.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultDelaySupplier extends Coercion implements Function0 {
    public static final DefaultDelaySupplier enabledBoolean = new DefaultDelaySupplier();

    public DefaultDelaySupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 50L;
    }
}
