/*
 * Runs one of two suspendable jobs, picked by kind, as a resumable state machine: invoke gets a
 * new instance for the call, and invokeSuspend either finishes or returns COROUTINE_SUSPENDED and
 * is later re-entered with the value the awaited call produced. Kind 0 resets the selection to
 * zero and plays five animators in turn, then a staggered block. While the list has more than one
 * entry it then loops: wait, advance the selection, record unseen item ids. Kind 1 resolves the
 * selected position, awaits a change from the details context, saves, may play a save animation,
 * reports to a callback and tries to close the editor session. label, index, scope and entries
 * carry progress and locals across suspensions.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 rotates through entries with staggered animations; kind 1 saves the edited item.
 * Kind 1 keeps its own values and saved locals in the same fields.
 */
public final class RotatingItemEffect extends TextFlowCollector2 implements TwoArgFunction {
    /**
     * Saved int local: the rotation position for kind 0, and the closed flag (0 or 1) for kind 1.
     */
    public int index;
    /**
     * Resume point read by invokeSuspend; 0 means a first run, and each suspension stores the step
     * that must continue next.
     */
    public int label;
    /**
     * Kind 0 holds the ScopeHandle passed to create. Kind 1 parks the ChangeResult here while the
     * save animation suspends.
     */
    public Object scope;
    public final int kind;
    public final Object firstAnimator;
    public final Object secondAnimator;
    public final Object thirdAnimator;
    public final Object fourthAnimator;
    public final Object fifthAnimator;
    /**
     * Kind 0 holds the entry list. Kind 1 parks the selected index here, or null when none was
     * resolved.
     */
    public Object entries;
    public final Object toggle;
    public final Object seenIds;
    public final Object seenHolder;
    public final Object indexState;

    /**
     * Kind 1 constructor: busy flag, screen key, listeners, shelf, view, save animation, editor
     * module, context and onSaved are spread over the animator, toggle and seen fields, which
     * create casts back by the same mapping.
     */
    public RotatingItemEffect(View view, MutableState busyState, ScreenKey screenKey, ShelfData shelf,
            CarouselEditorModule editorModule, StateHolder13 saveAnimation, ProductDetailsContext context,
            ListenerRegistry4 listeners, ContinuationHandle completion, Function3 onSaved) {
        super(2, completion);
        kind = 1;
        indexState = context;
        toggle = saveAnimation;
        fifthAnimator = view;
        seenIds = onSaved;
        seenHolder = editorModule;
        secondAnimator = screenKey;
        thirdAnimator = listeners;
        fourthAnimator = shelf;
        firstAnimator = busyState;
    }

    /**
     * Kind 0 constructor; it stores each argument in the field of the matching name.
     */
    public RotatingItemEffect(Animator4 firstAnimator, Animator4 secondAnimator, Animator4 thirdAnimator,
            Animator4 fourthAnimator, Animator4 fifthAnimator, IntState indexState, ValueHolder seenHolder,
            TrackingToggle toggle, List entries, java.util.Set seenIds, ContinuationHandle completion) {
        super(2, completion);
        kind = 0;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.thirdAnimator = thirdAnimator;
        this.fourthAnimator = fourthAnimator;
        this.fifthAnimator = fifthAnimator;
        this.entries = entries;
        this.toggle = toggle;
        this.seenIds = seenIds;
        this.seenHolder = seenHolder;
        this.indexState = indexState;
    }

    /**
     * Builds a fresh instance holding the same captured values, bound to the new completion. Only
     * kind 0 keeps value, as scope, because invokeSuspend later reads it as the ScopeHandle; kind
     * 1 drops it.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        if (kind != 0) {
            ProductDetailsContext context = (ProductDetailsContext) indexState;
            StateHolder13 saveAnimation = (StateHolder13) toggle;
            View view = (View) fifthAnimator;
            Function3 onSaved = (Function3) seenIds;
            CarouselEditorModule editorModule = (CarouselEditorModule) seenHolder;
            ScreenKey screenKey = (ScreenKey) secondAnimator;
            ListenerRegistry4 listeners = (ListenerRegistry4) thirdAnimator;
            ShelfData shelf = (ShelfData) fourthAnimator;
            MutableState busyState = (MutableState) firstAnimator;
            return new RotatingItemEffect(view, busyState, screenKey, shelf, editorModule, saveAnimation, context,
                    listeners, completion, onSaved);
        }
        Animator4 first = (Animator4) firstAnimator;
        Animator4 second = (Animator4) secondAnimator;
        Animator4 third = (Animator4) thirdAnimator;
        Animator4 fourth = (Animator4) fourthAnimator;
        Animator4 fifth = (Animator4) fifthAnimator;
        List list = (List) entries;
        TrackingToggle trackingToggle = (TrackingToggle) toggle;
        java.util.Set seen = (java.util.Set) seenIds;
        ValueHolder holder = (ValueHolder) seenHolder;
        IntState selection = (IntState) indexState;
        RotatingItemEffect effect = new RotatingItemEffect(first, second, third, fourth, fifth, selection, holder,
                trackingToggle, list, seen, completion);
        effect.scope = value;
        return effect;
    }

    /**
     * Gets the per-call instance from CollectionUtils4.createFor and starts it with Unit as its
     * first result.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RotatingItemEffect) CollectionUtils4.createFor(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever an awaited step suspends, and Unit once the job ends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable that escapes, checked ones included, is passed on unchanged by rethrow.
        try {
            done: {
                SuspensionState suspended;
                if (kind != 0) {
                    suspended = SuspensionState.COROUTINE_SUSPENDED;
                    int step = label;
                    int closed;
                    Throwable failure;
                    failed: {
                        ChangeResult change;
                        reportStep: {
                            Object selectedIndex;
                            saveStep: {
                                saveAnimationStep: {
                                    // Step 0 is the first run. Step 1 resumes after awaitChange.
                                    // Any later step resumes after the save animation, with change
                                    // and selectedIndex restored from fields.
                                    if (step != 0) {
                                        closed = index;
                                        if (step != 1) {
                                            change = (ChangeResult) scope;
                                            selectedIndex = entries;
                                            try {
                                                // A failure delivered to the resumption is raised
                                                // here and routed to the failed path.
                                                ResultUtils.throwOnFailure(result);
                                                break saveAnimationStep;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break failed;
                                            }
                                        }
                                        selectedIndex = entries;
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        try {
                                            ProductDetailsContext context = (ProductDetailsContext) indexState;
                                            ComposerSnapshot snapshot = (ComposerSnapshot) context.composerState.getValue();
                                            // A negative position means nothing is selected. For
                                            // example, -1 becomes a null selectedIndex, and that
                                            // null is what onSaved later receives.
                                            int position = IndexResolver.resolve(snapshot.model, snapshot.state);
                                            selectedIndex = position;
                                            if (position < 0) {
                                                selectedIndex = null;
                                            }
                                            // Locals are lost across a suspension, so the
                                            // selection and a cleared closed flag are written to
                                            // fields first.
                                            entries = selectedIndex;
                                            index = 0;
                                            label = 1;
                                            result = context.awaitChange(this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            closed = 0;
                                        } catch (Throwable thrown) {
                                            // A failure while resolving or awaiting clears the
                                            // busy flag before it propagates.
                                            failure = thrown;
                                            StateSetters.setFlag(firstAnimator, false);
                                            throw failure;
                                        }
                                    }
                                    try {
                                        change = (ChangeResult) result;
                                        // Any result other than CHANGED or UNCHANGED skips the
                                        // save, the animation and the callback and goes straight
                                        // to the close decision.
                                        if (change != ChangeResult.CHANGED && change != ChangeResult.UNCHANGED) {
                                            break reportStep;
                                        }
                                        ((ProductDetailsContext) indexState).dispatch(EditorAction.SAVE);
                                        StateHolder13 saveAnimation = (StateHolder13) toggle;
                                        // With the save animation disabled, control jumps directly
                                        // to reporting the result to onSaved.
                                        if (!saveAnimation.enabled) {
                                            break saveStep;
                                        }
                                        View view = (View) fifthAnimator;
                                        entries = selectedIndex;
                                        scope = change;
                                        index = closed;
                                        // Label 2 makes the resumption restore change and
                                        // selectedIndex, then continue with the report.
                                        label = 2;
                                        if (saveAnimation.animate(view, this) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                try {} catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            Function3 onSaved;
                            Integer position;
                            ChangeResult changed;
                            try {
                                onSaved = (Function3) seenIds;
                                // The position is read again after the save, from the model in the
                                // context's current snapshot, and boxed for the callback.
                                position = Boxes.ofInt(((ComposerSnapshot) ((ProductDetailsContext) indexState).composerState.getValue()).model.getIndex());
                                changed = ChangeResult.CHANGED;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // True only when the result equals CHANGED; UNCHANGED reports false.
                            boolean isChanged = CollectionUtils4.sameValue(change, changed);
                            try {
                                // Passes the earlier selection, the new position and the changed
                                // flag to onSaved through InvocationUtil.
                                InvocationUtil.invokeTriple(selectedIndex, position, onSaved, isChanged);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        closeStep: {
                            try {
                                // Ordinal 0 closes the session with a BoundLambda over the shelf,
                                // ordinal 1 closes it plainly, ordinals 2 and 3 skip closing, and
                                // any other ordinal throws.
                                int ordinal = change.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2 && ordinal != 3) {
                                            throw CollectionUtils4.unexpectedBranch();
                                        }
                                        break closeStep;
                                    }
                                    closed = ((CarouselEditorModule) seenHolder).session.close((ScreenKey) secondAnimator) ? 1 : 0;
                                } else {
                                    EditorSession session = ((CarouselEditorModule) seenHolder).session;
                                    ScreenKey screenKey = (ScreenKey) secondAnimator;
                                    ShelfData shelf = (ShelfData) fourthAnimator;
                                    closed = session.closeWith(screenKey, new BoundLambda(shelf, 68)) ? 1 : 0;
                                }
                                // After a successful close, the listener registry is cleared and
                                // the load status set to STOPPED. The job then returns without
                                // touching the busy flag.
                                if (closed != 0) {
                                    ((ListenerRegistry4) thirdAnimator).update(null);
                                    ((ProductDetailsContext) indexState).loadStatus.setValue(LoadStatus2.STOPPED);
                                    break done;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Every outcome that leaves the session open ends with the busy flag
                        // cleared.
                        StateSetters.setFlag(firstAnimator, false);
                        break done;
                    }
                    // Once the editor has closed, the busy flag is left as it is.
                    if (closed != 0) {
                        throw failure;
                    }
                    StateSetters.setFlag(firstAnimator, false);
                    throw failure;
                }
                // The handle stored by create; it is put back into scope before each suspension so
                // a resumption can use it.
                ScopeHandle scopeHandle = (ScopeHandle) scope;
                suspended = SuspensionState.COROUTINE_SUSPENDED;
                int position;
                delayDone: {
                    staggerDone: {
                        fifthDone: {
                            fourthDone: {
                                thirdDone: {
                                    secondDone: {
                                        // Label 0 starts the intro, labels 1 to 6 resume after the
                                        // matching intro step, and any higher label resumes after
                                        // a delay inside the rotation loop.
                                        switch (label) {
                                            case 0:
                                                {
                                                    ResultUtils.throwOnFailure(result);
                                                    IntState selection = (IntState) indexState;
                                                    // The rotation always starts from entry 0, whatever
                                                    // was selected before.
                                                    position = 0;
                                                    selection.setIntValue(0);
                                                    Animator4 animator = (Animator4) firstAnimator;
                                                    Float target = ComposeUtils.oneFloat();
                                                    scope = scopeHandle;
                                                    index = 0;
                                                    label = 1;
                                                    if (animator.animateTo(target, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                }
                                            case 1:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break;
                                            case 2:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break secondDone;
                                            case 3:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break thirdDone;
                                            case 4:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break fourthDone;
                                            case 5:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break fifthDone;
                                            case 6:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break staggerDone;
                                            default:
                                                position = index;
                                                ResultUtils.throwOnFailure(result);
                                                break delayDone;
                                        }
                                        // The intro runs in order, each step awaited: second
                                        // animator to 0.7, third to 1, fourth to 0.6, fifth to 1.
                                        Animator4 animator = (Animator4) secondAnimator;
                                        Float target = ImageUrlFactory.boxFloat(0.7F);
                                        scope = scopeHandle;
                                        index = position;
                                        label = 2;
                                        if (animator.animateTo(target, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    Animator4 animator = (Animator4) thirdAnimator;
                                    Float target = ComposeUtils.oneFloat();
                                    scope = scopeHandle;
                                    index = position;
                                    label = 3;
                                    if (animator.animateTo(target, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                Animator4 animator = (Animator4) fourthAnimator;
                                Float target = ImageUrlFactory.boxFloat(0.6F);
                                scope = scopeHandle;
                                index = position;
                                label = 4;
                                if (animator.animateTo(target, this) == suspended) {
                                    return suspended;
                                }
                            }
                            Animator4 animator = (Animator4) fifthAnimator;
                            Float target = ComposeUtils.oneFloat();
                            scope = scopeHandle;
                            index = position;
                            label = 5;
                            if (animator.animateTo(target, this) == suspended) {
                                return suspended;
                            }
                        }
                        Animator4 first = (Animator4) firstAnimator;
                        Animator4 second = (Animator4) secondAnimator;
                        Animator4 fourth = (Animator4) fourthAnimator;
                        Animator4 third = (Animator4) thirdAnimator;
                        // The staggered block takes the animators in the order first, second,
                        // fourth, third.
                        StaggeredAnimationBlock block = new StaggeredAnimationBlock(first, second, fourth, third, null);
                        scope = scopeHandle;
                        index = position;
                        label = 6;
                        if (ScopeRunner.run(this, block) == suspended) {
                            return suspended;
                        }
                    }
                    // An empty or single-entry list ends the job after the intro, with no
                    // rotation.
                    if (CollectionSizes.sizeOf(entries) <= 1) {
                        break done;
                    }
                    scope = scopeHandle;
                    index = position;
                    label = 7;
                    // Waits 3500 in the delay helper's unit before the first advance; label 7
                    // resumes into the loop below.
                    if (DelayHelper.delay(this, 3500L) == suspended) {
                        return suspended;
                    }
                }
                // Each pass advances with wrap-around. With three entries and position 2, 3 % 3
                // gives 0, so the first entry is shown again. The size is over one here, so the
                // modulo never divides by zero.
                do {
                    position++;
                    List items = (List) entries;
                    position %= items.size();
                    ((IntState) indexState).setIntValue(position);
                    // Starts an animation on the fifth animator within the scope for each new
                    // selection, passing 50.
                    Animations.launch(fifthAnimator, scopeHandle, 50);
                    ShelfItem item = (ShelfItem) ListUtils4.getOrNull(items, position);
                    // Only when tracking is enabled. Set.add returns false for an id already seen,
                    // so each id reaches seenHolder at most once.
                    if (item != null && ((TrackingToggle) toggle).enabled) {
                        java.util.Set seen = (java.util.Set) seenIds;
                        String id = item.id;
                        if (seen.add(id)) {
                            ValueHolders.add((ValueHolder) seenHolder, id);
                        }
                    }
                    // The size is checked again on every pass, so the rotation stops if the list
                    // falls to one entry or fewer.
                    if (CollectionSizes.sizeOf(entries) <= 1) {
                        break done;
                    }
                    scope = scopeHandle;
                    index = position;
                    label = 7;
                } while (DelayHelper.delay(this, 3500L) != suspended);
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type only lets callers write throw at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
