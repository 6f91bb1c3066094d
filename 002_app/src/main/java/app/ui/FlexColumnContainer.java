/*
 * Builds a column-direction flex container from layout options: isReversed selects COLUMN_REVERSE
 * over COLUMN, justify sets the main axis and align the cross axis, and overflow is always left
 * null. The no-argument form uses Modifier2.DEFAULT, null for every other option and no reversal.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FlexColumnContainer extends ContainerBase {

    public FlexColumnContainer(
        Modifier2 modifier,
        DimensionValue spacing,
        Alignment2 align,
        Alignment2 justify,
        FlexWrap wrap,
        List children,
        boolean isReversed) {
        super();
        Preconditions.checkNotNull(modifier);
        FlexDirection direction = isReversed ? FlexDirection.COLUMN_REVERSE : FlexDirection.COLUMN;

        // Each container takes its id from the shared ComponentDescriptor counter and is tagged
        // with FlexColumnType's type key.
        int nextId = ComponentDescriptor.idCounter.getAndIncrement();
        this.id = nextId;
        this.typeKey = ComponentDescriptor.typeKeyOf(FlexColumnType.class);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        this.flexDirection = direction;
        this.mainAxisAlignment = justify;
        this.crossAxisAlignment = align;
        this.flexWrap = wrap;
        this.overflow = null;
        this.spacing = spacing;
        this.children = children;
        this.modifier = modifier;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public FlexColumnContainer() {
        this(Modifier2.DEFAULT, null, null, null, null, null, false);
    }
}
