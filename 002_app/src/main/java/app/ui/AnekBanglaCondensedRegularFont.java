/*
 * FontSpec with a shared INSTANCE whose third and fifth arguments are both 0.7f, differing from
 * the condensed extra-bold spec's 1.0f fifth value; equality is by type with a fixed hash.
 */
package app.ui;

public final class AnekBanglaCondensedRegularFont extends FontSpec {
    public static final AnekBanglaCondensedRegularFont INSTANCE = new AnekBanglaCondensedRegularFont();

    public AnekBanglaCondensedRegularFont() {
        super(null, 0.0f, 0.7f, 0.06818182f, 0.7f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekBanglaCondensedRegularFont);
    }

    @Override
    public String toString() {
        return "ANEK_BANGLA_CONDENSED_REGULAR";
    }

    @Override
    public int hashCode() {
        return 1455236774;
    }
}
