/*
 * Function that ignores its argument and builds a new DefaultCodecImpl on each call.
 */
package app.ui;

import java.util.function.Function;

public final class FactoryFunction implements Function {
    public static final FactoryFunction INSTANCE = new FactoryFunction();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
