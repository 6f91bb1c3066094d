/*
 * Singleton font style for FontCatalog.ROLLSIGN_GOTHIC_HEAVY_IT, with its other four style
 * arguments set to null.
 */
package app.ui;

public final class RollsignGothicHeavyItType extends DiagrammFontStyle {
    public static final RollsignGothicHeavyItType INSTANCE = new RollsignGothicHeavyItType();

    public RollsignGothicHeavyItType() {
        super(FontCatalog.ROLLSIGN_GOTHIC_HEAVY_IT, null, null, null, null);
    }

    /**
     * All instances compare equal and share one fixed hash code, so a second instance behaves like
     * INSTANCE in maps and sets.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RollsignGothicHeavyItType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1577221729;
    }

    @Override
    public final String toString() {
        return "ROLLSIGN_GOTHIC_HEAVY_IT";
    }
}
