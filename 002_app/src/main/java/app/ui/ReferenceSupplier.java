/*
 * Shares one zero-argument function whose invoke returns ComposeHelpers.A0n(), registered with the
 * base class using name and signature strings held in StringTable.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReferenceSupplier extends FunctionReferenceBase implements Function0 {
    public static final ReferenceSupplier INSTANCE = new ReferenceSupplier();

    public ReferenceSupplier() {
        super(0, ReferenceHolder.class, StringTable.A00(284), StringTable.A00(285), 1);
    }

    @Override
    public final Object invoke() {
        return ComposeHelpers.A0n();
    }
}
