/*
 * A singleton font style for FontCatalog.POOL, with the other four constructor arguments null.
 */
package app.ui;

public final class PoolFontSpec extends DiagrammFontStyle {
    public static final PoolFontSpec INSTANCE = new PoolFontSpec();

    public PoolFontSpec() {
        super(FontCatalog.POOL, null, null, null, null);
    }

    /**
     * Equality is by type alone and is matched by the constant hashCode; toString returns the
     * fixed label "POOOL".
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PoolFontSpec);
    }

    @Override
    public final int hashCode() {
        return 652214613;
    }

    @Override
    public final String toString() {
        return "POOOL";
    }
}
