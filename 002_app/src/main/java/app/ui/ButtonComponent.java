/*
 * Measures a button view set up from the style, size and text fields; the component reports that
 * it cannot be clicked.
 */
package app.ui;

import com.dalnera.igds.components.button.IgdsButton;

public final class ButtonComponent implements Component {

    public ButtonStyle3 style;

    public ButtonSize size;

    public String text;

    @Override
    public final boolean isClickable() {
        return false;
    }

    /**
     * Creates a new button on each call, applies style and size, sets the text only if it is
     * non-null, aligns to END and turns off elevation, then measures it with width and height
     * specs taken from the constraints.
     */
    @Override
    public final Measurement2 measure(LayoutContext context, long constraints) {
        NullChecks.requireNonNull(context);
        IgdsButton button = (IgdsButton) ButtonViewFactories.DEFAULT_STYLE.createView(context.scope.context);
        button.setStyle((ButtonStyle3) style);
        button.setSize((ButtonSize) size);
        String label = text;
        if (label != null) {
            button.setText(label);
        }
        button.setGravity(ButtonAlignment.END, 0);
        button.setElevated(false);
        int width = SpecFactory.widthSpec(constraints);
        int height = SpecFactory.heightSpec(constraints);
        long innerMeasure = LayoutBuilder.build(button, width, height, constraints);
        return Measurement2.of(innerMeasure);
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
     * Both equality checks use ParcelIntReader.equalsNonNull with this component.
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
