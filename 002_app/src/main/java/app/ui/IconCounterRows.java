/*
 * Renders a clipped container whose content is built from a count and click and long-click
 * callbacks, and skips it when none of the arguments changed. Modifier and count can be defaulted
 * through defaultFlags, and the restart scope replays the call with the resolved values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class IconCounterRows {
    public static final void renderIconCounter(Composer composer, Modifier3 modifier, Integer count, Function0 onClick, Function0 onLongClick,
            int changed, int defaultFlags) {
        Integer countValue = count;
        Modifier3 resolvedModifier = modifier;
        composer.beginGroup(273185186);
        int flags;
        // The click callbacks are compared only when the caller left their bit fields in changed
        // unset.
        if ((changed & 6) == 0) {
            flags = HashUtils3.changeBitA(composer, onClick) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onLongClick);
        }
        // Bit 4 of defaultFlags marks a defaulted modifier and bit 8 a defaulted count. Each
        // defaulted argument's field is forced set, so the composer is not asked about it.
        int defaultModifier = defaultFlags & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int defaultCount = defaultFlags & 8;
        if (defaultCount != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeHelpers.intChangeFlag1024(composer, ComposerHelpers.intValueOf(count));
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.isChangedBitsDifferentE(flags))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // A defaulted count becomes null, so the content lambda receives null rather than
            // whatever was passed.
            if (defaultCount != 0) {
                countValue = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-151495418);
            }
            ColorScheme4 colors = ColorHelper2.defaultScheme();
            long durationMs = ImageUrlFactory.defaultColorLong(composer);
            RenderImpl.render(null, composer,
                    PaddingModifiers.clipToBounds(ImageUrlFactory.unwrapModifier(resolvedModifier)), colors,
                    ComposableLambdaFactory.create(composer, new CounterLambda(6, onLongClick, onClick, countValue), -213188384),
                    0.0F, 1572864, 56, durationMs, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1281153220);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and count are stored, so on restart the defaults already
            // applied travel with the same changed and defaultFlags.
            scope.updateBlock = new GroupImageBlock(resolvedModifier, countValue, onClick, onLongClick, changed, defaultFlags, 176);
        }
    }
}
