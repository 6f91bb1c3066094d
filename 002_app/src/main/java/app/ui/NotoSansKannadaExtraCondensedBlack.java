/*
 * Font spec whose constructor values are fixed. Equality depends on type alone, so INSTANCE and
 * any newly constructed instance of this class compare equal.
 */
package app.ui;

public final class NotoSansKannadaExtraCondensedBlack extends FontSpec {

    public static final NotoSansKannadaExtraCondensedBlack INSTANCE =
            new NotoSansKannadaExtraCondensedBlack();

    public NotoSansKannadaExtraCondensedBlack() {
        super(null, 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public boolean equals(Object other) {

        return this == other
                || other instanceof NotoSansKannadaExtraCondensedBlack;
    }

    @Override
    public int hashCode() {

        // A constant hash gives all equal instances the same hash code, as the equals contract
        // requires.
        return 1522254449;
    }

    @Override
    public String toString() {

        return "NOTO_SANS_KANNADA__EXTRA_CONDENSED_BLACK";
    }
}
