/*
 * Runs one message-highlight sequence as a one-argument suspend block. It asks the chat view model
 * to resolve the target id, scrolls the conversation list to the resolved id, and waits for the
 * list to settle. It then sets the shared highlight state to that id while a glow animation plays,
 * and clears it afterwards. invokeSuspend is a coroutine state machine that keeps its progress in
 * label and carries the resolved id and scroll outcome across suspensions in savedMessageId and
 * scrolled.
 */
package com.meta.hatch.ui.chat.view;

import X.FlagMath;
import X.LambdaSupport;
import X.AnimatedFloat;
import X.SuspendLambdaBase;
import X.Continuation;
import X.CoroutineState;
import X.ResultChecks;
import X.MessageLoadCallback;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchConversationKt$HatchConversationContent$7$1$1 extends SuspendLambdaBase implements Function1 {
    /**
     * Resume point of the state machine: 0 before the first step, then 1, 2, 3 and 4 while waiting
     * on resolveMessageId, scrollToMessage, awaitSettled and playGlow, in that order.
     */
    public int label;
    /**
     * Carries the resolved id across the scroll and settle suspensions, because locals are lost
     * each time COROUTINE_SUSPENDED is returned. It is cleared before the glow, once the id is
     * already in highlightState.
     */
    public Object savedMessageId;
    public boolean scrolled;
    public final HatchChatViewModel viewModel;
    public final String targetMessageId;
    public final LazyListState listState;
    public final AnimatedFloat glowState;
    public final MutableState highlightState;

    public HatchConversationKt$HatchConversationContent$7$1$1(AnimatedFloat glowState, LazyListState listState,
            MutableState highlightState, HatchChatViewModel viewModel, String targetMessageId, Continuation continuation) {
        this.viewModel = viewModel;
        this.targetMessageId = targetMessageId;
        this.listState = listState;
        this.glowState = glowState;
        this.highlightState = highlightState;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        HatchChatViewModel model = viewModel;
        String messageId = targetMessageId;
        LazyListState list = listState;
        AnimatedFloat glow = glowState;
        MutableState highlight = highlightState;
        return new HatchConversationKt$HatchConversationContent$7$1$1(glow, list, highlight, model, messageId, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((HatchConversationKt$HatchConversationContent$7$1$1) LambdaSupport.createContinuation(continuation, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Resolves the target message, scrolls to it, waits for the list to settle, then highlights it with a glow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = label;
        Object messageId;
        boolean scrolledTo;
        settle: {
            scroll: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any label other than 0 to 3 means playGlow has finished, so the
                                // only step left is clearing the highlight.
                                ResultChecks.throwOnFailure(result);
                                highlightState.setValue(null);
                                return Unit.INSTANCE;
                            }
                            scrolledTo = scrolled;
                            messageId = savedMessageId;
                            ResultChecks.throwOnFailure(result);
                            break settle;
                        }
                        messageId = savedMessageId;
                        ResultChecks.throwOnFailure(result);
                        break scroll;
                    }
                    // Label 1: result is the id returned by resolveMessageId, and it falls through
                    // to the shared null check below.
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    HatchChatViewModel model = viewModel;
                    String target = targetMessageId;
                    // The label is set before each suspending call so that a later resume enters
                    // the branch for that call.
                    label = 1;
                    result = model.resolveMessageId(target, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                String resolvedId = (String) result;
                messageId = resolvedId;
                // An unresolvable target ends the run with no scroll and no highlight.
                if (messageId == null) {
                    return Unit.INSTANCE;
                }
                LazyListState list = listState;
                HatchChatViewModel model = viewModel;
                MessageLoadCallback loadCallback = new MessageLoadCallback(model, 119);
                savedMessageId = messageId;
                label = 2;
                result = HatchConversationViewportKt.scrollToMessage(list, resolvedId, this, loadCallback, true);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A false scroll result ends the run before the highlight is set.
            scrolledTo = FlagMath.toBoolean(result);
            if (!scrolledTo) {
                return Unit.INSTANCE;
            }
            LazyListState list = listState;
            savedMessageId = messageId;
            scrolled = scrolledTo;
            label = 3;
            if (HatchConversationViewportKt.awaitSettled(list, this) == suspended) {
                return suspended;
            }
        }
        // The id stays in highlightState for as long as playGlow runs. It is cleared at the end,
        // whether playGlow returns directly or the run resumes at label 4.
        highlightState.setValue(messageId);
        AnimatedFloat glow = glowState;
        savedMessageId = null;
        scrolled = scrolledTo;
        label = 4;
        if (HatchHighlightGlowKt.playGlow(glow, this) == suspended) {
            return suspended;
        }
        highlightState.setValue(null);
        return Unit.INSTANCE;
    }
}
