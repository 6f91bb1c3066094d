/*
 * Defines the ADVERCASE_REGULAR font spec as a singleton that uses the default font, with equality
 * and hashing fixed per class.
 */
package app.ui;

public final class AdvercaseRegularType extends FontSpec {
    public static final AdvercaseRegularType INSTANCE = new AdvercaseRegularType();

    public AdvercaseRegularType() {
        super(FontSpec.defaultFont(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any AdvercaseRegularType equals any other, so code may compare against INSTANCE or a new
        // instance.
        return this == obj || (obj instanceof AdvercaseRegularType);
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which keeps it consistent with equals.
        return 171583797;
    }

    @Override
    public final String toString() {
        return "ADVERCASE_REGULAR";
    }
}
