/*
 * Builds a row-direction flex container: isReversed selects ROW_REVERSE over ROW, and unlike the
 * column variant it passes an overflow setting through. The no-argument form uses
 * Modifier2.DEFAULT, null for every option and no reversal.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FlexRowContainer extends ContainerBase {

    public FlexRowContainer(
        Modifier2 modifier,
        DimensionValue spacing,
        Alignment2 alignVertical,
        Alignment2 alignHorizontal,
        FlexWrap wrap,
        FlexOverflow overflow,
        List children,
        boolean isReversed
    ) {
        super();
        Preconditions.checkNotNull(modifier);

        FlexDirection direction = isReversed ? FlexDirection.ROW_REVERSE : FlexDirection.ROW;
        int newId = ComponentDescriptor.idCounter.getAndIncrement();
        this.id = newId;
        this.typeKey = ComponentDescriptor.typeKeyOf(FlexRowType.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.flexDirection = direction;
        // In a row the main axis is horizontal, so alignHorizontal becomes mainAxisAlignment and
        // alignVertical becomes crossAxisAlignment.
        this.mainAxisAlignment = alignHorizontal;
        this.crossAxisAlignment = alignVertical;
        this.flexWrap = wrap;
        this.overflow = overflow;
        this.spacing = spacing;
        this.children = children;
        this.modifier = modifier;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public FlexRowContainer() {
        this(Modifier2.DEFAULT, null, null, null, null, null, null, false);
    }
}
