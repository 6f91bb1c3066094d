/*
 * Font style for FontCatalog.EDITORIAL with its other four constructor arguments null, shared
 * through INSTANCE.
 */
package app.ui;

public final class EditorialMethodType extends DiagrammFontStyle {
    public static final EditorialMethodType INSTANCE = new EditorialMethodType();

    public EditorialMethodType() {
        super(FontCatalog.EDITORIAL, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every EditorialMethodType equals every other one, which keeps the constant hashCode
        // consistent even for instances made with the public constructor.
        return this == obj || (obj instanceof EditorialMethodType);
    }

    @Override
    public final int hashCode() {
        return -842737057;
    }

    @Override
    public final String toString() {
        return "THE_EDITORIAL_METHOD";
    }
}
