/*
 * Supplies a TileFlags built from 0 as the default, ignoring both arguments.
 */
package app.ui;

public final class DefaultStateFactory2 implements DecodeFactory {
    @Override
    public final Object createDefault(BinderContext binderContext, BinderArguments binderArguments) {
        return new TileFlags(0);
    }
}
