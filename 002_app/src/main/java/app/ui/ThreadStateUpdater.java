/*
 * Applies atomic updates to thread screen state. Each kind reads the current value of a
 * StateFlowCell, builds a modified copy and calls accept, retrying with a fresh read until accept
 * returns true. Kinds 0 to 2 work on a StateOwner's ThreadUiState, changing the fifth copied
 * component or the load state. Kinds 3 and up work on a ThreadViewModel's ThreadState3, clearing
 * flags, the pending item or the error. Two of them, kind 4 and the default, reset the input
 * controller first. Kind 7 also rebases the thread's send state and may log an analytics event.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Merged no-argument callbacks that update thread UI state; kind selects the action.
public final class ThreadStateUpdater extends LambdaBase implements Function0 {
    /**
     * Kinds 0 to 2 expect a StateOwner as target. Kinds 3 and above, and every unlisted value
     * through default, expect a ThreadViewModel.
     */
    public final int kind;
    public final Object target;

    public ThreadStateUpdater(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateOwner stateOwner = (StateOwner) this.target;
                StateFlowCell uiState = stateOwner.uiState;
                Object current;
                ThreadUiState threadUiState;
                // The copy is built from the value just read and offered to accept with that same
                // value. If accept returns false, the loop reads again and rebuilds, so the stored
                // copy is always derived from the value accept was given.
                do {
                    current = uiState.getValue();
                    threadUiState = (ThreadUiState) current;
                } while (!uiState.accept(current, ThreadUiState.copy(null, threadUiState.listState, threadUiState.pagingKey, threadUiState.loadState, BoxedInts.FIRST, threadUiState.filter, threadUiState.selection, threadUiState.extras)));
                return Unit.INSTANCE;
            case 1:
                StateOwner stateOwner2 = (StateOwner) this.target;
                StateFlowCell uiState2 = stateOwner2.uiState;
                // Kinds 1 and 2 are the same loop with a different target load state: NotLoading
                // here, Error in kind 2. The helper receives the old value and the cell and
                // returns whether the swap took.
                LoadState7 loadState7 = LoadState7.NotLoading;
                Object current2;
                do {
                    current2 = uiState2.getValue();
                } while (!ThreadUiState.compareAndSetLoadState((ThreadUiState) current2, loadState7, current2, uiState2));
                return Unit.INSTANCE;
            case 2:
                StateOwner stateOwner3 = (StateOwner) this.target;
                StateFlowCell uiState3 = stateOwner3.uiState;
                LoadState7 loadState72 = LoadState7.Error;
                Object current3;
                do {
                    current3 = uiState3.getValue();
                } while (!ThreadUiState.compareAndSetLoadState((ThreadUiState) current3, loadState72, current3, uiState3));
                return Unit.INSTANCE;
            case 3:
                StateFlowCell flow = ((ThreadViewModel) this.target).stateFlow;
                Object value;
                // The body is empty because the whole read-modify-write happens in the condition.
                // value is reassigned on each attempt before the copy is built from it.
                while (!flow.accept(value = flow.getValue(), ThreadState3.clearFlag((ThreadState3) value, -536870913))) {
                }
                return Unit.INSTANCE;
            case 4:
                ThreadViewModel threadViewModel = (ThreadViewModel) this.target;
                // The reset runs once, before the loop, so a retried accept does not reset the
                // input again.
                threadViewModel.inputController.reset();
                StateFlowCell flow2 = threadViewModel.stateFlow;
                Object value2;
                while (!flow2.accept(value2 = flow2.getValue(), ThreadState3.clearFlagBit30((ThreadState3) value2, -1073741825))) {
                }
                return Unit.INSTANCE;
            case 5:
                StateFlowCell flow3 = ((ThreadViewModel) this.target).stateFlow;
                Object value3;
                // Kinds 3 and 5 call the same clearFlag helper, differing only in the mask
                // argument.
                while (!flow3.accept(value3 = flow3.getValue(), ThreadState3.clearFlag((ThreadState3) value3, -129))) {
                }
                return Unit.INSTANCE;
            case 6:
                StateFlowCell flow4 = ((ThreadViewModel) this.target).stateFlow;
                Object current4;
                ThreadState3 state4;
                BcnMessageThreadHookItem item;
                do {
                    current4 = flow4.getValue();
                    state4 = (ThreadState3) current4;
                    // pendingItem may be null or any BcnMessageThreadHookItem subtype. Only
                    // content, reply and text items are rebuilt through the factory.
                    item = state4.pendingItem;
                    // Recreate the pending item through its factory, carrying its flags over
                    if (item instanceof ContentHookItem) {
                        ContentHookItem contentItem = (ContentHookItem) item;
                        long contentTime = contentItem.timestampMs;
                        int contentActive = contentItem.active ? 1 : 0;
                        boolean contentSeen = contentItem.seen;
                        boolean contentDismissed = contentItem.dismissed;
                        // Content and reply items are rebuilt from their payload, the active flag
                        // as 1 or 0, a 0, and their timestamp. seen and dismissed are then copied
                        // onto the new object so both survive the rebuild.
                        ContentHookItem contentCopy = BcnMessageThreadHookItem.createContent(contentItem.payload, contentActive, 0, contentTime);
                        item = contentCopy;
                        contentCopy.seen = contentSeen;
                        contentCopy.dismissed = contentDismissed;
                    } else if (item instanceof ReplyHookItem) {
                        ReplyHookItem replyItem = (ReplyHookItem) item;
                        long replyTime = replyItem.timestampMs;
                        int replyActive = replyItem.active ? 1 : 0;
                        boolean replySeen = replyItem.seen;
                        boolean replyDismissed = replyItem.dismissed;
                        ReplyHookItem replyCopy = BcnMessageThreadHookItem.createReply(replyItem.payload, replyActive, 0, replyTime);
                        item = replyCopy;
                        replyCopy.seen = replySeen;
                        replyCopy.dismissed = replyDismissed;
                    } else {
                        if (!(item instanceof TextHookItem)) {
                            // In a do-while, continue jumps to the loop condition. A null or other
                            // item type therefore still reaches copyWithItem, unchanged, instead
                            // of skipping the update.
                            continue;
                        }
                        TextHookItem textItem = (TextHookItem) item;
                        TextHookItem textCopy = BcnMessageThreadHookItem.createText(textItem.startTime, textItem.endTime, textItem.text, 0);
                        item = textCopy;
                        // Text items keep start, end and text but come back with dismissed set to
                        // false, while content and reply items keep their dismissed value.
                        textCopy.dismissed = false;
                    }
                } while (!flow4.accept(current4, ThreadState3.copyWithItem(item, null, state4, -262145, 487)));
                return Unit.INSTANCE;
            case 7:
                ThreadViewModel threadViewModel2 = (ThreadViewModel) this.target;
                StateFlowCell flow5 = threadViewModel2.stateFlow;
                // The snapshot and thread key are taken from a single read before any change. The
                // steps below use those values even if the state moves on during the clear.
                ThreadState3 threadState32 = StateReads.currentState(flow5);
                ThreadSnapshot threadSnapshot = threadState32.snapshot;
                // With no snapshot, nothing happens at all, not even clearing the pending item.
                if (threadSnapshot != null) {
                    String str = threadState32.threadKey;
                    Object value5;
                    while (!flow5.accept(value5 = flow5.getValue(), ThreadState3.clearPending((ThreadState3) value5))) {
                    }
                    // With a null thread key, the pending item is still cleared, but no rebase or
                    // logging follows.
                    if (str != null) {
                        UserSession userSession = threadViewModel2.userSession;
                        DirectThreadKey newThreadKey = ComposeUtils2.newThreadKey(str, null);
                        String str2 = threadSnapshot.threadId;
                        ThreadStateSyncer syncer = ThreadCoordinator15.getInstance(userSession, str2);
                        // A new SendQueue for this thread key, marked active and given the
                        // snapshot's thread id, is passed to the syncer looked up for the session
                        // and that id.
                        SendQueue sendQueue = new SendQueue(ContextProvider2.getInstance(), newThreadKey);
                        sendQueue.threadId = str2;
                        sendQueue.active = true;
                        syncer.rebaseState(sendQueue);
                        AnalyticsModule analyticsModule = threadViewModel2.analyticsModule;
                        ThreadOrigin origin = threadSnapshot.origin;
                        AnalyticsEvent event = SharedUtils.createThreadEvent(analyticsModule, userSession);
                        // The event is filled in and logged only when isSampled returns true for
                        // it.
                        if (CommonUtils.isSampled(event)) {
                            event.putModule(ThreadAnalytics.moduleField(event, analyticsModule));
                            ThreadAnalytics.logThreadAction(ThreadActionTypes.HOOK_ACTION, origin, event, str, str2);
                            event.log();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                StateFlowCell flow6 = ((ThreadViewModel) this.target).stateFlow;
                Object value6;
                // Kind 8 performs kind 7's clear without the snapshot check or any of the
                // follow-up work.
                while (!flow6.accept(value6 = flow6.getValue(), ThreadState3.clearPending((ThreadState3) value6))) {
                }
                return Unit.INSTANCE;
            case 9:
                StateFlowCell flow7 = ((ThreadViewModel) this.target).stateFlow;
                Object value7;
                while (!flow7.accept(value7 = flow7.getValue(), ThreadState3.clearError((ThreadState3) value7))) {
                }
                return Unit.INSTANCE;
            default:
                ThreadViewModel threadViewModel3 = (ThreadViewModel) this.target;
                // Like kind 4, this branch resets input once outside the loop, then swaps in a
                // copy built by copyWithFlags$default from the current state, rebuilding it on
                // every retry.
                threadViewModel3.inputController.reset();
                StateFlowCell flow8 = threadViewModel3.stateFlow;
                Object value8;
                while (!flow8.accept(value8 = flow8.getValue(), ThreadState3.copyWithFlags$default(null, null, null, null, (ThreadState3) value8, null, null, null, null, -1, -1, -1, -1073741825, 511, false, false, true, false, false))) {
                }
                return Unit.INSTANCE;
        }
    }
}
