/*
 * Singleton text style built on FontStyles.MERRIWEATHER_48PT_MEDIUM, with the other four style
 * arguments null.
 */
package app.ui;

public final class MerriweatherMediumTypeface extends TextStyleSpec {
    public static final MerriweatherMediumTypeface INSTANCE = new MerriweatherMediumTypeface();

    public MerriweatherMediumTypeface() {
        super(FontStyles.MERRIWEATHER_48PT_MEDIUM, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance equals any other instance of this class, which the constant hashCode below
        // keeps consistent.
        return this == other || other instanceof MerriweatherMediumTypeface;
    }

    @Override
    public final int hashCode() {
        return 1767468232;
    }

    @Override
    public final String toString() {
        return "MERRIWEATHER_48PT_MEDIUM";
    }
}
