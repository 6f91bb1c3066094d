/*
 * Produces the indication object a composable uses for its enabled flag and size, always paired
 * with the unset color. The static initializer prebuilds one shared FixedIndication per enabled
 * value, both with a NaN size. rememberAnimatedColor reads the DEFAULT_ANIMATION_SPEC
 * composition-local flag. When the flag is set, it remembers a StateIndication that is rebuilt
 * only when enabled or size changed. Otherwise it returns one of the shared instances or a fresh
 * FixedIndication. Every call opens and closes exactly one replaceable group.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import redex.$StoreFenceHelper;

public abstract class AnimatedColorDefaults {
    public static final LocalProvider DEFAULT_ANIMATION_SPEC = LocalReaders.createStatic(7);
    public static final LocalProvider DEFAULT_SPRING_SPEC = LocalFactory.create(new ValueFactory(3));
    public static final FixedIndication ENABLED_STATE;
    public static final FixedIndication DISABLED_STATE;

    static {
        long color = ColorValue3.unsetColor;
        FixedIndication enabledState = new FixedIndication();
        enabledState.enabled = true;
        enabledState.size = Float.NaN;
        enabledState.color = color;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ENABLED_STATE = enabledState;
        FixedIndication disabledState = new FixedIndication();
        disabledState.enabled = false;
        disabledState.size = Float.NaN;
        disabledState.color = color;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DISABLED_STATE = disabledState;
    }

    public static final LegacyIndicationProvider rememberAnimatedColor(ComposerHandle composer, float size, int changed, int defaults) {
        // Bit 1 of defaults supplies enabled, and bit 2 discards the size argument, so defaults 2
        // with size 8 still yields a NaN size.
        boolean enabled = FlagHelpers.toBoolean(defaults & 1);
        if ((defaults & 2) != 0) {
            size = Float.NaN;
        }
        long color = ColorValue3.unsetColor;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-762765171);
        }
        composer.startReplaceableGroup(-1280632857);
        LegacyIndicationProvider indication;
        if (LocalReaders.readFlag(composer, DEFAULT_ANIMATION_SPEC)) {
            int dirty = changed & 0x3fe;
            DurationSpec spec = Defaults.DEFAULT_SPEC;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1004442348);
            }
            MutableState rememberState = MutableStateFactory.rememberState(composer, ImageUrlFactory.colorOf(color));
            // The 14 bits of dirty carry enabled's change state: 4 means changed without asking
            // the composer, 2 or 6 mean unchanged, and 0 or 8 defer to composer.changed. For
            // example, 0 ^ 6 = 6 > 4 asks the composer, while 4 ^ 6 = 2 fails that test but
            // matches (dirty & 6) == 4. The 112 bits hold the same encoding for size.
            boolean enabledChanged = (((dirty & 14) ^ 6) > 4 && composer.changed(enabled)) || (dirty & 6) == 4;
            boolean sizeChanged = (((dirty & 112) ^ 48) > 32 && composer.changed(size)) || (dirty & 48) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (enabledChanged || sizeChanged || rememberedValue == EmptyMarker19.EMPTY) {
                StateIndication stateIndication = new StateIndication();
                rememberedValue = stateIndication;
                stateIndication.enabled = enabled;
                stateIndication.size = size;
                stateIndication.colorState = rememberState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((RecordingComposer) composer).storeRememberedValue(rememberedValue);
            }
            indication = (ComposedIndication) rememberedValue;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(886502725);
            }
        } else if (DimensionUtils.sameValue(size, Float.NaN) && color == color) {
            if (enabled) {
                indication = ENABLED_STATE;
            } else {
                indication = DISABLED_STATE;
            }
        } else {
            FixedIndication fixedIndication = new FixedIndication();
            indication = fixedIndication;
            fixedIndication.enabled = enabled;
            fixedIndication.size = size;
            fixedIndication.color = color;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        composer.endReplaceableGroup();
        if (ComposerHelpers.isRightToLeft(composer)) {
            ComposerTracing.traceEnd(-1791813840);
            return indication;
        }
        return indication;
    }
}
