/*
 * Singleton font spec whose equality is by type, so any two instances are equal and share one
 * constant hash, and toString returns the font constant name.
 */
package app.ui;

public final class NotoSansBoldItalicFont2 extends FontSpec {
    public static final NotoSansBoldItalicFont2 INSTANCE = new NotoSansBoldItalicFont2();

    public NotoSansBoldItalicFont2() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotoSansBoldItalicFont2);
    }

    @Override
    public final int hashCode() {
        return 1451249833;
    }

    @Override
    public final String toString() {
        return "NOTO_SANS_BOLD_ITALIC";
    }
}
