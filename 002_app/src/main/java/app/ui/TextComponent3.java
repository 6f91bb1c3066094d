/*
 * Measures a text view styled from the component's color, value and style fields; the component
 * reports that it cannot be clicked.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.ui.base.IgTextView;

public final class TextComponent3 implements Component {

    public int textStyle;

    public int textValue;

    public String textColor;

    @Override
    public final boolean isClickable() {
        return false;
    }

    /**
     * Creates a new view on each call, styles it with TextStyler and measures it with specs taken
     * from the constraints. The width comes from the measure helper and the height from the view,
     * packed together into one long.
     */
    @Override
    public final Measurement2 measure(LayoutContext context, long constraints) {
        NullChecks.requireNonNull(context);
        Context androidContext = context.scope.context;
        IgTextView textView = new IgTextView(androidContext);
        TextStyler.applyStyle(textView, (String) textColor, textValue, textStyle);
        int widthSpec = SpecFactory.widthSpec(constraints);
        int heightSpec = SpecFactory.heightSpec(constraints);
        int measuredWidth = ParcelIntReader.measureAndGetWidth(textView, widthSpec, heightSpec);
        int measuredHeight = textView.getMeasuredHeight();
        long size = MeasureCalc.create(measuredWidth, measuredHeight);
        return Measurement2.of(size);
    }

    /**
     * Minimum width and height are left to ComponentMeasure, called with this component.
     */
    @Override
    public final int minWidth(LayoutContext context, long constraints) {
        return ComponentMeasure.minWidth(this, context, constraints);
    }

    @Override
    public final int minHeight(LayoutContext context, long constraints) {
        return ComponentMeasure.minHeight(this, context, constraints);
    }

    /**
     * equalsContent and isSameAs share one check: ParcelIntReader.equalsNonNull with this
     * component.
     */
    @Override
    public final boolean equalsContent(Object other) {
        return ParcelIntReader.equalsNonNull(other, this);
    }

    @Override
    public final boolean isSameAs(Component other) {
        return ParcelIntReader.equalsNonNull(other, this);
    }
}
