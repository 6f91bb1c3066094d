package app.ui;

/**
 * Stateless transformer that takes an EpValuePair and returns its value, after checking both the
 * pair and the value with Preconditions. INSTANCE is a shared instance.
 */
public final class ResultUnwrapper implements Transformer5 {
    @Override
    public final Object apply(Object obj) {
        EpValuePair epValuePair = (EpValuePair) obj;
        Preconditions.requireNonNull(epValuePair);
        Object result = epValuePair.value;
        Preconditions.checkNotNull(result);
        return result;
    }

    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();
}
