/*
 * A singleton Describer that returns TextFormatterUtil.format applied to the given dispatch
 * context.
 */
package app.ui;

public final class ThirdTextFormatter implements Describer {
    public static final ThirdTextFormatter INSTANCE = new ThirdTextFormatter();

    @Override
    public final String describe(DispatchContext dispatchContext) {
        return TextFormatterUtil.format(dispatchContext);
    }
}
