/*
 * Singleton font style for the Inter 28pt extra bold italic face; it passes only that catalog
 * entry to the parent.
 */
package app.ui;

public final class Inter28ptExtraBoldItalicType extends DiagrammFontStyle {
    public static final Inter28ptExtraBoldItalicType INSTANCE = new Inter28ptExtraBoldItalicType();

    public Inter28ptExtraBoldItalicType() {
        super(FontCatalog.INTER_28PT_EXTRA_BOLD_ITALIC, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal and share the fixed hash.
        return this == obj || (obj instanceof Inter28ptExtraBoldItalicType);
    }

    @Override
    public final int hashCode() {
        return 802332097;
    }

    @Override
    public final String toString() {
        return "INTER_28PT_EXTRA_BOLD_ITALIC";
    }
}
