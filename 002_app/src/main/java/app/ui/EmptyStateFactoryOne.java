/*
 * A shared stateless function that ignores its input and returns a new DefaultCodecImpl on every
 * call.
 */
package app.ui;

import java.util.function.Function;

public final class EmptyStateFactoryOne implements Function {
    public static final EmptyStateFactoryOne INSTANCE = new EmptyStateFactoryOne();

    @Override
    public final Object apply(Object obj) {
        return new DefaultCodecImpl();
    }
}
