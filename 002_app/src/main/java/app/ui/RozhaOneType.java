/*
 * Singleton font style for FontCatalog.ROZHA_ONE, with its other four style arguments set to null.
 */
package app.ui;

public final class RozhaOneType extends DiagrammFontStyle {
    public static final RozhaOneType INSTANCE = new RozhaOneType();

    public RozhaOneType() {
        super(FontCatalog.ROZHA_ONE, null, null, null, null);
    }

    /**
     * Equality is by class alone and the hash code is fixed, so every instance matches INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RozhaOneType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 733096773;
    }

    @Override
    public final String toString() {
        return "ROZHA_ONE";
    }
}
