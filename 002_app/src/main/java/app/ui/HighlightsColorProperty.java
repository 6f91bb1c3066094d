/*
 * Property reference named highlightsColor over TintAdjustment; get returns the object's
 * highlightTint field, which the base's getter descriptor types as a color.
 */
package app.ui;

public final class HighlightsColorProperty extends PropertyReferenceBase {
    public static final HighlightsColorProperty INSTANCE = new HighlightsColorProperty();

    public HighlightsColorProperty() {
        super(TintAdjustment.class, "highlightsColor", "getHighlightsColor()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TintAdjustment) obj).highlightTint;
    }
}
