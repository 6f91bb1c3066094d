/*
 * Composable that draws a clickable card and renders the given content inside it. The modifier is
 * sized, given a click state and a spring scale effect, labeled from the string argument, then
 * clipped, filled and bordered with the default rounded shape before a box node is emitted.
 * Per-argument change flags form a dirty mask that lets an unchanged call skip its body. A restart
 * block lets the card run again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ElevatedCardComposable {
    public static final void render(ComposeContext composer, ModifierChain modifier, String str, Function0 function0, Block content, float f, int i, int i2) {
        ModifierChain actualModifier = modifier;
        // This result both enables the click state and is passed on to the content renderer.
        boolean argsChecked = CommonUtils.checkArgs(str, function0);
        composer.beginRestartGroup(331047906);
        int dirty;
        // Each argument owns a bit field in i; when the caller left that field zero, the change is
        // measured here and merged into dirty.
        if ((i & 6) == 0) {
            dirty = MiscUtils.changedFlags(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeUtils.changedFunctionFlags(composer, function0);
        }
        // Bits 4 and 8 of i2 mark the modifier and size as defaulted, so their dirty fields are
        // set outright. The defaults, EMPTY and 48, are filled in only when the body runs.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ChangeUtils.changedModifierFlags(composer, modifier);
        }
        int sizeDefault = i2 & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeSupport.changedFloatFlags(composer, f);
        }
        if ((i & 0x6000) == 0) {
            dirty |= MiscUtils.changedBlockFlags(composer, content);
        }
        if (CommonUtils.shouldCompose(composer, dirty, ChangeUtils.needsCompose(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = ModifierChain.EMPTY;
            }
            if (sizeDefault != 0) {
                f = 48.0F;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1230308174);
            }
            ThemeColors colors = PaletteAccess.palette(composer);
            ModifierChain sized = SizeModifiers.withSize(actualModifier, f);
            CardClickState cardClickState = new CardClickState();
            cardClickState.enabled = argsChecked;
            ModifierChain combineModifiers = ModifierSupport.combine(sized, cardClickState);
            ModifierChain clickable = CardModifiers.clickScale(new SpringConfig(0.9F, 400.0F, 400.0F), combineModifiers, function0);
            // The description is rebuilt when the label's flag checks against 4 or when nothing is
            // remembered yet; otherwise the remembered one is reused.
            boolean labelChanged = ComposeSupport.flagEquals(dirty, 4);
            Object description = composer.rememberedValue();
            ModifierChain labeled = LayoutUtils.semantics(clickable, labelChanged || description == RememberSentinel.EMPTY ? LambdaFactory.rememberDescription(composer, str, 194) : description, false);
            BubbleShape bubbleShape = RoundedShapes.DEFAULT_SHAPE;
            ModifierChain styled = BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(labeled, bubbleShape), bubbleShape, colors.surfaceColor), bubbleShape, colors.borderColor);
            MeasurePolicySpec policy = LayoutUtils.boxPolicy(false);
            int compositeKeyHash = NodeUtils.compositeKeyHash(composer);
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            LocalMapSpec locals = ComposeContextImpl.currentLocalMap(impl);
            ModifierChain materialized = ModifierMaterializer.materialize(composer, styled);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Emitting a node needs an applier; without one the call fails before any node is
            // added.
            if (impl.applier == null) {
                NodeUtils.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.emit(composer, impl, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, compositeKeyHash);
            // Shifting dirty by 12 moves the content's 0x6000 field down to 0x6 for the renderer.
            CardModifiers.renderContent(impl, composer, content, dirty >> 12, argsChecked);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(39502589);
            }
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block takes the modifier and size after any defaults were applied,
            // together with the original flag words.
            scope.block = new ElevatedCardRestart(actualModifier, content, function0, str, f, i, i2, 8);
        }
    }
}
