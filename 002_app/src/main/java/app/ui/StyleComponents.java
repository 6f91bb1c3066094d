/*
 * Turns two colors into a remembered StyleHolder that wraps a shimmer shader provider, and applies
 * a holder's provider to a modifier as a placeholder. createStyle is the two-color entry point and
 * defaults every other option of rememberStyle. SelectableContainer chooses between a shimmered
 * box and a plain base-color box.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class StyleComponents {
    public static final Modifier3 clipToShape(Modifier3 modifier3, BackgroundColor backgroundColor, StyleHolder styleHolder) {
        // Fails on a null modifier, style or background before delegating; the trailing false is
        // passed straight to placeholder.
        CollectionUtils4.requireNonNull(modifier3, styleHolder, backgroundColor);
        return PlaceholderModifiers.placeholder(modifier3, backgroundColor, styleHolder.provider, false);
    }

    public static final StyleHolder createStyle(Composer composer, long j, long j2) {
        // Mask 12 sets bits 4 and 8, so both the float and the Function0 are defaulted; the passed
        // null and 0 have no effect.
        return rememberStyle(composer, null, 0.0f, 0, 12, j, j2);
    }

    public static final StyleHolder rememberStyle(Composer composer, Function0 function0, float f, int i, int i2, long j, long j2) {
        Function0 function02 = function0;
        composer.startReplaceGroup(-1620006164);
        float f2 = ComposeModifiers.defaultFloat(f, i2 & 4);
        // With i2 & 8 set, the provider comes from the composer's remembered slot and is created
        // only when that slot is empty.
        if ((i2 & 8) != 0) {
            Object remembered = composer.rememberedValue();
            function02 = (Function0) (remembered == EmptyMarker19.EMPTY ? ModelFactories.createAndRegister(composer, 431) : remembered);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceStart(-601210496);
        }
        CompositionLocalKey shimmerLocal = ThemeLocals.shimmerTheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LocalReader.read(shimmerLocal, composerImpl);
        composer.startReplaceGroup(944160273);
        ShaderProvider shaderProvider = PlaceholderModifiers.rememberShimmer(composer, function02, null, f2, ImageUrlFactory.shiftFlags(i << 9, 0), 92, j, j2);
        boolean changed = composer.changed(shaderProvider);
        Object remembered2 = composer.rememberedValue();
        // The holder is rebuilt only when the shader provider changes, so callers keying on the
        // StyleHolder see the same instance across recompositions.
        if (changed || remembered2 == EmptyMarker19.EMPTY) {
            remembered2 = new StyleHolder(shaderProvider);
            composerImpl.updateCachedValue(remembered2);
        }
        StyleHolder styleHolder = (StyleHolder) remembered2;
        if (ComposeModifierHelpers.checkChangedAndClear(composerImpl)) {
            ComposerTracing.traceEnd(853477911);
        }
        ComposerImpl.endReplaceGroup(composerImpl);
        return styleHolder;
    }

    /**
     * The modifier uses change bits 1–2 and z uses bits 4–5; i2 & 1 and i2 & 2 mark each as
     * omitted. With z true the box gets a shimmer placeholder in the theme colors; otherwise it
     * gets a flat base-color background.
     */
    public static final void SelectableContainer(Composer composer, Modifier3 modifier3, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(377713450);
        int i3 = i2 & 1;
        int flags;
        if (i3 != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, modifier3) | i;
        } else {
            flags = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            flags |= 48;
        } else if ((i & 48) == 0) {
            flags |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 19, 18))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            z = ImageUrlFactory.defaultBoolean(i4, z);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(-413165007);
            }
            ImageHelper2 theme = SessionProvider5.currentTheme(composer);
            Modifier3 styled;
            // The two branches open groups with different keys, so switching z replaces the
            // subtree instead of reusing its slots.
            if (z) {
                composer.startReplaceGroup(-2089588951);
                StyleHolder style = createStyle(composer, theme.baseColor, theme.highlightColor);
                styled = clipToShape(modifier32, DefaultColor.INSTANCE, style);
                ImageUrlFactory.endGroup(composer, false);
            } else {
                ComposerHelpers.startGroupWithFlag(composer, -2089581333, false);
                styled = ImageUrlFactory.withBackground(modifier32, theme.baseColor);
            }
            BoxAlignment.box(composer, styled, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(1467335265);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableContainerRestart(modifier32, i, i2, 35, z);
        }
    }
}
