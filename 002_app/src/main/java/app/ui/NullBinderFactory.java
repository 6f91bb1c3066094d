/*
 * Binder factory whose createDefault ignores its inputs and always returns null, through one
 * shared INSTANCE.
 */
package app.ui;

public final class NullBinderFactory implements DecodeFactory {
    public static final NullBinderFactory INSTANCE = new NullBinderFactory();

    @Override
    public final Object createDefault(BinderContext binderContext, BinderArguments config) {
        return null;
    }

}
