/*
 * Returns the given modifier with a ContentLambda3 applied, which combines two float states driven
 * by z. The first is an animated float between -4 and 4 when z is true, or a remembered float
 * state otherwise. The second animates a scale from a current to a target value, each 1.0 or 1.1
 * depending on the animation state built for z. The lambda is rebuilt only when either float state
 * changes or on first composition.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public abstract class ScaleAnimatedModifier {
    public static final Modifier3 animateScale(ComposerApi composer, Modifier3 modifier3, boolean z) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(74129432);
        }
        AnimationClock animationClockRememberAnimationClock = AnimationFactory.rememberAnimationClock(composer);
        Function1 readObserver = null;
        AnimatedValueHolder rememberFloatState;
        // z picks the source of the first float: an animated value between -4 and 4 built from
        // spring parameters (80, 0), or one remembered under key -1719077793.
        if (z) {
            composer.startReplaceableGroup(1468546426);
            SpringParams animationParamsCreateSpring = ComposeUtils.createSpring(80, 0);
            Integer num = Constants2.DEFAULT_DURATION;
            rememberFloatState = AnimationFactory.animateFloatSpec(new AnimationParams(animationParamsCreateSpring, num, 40L), animationClockRememberAnimationClock, composer, -4.0F, 4.0F, 29064);
        } else {
            rememberFloatState = (AnimatedValueHolder) ComposeChangeBits.rememberFloatState(composer, ImageUrlFactory.rememberedKey(composer, -1719077793), EmptyMarker19.EMPTY);
        }
        ComposerApiImpl composerImpl = ImageUrlFactory.rememberBoolean(composer, false);
        // rememberAnimation tracks z under the label "scale animation".
        ViewConfig3 viewConfig3AnimateTo = AnimationUtils2.rememberAnimation(composer, z, "scale animation", 48, 0);
        SpecFactory specFactory = SpecFactory.INSTANCE;
        AnimationSpec4 animationSpec4 = AnimationSpecsHolder.DEFAULT_SPEC;
        Object currentValue;
        // An unstable animation state has its current value recomputed only on change or first
        // composition, and otherwise the remembered value is reused. A stable one gets its value
        // from rememberProducedValue.
        if (!viewConfig3AnimateTo.isStable()) {
            boolean zChangedWithGroup = ComposeHelpers2.changedWithGroup(composer, viewConfig3AnimateTo);
            currentValue = composer.rememberedValue();
            if (zChangedWithGroup || currentValue == EmptyMarker19.EMPTY) {
                // Read the value without registering the reads with the current snapshot
                Snapshot snapshot = Snapshot.A04();
                if (snapshot != null) {
                    readObserver = snapshot.A0E();
                }
                Snapshot previousSnapshot = Snapshot.A05(snapshot);
                try {
                    currentValue = ComposeChangeBits.readInSnapshot(viewConfig3AnimateTo, composer, snapshot, previousSnapshot, readObserver);
                } catch (Throwable e) {
                    // On failure the previous snapshot and read observer are restored before the
                    // exception propagates.
                    Snapshot.A08(snapshot, previousSnapshot, readObserver);
                    throw e;
                }
            }
            ComposerApiImpl.setSkipped(composerImpl, false);
        } else {
            currentValue = ComposeChangeBits.rememberProducedValue(viewConfig3AnimateTo, composer, composerImpl);
        }
        boolean zUnboxBoolean = CollectionUtils4.unboxBoolean(currentValue);
        if (ImageUrlFactory.hasChangedKey(composer, 2034202954)) {
            ComposerTracing.traceEventStart(-693245901);
        }
        // Current scale is 1.1 when the current value unboxes to true, and 1.0 otherwise.
        float f = 1.0F;
        if (zUnboxBoolean) {
            f = 1.1F;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(1624408137);
        }
        Float fBoxFloatChecked = ComposeModifierHelpers.boxFloatChecked(composerImpl, f);
        boolean zChangedWithGroup2 = composer.changedInstance(viewConfig3AnimateTo);
        Object objRememberedValue3 = composer.rememberedValue();
        boolean booleanFlow = ComposeUtils3.getBooleanFlow((zChangedWithGroup2 || objRememberedValue3 == EmptyMarker19.EMPTY) ? ArrayFlowLambda.create(composer, viewConfig3AnimateTo, 19) : objRememberedValue3);
        if (ImageUrlFactory.hasChangedKey(composer, 2034202954)) {
            ComposerTracing.traceEventStart(-1507769344);
        }
        // The target scale uses the same rule on the value from ArrayFlowLambda tag 19. For
        // example, current false with target true animates from 1.0 to 1.1.
        float f2 = 1.0F;
        if (booleanFlow) {
            f2 = 1.1F;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(544259399);
        }
        Float fBoxFloatChecked2 = ComposeModifierHelpers.boxFloatChecked(composerImpl, f2);
        boolean zChangedWithGroup3 = composer.changedInstance(viewConfig3AnimateTo);
        Object objRememberedValue4 = composer.rememberedValue();
        // The spec comes from specFactory applied to the tag-20 lambda, which is cached per
        // animation-state instance, together with the default spec. Both scales are boxed before
        // being passed in.
        AnimatedFloatState animatedFloat = AnimationUtils2.animateScaleState((AnimationSpecHolder) specFactory.invoke(CollectionUtils4.wrapSpec(zChangedWithGroup3 || objRememberedValue4 == EmptyMarker19.EMPTY ? ArrayFlowLambda.create(composer, viewConfig3AnimateTo, 20) : objRememberedValue4), composer, 0), viewConfig3AnimateTo, animationSpec4, composer, fBoxFloatChecked, fBoxFloatChecked2);
        boolean zChangedState = CollectionUtils4.changedState(composer, rememberFloatState, animatedFloat);
        Object objRememberedValue5 = composer.rememberedValue();
        // Rebuilt when either float state changes or on first composition, so the modifier gets
        // the newest pair.
        if (zChangedState || objRememberedValue5 == EmptyMarker19.EMPTY) {
            objRememberedValue5 = new ContentLambda3(rememberFloatState, animatedFloat, 24);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Modifier3 modifier3GraphicsLayer = ImageUrlFactory.applyModifier(modifier3, objRememberedValue5);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(1501919368);
        }
        return modifier3GraphicsLayer;
    }
}
