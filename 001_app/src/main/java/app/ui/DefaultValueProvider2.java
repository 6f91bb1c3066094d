/*
 * Returns the string resolved for the Release gesture state when kind is 63 and Unit for every
 * other kind; createAndRegister builds one, registers it with a registry and returns it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 extends LambdaBase implements Function0 {
    public final int kind;

    public DefaultValueProvider2(int kind) {
        super(0);
        this.kind = kind;
    }

    public static DefaultValueProvider2 createAndRegister(CallbackRegistry registry, int kind) {
        DefaultValueProvider2 provider = new DefaultValueProvider2(kind);
        registry.register(provider);
        return provider;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 63) {
            return Unit.INSTANCE;
        }
        return StringResolver2.resolve(GestureState.Release);
    }
}
