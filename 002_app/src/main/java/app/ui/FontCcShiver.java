/*
 * Singleton FontSpec tagged CC_SHIVER that uses FontSpec's default family. Equality is by type
 * alone, so any two instances are equal and share one constant hash.
 */
package app.ui;

public final class FontCcShiver extends FontSpec {
    public static final FontCcShiver INSTANCE = new FontCcShiver();

    public FontCcShiver() {
        super(FontSpec.defaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCcShiver);
    }

    @Override
    public final int hashCode() {
        return -1189541258;
    }

    @Override
    public final String toString() {
        return "CC_SHIVER";
    }
}
