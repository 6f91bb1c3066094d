/*
 * Singleton font style that passes FontCatalog.LOGO_SC_UNBOUNDED_SANS to DiagrammFontStyle and
 * leaves the other four arguments null.
 */
package app.ui;

public final class LogoScUnboundedSansFont extends DiagrammFontStyle {
    public static final LogoScUnboundedSansFont INSTANCE = new LogoScUnboundedSansFont();

    public LogoScUnboundedSansFont() {
        super(FontCatalog.LOGO_SC_UNBOUNDED_SANS, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogoScUnboundedSansFont);
    }

    /**
     * Every instance equals every other, so hashCode returns a single constant to stay consistent
     * with equals, and toString returns the catalog name.
     */
    @Override
    public final int hashCode() {
        return 1229050401;
    }

    @Override
    public final String toString() {
        return "LOGO_SC_UNBOUNDED_SANS";
    }
}
