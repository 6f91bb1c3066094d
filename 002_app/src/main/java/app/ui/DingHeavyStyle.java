/*
 * Font style bound to FontCatalog.DING_HEAVY, exposed through the static instance field.
 */
package app.ui;

public final class DingHeavyStyle extends DiagrammFontStyle {
    public static final DingHeavyStyle instance = new DingHeavyStyle();

    public DingHeavyStyle() {
        super(FontCatalog.DING_HEAVY, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to every DingHeavyStyle regardless of identity, consistent with the constant
        // hashCode.
        return this == other || (other instanceof DingHeavyStyle);
    }

    @Override
    public int hashCode() {
        return -1821857314;
    }

    @Override
    public String toString() {
        return "DING_HEAVY";
    }
}
