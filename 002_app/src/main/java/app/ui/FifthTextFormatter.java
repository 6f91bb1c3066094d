/*
 * A stateless singleton Describer whose describe passes the dispatch context to
 * TextFormatterUtil.format and returns that text.
 */
package app.ui;

public final class FifthTextFormatter implements Describer {
    public static final FifthTextFormatter INSTANCE = new FifthTextFormatter();

    @Override
    public final String describe(DispatchContext dispatchContext) {
        return TextFormatterUtil.format(dispatchContext);
    }
}
