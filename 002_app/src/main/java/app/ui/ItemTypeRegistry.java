/*
 * Builds two static tables once, at class load. ITEMS is a list of three ItemTypeEntry objects.
 * CLASS_TYPE_MAP maps effect and parameter classes to one of two Boolean values, read from
 * loadFlagA and loadFlagB. Seven classes map to the loadFlagB value and fourteen to the loadFlagA
 * value. The flags are read only during static initialisation, so the map keeps whatever they
 * returned at that moment. Instances carry only a state field, which starts as null.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemTypeRegistry {
    public static final List ITEMS;
    public static final java.util.Map CLASS_TYPE_MAP;
    public ItemTypeState state;

    static {
        ItemTypeEntry[] entries = new ItemTypeEntry[3];
        entries[0] = new ItemTypeEntry();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The flag reads happen between the entry constructions, so they run in this order during
        // class loading.
        Boolean audio = ComposeFactory.loadFlagA();
        entries[1] = new ItemTypeEntry();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Boolean visual = ComposerUtils.loadFlagB();
        entries[2] = new ItemTypeEntry();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Arrays.asList wraps the array itself. ITEMS therefore has a fixed size of 3: set works,
        // but add and remove throw.
        ITEMS = Arrays.asList(entries);

        // The first seven entries hold the Boolean from loadFlagB, and the other fourteen hold the
        // one from loadFlagA.
        CLASS_TYPE_MAP = MapBuilders.mapOf(
                ComposerUtils.entry(FilterEffect.class, visual),
                ComposerUtils.entry(AnimatedMediaEffect.class, visual),
                ComposerUtils.entry(BlendMediaEffect.class, visual),
                ComposerUtils.entry(SAMMediaEffect.class, visual),
                ComposerUtils.entry(ClipPathMaskMediaEffect.class, visual),
                ComposerUtils.entry(RemoteAssetMediaEffect.class, visual),
                ComposerUtils.entry(TransitionMediaEffect.class, visual),

                ComposerUtils.entry(ColorAdjustEffect.class, audio),
                ComposerUtils.entry(ColorTransformEffect.class, audio),
                ComposerUtils.entry(MaskMediaEffect.class, audio),
                ComposerUtils.entry(AlphaMediaEffect.class, audio),
                ComposerUtils.entry(OverlayMediaEffect.class, audio),
                ComposerUtils.entry(NestedMediaEffect.class, audio),
                ComposerUtils.entry(CropMediaEffect.class, audio),
                ComposerUtils.entry(VolumeMediaEffect.class, audio),
                ComposerUtils.entry(FadeEffect.class, audio),
                ComposerUtils.entry(PitchEffect.class, audio),
                ComposerUtils.entry(SpeedMediaEffect.class, audio),
                ComposerUtils.entry(EffectDescriptor.class, audio),
                ComposerUtils.entry(VoiceEnhanceParams.class, audio),
                ComposerUtils.entry(EffectSettings.class, audio));
    }

    public ItemTypeRegistry() {
        state = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ItemTypeRegistry(int i) {}
}
