/*
 * Property reference for TintAdjustment's highlightsIntensity; get reads the float field and boxes
 * it, so the result is never null.
 */
package app.ui;

public final class HighlightsIntensityProperty extends PropertyReferenceBase {
    public static final HighlightsIntensityProperty INSTANCE = new HighlightsIntensityProperty();

    public HighlightsIntensityProperty() {
        super(TintAdjustment.class, "highlightsIntensity", "getHighlightsIntensity()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((TintAdjustment) obj).highlightsIntensity);
    }
}
