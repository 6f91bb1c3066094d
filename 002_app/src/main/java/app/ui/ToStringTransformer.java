package app.ui;

/**
 * The input must be non-null; toString still runs, so any exception it throws surfaces here.
 */
public final class ToStringTransformer implements Transformer5 {

    public static final ToStringTransformer INSTANCE = new ToStringTransformer();

    @Override
    public final Object apply(Object input) {
        Preconditions.requireNonNull(input);
        // The string is discarded; the input itself is returned.
        input.toString();
        return input;
    }
}
