/*
 * Singleton font style that passes the catalog's baloo2Regular font and four null arguments to the
 * parent. Equality is by class, so every instance is equal and shares one hash.
 */
package app.ui;

public final class Baloo2RegularFont extends DiagrammFontStyle {
    public static final Baloo2RegularFont INSTANCE = new Baloo2RegularFont();
    public Baloo2RegularFont() {
        super(FontCatalog.baloo2Regular, null, null, null, null);
    }
    @Override public final boolean equals(Object o) { return this == o || o instanceof Baloo2RegularFont; }
    @Override public final int hashCode() { return 1223340090; }
    @Override public final String toString() { return "BALOO2_REGULAR"; }
}
