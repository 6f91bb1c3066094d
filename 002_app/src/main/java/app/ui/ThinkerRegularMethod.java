/*
 * Font style for FontCatalog.THINKER with its other four constructor arguments null, shared
 * through INSTANCE.
 */
package app.ui;

public final class ThinkerRegularMethod extends DiagrammFontStyle {
    public static final ThinkerRegularMethod INSTANCE = new ThinkerRegularMethod();

    public ThinkerRegularMethod() {
        super(FontCatalog.THINKER, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // All ThinkerRegularMethod instances are equal, which matches the constant hash returned
        // for each of them.
        return this == obj || (obj instanceof ThinkerRegularMethod);
    }

    @Override
    public final int hashCode() {
        return -1207230588;
    }

    @Override
    public final String toString() {
        return "THINKER_REGULAR";
    }
}
