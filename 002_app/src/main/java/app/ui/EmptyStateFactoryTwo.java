/*
 * A shared stateless function that ignores its input and returns a new DefaultCodecImpl on every
 * call.
 */
package app.ui;

import java.util.function.Function;

public final class EmptyStateFactoryTwo implements Function {
    public static final EmptyStateFactoryTwo INSTANCE = new EmptyStateFactoryTwo();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
