/*
 * Holds shared spacing values and two transition objects, and defines three composable functions
 * that share one restartable-group pattern. Each function starts a restart group and merges the
 * caller's change bits with its own parameter checks. It then either builds its content or calls
 * skipToGroupEnd, and on ending the group stores a block holding its arguments on the returned
 * scope. ActionRow emits a layout node and a styled surface around a remembered boolean state.
 * ExpandableSection drives an animated reveal with the two static transitions. TextInputField
 * animates its width between a given value and 140 while keeping focus and text in remembered
 * state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class WidgetStyles {
    public static final float spaceLarge = TdsSpacing.space5;
    public static final float spaceSmall = TdsSpacing.space2;
    public static final EnterTransition gradientFill;  // fade + scale + expand in
    public static final ExitTransition gradientBorder;  // fade + scale + shrink out

    static {
        // Runs once at class initialisation, so every call shares these two transition objects.
        // The enter chain joins fade and scale, each with springSpec second argument 0.8, to an
        // expand step with 1.0. The exit chain uses 1.0 for fade, scale and shrink alike. Both
        // scale steps take 0.6 and the same center origin, and both size steps share one
        // alignment.
        EnterTransition fade = Transitions.fadeIn(ImageUrlFactory.springSpec(null, 0.8F, 246.74013F));
        SpringAnimationSpec scaleSpec = ImageUrlFactory.springSpec(null, 0.8F, 246.74013F);
        long origin = TransformOrigins.center;
        EnterTransition fadeAndScale = fade.plus(Transitions.scaleIn(scaleSpec, 0.6F, origin));
        SpringAnimationSpec expandSpec = ImageUrlFactory.springSpec(null, 1.0F, 246.74013F);
        AxisAlignment alignment = AxisAlignments.defaultAlignment;
        gradientFill = fadeAndScale.plus(Transitions.expand(expandSpec, alignment, new SizeLambda(12), false));
        gradientBorder = Transitions.fadeOut(ImageUrlFactory.springSpec(null, 1.0F, 246.74013F))
                .plus(Transitions.scaleOut(ImageUrlFactory.springSpec(null, 1.0F, 246.74013F), 0.6F, origin))
                .plus(Transitions.shrink(ImageUrlFactory.springSpec(null, 1.0F, 246.74013F), alignment, new SizeLambda(14), false));
    }

    /**
     * Renders a surface whose content lambda receives the remembered click state, a remembered key
     * object, the current density local, state, a string resource and the resolved
     * animationComplete. The modifier argument is used only when bit 2 of default1 is clear, and
     * animationComplete is resolved through bit 4.
     */
    public static final void ActionRow(
            final Composer composer,
            final Modifier3 modifier,
            final StateHolder5 state,
            final int changed,
            final int default1,
            boolean animationComplete
    ) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(650977464);
        int stateChanged;
        // When bits 6 of changed are clear, the caller gave no change information for state, so
        // the composer is asked. Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            stateChanged = HashUtils3.firstParamChangedFlags(composer, state) | changed;
        } else {
            stateChanged = changed;
        }

        // param modifier dirty mask
        int modifierDefault = default1 & 2;
        // A defaulted modifier gets its slot set to 48 directly, with no comparison, because the
        // argument passed in is replaced by Modifier3.Companion further down.
        if (modifierDefault != 0) {
            stateChanged |= 48;
        } else if ((changed & 48) == 0) {
            stateChanged |= HashUtils3.secondParamChangedFlags(composer, modifier);
        }

        // param animationComplete dirty mask
        int animationDefault = default1 & 4;
        // Same pattern for animationComplete: with bit 4 of default1 set, its slot becomes 384 and
        // the passed value goes through resolveDefault.
        if (animationDefault != 0) {
            stateChanged |= 384;
        } else if ((changed & 384) == 0) {
            stateChanged |= ComposeHelpers.thirdBooleanChangedFlags(composer, animationComplete);
        }

        // When this test fails, nothing below runs and skipToGroupEnd keeps the earlier output.
        if (RecomposeChecks.shouldCompose(composer, stateChanged, ComposeChangeBits.hasChanges(stateChanged))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            animationComplete = ImageUrlFactory.resolveDefault(animationDefault, animationComplete);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(1231626223);
            // Each rememberedValue call reads the next slot, so these calls must keep their order.
            // Comparing the result with the empty marker tells a first composition from a later
            // one.
            Object var8 = composer.rememberedValue();
            Object var9 = EmptyMarker19.empty;
            final Object clickHandler = ComposeChangeBits.rememberBooleanStateNoInline(composer, var8, var9, false);
            Unit var10 = Unit.INSTANCE;
            Object var11 = composer.rememberedValue();
            // The effect lambda is built only when its slot is empty, so later compositions reuse
            // the first lambda and the clickHandler it captured.
            ComposerEffect.effect(composer, var10, (Function1) (var11 == var9 ? SessionProvider5.createLambda(composer, clickHandler, 79) : var11));
            final String sc = SchedulQueuePriority.stringResource(composer, 2131955125);
            Object key = composer.rememberedValue();
            // The key object from createDefault is made and remembered once; later passes reuse
            // the stored object.
            if (key == var9) key = HashUtils3.rememberValue(composer, ChampionStringHelper.createDefault());
            final CompositionKey localKey = LocalDensity.localContext;
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final Object density = CompositionLocals.consume(localKey, composerImpl);
            final MeasurePolicy e = ComposeUtils.rootMeasurePolicy(composer, 0);
            final int key_ = ComposeNodeHelper.compositeKeyHash(composer);
            final PersistentFeedMap builder = ComposerImpl.compositionLocalMap(composerImpl);
            final Modifier3 b = ModifierChain.materialize(composer, currentModifier);
            final Function0 var13 = EmptyLambda.noOp;
            // This applier check must come before emitNode. With no applier, invalidApplier is
            // called and an exception is thrown, so no node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            NodeEmitter.emitNode(composer, composerImpl, var13);
            // Applies the measure policy, the composition-local map, the materialized modifier and
            // the composite key hash to the node just emitted.
            NodeUpdater3.update(composer, e, builder, b, key_);
            final String label = SchedulQueuePriority.stringResource(composer, 2131955126);
            ChampionStringHelper.setTextValue(composer, ComposeModifierHelpers.getCurrentLocalStart(composer), label);
            // The content lambda is rebuilt on each composing pass with the current clickHandler,
            // key, density, state, sc and resolved animationComplete.
            TdsSurfaces.TdsSurfaceStyled(composer, ComposableLambdaFactory.composableLambda(composer, new ActionDialogRenderer(clickHandler, key, density, state, sc, 2, animationComplete), 180134958), 54, 0, false);
            if (ComposerTracing.shouldTrace(composerImpl)) ComposerTracing.traceEnd(1770141583);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup may return null, and the restart block is set only when a scope exists.
        // The block stores the original changed and default1 bits but the resolved modifier and
        // animationComplete.
        ScopeUpdate updateScopes = composer.endRestartGroup();
        if (updateScopes != null) {
            updateScopes.block = new DeferredAction2(changed, default1, 21, state, currentModifier, animationComplete);
        }
    }

    /**
     * Animates content in with gradientFill and out with gradientBorder, driven by a remembered
     * AnimationState4. The title callback is kept in a state, so the remembered lambda below can
     * read its latest value without being rebuilt.
     */
    public static final void ExpandableSection(
            final Composer composer,
            final Function0 title,
            final Function3 content,
            final int changed,
            final boolean initiallyExpanded
    ) {
        composer.startRestartGroup(1061940352);
        int nChanged;
        if ((changed & 6) == 0) {
            nChanged = ComposeHelpers.firstBooleanChangedFlags(composer, initiallyExpanded) | changed;
        } else {
            nChanged = changed;
        }

        // param title dirty mask
        if ((changed & 48) == 0) {
            nChanged |= ComposeChangeBits.secondParamInstanceFlags(composer, title);
        }
        // param content dirty mask
        if ((changed & 384) == 0) {
            nChanged |= HashUtils3.thirdParamChangedFlags(composer, content);
        }

        // 0x93 (147) keeps bits 0, 1, 4 and 7, and 146 is the same bits without bit 0. With
        // nChanged 146 the masked value equals 146, so differs is false; with 147 it is true.
        if (RecomposeChecks.shouldCompose(composer, nChanged, RecomposeChecks.differs(nChanged & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(-1318135344);
            Object visibleState = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // The state is built only when the slot is empty, so a later change to
            // initiallyExpanded does not reset an existing state.
            if (visibleState == empty) {
                // The state starts at initiallyExpanded and always targets true. With
                // initiallyExpanded true it is already visible and nothing animates in; with false
                // it animates from hidden to shown.
                AnimationState4 createdState = new AnimationState4(Boolean.valueOf(initiallyExpanded));
                visibleState = createdState;
                createdState.setTarget(true);
                ((ComposerImpl) composer).recordValue(visibleState);
            }
            AnimationState4 visibleState4 = (AnimationState4) visibleState;

            final MutableState titleCallbackRef = MutableStateFactory.rememberState(composer, title);

            Object var11 = visibleState4.getFlag();
            // The state-value lambda is rebuilt when either the visibility state or the title
            // state object changes, or on first composition; otherwise the stored lambda is
            // reused.
            final boolean v13 = ComposeHelpers.changedBoth(composer, visibleState4, titleCallbackRef);
            Object cond = composer.rememberedValue();
            Object var10000;
            if (v13 || cond == empty) {
                var10000 = ChampionStringHelper.createStateValue(composer, titleCallbackRef, visibleState4, 33);
            } else {
                var10000 = cond;
            }

            // Passes that lambda together with the flag read from visibleState4 above.
            ImageUrlFactory.updateIfChanged(composer, var10000, var11);
            // Wraps content together with the visibility state in a composable lambda and shows it
            // with the two static transitions.
            AnimatedContent.show(gradientFill, gradientBorder, visibleState4, composer, null, null, ComposableLambdaFactory.composableLambda(composer, new LeadAdsComposeLambda(6, visibleState4, content), 1141541720), 200064, 18);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(-690750296);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps title, content, changed and initiallyExpanded exactly as this call
            // received them.
            scope.block = new RevealUpdateLambda(title, content, changed, 5, initiallyExpanded);
        }
    }

    /**
     * Shows an ExpiryTextField whose text lives in a remembered state that starts as an empty
     * string. Its width is animated, and its pointer-input lambda reaches onTextChanged through
     * prevTextState rather than taking it directly.
     */
    public static final void TextInputField(final Composer composer, final Function1 onTextChanged, final float expandedContentWidth, final int changed) {
        composer.startRestartGroup(-1584244562);
        int nChanged;
        if ((changed & 6) == 0) {
            nChanged = ComposeHelpers.firstFloatChangedFlags(composer, expandedContentWidth) | changed;
        } else {
            nChanged = changed;
        }
        if ((changed & 48) == 0) nChanged |= ComposeChangeBits.secondParamInstanceFlags(composer, onTextChanged);
        // 0x13 (19) keeps bits 0, 1 and 4. With nChanged 18 the masked value equals 18 and differs
        // is false; with 19 it is true.
        if (RecomposeChecks.shouldCompose(composer, nChanged, RecomposeChecks.differs(nChanged & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceStart(804525645);
            Object var14 = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            MutableState textState = (MutableState) (var14 == empty ? HashUtils3.rememberValue(composer, "") : var14);
            // Focus starts as false, so the first target width comes from expandedContentWidth.
            MutableState hasFocus = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // Target width: the given width while unfocused and positive, else 140.
            float collapsedWidth;
            if (!HashUtils3.readBooleanState(hasFocus)) {
                // The positive test uses the int from floatToIntOrZero, not the float, but the
                // float itself is what gets kept when that int is above 0. While focused, any
                // width gives 140.
                int var22 = ComposeModifiers.floatToIntOrZero(expandedContentWidth);
                collapsedWidth = expandedContentWidth;
                if (var22 <= 0) {
                    collapsedWidth = 140.0F;
                }
            } else {
                collapsedWidth = 140.0F;
            }

            // animatedWidth follows collapsedWidth through a spring built from 1.0 and 400.0, so a
            // focus change moves the width over time instead of at once.
            StateHolder31 animatedWidth = AnimatedOffset.animateFloat(ImageUrlFactory.springSpec(null, 1.0F, 400.0F), composer, null, collapsedWidth, 432, 8);
            final Object disabledColorState = ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // containerStartPosition is created once and shared by the border modifier and by
            // onBorderResult.
            final ClickHandler5 containerStartPosition = (ClickHandler5) ComposeHelpers.rememberNewOr(composer, composer.rememberedValue(), empty);
            final CompositionKey localKey = LocalDensity.localKey;
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            final Object density = CompositionLocals.consume(localKey, composerImpl);
            // prevTextState holds the latest onTextChanged, so the pointer lambda built below can
            // see a new callback without being recreated.
            final MutableState prevTextState = MutableStateFactory.rememberState(composer, onTextChanged);
            final DensityValue alpha = DensityValues.remember(composer);
            final Object leadingOffset = CompositionLocals.consume(LocalDensity.localContext, composerImpl);
            final Unit var32 = Unit.INSTANCE;

            // onBorderResult captures density, leadingOffset, hasFocus, alpha and
            // containerStartPosition. It is rebuilt and stored only when alpha, leadingOffset or
            // density change, or on first composition.
            boolean b0 = ChangeChecks.changedAny(composer, alpha, leadingOffset, density);
            Object onBorderResult = composer.rememberedValue();
            if (b0 || onBorderResult == empty) {
                onBorderResult = new AlphaSimple(density, leadingOffset, hasFocus, alpha, containerStartPosition, null, 9);
                composer.updateRememberedValue(onBorderResult);
            }

            ImageUrlFactory.updateIfChanged(composer, onBorderResult, var32);
            // Text hint: string resource 2131955118
            String hintText = SchedulQueuePriority.stringResource(composer, 2131955118);
            String textValue = ComposeModifierHelpers.getStringState(textState);

            Object inputTextChanged = composer.rememberedValue();
            // Built once around textState and reused afterwards; the field receives this lambda,
            // not onTextChanged.
            Function1 onTextChangedInput = (Function1) (inputTextChanged == empty ? SessionProvider5.createLambda(composer, textState, 78) : inputTextChanged);

            Modifier3 modifier = ElementFactory.width(Modifier3.Companion, SessionProvider5.floatValue(animatedWidth));
            long borderColor = BannerTokens.getBannerConfig(composer).primary;
            NullChecks.checkNotNull(modifier);
            // The chain runs the animated width, height 26, sizedShape with the full shape and
            // primary colour, padding 10, then border with containerStartPosition. Compose applies
            // modifiers in the order they are chained, so reordering changes where the padding and
            // border fall.
            Modifier3 clickableModifier = ModifierFactory.border(
                    PaddingModifiers.padding(
                            ChampionStringHelper.sizedShape(ElementFactory.height(modifier, 26.0F), TdsShape.full, borderColor),
                            10.0F),
                    containerStartPosition);

            // focusChanged is rebuilt only when the prevTextState object changes. Because that
            // object is remembered, the same lambda usually stays and reads the callback through
            // the state.
            boolean cond8 = composer.changed(prevTextState);
            Object cond9 = composer.rememberedValue();
            Object focusChanged;
            if (cond8 || cond9 == empty) {
                focusChanged = ActionStateHelper.rememberTripleRef(composer, textState, disabledColorState, prevTextState, 17);
            } else {
                focusChanged = cond9;
            }

            Modifier3 borderedModifier2 = PointerModifier.pointerInput(clickableModifier, (Function1) focusChanged);

            TextStyle5 textStyle = TextStyle5.create(ComposeModifiers.readShapeE(composer), ImageUrlFactory.localDensity(composer));

            Boolean underline = false;
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, underline, null, -1, 0, 7);
            // LocalValueAction is recreated whenever the density instance changes, so the action
            // uses the current density.
            boolean densityChanged = composer.changedInstance(density);
            Object action = composer.rememberedValue();
            if (densityChanged || action == empty) {
                action = new LocalValueAction(density, 17);
                composer.updateRememberedValue(action);
            }
            Function1 onAction = (Function1) action;
            // Only the first callback slot is filled, with onAction; the hint lambda receives
            // textState and hintText.
            ExpiryTextField.show(
                    new TextFieldCallbacks(onAction, null, null, null, null, null),
                    textFieldConfig, composer,
                    borderedModifier2, ComposeModifiers.color(ImageUrlFactory.localDensity(composer)),
                    textStyle, textValue, onTextChangedInput,
                    ComposableLambdaFactory.composableLambda(composer, new TextFieldStateLambda(textState, hintText, 5), -1069525935),
                    102236208, 15896, true);
            if (ComposerTracing.isTracingActive()) ComposerTracing.traceEnd(788071881);
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other two functions, the block captures the raw parameters, including the
        // changed bits as received rather than the merged nChanged.
        ScopeUpdate updateScopes = composer.endRestartGroup();
        if (updateScopes != null) {
            updateScopes.block = new TextInputUpdateLambda(onTextChanged, expandedContentWidth, changed, 1);
        }
    }
}
