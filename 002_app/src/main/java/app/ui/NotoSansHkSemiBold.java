/*
 * Font spec whose constructor values are fixed. Equality depends on type alone, so INSTANCE equals
 * any other instance of this class.
 */
package app.ui;

public final class NotoSansHkSemiBold extends FontSpec {

    public static final NotoSansHkSemiBold INSTANCE =
            new NotoSansHkSemiBold();

    public NotoSansHkSemiBold() {
        super(null, 0.0f, 0.9f, 0.06818182f, 0.9f, false);
    }

    @Override
    public boolean equals(Object other) {

        return this == other
                || other instanceof NotoSansHkSemiBold;
    }

    @Override
    public int hashCode() {

        // A constant hash gives all equal instances the same hash code, as the equals contract
        // requires.
        return 1529748699;
    }

    @Override
    public String toString() {

        return "NOTO_SANS_HK_SEMI_BOLD";
    }
}
