/*
 * Wraps a row render call as a two-argument composable lambda whose fields are fixed at
 * construction and forwarded, with the composer, to ComposeRowHelper.renderRow.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityBadgeDropdownLambda extends LambdaBase implements TwoArgFunction {
    public final String label;
    public final TextStyle textStyle;
    public final Function1 contentColors;
    public final boolean enabled;
    public final boolean mode;
    public final Function0 horizontalPadding;
    public final Modifier2 modifier;
    /**
     * Despite its name, this field holds an int flag word rather than a color: invoke ORs it with
     * 1 and passes it through DimensionUtils.spreadBits. isOpen is another int that is forwarded
     * unchanged.
     */
    public final int contentColor;
    public final int isOpen;

    public CityBadgeDropdownLambda(Modifier2 modifier, TextStyle textStyle, String label, Function0 horizontalPadding, Function1 contentColors, int contentColor, int isOpen, boolean enabled, boolean mode) {
        super(2);
        this.label = label;
        this.textStyle = textStyle;
        this.contentColors = contentColors;
        this.enabled = enabled;
        this.mode = mode;
        this.horizontalPadding = horizontalPadding;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.isOpen = isOpen;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();

        String label = this.label;
        TextStyle textStyle = this.textStyle;
        Function1 contentColors = this.contentColors;
        boolean enabled = this.enabled;
        boolean mode = this.mode;
        Function0 horizontalPadding = this.horizontalPadding;
        // Bit 0 is always set before spreading, whatever the stored value was.
        int dirtyFlags = DimensionUtils.spreadBits(this.contentColor | 1);

        ComposeRowHelper.renderRow(composer, this.modifier, textStyle, label, horizontalPadding, contentColors, dirtyFlags, this.isOpen, enabled, mode);
        return Unit.INSTANCE;
    }
}
