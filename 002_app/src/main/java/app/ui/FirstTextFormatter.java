/*
 * A singleton Describer with no state, whose describe returns exactly what
 * TextFormatterUtil.format produces for the dispatch context.
 */
package app.ui;

public final class FirstTextFormatter implements Describer {
    public static final FirstTextFormatter INSTANCE = new FirstTextFormatter();

    @Override
    public final String describe(DispatchContext dispatchContext) {
        return TextFormatterUtil.format(dispatchContext);
    }
}
