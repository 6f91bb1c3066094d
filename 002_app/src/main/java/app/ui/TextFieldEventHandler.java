/*
 * Runs one of two suspendable jobs, picked by kind, as a resumable state machine: invoke gets a
 * new instance, and invokeSuspend suspends or finishes, resuming by label. Kind 0 takes one text
 * field event and, by its type (select, highlight, input or idle), updates the key, primary,
 * secondary and visible states, calls callbacks and drives the event animator, sometimes followed
 * by waits or pulses. Kind 1 may wait a delay, then walks the characters after the first of a
 * CharCycle. It moves each current character into the previous state, fades the character animator
 * in and out, and calls an optional onFinished at the end. label, index, limit and the reused
 * state fields carry progress across suspensions.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reacts to text field events; kind 1 cycles through a sequence of characters.
 * Kind 1 keeps its own values and saved locals in the same fields.
 */
public final class TextFieldEventHandler extends TextFlowCollector2 implements TwoArgFunction {
    /**
     * Saved int local: the pulse counter for kind 0, and the character being shown for kind 1.
     */
    public int index;
    public int label;
    /**
     * Kind 0 holds the event passed to create, and is nulled before suspensions whose resumption
     * no longer needs it. Kind 1 keeps its character iterator here.
     */
    public Object event;
    public final int kind;
    public final Object animator;
    /**
     * Kind 0 saves the pulse count here; kind 1 stores its initial character here.
     */
    public int limit;
    public final Object keyState;
    public final Object onSelect;
    public final Object items;
    public final Object callbackHolder;
    public final Object resetter;
    /**
     * These three stay non-final so kind 1 can park its current state, animator and previous state
     * in them while it suspends.
     */
    public Object primaryState;
    public Object secondaryState;
    public Object visibleState;

    public TextFieldEventHandler(Animator4 animator, MutableState keyState, MutableState primaryState,
            MutableState secondaryState, MutableState visibleState, ValueHolder items, ValueHolder callbackHolder,
            ScopeHolder2 resetter, ContinuationHandle completion, Function1 onSelect) {
        super(2, completion);
        kind = 0;
        this.resetter = resetter;
        this.onSelect = onSelect;
        this.animator = animator;
        this.items = items;
        this.keyState = keyState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.visibleState = visibleState;
        this.callbackHolder = callbackHolder;
    }

    /**
     * Kind 1 constructor: the delay goes in animator, the character animator in items, the current
     * and previous character states in onSelect and callbackHolder, onFinished in resetter, the
     * characters in keyState and the initial character in limit.
     */
    public TextFieldEventHandler(Animator4 animator, MutableState currentChar, MutableState previousChar,
            ValueHolder onFinished, Long delayMillis, ContinuationHandle completion, CharCycle chars, char initialChar) {
        super(2, completion);
        kind = 1;
        this.animator = delayMillis;
        limit = initialChar;
        keyState = chars;
        onSelect = currentChar;
        items = animator;
        callbackHolder = previousChar;
        resetter = onFinished;
    }

    /**
     * Rebuilds an instance of the same kind on the new completion. Only kind 0 keeps value, as the
     * event it will react to.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        if (kind != 0) {
            Long delayMillis = (Long) animator;
            char initialChar = (char) limit;
            CharCycle chars = (CharCycle) keyState;
            MutableState currentChar = (MutableState) onSelect;
            Animator4 charAnimator = (Animator4) items;
            MutableState previousChar = (MutableState) callbackHolder;
            ValueHolder onFinished = (ValueHolder) resetter;
            return new TextFieldEventHandler(charAnimator, currentChar, previousChar, onFinished, delayMillis, completion,
                    chars, initialChar);
        }
        ScopeHolder2 scopeHolder = (ScopeHolder2) resetter;
        Function1 selectCallback = (Function1) onSelect;
        Animator4 eventAnimator = (Animator4) animator;
        ValueHolder itemsHolder = (ValueHolder) items;
        MutableState key = (MutableState) keyState;
        MutableState primary = (MutableState) primaryState;
        MutableState secondary = (MutableState) secondaryState;
        MutableState visible = (MutableState) visibleState;
        ValueHolder callback = (ValueHolder) callbackHolder;
        TextFieldEventHandler handler = new TextFieldEventHandler(eventAnimator, key, primary, secondary, visible,
                itemsHolder, callback, scopeHolder, completion, selectCallback);
        handler.event = value;
        return handler;
    }

    /**
     * Gets the per-call instance from CollectionUtils4.createFor and starts it with Unit as its
     * first result.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TextFieldEventHandler) CollectionUtils4.createFor(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        done: {
            if (kind != 0) {
                SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                int step = label;
                Iterator iterator;
                MutableState previousState;
                MutableState currentState;
                Animator4 charAnimator;
                loopReady: {
                    // Step 0 is the first run and step 1 resumes after the delay. Step 2 resumes
                    // after a fade-in, step 3 after a fade-out.
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                // After a fade-out, the iterator, states and animator are restored
                                // from fields and the loop moves on to the next character.
                                iterator = (Iterator) event;
                                previousState = (MutableState) visibleState;
                                currentState = (MutableState) primaryState;
                                charAnimator = (Animator4) secondaryState;
                                ResultUtils.throwOnFailure(result);
                                break loopReady;
                            }
                            // After a fade-in, the locals are restored and the fade-out to 0 over
                            // a 100-length tween is started before the loop continues.
                            char saved = (char) index;
                            iterator = (Iterator) event;
                            previousState = (MutableState) visibleState;
                            currentState = (MutableState) primaryState;
                            charAnimator = (Animator4) secondaryState;
                            ResultUtils.throwOnFailure(result);
                            Float target = ComposeUtils.zeroFloat();
                            AnimationSpec2 spec = ComposeUtils.createTween(ColorDefaults2.shortEasing, 100);
                            secondaryState = charAnimator;
                            primaryState = currentState;
                            visibleState = previousState;
                            event = iterator;
                            index = saved;
                            label = 3;
                            if (Animator4.animateWith(charAnimator, spec, target, this) == suspended) {
                                return suspended;
                            }
                            break loopReady;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Number delay = (Number) animator;
                        // With no delay, the current character is set to the initial one at once
                        // and the job ends. No animation plays and onFinished is not called.
                        if (delay == null) {
                            ((MutableState) onSelect).setValue((char) limit);
                            break done;
                        }
                        long delayMillis = delay.longValue();
                        label = 1;
                        if (DelayHelper.delay(this, delayMillis) == suspended) {
                            return suspended;
                        }
                    }
                    // The first character is skipped. For example, chars a, b, c give the sequence
                    // b, c, while a single character leaves the list empty, so only the initial
                    // character is shown.
                    List rest = ListUtils4.dropFirst((Iterable) keyState, 1);
                    char initial = (char) limit;
                    List sequence = rest.isEmpty() ? Collections.singletonList(new Character((char) initial)) : rest;
                    charAnimator = (Animator4) items;
                    currentState = (MutableState) onSelect;
                    previousState = (MutableState) callbackHolder;
                    iterator = sequence.iterator();
                }
                Float target;
                AnimationSpec2 spec;
                do {
                    if (!iterator.hasNext()) {
                        // Reaching the end of the sequence calls onFinished, which is read from
                        // its holder and skipped when null.
                        Function0 onFinished = (Function0) CollectionUtils4.unwrap(resetter);
                        if (onFinished != null) {
                            onFinished.invoke();
                        }
                        break done;
                    }
                    char next = (Character) iterator.next();
                    // The outgoing character moves to the previous state before the new one is
                    // shown, so both stay available together.
                    previousState.setValue(currentState.getValue());
                    currentState.setValue((char) next);
                    Float shown = ComposeUtils.oneFloat();
                    // The animator, states, iterator and character are written to fields because
                    // the fade-in below may suspend.
                    secondaryState = charAnimator;
                    primaryState = currentState;
                    visibleState = previousState;
                    event = iterator;
                    index = next;
                    label = 2;
                    if (charAnimator.animateTo(shown, this) == suspended) {
                        return suspended;
                    }
                    target = ComposeUtils.zeroFloat();
                    spec = ComposeUtils.createTween(ColorDefaults2.shortEasing, 100);
                    secondaryState = charAnimator;
                    primaryState = currentState;
                    visibleState = previousState;
                    event = iterator;
                    index = next;
                    label = 3;
                } while (Animator4.animateWith(charAnimator, spec, target, this) != suspended);
                return suspended;
            }
            TextFieldEvent current = (TextFieldEvent) event;
            SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
            int step = label;
            float full = 1.0F;
            afterHideWait: {
                afterHide: {
                    Object outcome;
                    afterFinalAnimation: {
                        afterPulses: {
                            int pulse;
                            int pulses;
                            pulseLoop: {
                                afterInputShown: {
                                    afterHighlightWait: {
                                        afterHighlight: {
                                            // Step 0 dispatches on the event type. The other
                                            // labels resume after the awaited step of a branch,
                                            // and labels 1 and 7 end up in default because nothing
                                            // follows them.
                                            switch (step) {
                                                case 0:
                                                    {
                                                        ResultUtils.throwOnFailure(result);
                                                        // Select event: first the resetter is reset, then
                                                        // the first entry whose id equals the event text is
                                                        // passed to onSelect. A null list or no match means
                                                        // no call.
                                                        if (current instanceof SelectEvent) {
                                                            ((ScopeHolder2) resetter).reset();
                                                            ValueHolder itemsHolder = (ValueHolder) items;
                                                            float spacing = SpacingTokens.standard;
                                                            List entries = (List) itemsHolder.getValue();
                                                            lookup: {
                                                                if (entries != null) {
                                                                    Iterator iterator = entries.iterator();
                                                                    Object match;
                                                                    do {
                                                                        if (!iterator.hasNext()) {
                                                                            break lookup;
                                                                        }
                                                                        match = iterator.next();
                                                                    } while (!((ListEntry) match).id.equals(((SelectEvent) current).text));
                                                                    if (match != null) {
                                                                        ((Function1) onSelect).invoke(match);
                                                                    }
                                                                }
                                                            }
                                                            MutableState key = (MutableState) keyState;
                                                            Object previousKey = key.getValue();
                                                            SelectEvent select = (SelectEvent) current;
                                                            String text = select.text;
                                                            // Choosing a different key clears the primary and
                                                            // secondary states; re-selecting the same text keeps
                                                            // them.
                                                            if (!Preconditions.areEqual(previousKey, text)) {
                                                                ((MutableState) primaryState).setValue(null);
                                                                ((MutableState) secondaryState).setValue(null);
                                                            }
                                                            key.setValue(text);
                                                            Animator4 eventAnimator = (Animator4) animator;
                                                            float progress = select.progress;
                                                            Float target = new Float(progress);
                                                            // The event is not needed after this animation, so
                                                            // it is dropped. The label 1 resumption lands in
                                                            // default and finishes.
                                                            event = null;
                                                            label = 1;
                                                            outcome = eventAnimator.animateTo(target, this);
                                                            break afterFinalAnimation;
                                                        }
                                                        // Highlight event: the key is set to the text and
                                                        // the visible flag to enabled. Only when enabled is
                                                        // the callback called with the text and true. The
                                                        // animator then moves to the event's progress.
                                                        if (current instanceof HighlightEvent) {
                                                            ((ScopeHolder2) resetter).reset();
                                                            MutableState key = (MutableState) keyState;
                                                            HighlightEvent highlight = (HighlightEvent) current;
                                                            String text = highlight.text;
                                                            float spacing = SpacingTokens.standard;
                                                            key.setValue(text);
                                                            MutableState visible = (MutableState) visibleState;
                                                            boolean enabled = highlight.enabled;
                                                            CollectionUtils4.setBoolean(visible, enabled);
                                                            if (enabled) {
                                                                ((TwoArgFunction) CollectionUtils4.unwrap(callbackHolder)).invoke(text, true);
                                                            }
                                                            Animator4 eventAnimator = (Animator4) animator;
                                                            float progress = highlight.progress;
                                                            Float target = new Float(progress);
                                                            // The event is kept because the step after
                                                            // resumption reads its enabled flag.
                                                            event = current;
                                                            label = 2;
                                                            if (eventAnimator.animateTo(target, this) == suspended) {
                                                                return suspended;
                                                            }
                                                            break;
                                                        }
                                                        // Input event: primary and secondary are cleared,
                                                        // the key takes the input value, the field is made
                                                        // visible and the animator goes to 1. Two pulses and
                                                        // a final animation follow.
                                                        if (current instanceof InputEvent) {
                                                            ((ScopeHolder2) resetter).reset();
                                                            MutableState primary = (MutableState) primaryState;
                                                            float spacing = SpacingTokens.standard;
                                                            primary.setValue(null);
                                                            ((MutableState) secondaryState).setValue(null);
                                                            ((MutableState) keyState).setValue(((InputEvent) current).value);
                                                            CollectionUtils4.setBoolean((MutableState) visibleState, true);
                                                            Animator4 eventAnimator = (Animator4) animator;
                                                            Float target = ComposeUtils.oneFloat();
                                                            event = null;
                                                            label = 5;
                                                            if (eventAnimator.animateTo(target, this) == suspended) {
                                                                return suspended;
                                                            }
                                                            break afterInputShown;
                                                        }
                                                        // IDLE is the only other event accepted; anything
                                                        // else throws.
                                                        if (!Preconditions.areEqual(current, IdleEvent.IDLE)) {
                                                            throw CollectionUtils4.unexpectedBranch();
                                                        }
                                                        // Idle event: the field is hidden and the animator
                                                        // goes to 1 over a 320 delayed tween. The hide
                                                        // action then runs and the key is cleared.
                                                        MutableState visible = (MutableState) visibleState;
                                                        float spacing = SpacingTokens.standard;
                                                        CollectionUtils4.setBoolean(visible, false);
                                                        Animator4 eventAnimator = (Animator4) animator;
                                                        Float target = ComposeUtils.oneFloat();
                                                        AnimationSpec2 spec = ImageUrlFactory.createDelayedTween(ColorDefaults2.longEasing, 320, 0);
                                                        event = null;
                                                        label = 8;
                                                        if (Animator4.animateWith(eventAnimator, spec, target, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break afterHide;
                                                    }
                                                case 2:
                                                    ResultUtils.throwOnFailure(result);
                                                    break;
                                                case 3:
                                                    ResultUtils.throwOnFailure(result);
                                                    break afterHighlight;
                                                case 4:
                                                    ResultUtils.throwOnFailure(result);
                                                    break afterHighlightWait;
                                                case 5:
                                                    ResultUtils.throwOnFailure(result);
                                                    break afterInputShown;
                                                case 6:
                                                    // Resuming after a pulse restores the counters and
                                                    // increments. With 2 pulses, the first resume takes
                                                    // pulse from 0 to 1 and runs another pulse, and the
                                                    // second takes it to 2 and moves to the final
                                                    // animation.
                                                    pulse = index;
                                                    pulses = limit;
                                                    ResultUtils.throwOnFailure(result);
                                                    if (++pulse >= pulses) {
                                                        break afterPulses;
                                                    }
                                                    break pulseLoop;
                                                case 8:
                                                    ResultUtils.throwOnFailure(result);
                                                    break afterHide;
                                                case 9:
                                                    ResultUtils.throwOnFailure(result);
                                                    break afterHideWait;
                                                // Reached by labels 1 and 7, whose animations were
                                                // the last step of their branch.
                                                default:
                                                    ResultUtils.throwOnFailure(result);
                                                    break done;
                                            }
                                            Animator4 eventAnimator = (Animator4) animator;
                                            // A second highlight animation goes to 1 when enabled
                                            // and 0 when not, over a 320 delayed tween.
                                            float level = !((HighlightEvent) current).enabled ? 0.0F : full;
                                            Float target = new Float(level);
                                            AnimationSpec2 spec = ImageUrlFactory.createDelayedTween(ColorDefaults2.longEasing, 320, 0);
                                            event = current;
                                            label = 3;
                                            if (Animator4.animateWith(eventAnimator, spec, target, this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // An enabled highlight keeps its key. A disabled one waits
                                        // on the runner's action and then clears the key.
                                        if (((HighlightEvent) current).enabled) {
                                            break done;
                                        }
                                        IndexedLambda waitAction = new IndexedLambda(22);
                                        event = null;
                                        label = 4;
                                        if (SuspendRunner.run(waitAction, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    MutableState key = (MutableState) keyState;
                                    float spacing = SpacingTokens.standard;
                                    key.setValue(null);
                                    break done;
                                }
                                // Input always plays two pulses, counted from 0.
                                pulse = 0;
                                pulses = 2;
                            }
                            do {
                                IndexedLambda pulseAction = new IndexedLambda(23);
                                event = null;
                                // The counters are saved because each pulse may suspend; label 6
                                // resumes in the counting case above.
                                limit = pulses;
                                index = pulse;
                                label = 6;
                                if (SuspendRunner.run(pulseAction, this) == suspended) {
                                    return suspended;
                                }
                            } while (++pulse < pulses);
                        }
                        // After the pulses, the animator settles at 1 over a 320 delayed tween,
                        // and the job then ends.
                        Animator4 eventAnimator = (Animator4) animator;
                        Float target = new Float(1.0F);
                        AnimationSpec2 spec = ImageUrlFactory.createDelayedTween(ColorDefaults2.longEasing, 320, 0);
                        event = null;
                        label = 7;
                        outcome = Animator4.animateWith(eventAnimator, spec, target, this);
                    }
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break done;
                }
                // Idle runs the hide action after its animation; label 9 resumes here and clears
                // the key.
                IndexedLambda hideAction = new IndexedLambda(24);
                event = null;
                label = 9;
                if (SuspendRunner.run(hideAction, this) == suspended) {
                    return suspended;
                }
            }
            MutableState key = (MutableState) keyState;
            float spacing = SpacingTokens.standard;
            key.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
