/*
 * Font spec whose constructor values are fixed. Equality depends on type alone, so INSTANCE equals
 * any other instance of this class, whichever way it was made.
 */
package app.ui;

public final class NotoSansKannadaSemiBold extends FontSpec {

    public static final NotoSansKannadaSemiBold INSTANCE =
            new NotoSansKannadaSemiBold();

    public NotoSansKannadaSemiBold() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public boolean equals(Object other) {

        return this == other
                || other instanceof NotoSansKannadaSemiBold;
    }

    @Override
    public int hashCode() {

        // A constant hash gives all equal instances the same hash code, as the equals contract
        // requires.
        return -697031522;
    }

    @Override
    public String toString() {

        return "NOTO_SANS_KANNADA_SEMI_BOLD";
    }
}
