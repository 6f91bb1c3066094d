/*
 * Resolves an integer index to the descriptor of a layout, grid, safe-area, alignment,
 * screen-state, viewport or value-provider message. The constructor hands the superclass the class
 * from the static selectProtoClass plus the "descriptor" name and getter signature, and keeps the
 * index for get. Several groups pass a class named as a factory, such as ScreenStateFactory,
 * rather than one ending in Companion. get pairs each group with its message by index alone, so
 * the two switches must keep the same ranges.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorD extends _4jF {

    /**
     * Stays fixed for the life of the accessor; get reads it on every call.
     */
    public final int selector;

    public DescriptorAccessorD(Object obj, int i) {
        // A static helper is needed here since instance fields cannot be used while the super
        // arguments are being computed.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 30 falls in 28 to 35 and yields ScreenStateFactory, whose message in get
        // is ScreenState. Index 37 yields StateFactory2, paired with StateSnapshot. Index 52
        // yields StateFactory3, paired with StateDelta.
        switch (selector) {
            case 0:
            case 1:
            case 2:
                return CanvasLayoutCompanion.class;

            case 3:
            case 4:
            case 5:
            case 6:
                return GridLayoutCompanion.class;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return GridCellCompanion.class;

            case 13:
                return GridSpacingCompanion.class;

            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return SafeAreaCompanion.class;

            case 19:
            case 20:
                return SafeInsetsCompanion.class;

            case 21:
            case 22:
            case 23:
                return AnchorPointCompanion.class;

            case 24:
            case 25:
            case 26:
            case 27:
                return AlignmentGuideCompanion.class;

            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return ScreenStateFactory.class;

            case 36:
            case 37:
            case 38:
            case 39:
                return StateFactory2.class;

            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                return ViewportStateCompanion.class;

            case 48:
            case 49:
                return ZoomLevelCompanion.class;

            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                return StateFactory3.class;

            case 56:
            case 57:
            case 58:
            case 59:
                return ScreenTimeFactory.class;

            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
                return ValueProviderFactory.class;

            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                return LayoutStateFactory.class;

            // Same class as the 65 to 70 group, so index 71 and any negative index also yield
            // LayoutStateFactory.
            default:
                return LayoutStateFactory.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // ViewportState's 40 to 47 are left to the default here, while selectProtoClass names them
        // explicitly. Index 42 thus returns ViewportState.DESCRIPTOR after ViewportStateCompanion
        // was passed to the superclass.
        switch (selector) {
            case 0:
            case 1:
            case 2:
                return CanvasLayout.DESCRIPTOR;

            case 3:
            case 4:
            case 5:
            case 6:
                return GridLayout.DESCRIPTOR;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return GridCell.DESCRIPTOR;

            case 13:
                return GridSpacing.DESCRIPTOR;

            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return SafeArea.DESCRIPTOR;

            case 19:
            case 20:
                return SafeInsets.DESCRIPTOR;

            case 21:
            case 22:
            case 23:
                return AnchorPoint.DESCRIPTOR;

            case 24:
            case 25:
            case 26:
            case 27:
                // AlignmentGuide, StateSnapshot and ScreenTime expose their descriptor through a
                // lower-case descriptor field; the other messages use DESCRIPTOR.
                return AlignmentGuide.descriptor;

            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return ScreenState.DESCRIPTOR;

            case 36:
            case 37:
            case 38:
            case 39:
                return StateSnapshot.descriptor;

            case 48:
            case 49:
                return ZoomLevel.DESCRIPTOR;

            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                return StateDelta.DESCRIPTOR;

            case 56:
            case 57:
            case 58:
            case 59:
                return ScreenTime.descriptor;

            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
                return ValueProvider.DESCRIPTOR;

            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                return LayoutState.DESCRIPTOR;

            default:
                // Reached by 40 to 47 and by any index outside the listed cases.
                return ViewportState.DESCRIPTOR;
        }
    }

}
