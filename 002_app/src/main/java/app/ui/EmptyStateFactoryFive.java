/*
 * A shared stateless function that ignores its input and returns a new DefaultCodecImpl on every
 * call.
 */
package app.ui;

import java.util.function.Function;

public final class EmptyStateFactoryFive implements Function {
    public static final EmptyStateFactoryFive INSTANCE = new EmptyStateFactoryFive();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
