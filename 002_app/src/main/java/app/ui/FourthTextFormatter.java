/*
 * A singleton Describer that hands each dispatch context to TextFormatterUtil.format and returns
 * the resulting string unchanged.
 */
package app.ui;

public final class FourthTextFormatter implements Describer {
    public static final FourthTextFormatter INSTANCE = new FourthTextFormatter();

    @Override
    public final String describe(DispatchContext dispatchContext) {
        return TextFormatterUtil.format(dispatchContext);
    }
}
