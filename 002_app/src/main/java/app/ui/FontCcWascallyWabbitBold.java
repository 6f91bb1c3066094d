/*
 * Singleton FontSpec tagged CC_WASCALLY_WABBIT_BOLD, built on FontSpec's default family with 1.0
 * in the third and fifth arguments. Equality is by type alone, so all instances are equal and
 * share one constant hash.
 */
package app.ui;

public final class FontCcWascallyWabbitBold extends FontSpec {
    public static final FontCcWascallyWabbitBold INSTANCE = new FontCcWascallyWabbitBold();

    public FontCcWascallyWabbitBold() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCcWascallyWabbitBold);
    }

    @Override
    public final int hashCode() {
        return -2048483095;
    }

    @Override
    public final String toString() {
        return "CC_WASCALLY_WABBIT_BOLD";
    }
}
