/*
 * A two-argument Compose content lambda that draws one thumbnail row. It passes its captured
 * title, subtitle, callbacks, flags and column count to ThumbnailRowLayout.render.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThumbnailRowContent extends Lambda implements Function2 {
    public final ModifierScope layoutParams;
    public final String title;
    public final String subtitle;
    public final boolean showBadge;
    public final boolean isSelected;
    public final Function1 onPress;
    public final Function1 onLongPress;
    public final int columnCount;

    /**
     * The parameter order differs from the field order: onPress and onLongPress come before
     * columnCount, showBadge and isSelected.
     */
    public ThumbnailRowContent(ModifierScope layoutParams, String title, String subtitle, Function1 onPress, Function1 onLongPress, int columnCount, boolean showBadge, boolean isSelected) {
        super(2);
        this.layoutParams = layoutParams;
        this.title = title;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        this.isSelected = isSelected;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // asComposer takes both arguments, and columnCount reaches render only after passing
        // through DimensionUtils.spreadOddBits, not as the raw count.
        Composer composer = CollectionUtils4.asComposer(obj, obj2);
        ThumbnailRowLayout.render(this.layoutParams, composer, this.title, this.subtitle, this.onPress, this.onLongPress, DimensionUtils.spreadOddBits(this.columnCount), this.showBadge, this.isSelected);
        return Unit.INSTANCE;
    }
}
