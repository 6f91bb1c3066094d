/*
 * Turns one boolean, enabled, into many small behaviours, chosen by an integer actionType that is
 * fixed at construction. Each invoke call casts its argument to the type its case expects, and
 * most cases check that it is non-null. The call then either changes the argument (alpha, scale,
 * flags, annotations) and returns Unit, or returns a new value such as a copied state object, a
 * Boolean or a TransitionSpec. Several case labels share one branch, and any actionType that is
 * not listed falls through to the default horizontal flip. Both fields are final, so an instance
 * behaves the same on every call.
 */
package app.ui;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionFunction3 extends LambdaBase implements Function1 {
    public final int actionType;
    public final boolean enabled;

    /**
     * Arguments come as (enabled, actionType), the reverse of the field order.
     */
    public MultiActionFunction3(boolean z, int i) {
        super(1);
        this.actionType = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every branch that only changes its argument.
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                return this.enabled ? str.toLowerCase(Locale.ROOT) : str;
            case 1:
            case 82:
            case 84:
                DrawScope3 drawScope3 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope3);
                // Fully visible when enabled, fully transparent otherwise.
                if (this.enabled) {
                    drawScope3.setAlpha(1.0f);
                } else {
                    drawScope3.setAlpha(0.0f);
                }
                return unit;
            // All of these cases only pass enabled on to Coroutines.setFlag for the Input2.
            case 5:
            case 7:
            case 48:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 67:
            case 70:
            case 73:
            case 74:
            case 75:
                Input2 input2 = (Input2) obj;
                Preconditions.requireNonNull(input2);
                Coroutines.setFlag(input2, this.enabled);
                return unit;
            case 6:
                DrawScope3 drawScope32 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope32);
                // Dims rather than hides: disabled content is drawn at alpha 0.65.
                if (this.enabled) {
                    drawScope32.setAlpha(1.0f);
                } else {
                    drawScope32.setAlpha(0.65f);
                }
                return unit;
            case 8:
                Alignment5 alignment5 = (Alignment5) obj;
                Preconditions.requireNonNull(alignment5);
                alignment5.logBoolean("close_threads_editor_has_members_result", this.enabled);
                return unit;
            case 9:
            case 71:
            case 72:
                DrawScope3 drawScope33 = (DrawScope3) obj;
                Preconditions.checkIndex(drawScope33, 0);
                // Inverted mapping: enabled hides the content at alpha 0 and disabled shows it at
                // 1.
                if (this.enabled) {
                    drawScope33.setAlpha(0.0f);
                } else {
                    drawScope33.setAlpha(1.0f);
                }
                return unit;
            case 11:
            case 51:
            case 78:
                Input2 input22 = (Input2) obj;
                Preconditions.requireNonNull(input22);
                // clearState runs only when disabled; case 58 is the mirror, clearing only when
                // enabled.
                if (!this.enabled) {
                    Coroutines.clearState(input22);
                }
                return unit;
            case 15:
            case 16:
            case 23:
            case 49:
                DrawScope3 drawScope36 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope36);
                // Enabled keeps normal orientation and disabled mirrors with scaleX -1, the
                // reverse of the default branch.
                drawScope36.setScaleX(this.enabled ? 1.0f : -1.0f);
                return unit;
            case 17:
                Input2 input23 = (Input2) obj;
                Preconditions.requireNonNull(input23);
                input23.putBoolean(PropertyKeys.FLAG, this.enabled);
                return unit;
            case 20:
                BooleanPair booleanPair = (BooleanPair) obj;
                Preconditions.checkIndex(booleanPair, 0);
                Boolean valueOf2 = Boolean.valueOf(this.enabled);
                Boolean bool = booleanPair.second;
                // Keeps source, moves the old second value into the middle argument and puts
                // enabled last; case 21 instead puts enabled in the middle and keeps the old first
                // value last.
                return new BooleanPair(booleanPair.source, bool, valueOf2);
            case 21:
                BooleanPair booleanPair2 = (BooleanPair) obj;
                Preconditions.checkIndex(booleanPair2, 0);
                Boolean valueOf3 = Boolean.valueOf(this.enabled);
                Boolean bool2 = booleanPair2.first;
                return new BooleanPair(booleanPair2.source, valueOf3, bool2);
            // The argument is ignored; enabled gives a spec with no enter or exit effect, and
            // disabled gives the default enter plus a spring enter with the default exit.
            case 27:
                if (this.enabled) {
                    return new TransitionSpec(EnterEffect.NONE, ExitEffect.NONE, null, 0.0f);
                }
                return new TransitionSpec(PagingBuilder.enterDefault().plus(PagingBuilder.enterSpring(new ReleaseAnimationSpec(null, 0.5f, 1500.0f), new ListPaginationSpec(78))), PagingBuilder.exitDefault(), new SpecWrapper(new DefaultCounterFactory(0), true), 0.0f);
            case 28:
                StateSnapshot2 stateSnapshot2 = (StateSnapshot2) obj;
                Preconditions.checkIndex(stateSnapshot2, 0);
                Object obj2 = stateSnapshot2.previousState();
                Object obj3 = stateSnapshot2.currentState();
                // When enabled, there is no animation at all, whatever the two states are.
                if (this.enabled) {
                    return new TransitionSpec(EnterEffect.NONE, ExitEffect.NONE, null, 0.0f);
                }
                // If either the previous or the current state is Sentinel.EMPTY, the default enter
                // and exit are each delayed by 15 and the wrapper flag is true. Otherwise the
                // entering content tweens in and scales from 0.92, the exit uses a 120 tween, and
                // the wrapper flag is false.
                return (Preconditions.areEqual(obj2, Sentinel.EMPTY) || Preconditions.areEqual(obj3, Sentinel.EMPTY)) ? new TransitionSpec(PagingBuilder.enterDefault().plus(PagingBuilder.enterDelay(null, 15)), PagingBuilder.exitDefault().plus(PagingBuilder.exitDelay(null, 15)), new SpecWrapper(new DefaultCounterFactory(0), true), 0.0f) : new TransitionSpec(PagingBuilder.enterTween(new ReleaseAnimationSpec(null, 1.0f, 400.0f)).plus(PagingBuilder.enterScale(new ReleaseAnimationSpec(null, 0.5f, 1500.0f), 0.92f, ColorValue.defaultColor)), PagingBuilder.exitSpec(new TweenAnimation(AnimationSpecs.defaultInterpolator, 120, 0)), new SpecWrapper(new DefaultCounterFactory(0), false), 0.0f);
            case 32:
                TransitionTarget transitionTarget = (TransitionTarget) obj;
                Preconditions.checkIndex(transitionTarget, 0);
                boolean z = this.enabled;
                EnterEffect enterDefault = PagingBuilder.enterDefault();
                // Enabled picks the bare default enter and exit, and disabled adds a 0.8 slide to
                // each; the same flag also chooses ContentType 148 or 149 for the wrapper.
                TransitionSpec combine = z ? IconComposer.combine(enterDefault, PagingBuilder.exitDefault()) : IconComposer.combine(enterDefault.plus(PagingBuilder.enterSlide(0.8f, 5, 0L)), PagingBuilder.exitDefault().plus(PagingBuilder.exitSlide(0.8f, 5, 0L)));
                return transitionTarget.applyTransition(combine, new SpecWrapper(new ContentType(z ? 148 : 149), false));
            case 33:
                // The argument is ignored; enabled gives the plain default pair, and disabled
                // springs in and out from the packed unit size before the defaults.
                if (this.enabled) {
                    return IconComposer.combine(PagingBuilder.enterDefault(), PagingBuilder.exitDefault());
                }
                float defaultSize = IconDims.defaultSize;
                // width and height of 1 packed into one long
                long unitSize = 1L | 1L << 32;
                return IconComposer.combine(PagingBuilder.enterSpring(new ReleaseAnimationSpec(new PackedSize(unitSize), 1.0f, 400.0f), new ListPaginationSpec(99)).plus(PagingBuilder.enterDefault()), PagingBuilder.exitSpring(new ReleaseAnimationSpec(new PackedSize(unitSize), 1.0f, 400.0f), new ListPaginationSpec(100)).plus(PagingBuilder.exitDefault()));
            case 34:
                EventHolder eventHolder = (EventHolder) obj;
                Preconditions.requireNonNull(eventHolder);
                eventHolder.setFlag(this.enabled);
                return unit;
            case 35:
                ConfigEvent configEvent = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent);
                // The flag is sent as the string "true" or "false", unlike case 61, which
                // annotates a real boolean.
                configEvent.annotateString("isThreadsCom", String.valueOf(this.enabled));
                return unit;
            case 38:
                Labeled4 labeled4 = (Labeled4) obj;
                Preconditions.requireNonNull(labeled4);
                // True when the variant already equals enabled, false otherwise.
                return Boolean.valueOf(labeled4.getVariant() == this.enabled);
            case 39:
                EventBus5 eventBus5 = (EventBus5) obj;
                Preconditions.requireNonNull(eventBus5);
                eventBus5.sticky = this.enabled;
                return unit;
            case 40:
                Input2 input24 = (Input2) obj;
                Preconditions.requireNonNull(input24);
                // Enabled uses the unmute label, and disabled uses a string looked up from
                // StringTable4.
                Coroutines.setActionLabel(input24, this.enabled ? "thread_action_unmute" : StringTable4.lookupString(466));
                return unit;
            case 58:
                Input2 input25 = (Input2) obj;
                Preconditions.requireNonNull(input25);
                if (this.enabled) {
                    Coroutines.clearState(input25);
                }
                return unit;
            case 59:
                DrawScope3 drawScope34 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope34);
                // Disabled content is shown faintly at alpha 0.3.
                if (this.enabled) {
                    drawScope34.setAlpha(1.0f);
                } else {
                    drawScope34.setAlpha(0.3f);
                }
                return unit;
            case 60:
                Preconditions.requireNonNull(obj);
                // True only when enabled and the argument is a MarkedItem, so a disabled instance
                // returns false for every non-null argument.
                return Boolean.valueOf(this.enabled && obj instanceof MarkedItem);
            case 61:
                ConfigEvent configEvent2 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent2);
                configEvent2.annotateBoolean("opened_externally", this.enabled);
                return unit;
            case 62:
                Input2 input26 = (Input2) obj;
                Preconditions.requireNonNull(input26);
                // setEnabledFlag runs only when disabled; an enabled instance leaves the Input2
                // untouched.
                if (!this.enabled) {
                    Coroutines.setEnabledFlag(input26);
                }
                return unit;
            case 63:
                Input2 input27 = (Input2) obj;
                Preconditions.requireNonNull(input27);
                input27.putBoolean(EventKeyRef.KEY, this.enabled);
                return unit;
            case 64:
                // There is no null check here: the argument is unboxed, so a null throws
                // NullPointerException. The result is the argument ANDed with enabled.
                return Boolean.valueOf(((Boolean) obj).booleanValue() && this.enabled);
            case 65:
                ConfigEvent configEvent3 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent3);
                configEvent3.annotateString("is_from_account_switcher", String.valueOf(this.enabled));
                return unit;
            case 66:
                ButtonFlags buttonFlags = (ButtonFlags) obj;
                Preconditions.requireNonNull(buttonFlags);
                DurationButtonState durationButtonState = buttonFlags.durationState;
                boolean z2 = buttonFlags.secondFlag;
                boolean z3 = buttonFlags.thirdFlag;
                boolean z4 = buttonFlags.firstFlag;
                boolean z5 = this.enabled;
                // durationState must be non-null before it is copied into the new instance.
                Preconditions.checkNotNullValue(durationButtonState);
                // Builds a fresh object that keeps firstFlag, secondFlag, thirdFlag and
                // durationState and sets fourthFlag from enabled, leaving the input unchanged.
                ButtonFlags buttonFlags2 = new ButtonFlags(0);
                buttonFlags2.firstFlag = z4;
                buttonFlags2.thirdFlag = z3;
                buttonFlags2.fourthFlag = z5;
                buttonFlags2.durationState = durationButtonState;
                buttonFlags2.secondFlag = z2;
                // volatile write acts as a store fence before the object is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return buttonFlags2;
            case 68:
            case 69:
            case 85:
                // The argument is ignored and not null-checked; the result is just enabled.
                return Boolean.valueOf(this.enabled);
            case 76:
                FileViewerState fileViewerState = (FileViewerState) obj;
                Preconditions.checkIndex(fileViewerState, 0);
                // Returns a copy built from the checked state, the fixed value 32767 and enabled.
                return FileViewerState.copyWith(null, fileViewerState, 32767, this.enabled);
            case 77:
                Input2 input28 = (Input2) obj;
                Preconditions.requireNonNull(input28);
                // setFlagOn runs only when enabled; a disabled instance leaves the Input2
                // untouched.
                if (this.enabled) {
                    Coroutines.setFlagOn(input28);
                }
                return unit;
            case 80:
                ListenerRegistry5 listenerRegistry5 = (ListenerRegistry5) obj;
                Preconditions.requireNonNull(listenerRegistry5);
                // Wraps a BoolIntFunction of enabled, with type 18, in a composable lambda under
                // the fixed key 1160291828 and adds it as a listener.
                listenerRegistry5.addListener(ComposableLambdaFactory.composableLambda(new BoolIntFunction(this.enabled, 18), 1160291828));
                return unit;
            case 81:
                ContentState contentState = (ContentState) obj;
                Preconditions.requireNonNull(contentState);
                // Carries over every field of the content state and passes enabled as the fifth
                // argument.
                return ContentState.copyContent(contentState.content, contentState.thirdText, contentState.secondText, contentState.firstText, this.enabled, contentState.firstFlag, contentState.secondFlag);
            case 83:
                FlagState flagState = (FlagState) obj;
                Preconditions.requireNonNull(flagState);
                // A new FlagState that keeps state and both flags, with enabled passed in third
                // position.
                return new FlagState(flagState.state, flagState.firstFlag, this.enabled, flagState.secondFlag);
            case 86:
                Preconditions.requireNonNull(obj);
                // Returns false for any non-null argument, whatever enabled is.
                return false;
            default:
                // Every unlisted actionType ends here: enabled mirrors with scaleX -1 and disabled
                // restores 1, the reverse of cases 15, 16, 23 and 49.
                DrawScope3 drawScope35 = (DrawScope3) obj;
                Preconditions.requireNonNull(drawScope35);
                drawScope35.setScaleX(this.enabled ? -1.0f : 1.0f);
                return unit;
        }
    }
}
