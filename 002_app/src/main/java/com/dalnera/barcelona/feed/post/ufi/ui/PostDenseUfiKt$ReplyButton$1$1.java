/*
 * Updates three MutableState values for a reply button, optionally after a wait. When the
 * requested index is past the current count, is non-negative, skipDelay is false and the registry
 * holds no matching index for the reaction key, it sets pressedState, waits 3000 ms, clears
 * pressedState, and writes the index into both the selected-index and count states. In every other
 * case it writes both states at once with no wait.
 */
package com.dalnera.barcelona.feed.post.ufi.ui;

import X.CoroutineFailure;
import X._02bj;
import X._02bn;
import X._02ed;
import X.DelayHelper;
import X.ResultUtils;
import X.FloatConstants;
import X.ReplyLockRegistry;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The captured values are final fields; label records whether the single delay suspension point
 * has been passed.
 */
public final class PostDenseUfiKt$ReplyButton$1$1 extends _02bj implements _0Tmh {
    public int label;
    public final int index;
    public final boolean skipDelay;
    public final String reactionKey;
    public final MutableState countState;
    public final MutableState pressedState;
    public final MutableState selectedIndexState;

    public PostDenseUfiKt$ReplyButton$1$1(MutableState countState, MutableState pressedState, MutableState selectedIndexState, String reactionKey, _02bn continuation, int index, boolean skipDelay) {
        this.index = index;
        this.skipDelay = skipDelay;
        this.reactionKey = reactionKey;
        this.countState = countState;
        this.pressedState = pressedState;
        this.selectedIndexState = selectedIndexState;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation, so each run
     * starts again at label 0.
     */
    @Override
    public final _02bn create(Object value, _02bn continuation) {
        int index = this.index;
        boolean skipDelay = this.skipDelay;
        String reactionKey = this.reactionKey;
        MutableState countState = this.countState;
        MutableState pressedState = this.pressedState;
        MutableState selectedIndexState = this.selectedIndexState;
        return new PostDenseUfiKt$ReplyButton$1$1(countState, pressedState, selectedIndexState, reactionKey, continuation, index, skipDelay);
    }

    /**
     * Each invoke creates a new instance and starts it with Unit as the resume value; create
     * ignores the first argument.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PostDenseUfiKt$ReplyButton$1$1)this.create(value, (_02bn)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            _02ed suspended = _02ed.COROUTINE_SUSPENDED;
            int currentIndex;
            MutableState state;
            delayDone: {
                Throwable failure;
                delayFailed: {
                    if (this.label == 0) {
                        if (result instanceof CoroutineFailure) {
                            ResultUtils.throwOnFailure(result);
                        }
                        currentIndex = this.index;
                        MutableState shownCountState = this.countState;
                        float defaultValue = FloatConstants.DEFAULT;
                        // The wait path needs all three conditions: the index is greater than the
                        // current count, the index is non-negative, and skipDelay is false.
                        // Example: with a count of 2, index 3 can wait, while index 3 with a count
                        // of 3, or index 1, writes immediately.
                        if (currentIndex > ((Number) shownCountState.getValue()).intValue() && currentIndex >= 0 && !this.skipDelay) {
                            ReplyLockRegistry registry = ReplyLockRegistry.INSTANCE;
                            String key = this.reactionKey;
                            boolean alreadyLocked;
                            // ReplyLockRegistry.reactionIndexes is read while holding the
                            // registry's monitor. A null key, a missing entry or a different
                            // stored index leaves alreadyLocked false.
                            synchronized (registry) {
                                alreadyLocked = false;
                                if (key != null) {
                                    Number lockedIndex = (Integer) ReplyLockRegistry.reactionIndexes.get(key);
                                    if (lockedIndex != null && currentIndex == lockedIndex.intValue()) {
                                        alreadyLocked = true;
                                    }
                                }
                            }
                            // When the stored index equals this index the wait is skipped, and the
                            // states are written directly on the immediate path below.
                            if (!alreadyLocked) {
                                this.pressedState.setValue(true);
                                try {
                                    // label is set to 1 before the delay so that a resumed call
                                    // goes to the resume branch instead of starting over.
                                    this.label = 1;
                                    if (DelayHelper.delay(this, 3000L) == suspended) {
                                        return suspended;
                                    }
                                    break delayDone;
                                } catch (Throwable e) {
                                    failure = e;
                                    break delayFailed;
                                }
                            }
                        }
                        // On the immediate path pressedState is never touched; both states simply
                        // receive the index.
                        state = this.selectedIndexState;
                        Integer boxedIndex = currentIndex;
                        state.setValue(boxedIndex);
                        this.countState.setValue(boxedIndex);
                        return Unit.INSTANCE;
                    }
                    // On resume after the delay, a failure result takes the failure path and
                    // anything else takes the success path.
                    try {
                        if (result instanceof CoroutineFailure) {
                            ResultUtils.throwOnFailure(result);
                        }
                        break delayDone;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // On failure pressedState is reset and selectedIndexState gets the index, but
                // countState keeps its old value before the throwable is rethrown.
                MutableState pressed = this.pressedState;
                float defaultValue = FloatConstants.DEFAULT;
                pressed.setValue(false);
                this.selectedIndexState.setValue(this.index);
                throw failure;
            }
            // After a completed wait the pressed flag is cleared first, then both states receive
            // the index, as on the immediate path.
            MutableState pressed = this.pressedState;
            float defaultValue = FloatConstants.DEFAULT;
            pressed.setValue(false);
            state = this.selectedIndexState;
            currentIndex = this.index;
            Integer boxedIndex = currentIndex;
            state.setValue(boxedIndex);
            this.countState.setValue(boxedIndex);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
