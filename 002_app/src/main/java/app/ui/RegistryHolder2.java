/*
 * Pairs a factory with a registry map. The no-argument constructor fills both with defaults; the
 * int constructor ignores its argument and leaves both null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RegistryHolder2 {
    public Function0 factory;
    public java.util.Map registry;

    public RegistryHolder2() {
        DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
        this.factory = defaultFactory;
        this.registry = ComposerUtils.newMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public RegistryHolder2(int i) {
    }
}
