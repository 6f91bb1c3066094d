/*
 * Resolves an integer index to the descriptor of a sticker, filter, colour, transition, keyframe,
 * layer or canvas message. The constructor hands the superclass three things: the class picked by
 * the static selectProtoClass, the "descriptor" property name and the getter signature. It stores
 * the index for get. For indexes 0 to 70 the two switches pick the same message, but each routes a
 * different group through its default branch, so a change to one group must be made in both
 * switches.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorB extends _4jF {

    /**
     * Fixed after construction; get switches on it each time it is called.
     */
    public final int selector;

    public DescriptorAccessorB(Object obj, int i) {
        // The index goes to a static helper because this field cannot be read until super has
        // returned.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 33 is the only index for KeyframePointCompanion. Index 45 falls in 38 to
        // 53 and yields LayerStackCompanion. Index 62 matches no case and yields
        // CanvasLayoutCompanion through the default.
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return StickerOverlayCompanion.class;

            case 8:
            case 9:
                return StickerAssetCompanion.class;

            case 10:
            case 11:
                return StickerPlacementCompanion.class;

            case 12:
            case 13:
            case 14:
                return FilterSelectionCompanion.class;

            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return FilterParametersCompanion.class;

            case 24:
            case 25:
            case 26:
            case 27:
                return ColorGradeCompanion.class;

            case 28:
            case 29:
            case 30:
                return TransitionEffectCompanion.class;

            case 31:
            case 32:
                return TransitionTimingCompanion.class;

            case 33:
                return KeyframePointCompanion.class;

            case 34:
            case 35:
            case 36:
            case 37:
                return KeyframeTrackCompanion.class;

            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                return LayerStackCompanion.class;

            case 54:
            case 55:
            case 56:
            case 57:
                return LayerMaskCompanion.class;

            case 58:
            case 59:
            case 60:
                return LayerBlendCompanion.class;

            case 61:
                return LayerOpacityCompanion.class;

            default:
                return CanvasLayoutCompanion.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // Unlike selectProtoClass, this switch lists CanvasLayout's indexes 62 to 70 and leaves
        // LayerStack's 38 to 53 to the default. Tracing index 45: no case matches, so
        // LayerStack.DESCRIPTOR is returned, pairing with the LayerStackCompanion chosen above.
        // Index 65 matches the 62 to 70 group and returns CanvasLayout.DESCRIPTOR.
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return StickerOverlay.DESCRIPTOR;

            case 8:
            case 9:
                return StickerAsset.DESCRIPTOR;

            case 10:
            case 11:
                return StickerPlacement.DESCRIPTOR;

            case 12:
            case 13:
            case 14:
                return FilterSelection.DESCRIPTOR;

            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                return FilterParameters.DESCRIPTOR;

            case 24:
            case 25:
            case 26:
            case 27:
                return ColorGrade.DESCRIPTOR;

            case 28:
            case 29:
            case 30:
                return TransitionEffect.DESCRIPTOR;

            case 31:
            case 32:
                return TransitionTiming.DESCRIPTOR;

            case 33:
                return KeyframePoint.DESCRIPTOR;

            case 34:
            case 35:
            case 36:
            case 37:
                return KeyframeTrack.DESCRIPTOR;

            case 54:
            case 55:
            case 56:
            case 57:
                return LayerMask.DESCRIPTOR;

            case 58:
            case 59:
            case 60:
                return LayerBlend.DESCRIPTOR;

            // Only 61 maps to LayerOpacity, here as in selectProtoClass.
            case 61:
                return LayerOpacity.DESCRIPTOR;

            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                return CanvasLayout.DESCRIPTOR;

            default:
                // Reached by 38 to 53 and by any index not listed, negatives included.
                return LayerStack.DESCRIPTOR;
        }
    }

}
