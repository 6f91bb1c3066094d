/*
 * Runs one of six short suspend tasks chosen by variant, each using one target object and a
 * boolean flag. The tasks are: copying a text field selection to the clipboard, moving an anchored
 * draggable between CENTER and END_ACTIONS in either direction, calling updateOffset, pulsing an
 * animator to 1.3 and back, and launching a scoped effect. create clones the variant, flag and
 * target into a fresh instance for each run. invoke obtains an instance through
 * CollectionUtils4.createCoroutine and starts it.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SelectionGestureCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 before the first step, and set just before each suspending call so that a resumed run
     * skips the work already done.
     */
    public int label;
    public final int variant;
    public final boolean flag;
    /**
     * The cast depends on the variant: TextFieldSelectionManager for 0, AnchoredDraggableState for
     * 1 and 2, Density2 for 3, Animator4 for 4 and EffectState for the rest.
     */
    public final Object target;

    @NeverInline
    public SelectionGestureCoroutine(Object obj, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.variant = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i;
        boolean z;
        Object obj2;
        int i2 = this.variant;
        // Variants 1 to 4 keep their number and every other nonzero value becomes 5, so a clone of
        // an unmatched variant runs the scoped-effect branch.
        if (i2 != 0) {
            int i3 = 1;
            if (i2 != 1) {
                i3 = 2;
                if (i2 != 2) {
                    i3 = 3;
                    if (i2 != 3) {
                        i3 = 4;
                        if (i2 != 4) {
                            i3 = 5;
                            z = this.flag;
                            obj2 = this.target;
                        } else {
                            z = this.flag;
                            obj2 = this.target;
                        }
                    } else {
                        z = this.flag;
                        obj2 = this.target;
                    }
                } else {
                    z = this.flag;
                    obj2 = this.target;
                }
            } else {
                z = this.flag;
                obj2 = this.target;
            }
            return new SelectionGestureCoroutine(obj2, continuation, i3, z);
        }
        i = 0;
        z = this.flag;
        obj2 = this.target;
        return new SelectionGestureCoroutine(obj2, continuation, i, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lambda's two arguments go to CollectionUtils4.createCoroutine in swapped order, and
        // the resulting instance starts with Unit as its first result.
        return ((SelectionGestureCoroutine) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        AnchoredDragValue anchoredDragValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // For variant 5 and above, a resumed run has nothing left to do except
                            // rethrow a failure result.
                            if (this.label != 0) {
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(obj);
                            EffectState effectState = (EffectState) this.target;
                            boolean z = this.flag;
                            this.label = 1;
                            // The nested ScopedEffectCoroutine gets the same target and flag, and
                            // this coroutine finishes only when runInScope does.
                            obj2 = CoroutineRunner.runInScope(this, new ScopedEffectCoroutine(effectState, null, z));
                            if (obj2 == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            return Unit.INSTANCE;
                        }
                        int i2 = this.label;
                        if (i2 != 0) {
                            if (i2 != 1) {
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            // A failed result passed to the first step is rethrown before anything
                            // runs.
                            if ((obj instanceof Failure4)) {
                                ResultUtils.throwOnFailure(obj);
                            }
                            // With flag false nothing animates. With flag true the animator goes
                            // to 1.3, and resuming with label 1 falls through to the second
                            // animation back to 1.0.
                            if (!this.flag) {
                                return Unit.INSTANCE;
                            }
                            Animator4 animator = (Animator4) this.target;
                            Float f2 = new Float(1.3f);
                            this.label = 1;
                            if (animator.animateTo(animator.value, f2, animator.defaultSpec(), this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        Animator4 animator2 = (Animator4) this.target;
                        Float f3 = new Float(1.0f);
                        // Setting label to 2 makes a later resume return at once instead of
                        // repeating either step.
                        this.label = 2;
                        obj2 = animator2.animateTo(animator2.value, f3, animator2.defaultSpec(), this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    if (this.label == 0) {
                        if ((obj instanceof Failure4)) {
                            ResultUtils.throwOnFailure(obj);
                        }
                        // Variant 3 acts only when flag is false, calling updateOffset with 0.
                        if (!this.flag) {
                            Density2 density2 = (Density2) this.target;
                            this.label = 1;
                            obj2 = density2.updateOffset(0, this);
                            if (obj2 == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                    }
                    return Unit.INSTANCE;
                }
                if (this.label == 0) {
                    if ((obj instanceof Failure4)) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    // Variant 2 acts only with flag true and only when the value read from A0C is
                    // CENTER; it then passes END_ACTIONS to AnchoredDraggableKt.A03. In any other
                    // case it leaves the state alone.
                    if (this.flag) {
                        AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.target;
                        if (anchoredDraggableState.A0C.getValue() == AnchoredDragValue.CENTER) {
                            anchoredDragValue = AnchoredDragValue.END_ACTIONS;
                            this.label = 1;
                            obj2 = AnchoredDraggableKt.A03(anchoredDraggableState, anchoredDragValue, this);
                            if (obj2 == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            }
            if (this.label == 0) {
                if ((obj instanceof Failure4)) {
                    ResultUtils.throwOnFailure(obj);
                }
                // This is the reverse of variant 2: only from END_ACTIONS, and only with flag
                // true, is CENTER passed to AnchoredDraggableKt.A03.
                if (this.flag) {
                    AnchoredDraggableState anchoredDraggableState2 = (AnchoredDraggableState) this.target;
                    if (anchoredDraggableState2.A0C.getValue() == AnchoredDragValue.END_ACTIONS) {
                        anchoredDragValue = AnchoredDragValue.CENTER;
                        this.label = 1;
                        obj2 = AnchoredDraggableKt.A03(anchoredDraggableState2, anchoredDragValue, this);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
            } else {
                ResultUtils.throwOnFailure(obj);
            }
            return Unit.INSTANCE;
        }
        // Variant 0 copies the field's selected text, and with flag true it also collapses the
        // selection.
        int i3 = this.label;
        if (i3 != 0) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(obj);
        TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.target;
        boolean z = this.flag;
        MutableState mutableState = textFieldSelectionManager.A0S;
        boolean collapsed = NoTimeout.isCollapsed(((TextFieldValue) mutableState.getValue()).A00);
        // Nothing to copy for an empty selection or a masked password field
        if (collapsed || textFieldSelectionManager.A0E instanceof PasswordMaskTransformation) {
            return Unit.INSTANCE;
        }
        TextFieldValue value = (TextFieldValue) mutableState.getValue();
        AnnotatedText text = value.A01;
        long j = value.A00;
        // The copied text is taken from the current value before any collapse below, so it still
        // holds the full selection.
        AnnotatedText subSequence = text.subSequence(NoTimeout.getMin(j), NoTimeout.getMax(j));
        // Example: selection 3..8 with flag true gives a caret at 8 over the same text, so no text
        // is removed. The new value goes to A0G, then TextFieldSelectionManager.A03 is called with
        // TextFieldInteractionMode.None.
        if (z) {
            int max = NoTimeout.getMax(((TextFieldValue) mutableState.getValue()).A00);
            AnnotatedText text2 = ((TextFieldValue) mutableState.getValue()).A01;
            TextFieldValue newValue = new TextFieldValue(text2, null, TextRangeFactory.create(max, max));
            textFieldSelectionManager.A0G.invoke(newValue);
            TextFieldSelectionManager.A03(TextFieldInteractionMode.None, textFieldSelectionManager);
        }
        Clipboard clipboard = textFieldSelectionManager.A08;
        // Without a clipboard the selection may already be collapsed, but nothing is copied.
        if (clipboard == null) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        obj2 = clipboard.setClipEntry(ClipEntryFactory.of(subSequence), this);
        if (obj2 == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
