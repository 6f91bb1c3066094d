/*
 * Animates content in and out as pulseFlag changes, with enter and exit transitions built from two
 * spring specs around expandAlignment. renderShimmer folds change bits for pulseFlag, modifier and
 * content into flags and runs the body when shouldSkip returns true. The body passes both
 * transitions, the flag, the modifier and content (wrapped as a composable lambda) to
 * AnimatedContent.render. A DispatchLambda6 holding the arguments goes into the scope update.
 */
package app.ui;

import X._0VN;
import X._0ZJ;
import X._4pC;

import kotlin.jvm.functions.Function3;

public abstract class ShimmerPlaceholder
{
    public static final _0ZJ pulseSpecPlain = ImageUrlFactory.springSpec(null, 1.0F, 1500.0F);
    /**
     * Both specs use 1.0 and 1500.0; the highlight spec also carries a LongPair6 with 1 in each
     * 32-bit half.
     */
    public static final _0ZJ pulseSpecHighlight = ImageUrlFactory.springSpec(new LongPair6(1L | 1L << 32), 1.0F, 1500.0F);

    public static final void renderShimmer(MutableFlag2 pulseFlag, _0VN composer, Modifier3 modifier, Function3 content, int flags, int defaults) {
        Modifier3 outModifier = modifier;
        ParamChecks.requireNonNull(pulseFlag);

        composer.EtO(107333141);

        int i;
        if ((flags & 6) == 0) {
            // The boolean change check for pulseFlag is mapped to a group-6 change flag by
            // toChangedFlag.
            int b = ComposeChangeBits.readChangedObjectFlagged(composer, pulseFlag, flags) ? 1 : 0;
            i = ChangeTracker2.toChangedFlag(b) | flags;
        } else {
            i = flags;
        }
        // defaults bit 2 marks the modifier group with 48 and makes the body use
        // Modifier3.Companion; group 384 holds content's change bit.
        int useDefaultModifier = defaults & 2;
        if (useDefaultModifier != 0) {
            i |= 48;
        } else if ((flags & 48) == 0) {
            i |= ChangeTracker.changedValue(composer, modifier);
        }
        if ((flags & 384) == 0) {
            i |= ChangeTracker.changedCallback(composer, content);
        }

        // i & 147 keeps bits 0, 1, 4 and 7, and maskBits compares that with 146, which has every
        // one of those bits except bit 0.
        if (ComposeUtils.shouldSkip(composer, i, ComposeUtils.maskBits(i & 147, 146))) {
            if (useDefaultModifier != 0) {
                outModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(81626319);
            }

            _0ZJ plainSpec = pulseSpecPlain;
            _4pC enter = PagingBuilder.enterTransition(plainSpec);
            _0ZJ highlightSpec = pulseSpecHighlight;
            AlignmentKey alignment = AlignmentConstants.expandAlignment;

            // Enter combines the plain spec's transition with an expand on the highlight spec;
            // exit combines the plain exit with the highlight spec at the same alignment.
            AnimatedContent.render(
                    enter.A00(PagingBuilder.expandTransition(highlightSpec, alignment, new ConfigKey3(4), true)),
                    ComposeChangeBits.combineExit(PagingBuilder.exitTransition(plainSpec), highlightSpec, alignment, true),
                    pulseFlag,
                    composer,
                    outModifier,
                    null,
                    ComposableLambdaFactory.create(composer, new ComposeLambdaWrapper(content, 4), -1016853267),
                    ComposeUtils2.combineFlags(200064, i & 14, i),
                    16);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1135610741);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate su = composer.AYy();
        if (su != null) {
            su.block = new DispatchLambda6(flags, defaults, 37, pulseFlag, outModifier, content);
        }
    }
}
