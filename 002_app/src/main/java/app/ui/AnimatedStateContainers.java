/*
 * Draws a clipped, background-filled, clickable container as a restartable composable. Each
 * argument's change state is folded into one flags word, and the body is skipped when nothing
 * relevant changed; otherwise it renders content built from onFirst and onSecond. A MutableState
 * is remembered across recompositions and shared with the click handler, which also holds onThird.
 * When the group ends, the restart scope gets a block with the arguments so the composable can
 * re-run on its own.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AnimatedStateContainers {
    public static final void renderAnimatedContainer(Composer composer, Modifier3 modifier, Function0 onFirst, Function0 onSecond, Function0 onThird,
            int changed, int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        ComposeLambdaFactory.checkArgs(0, onFirst, onSecond, onThird);
        composer.beginGroup(1574459052);
        int flags;
        // Each argument owns a bit field in changed, and the composer is only asked when the
        // caller left that field unset, so a state the caller already knows is kept as is.
        if ((changed & 6) == 0) {
            flags = HashUtils3.changeBitA(composer, onFirst) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, onSecond);
        }
        if ((changed & 0x180) == 0) {
            flags |= HashUtils3.changeBitB(composer, onThird);
        }
        // Bit 8 of defaultFlags means no modifier was passed. Its field is then forced to 0xc00
        // without asking the composer, and the body swaps in Modifier3.Companion.
        int defaultModifier = defaultFlags & 8;
        if (defaultModifier != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.isChangedBitsDifferentE(flags))) {
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(505618701);
            }
            Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            MutableState state = ComposeUtils.rememberState(composer,
                    cached == empty ? ComposeUtils.createRemembered(composer, 110) : cached, inputs);
            ColorScheme4 colors = ColorHelper2.defaultScheme();
            long durationMs = ImageUrlFactory.defaultColorLongAlt(composer);
            Modifier3 clickableBase = Shapes.background(PaddingModifiers.clipToBounds(ImageUrlFactory.unwrapModifier(resolvedModifier)),
                    colors, ThemeProvider2.currentTheme(composer).backgroundColor);
            boolean changedState = composer.hasChanged(state) | ComposeChangeBits.isChangedBitsEqualC(flags);
            Object handler = composer.rememberedValue();
            // Reusing the remembered handler keeps the clickable stable. A new one is recorded
            // whenever the state object changed or the flags report a change, so it does not
            // capture a stale state or onThird.
            if (changedState || handler == empty) {
                handler = new SwitchLambda18(state, onThird, 80);
                composer.recordValue(handler);
            }
            RenderImpl.render(null, composer,
                    ModifierChainHelper.clickable(clickableBase, (Function1) handler), colors,
                    ComposableLambdaFactory.create(composer, new SetUpScreenLambda(6, onFirst, onSecond), 1650250474),
                    0.0F, 1572864, 56, durationMs, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1189105148);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // resolvedModifier is stored rather than modifier, so on restart a defaulted modifier
            // arrives as Modifier3.Companion; changed and defaultFlags are passed as received.
            scope.updateBlock = new GroupImageBlock(resolvedModifier, onFirst, onSecond, onThird, changed, defaultFlags, 177);
        }
    }
}
