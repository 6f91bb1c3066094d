/*
 * A shared stateless function that ignores its input and returns a new DefaultCodecImpl on every
 * call.
 */
package app.ui;

import java.util.function.Function;

public final class EmptyStateFactoryFour implements Function {
    public static final EmptyStateFactoryFour INSTANCE = new EmptyStateFactoryFour();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
