/*
 * Singleton FontSpec tagged CHARLI with a null family. It is the only font here whose third
 * argument, 1.35, differs from its fifth, 1.0. Equality is by type, with a constant hash.
 */
package app.ui;

public final class FontCharli extends FontSpec {
    public static final FontCharli INSTANCE = new FontCharli();

    public FontCharli() {
        super(null, 0.0f, 1.35f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FontCharli);
    }

    @Override
    public final int hashCode() {
        return 130264331;
    }

    @Override
    public final String toString() {
        return "CHARLI";
    }
}
