/*
 * A shared stateless function that ignores its input and returns a new DefaultCodecImpl on every
 * call.
 */
package app.ui;

import java.util.function.Function;

public final class EmptyStateFactoryThree implements Function {
    public static final EmptyStateFactoryThree INSTANCE = new EmptyStateFactoryThree();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
