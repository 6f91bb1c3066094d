/*
 * Returns its argument unchanged after a requireNonNull check, and INSTANCE is the shared instance
 * to use.
 */
package app.ui;

public final class IdentityTransformer implements Transformer5 {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Object apply(Object input) {
        Preconditions.requireNonNull(input);
        return input;
    }
}
