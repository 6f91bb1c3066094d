/*
 * Provides onboarding helpers for Compose: a shared TIMEOUT_MAP built from a fallback-wrapped
 * default map, an animator factory, and OnboardingContent, which launches an effect bound to a
 * HatchOnboardingRepository. The effect is rebuilt and relaunched when the remembered saved state
 * or the repository argument changes.
 */
package app.ui;

import com.meta.hatch.ui.onboarding.HatchOnboardingRepository;

import dalvik.annotation.optimization.NeverInline;

public abstract class HatchOnboardingScreen {
    public static final java.util.Map TIMEOUT_MAP = ModelFactories.withFallback(ModelFactories.withDefault(MapFactory.create(new Filter(179)), 180), 348);

    @NeverInline
    public static final ComposeFactory createOnboardingAnimator() {
        ComposeFactory animator = IconComposer.create(TransitionDefaults.DEFAULT, PagingBuilder.withSpec(ComposeUtils.tween(AnimationSpecs.DEFAULT_EASING, 250)));
        // The animator starts at -1.0 and moves with a 250 ms tween.
        animator.state.setValue(-1.0f);
        return animator;
    }

    public static final void OnboardingContent(ComposeContext composer, HatchOnboardingRepository repository, int i) {
        composer.startRestartGroup(-508869478);
        int changed;
        if ((i & 6) == 0) {
            changed = ComposerHelpers.changedFlagBits(ComposeChangeBits.readChangedObjectFlagged(composer, repository, i) ? 1 : 0) | i;
        } else {
            changed = i;
        }
        boolean z = true;
        // Only change bits 0-1 are checked here; the body can be skipped when they equal 2.
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.isDifferent(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(196795370);
            }
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // savedState comes from a remembered factory invoked with no inputs, created on first
            // composition.
            Object savedState = ComposeUtils2.invokeWithArgs(composer, remembered == empty ? ComposeUtils.rememberFactory(composer, 148) : remembered, inputs);
            // invalid is true when savedState changed, when the caller reports the repository slot
            // as changed ((changed & 0xe) == 4), or when bit 3 is set and the repository instance
            // differs.
            boolean invalid = composer.changed(savedState) | ((changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(repository)) ? false : z);
            Object effect = composer.rememberedValue();
            if (ComposeLambdaFactory.launchEffect(composer, invalid || effect == empty ? HatchLaunchContinuation.create(composer, repository, savedState, 27) : effect, repository)) {
                ComposerTracing.traceEventEnd(1508682375);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers the restart with the repository and the original flags.
            ComposeUtils.setRestartBlock(scopeUpdate, repository, i, 113);
        }
    }
}
