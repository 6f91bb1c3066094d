/*
 * Singleton font style that passes the catalog's balooBhai2Medium font and four null arguments to
 * the parent. Equality is by class, so every instance is equal and shares one hash.
 */
package app.ui;

public final class BalooBhai2MediumFont extends DiagrammFontStyle {
    public static final BalooBhai2MediumFont INSTANCE = new BalooBhai2MediumFont();
    public BalooBhai2MediumFont() { super(FontCatalog.balooBhai2Medium, null, null, null, null); }
    @Override public final boolean equals(Object o) { return this == o || o instanceof BalooBhai2MediumFont; }
    @Override public final int hashCode() { return -657405638; }
    @Override public final String toString() { return "BALOO_BHAI2_MEDIUM"; }
}
