/*
 * Builds a Compose modifier for a bordered element that animates when its state changes. invoke
 * takes a base modifier, the current Composer and a third argument, and turns that argument into a
 * 0-or-1 flag. It derives border colors from borderWidth and an animated value whose spec depends
 * on the element's size. It then chains a border-drawing modifier and two pointer-input modifiers
 * onto the base. Each derived lambda lives in a remembered composition slot and is rebuilt only
 * when its inputs change, so the order of the rememberedValue reads must stay the same on every
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedBorderLambda extends LambdaBase implements Function3 {
    public final float borderWidth;
    public final Function0 sizeProvider;
    public final Integer maxSize;
    public final int baseSize;
    public final Object background;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onValueChange;

    /**
     * The parameters do not follow field order: the Integer becomes maxSize, the Object becomes
     * background, the three Function0 values become sizeProvider, onPrimaryClick and
     * onSecondaryClick, and the trailing float and int become borderWidth and baseSize.
     */
    public AnimatedBorderLambda(Integer integer, Object o, Function0 function, Function0 function1, Function0 function2, Function1 function3, float f, int i) {
        super(3);
        this.borderWidth = f;
        this.sizeProvider = function;
        this.maxSize = integer;
        this.baseSize = i;
        this.background = o;
        this.onPrimaryClick = function1;
        this.onSecondaryClick = function2;
        this.onValueChange = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier = (Modifier3) obj;
        Composer composer = (Composer) obj2;
        // The flag is kept as an int because the spec factories and the effect lambda below take
        // it in that form.
        int resolved = LambdaBase.resolveBoolean(obj3, modifier) ? 1 : 0;
        if (ImageUrlFactory.shouldTrace(composer, -1162775444)) {
            ComposerTracing.startTrace(746507048);
        }
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == ComposerEmpty.EMPTY) {
            objRememberedValue = HashUtils3.createFloatState(composer, 0.0f);
        }
        float f = this.borderWidth;
        // All three alphas scale with borderWidth: for borderWidth 0.8 the first transparent color
        // gets alpha 0.8, and the accent and the second transparent color each get 0.4.
        long jWithAlpha = ColorValue3.withAlpha(f, ColorValue3.TRANSPARENT);
        long jWithAlpha3 = ColorValue3.withAlpha(0.5f * f, ColorValue3.ACCENT);
        long jWithAlpha4 = ColorValue3.withAlpha(0.5f * f, ColorValue3.TRANSPARENT);
        MutableState mutableStateRememberBooleanStateCached = (MutableState) ComposerHelpers.rememberBooleanStateCached(composer, ComposerEmpty.EMPTY, resolved != 0);
        float fComputeFraction = HashUtils3.computeFraction(this.sizeProvider);
        int i = this.baseSize;
        Number number = this.maxSize;
        // The size is maxSize when that is set, otherwise baseSize times the fraction cut to an
        // int. For baseSize 300 and fraction 0.5 that is 150, which is at most 200 and picks the
        // ComposerKeyHolder spec. Larger sizes pick the default spec when the cached boolean reads
        // true, and a spring built with 300 otherwise.
        AnimatedFloatState animated = AlphaModifiers.animatedAlpha((number != null ? number.intValue() : (int) (i * fComputeFraction)) <= 200 ? new ComposerKeyHolder(resolved) : HashUtils3.readState(mutableStateRememberBooleanStateCached) ? ComposerPaddingProvider.defaultAnimationSpec() : ComposeUtils.createSpring(300, resolved), composer, fComputeFraction);
        boolean z = ComposeUtils.changedAll(composer, jWithAlpha, ComposeUtils.changedAll(composer, jWithAlpha3, composer.changedFloat(8.0f), composer.changedObject(animated)), composer.changedLong(jWithAlpha4));
        Object objRememberedValue2 = composer.rememberedValue();
        // The border-drawing lambda captures the animated value and all three colors, so it is
        // rebuilt when any of them changes or when the slot is still empty.
        if (z || objRememberedValue2 == ComposerEmpty.EMPTY) {
            objRememberedValue2 = new AnimationEffectLambda(animated, resolved, jWithAlpha3, jWithAlpha4, jWithAlpha);
            composer.updateRemembered(objRememberedValue2);
        }
        Modifier3 modifierBorderModifier = ModifierFactory2.borderModifier(modifier, (Function1) objRememberedValue2);
        Object obj4 = this.background;
        boolean changedAnimated = composer.changedObject(animated);
        Function0 function0 = this.onPrimaryClick;
        // The change flags are chained, so a change in animated or in any one callback recreates
        // the gesture handler.
        boolean changedPrimary = CollectionUtils4.changedWithFlag(composer, function0, changedAnimated);
        Function0 function02 = this.onSecondaryClick;
        boolean changedSecondary = CollectionUtils4.changedWithFlag(composer, function02, changedPrimary);
        Function1 function1 = this.onValueChange;
        boolean changedValue = CollectionUtils4.changedWithFlag(composer, function1, changedSecondary);
        Object objRememberedValue3 = composer.rememberedValue();
        if (changedValue || objRememberedValue3 == ComposerEmpty.EMPTY) {
            objRememberedValue3 = new MemeGestureHandler(1, animated, mutableStateRememberBooleanStateCached, function02, function0, function1, objRememberedValue);
            composer.updateRemembered(objRememberedValue3);
        }
        Modifier3 modifierPointerInputModifier = ComposeModifierHelpers.pointerInputModifier(modifierBorderModifier, objRememberedValue3, obj4);
        boolean anyChanged = ComposerHelpers.anyChangedObjects(composer, function0, function1, function02);
        Object objRememberedValue4 = composer.rememberedValue();
        if (anyChanged || objRememberedValue4 == ComposerEmpty.EMPTY) {
            objRememberedValue4 = new ClickLambda9(1, function0, function02, function1);
            composer.updateRemembered(objRememberedValue4);
        }
        // A second pointer-input layer carries only the three callbacks and is keyed by the same
        // background object.
        Modifier3 modifierPointerInputModifier2 = ComposeModifierHelpers.pointerInputModifier(modifierPointerInputModifier, objRememberedValue4, obj4);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1369929957);
        }
        ImageUrlFactory.releaseFlag(composer, resolved != 0);
        return modifierPointerInputModifier2;
    }
}
