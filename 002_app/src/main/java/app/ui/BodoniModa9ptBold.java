/*
 * Font style with a shared INSTANCE that passes one catalog font upward and leaves the four
 * further style arguments null.
 */
package app.ui;

public final class BodoniModa9ptBold extends DiagrammFontStyle {
    public static final BodoniModa9ptBold INSTANCE = new BodoniModa9ptBold();

    public BodoniModa9ptBold() {
        super(FontCatalog.BODONI_MODA_9PT_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Type alone decides equality, which keeps it consistent with the constant hash.
        return this == other || other instanceof BodoniModa9ptBold;
    }

    @Override
    public final int hashCode() {
        return -1088628749;
    }

    @Override
    public final String toString() {
        return "BODONI_MODA_9PT_BOLD";
    }
}
