/*
 * Composes an indicator whose mode is chosen by the integer argument. When integer is the
 * Constants2.idleValue object, only ImageUrlFactory.renderEmpty is drawn. Otherwise it remembers
 * an animatable, a ProgressSpringState, a coroutine scope and a progress state derived from the
 * animatable. It attaches a pointer-input handler built from those and three density-scaled
 * values, then lays out a box whose child is offset by the animatable. While the progress state is
 * active the quadFunction content is drawn, otherwise the function content; change bits decide
 * whether the body runs, and a restart record captures every argument.
 */
package app.ui;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class AnimatedFlairIndicator {
    /**
     * changed holds three bits per argument slot from the caller, and a zero slot means the
     * composer must be asked here; bit 2 of changed1 marks modifier as omitted.
     */
    public static final void renderAnimatedIndicator(Composer composer, Modifier3 modifier, Integer integer, Function3 function, QuadFunction quadFunction, int changed, int changed1) {
        Modifier3 mod = modifier;
        composer.startGroup(-1196248541);
        int dirty;
        // Slot mask 6 belongs to integer; caller-supplied bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, integer.intValue()) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        // An omitted modifier gets its slot set to 0x30 without a composer query, because
        // Modifier3.Companion replaces it below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedModifier(composer, modifier);
        }
        // Slot 0x180 tracks quadFunction and slot 0xc00 tracks function.
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedLambda(composer, quadFunction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function);
        }
        ScopeUpdate scopeUpdate;
        int endIndex;
        block: {
            // Runs the body only when inputs changed; otherwise the group is skipped.
            if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedFlags(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    mod = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1230613925);
                }
                // Idle mode ends the restart group early; when a scope exists, endIndex 126 is
                // recorded instead of 127 and control jumps to the shared restart-record step.
                if (integer == Constants2.idleValue) {
                    ImageUrlFactory.renderEmpty(mod, composer, function, ComposeModifiers.orMaskedBitsB(dirty, ComposeModifiers.recordAndMaskBits(composer, -2096346181, dirty)));
                    if (ComposerHelpers.changedBool(composer, false)) {
                        ComposerTracing.traceEnd(-170074627);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        endIndex = 126;
                        break block;
                    }
                    return;
                }
                ComposerImpl impl = ComposerHelpers.startNamedGroup(composer, -2096311585, false);
                // True only for the animators mode and only when the platform reports animators
                // enabled, so system-wide disabled animations fall back to the static path.
                boolean animatorsEnabled = integer == Constants2.animatorsValue && ValueAnimator.areAnimatorsEnabled();
                Object rememberedAnimator = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // The start value is used only on first composition, -60 when animating and 0
                // otherwise; later passes return the remembered animatable unchanged.
                Animator4 animator = (Animator4) (rememberedAnimator == empty ? SessionProvider5.rememberAnimatable(composer, animatorsEnabled ? -60.0F : 0.0F) : rememberedAnimator);
                Object rememberedSpring = composer.rememberedValue();
                if (rememberedSpring == empty) {
                    rememberedSpring = new ProgressSpringState();
                    ((ComposerImpl) composer).recordValue(rememberedSpring);
                }
                ProgressSpringState springState = (ProgressSpringState) rememberedSpring;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, empty);
                Object rememberedProgress = composer.rememberedValue();
                // Derived from the animatable, and later read to choose which content lambda is
                // drawn.
                StateHolder31 progressState = (StateHolder31) (rememberedProgress == empty ? ComposeHelpers.rememberFunction(composer, new DeferredValueFunction(animator, 150)) : rememberedProgress);
                LocalKey localKey = LocalDensity.localKey;
                Density density = ComposeHelpers.resolveDensity(localKey, impl);
                long animationDuration = AnimationConstants.defaultDuration;
                // Example: if density.toPx(211) returns 422, degreesPerPx is 180 / 422 ≈ 0.427.
                float degreesPerPx = 180.0F / density.toPx(211.0F);
                float shortDistancePx = ComposeHelpers.resolveDensity(localKey, impl).toPx(100.0F);
                float longDistancePx = ComposeHelpers.resolveDensity(localKey, impl).toPx(500.0F);
                // Both branches open a replaceable group with distinct keys so the composer can
                // tell the animating and static paths apart when the mode flips.
                if (animatorsEnabled) {
                    composer.startReplaceableGroup(-2095602522);
                    boolean effectKeysChanged = ComposeHelpers.changedTwoObjects(composer, springState, animator);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when springState or animator differ from the last
                    // pass, then keyed on animator.
                    if (effectKeysChanged || effect == empty) {
                        effect = new ProgressEffect(animator, springState, null);
                        ((ComposerImpl) composer).recordValue(effect);
                    }
                    ImageUrlFactory.effectOnKey(composer, effect, animator);
                } else {
                    composer.startReplaceableGroup(-2095178721);
                }
                ComposerImpl.endGroup(impl, false);
                Boolean enabledKey = animatorsEnabled;
                // The change checks are chained across longDistancePx, scope, animator,
                // shortDistancePx, springState, animatorsEnabled and degreesPerPx; any change
                // rebuilds the ProgressLambda handler.
                boolean inputChanged = ImageUrlFactory.changedFloatValue(composer, longDistancePx, ComposeChangeBits.changedFunctionResult(composer, scope, animator, ImageUrlFactory.changedFloatValue(composer, shortDistancePx, ObjectHelpers.changedObjectFirst(composer, springState, animatorsEnabled)), composer.changed(degreesPerPx)));
                Object inputHandler = composer.rememberedValue();
                if (inputChanged || inputHandler == empty) {
                    inputHandler = new ProgressLambda(animator, springState, scope, shortDistancePx, degreesPerPx, longDistancePx, animatorsEnabled);
                    composer.updateRememberedValue(inputHandler);
                }
                // The handler is attached with animatorsEnabled as its key.
                Modifier3 inputModifier = Composables.pointerInputModifier(mod, inputHandler, enabledKey);
                MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
                int localsKey = CompositionLocals2.currentLocalsKey(composer);
                CompositionLocalMap locals = ComposerImpl.getCompositionLocalMap(impl);
                Modifier3 chainedModifier = ModifierChain.applyChain(composer, inputModifier);
                Function0 setNode = ComposeLambdas.emptyFunction;
                // A composer without an applier cannot host the box node, so composition fails
                // here.
                if (impl.applier == null) {
                    CompositionLocals2.throwNoComposer();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.setFactory(composer, impl, setNode);
                NodeUpdater3.updateAll(composer, measurePolicy, locals, chainedModifier, localsKey);
                ModifierCompanion companion = Modifier3.Companion;
                boolean animatorChanged = composer.changed(animator);
                Object rememberedOffset = composer.rememberedValue();
                // The offset modifier is rebound whenever the animator instance changes.
                Modifier3 offsetModifier = ImageUrlFactory.modifierOrDefault(companion, animatorChanged || rememberedOffset == empty ? ComposeUtils.rememberBoundObject(composer, animator, 136) : rememberedOffset);
                if (ChangeTracker.isActive(progressState)) {
                    boolean scopeChanged = ComposeUtils.changedObjectOrDefault(composer, animator, -504735097);
                    Object rememberedScope = composer.rememberedValue();
                    ComposeUtils.renderQuadContent(offsetModifier, scopeChanged || rememberedScope == empty ? ComposerHelpers.rememberScopeFor(composer, animator, 149) : rememberedScope, composer, quadFunction, dirty & 0x380);
                } else {
                    composer.startReplaceableGroup(-504649320);
                    // dirty >> 6 moves function's 0xc00 bits down to 0x30 before they are passed
                    // on.
                    ChampionStringHelper.drawContentLambda(offsetModifier, composer, function, dirty >> 6);
                }
                if (ComposeChangeBits.changedBoolFlag(impl, false)) {
                    ComposerTracing.traceEnd(-1693530252);
                }
            } else {
                // No input changed, so the whole group is reused as it stands.
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            endIndex = 127;
        }
        // Lets the composer re-invoke this function with the same captured arguments and the
        // original change bits.
        scopeUpdate.block = new OptionCallRecord(quadFunction, function, integer, mod, changed, changed1, endIndex);
    }
}
