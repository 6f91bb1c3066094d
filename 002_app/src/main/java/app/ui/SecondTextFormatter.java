/*
 * A singleton Describer; describe delegates the dispatch context to TextFormatterUtil.format and
 * returns its text.
 */
package app.ui;

public final class SecondTextFormatter implements Describer {
    public static final SecondTextFormatter INSTANCE = new SecondTextFormatter();

    @Override
    public final String describe(DispatchContext dispatchContext) {
        return TextFormatterUtil.format(dispatchContext);
    }
}
