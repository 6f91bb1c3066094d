/*
 * Holds two composable functions and a shared 150 ms tween. ComposeCard lays out a box that either
 * fills the screen (z true) or shows a scrim with insets around a size-capped, rounded, shadowed
 * and bordered card, then renders the suspendFunction2 content inside it through CardSurface.
 * ComposeDivider provides DividerLocal.KEY as true to a content lambda built from the modifier,
 * items and z. Both fold the caller's change flags in i with fresh comparisons, then run or skip
 * the body, and register a restart block so the scope can recompose with the same arguments.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLayoutHelper2 {
    public static final TweenAnimation TWEEN_SPEC = ComposeUtils.tween(AnimationSpecs.DEFAULT_EASING, 150);

    /**
     * i packs change slots per parameter: function0 in bits 1-2, z in 4-5, function02 in 7-8,
     * modifier in 10-11 and suspendFunction2 in 13-14. A slot the caller left zero is filled here
     * by comparing against the composer, and the 8 bit of i2 marks modifier as defaulted.
     */
    public static final void ComposeCard(ComposeContext composer, Modifier3 modifier, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(41941824);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedBits4(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeHelpers3.changedBits16(composer, z);
        }
        if ((i & 0x180) == 0) {
            changed |= HashUtils3.changedBits256(composer, function02);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier gets the full slot 0xc00 instead of a comparison, and is
            // replaced by Modifier3.Companion once the body runs.
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBits2048(composer, modifier);
        }
        if ((i & 0x6000) == 0) {
            changed |= HashUtils3.changedBits16384(composer, suspendFunction2);
        }
        // The masked flags are compared with 9362 (0x2492, one bit in each of the five slots);
        // shouldExecute uses that result and the composer to decide whether the body runs or the
        // group is skipped.
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.isDifferent(changed & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2064372267);
            }
            String label = StringResources3.stringResource(composer, 2131962280);
            RoundedShape shape = ShapeFactory.rounded(28.0F);
            ColorSchemeKey colorsKey = ThemeTokens.COLORS;
            long shadowColor = ComposeUtils2.colors(composer, colorsKey).shadowColor;
            long scrimColor = ComposeUtils2.colors(composer, colorsKey).scrimColor;
            Modifier3 baseModifier = ModifierChain2.fillMax(modifier2);
            ComposerState composerState;
            Modifier3 containerModifier;
            Modifier3 contentModifier;
            // With z true the group opens without scrim, click handler or insets, so the container
            // and content modifiers are both the empty Modifier3.Companion.
            if (z) {
                composerState = ComposerHelpers.startGroupImpl(composer, -346096880, false);
                containerModifier = Modifier3.Companion;
                contentModifier = containerModifier;
            } else {
                contentModifier = ImageUrlFactory.startGroup(composer, -346018667);
                boolean scrimChanged = composer.changedLong(scrimColor);
                boolean invalid = ComposeChangeBits.isBitSet(changed) | scrimChanged;
                Object remembered = composer.rememberedValue();
                // The scrim drawing lambda is rebuilt only when the scrim colour changes, the
                // change flags report a change, or nothing has been remembered yet; otherwise the
                // cached instance keeps the modifier stable across recompositions.
                if (invalid || remembered == EmptyMarker19.EMPTY) {
                    remembered = new AnimatedSpec(scrimColor, function0, 63);
                    composer.updateRememberedValue(remembered);
                }
                Modifier3 scrimModifier = ModifierFactory2.withDrawing(contentModifier, (Function1) remembered);
                Object interaction = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // Taps on the scrim area go to function02 through a remembered interaction source.
                Modifier3 clickableModifier = ClickableModifier2.clickable((EventSink6) ComposeHelpers3.rememberInteraction(composer, interaction, empty), scrimModifier, ImageUrlFactory.indication(0), function02);
                boolean labelChanged = composer.changed(label);
                Object semantics = composer.rememberedValue();
                // Semantics carry the string resource label and are rebuilt only when the label
                // changes.
                Modifier3 semanticsModifier = ImageUrlFactory.semantics(clickableModifier, labelChanged || semantics == empty ? ComposerHelpers.rememberSemantics(composer, label, 208) : semantics, false);
                TextStyle6 statusInsets = ContextHolder2.statusInsets(composer);
                DensityValue navigationInsets = ContextHolder2.navigationInsets(composer);
                CustomStyle combinedInsets = new CustomStyle(statusInsets, navigationInsets);
                DensityValue imeInsets = ContextHolder2.imeInsets(composer);
                // Status and navigation insets are combined first, then the IME insets, so the
                // card stays clear of the system bars and the keyboard before wrapContent sizes
                // it.
                containerModifier = ModifierChain2.wrapContent(ModifierDecorator.applyInsets(new CustomStyle(combinedInsets, imeInsets), semanticsModifier));
                composerState = ImageUrlFactory.endGroup(composer, false);
            }
            Modifier3 boxModifier = baseModifier.then(containerModifier);
            BoxMeasurePolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
            int compositeKey = CompositionLocals2.currentHash(composer);
            PersistentFeedMap localMap = ComposerState.localMap(composerState);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 constructor = ComposeNode.CONSTRUCTOR;
            // A node can only be created when the composer state has an applier; otherwise
            // invalidApplier is reported and an exception is thrown.
            if (composerState.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerState, constructor);
            NodeUpdater.apply(composer, measurePolicy, localMap, materialized, compositeKey);
            Modifier3 cardModifier;
            if (z) {
                composer.startReplaceGroup(2060922042);
                boolean invalid = ComposeChangeBits.isBitSet(changed);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == EmptyMarker19.EMPTY) {
                    onClick = new MultiplexLambda(function0, 137);
                    composer.updateRememberedValue(onClick);
                }
                cardModifier = ImageUrlFactory.background(ImageUrlFactory.clickable(contentModifier, onClick), ComposeUtils2.colors(composer, colorsKey).backgroundColor);
            } else {
                composer.startReplaceGroup(2061086032);
                // Only upper bounds are given, 560 wide and 650 tall, with NaN passed as the lower
                // bound.
                Modifier3 sizedModifier = SheetModifiers.heightIn(SheetModifiers.widthIn(contentModifier, Float.NaN, 560.0F), Float.NaN, 650.0F);
                boolean invalid = ComposeChangeBits.isBitSet(changed);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == EmptyMarker19.EMPTY) {
                    onClick = new ClickLambda22(function0, 190);
                    composer.updateRememberedValue(onClick);
                }
                // The chain runs clickable, then a shadow of elevation 8 in the shadow colour, a
                // clip to the 28 rounded shape, the background and the border, so every visual
                // layer follows the same rounded outline.
                Modifier3 styledModifier = Shapes.border(ImageUrlFactory.background(ClipModifier.clip(ComposeLambdas2.shadow(ImageUrlFactory.clickable(sizedModifier, onClick), shape, 8.0F, 4, shadowColor, shadowColor), shape),
                        ComposeUtils2.colors(composer, colorsKey).backgroundColor), shape, ComposeUtils2.colors(composer, colorsKey).borderColor);
                Unit unit = Unit.INSTANCE;
                Object tapHandler = composer.rememberedValue();
                // The tap handler is stored once and keyed on Unit, a constant, so its pointer
                // input block is not restarted on recomposition.
                if (tapHandler == EmptyMarker19.EMPTY) {
                    tapHandler = ConsumeTapsHandler.INSTANCE;
                    composer.updateRememberedValue(tapHandler);
                }
                cardModifier = ModifierChain2.pointerInput(styledModifier, tapHandler, unit);
            }
            ComposerState.endNode(composerState, false);
            // The card content is a composable lambda wrapping suspendFunction2, created with a
            // fixed key so its identity stays stable.
            CardSurface.render(composer, cardModifier, ComposableLambdas.create(composer, new CardContentLambda(suspendFunction2, 42), 1211110628));
            if (ComposerTracing.isTracingFor(composerState)) {
                ComposerTracing.traceEventEnd(-1475359230);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block captures the arguments, including
        // modifier2 as resolved above, and the original i and i2.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeCardRestarter(function0, suspendFunction2, function02, modifier2, i, i2, 63, z);
        }
    }

    /**
     * Same flag scheme with items in bits 1-2, z in 4-5 and modifier in 7-8. The 4 bit of i2 marks
     * modifier as defaulted, and the masked value is compared with 146 (0x92).
     */
    public static final void ComposeDivider(ComposeContext composer, Modifier3 modifier, SubListableList items, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1105443090);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedListBits4(composer, items) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeHelpers3.changedBits16(composer, z);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= ComposeChangeBits.changedBits256(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.isDifferent(changed & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-8362242);
            }
            // The content lambda runs with DividerLocal.KEY provided as true; the trace end is
            // emitted only when provideContent returns true.
            if (ComposeHelpers3.provideContent(composer, LocalProviders.provides(DividerLocal.KEY, true), new ComposeLambda3(modifier2, items, 32, z), -542835630)) {
                ComposerTracing.traceEventEnd(169618191);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the resolved modifier2, so a defaulted modifier stays
            // Modifier3.Companion when the scope recomposes.
            scopeUpdate.block = new DeferredAction2(modifier2, items, i, i2, 120, z);
        }
    }
}
