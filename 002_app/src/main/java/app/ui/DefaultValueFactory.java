/*
 * Ignores its argument and returns whatever ComposeUtils2.createDefault produces, calling it again
 * on each apply.
 */
package app.ui;

import java.util.function.Function;

public final class DefaultValueFactory implements Function {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public final Object apply(Object a) {
        return ComposeUtils2.createDefault();
    }
}
