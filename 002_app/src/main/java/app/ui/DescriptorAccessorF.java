/*
 * Resolves an integer index to the descriptor of a colour adjustment, visual effect, chroma key or
 * effect stack message. The constructor computes the owning class with the static selectProtoClass
 * and passes it, with the "descriptor" property name and getter signature, to the superclass. It
 * then records the index that get switches on. For 0 to 70 both switches choose the same message.
 * AdjustmentSet's 26 to 33 are spelled out in selectProtoClass but handled by the default in get.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorF extends _4jF {

    /**
     * Read by get on every call; its value decides which descriptor constant comes back.
     */
    public final int selector;

    public DescriptorAccessorF(Object obj, int i) {
        // Because this.selector is assigned only after super returns, the owner class has to come
        // from a static method given the raw index.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 2 is the only index for BrightnessAdjustmentCompanion. Index 30 falls in
        // 26 to 33 and yields AdjustmentSetCompanion. Index 69 falls in 68 to 70 and yields
        // EffectStackCompanion.
        switch (selector) {
            case 0:
            case 1:
                return ColorAdjustmentCompanion.class;

            case 2:
                return BrightnessAdjustmentCompanion.class;

            case 3:
            case 4:
                return ContrastAdjustmentCompanion.class;

            case 5:
            case 6:
            case 7:
            case 8:
                return SaturationAdjustmentCompanion.class;

            case 9:
            case 10:
            case 11:
            case 12:
                return ExposureAdjustmentCompanion.class;

            case 13:
            case 14:
                return WarmthAdjustmentCompanion.class;

            case 15:
            case 16:
            case 17:
                return HighlightsAdjustmentCompanion.class;

            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return ShadowsAdjustmentCompanion.class;

            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
                return AdjustmentSetCompanion.class;

            case 34:
            case 35:
            case 36:
            case 37:
                return SharpenAdjustmentCompanion.class;

            case 38:
            case 39:
            case 40:
            case 41:
                return VignetteEffectCompanion.class;

            case 42:
                return GrainEffectCompanion.class;

            case 43:
            case 44:
                return BlurEffectCompanion.class;

            case 45:
                return GlowEffectCompanion.class;

            case 46:
            case 47:
                return DistortionEffectCompanion.class;

            case 48:
            case 49:
            case 50:
                return GlitchEffectCompanion.class;

            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                return ChromaKeyCompanion.class;

            case 56:
            case 57:
            case 58:
            case 59:
                return GreenScreenCompanion.class;

            case 60:
            case 61:
            case 62:
            case 63:
                return TintAdjustmentCompanion.class;

            case 64:
            case 65:
            case 66:
            case 67:
                return VisualEffectCompanion.class;

            case 68:
            case 69:
            case 70:
                // The 68 to 70 group and the default both return EffectStackCompanion, so index 71
                // or a negative index also yields it.
                return EffectStackCompanion.class;

            default:
                return EffectStackCompanion.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // AdjustmentSet has no case of its own here: index 30 matches nothing and returns
        // AdjustmentSet.DESCRIPTOR from the default, consistent with AdjustmentSetCompanion above.
        // Index 69 matches 68 to 70 and returns EffectStack.DESCRIPTOR.
        switch (selector) {
            case 0:
            case 1:
                return ColorAdjustment.DESCRIPTOR;

            case 2:
                return BrightnessAdjustment.DESCRIPTOR;

            case 3:
            case 4:
                return ContrastAdjustment.DESCRIPTOR;

            case 5:
            case 6:
            case 7:
            case 8:
                return SaturationAdjustment.DESCRIPTOR;

            case 9:
            case 10:
            case 11:
            case 12:
                return ExposureAdjustment.DESCRIPTOR;

            case 13:
            case 14:
                return WarmthAdjustment.DESCRIPTOR;

            case 15:
            case 16:
            case 17:
                return HighlightsAdjustment.DESCRIPTOR;

            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return ShadowsAdjustment.DESCRIPTOR;

            case 34:
            case 35:
            case 36:
            case 37:
                return SharpenAdjustment.DESCRIPTOR;

            case 38:
            case 39:
            case 40:
            case 41:
                return VignetteEffect.DESCRIPTOR;

            // Indexes 42 and 45 each form a group of one, as do GrainEffect and GlowEffect in
            // selectProtoClass.
            case 42:
                return GrainEffect.DESCRIPTOR;

            case 43:
            case 44:
                return BlurEffect.DESCRIPTOR;

            case 45:
                return GlowEffect.DESCRIPTOR;

            case 46:
            case 47:
                return DistortionEffect.DESCRIPTOR;

            case 48:
            case 49:
            case 50:
                return GlitchEffect.DESCRIPTOR;

            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                return ChromaKey.DESCRIPTOR;

            case 56:
            case 57:
            case 58:
            case 59:
                return GreenScreen.DESCRIPTOR;

            case 60:
            case 61:
            case 62:
            case 63:
                return TintAdjustment.DESCRIPTOR;

            case 64:
            case 65:
            case 66:
            case 67:
                return VisualEffect.DESCRIPTOR;

            case 68:
            case 69:
            case 70:
                return EffectStack.DESCRIPTOR;

            default:
                // Reached by 26 to 33 and by every index outside the listed cases.
                return AdjustmentSet.DESCRIPTOR;
        }
    }

}
