/*
 * Another kind-switched callback, this one for thread creation and the inline composer. Most kinds
 * pull one field from firstArg or secondArg, such as a URL, value, id, scope or avatar URL, and
 * pass it to a Function1. Kind 0 processes an inline composer text edit. Kinds 1 and 2 update
 * NewThreadViewModel's uiState, and kind 3 resets the draft and its suggestion machinery. State
 * writes use a loop that rebuilds from the freshly read value until ANV accepts it, and every
 * branch breaks to a single return of Unit.INSTANCE.
 */
package app.ui;

import X.ARP;
import X.C4S;
import X._0RN;
import X._6jZ;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.tag.data.AutoTagSuggestionsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Values are fixed at construction. A mismatch between kind and argument types only fails as a
 * ClassCastException in invoke.
 */
public final class NewThreadCallback extends _6jZ implements Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public NewThreadCallback(int kind, Object firstArg, Object secondArg) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // These are shared by the forwarding branches. Each branch assigns both before invoking,
        // so no value carries over between kinds.
        Function1 function;
        Object fieldValue;
        switch (this.kind) {
            // Kinds 11, 14 and 18 forward the attachment's url to the Function1 in secondArg.
            case 11:
            case 14:
            case 18:
                function = (Function1) secondArg;
                fieldValue = ((LiveChatAttachmentModel) firstArg).url;
                function.invoke(fieldValue);
                break;

            case 4:
                function = (Function1) secondArg;
                fieldValue = ((OptionItem) firstArg).value;
                function.invoke(fieldValue);
                break;

            case 0:
                {
                    // inline composer text change
                    InlineComposerController composer = (InlineComposerController) secondArg;
                    ARP stateHolder = composer.stateHolder;
                    // The current thread item is read once. It supplies both the badge for the
                    // editor request and the text compared below.
                    ThreadItem currentText = InteropHelpers.getValueFromState(stateHolder);
                    _0RN newValue = (_0RN) firstArg;
                    TopicTag badge = currentText.badge;
                    String draft = newValue.A01.A00;
                    // The last argument is true when the incoming draft differs from pendingText.
                    // The same comparison decides the session flag below.
                    _0RN normalized = InlineComposerController.buildEditorRequest(newValue, composer, badge, !C4S.areEqual(draft, composer.pendingText));
                    String normalizedStr = normalized.A01.A00;
                    String existingText = CoreUtils.getNestedName(currentText);
                    if (!C4S.areEqual(normalizedStr, existingText)) {
                        // text changed
                        if (!C4S.areEqual(draft, composer.pendingText)) {
                            SessionStore sessionStore = composer.sessionStore;
                            // The session flag is written only when its stored value is not
                            // already the default flag, so repeated edits don't rewrite it.
                            Object alreadyFlagged = sessionStore.get("inline_composer_session_user_edited_text");
                            Boolean trueVal = CollectionUtils.defaultFlag();
                            if (!C4S.areEqual(alreadyFlagged, trueVal)) {
                                sessionStore.put("inline_composer_session_user_edited_text", trueVal);
                            }
                        }
                        // Runs in a fixed order: record deleted text, sync typeahead, send the
                        // draft, update validation, then update AI mode with the normalized text.
                        InlineComposerController.updateDeletedText(normalized, composer, currentText);
                        InlineComposerController.syncTypeaheadState(composer);
                        MarketingAttributionTracker sender = composer.sender;
                        sender.send(composer.responseSink, null, composer.draftBuilder, false, true);
                        InlineComposerController.updateValidationState(composer);
                        InlineComposerController.updateAiMode(composer, normalizedStr);
                    } else {
                        // text unchanged
                        while (true) {
                            Object stateVal = stateHolder.getValue();
                            // Only the thread item's text is replaced. The item is built from the
                            // currentText read before the loop, not from each re-read state.
                            ReducerState withThread = ReducerState.withThreadItem((ReducerState) stateVal, ThreadItem.withText(normalized, currentText));
                            if (stateHolder.ANV(stateVal, withThread)) {
                                break;
                            }
                        }
                    }
                }
                break;

            case 1:
                {
                    // clear a state flag
                    NewThreadViewModel vmClear = (NewThreadViewModel) secondArg;
                    ARP pendingAccessor = vmClear.uiState;
                    while (true) {
                        Object curState = pendingAccessor.getValue();
                        // The state update runs first; the accessor in firstArg is set to false
                        // only after ANV succeeds.
                        ShareStateModel clearedPending = ShareStateModel.withoutFlagMask((ShareStateModel) curState, -8388609);
                        if (pendingAccessor.ANV(curState, clearedPending)) {
                            break;
                        }
                    }
                    Object accessor = firstArg;
                    ComposeLambdaFactory.setBoolean(accessor, false);
                }
                break;

            case 2:
                {
                    // select thread by name
                    NewThreadViewModel vmSelect = (NewThreadViewModel) secondArg;
                    // The thread name is looked up against the view model's pending draft.
                    IdTitleFlag arg = (IdTitleFlag) firstArg;
                    String threadName = arg.name;
                    int idx = 0;
                    C4S.A0c(threadName, idx);
                    IdTitleFlag pendingDraft = NewThreadViewModel.getState(vmSelect).pendingDraft;
                    // Acts only when a pending draft exists and has the same name. A null draft or
                    // a different name leaves state untouched.
                    if (pendingDraft != null && threadName.equals(pendingDraft.name)) {
                        ARP flowA = vmSelect.uiState;
                        while (true) {
                            Object stVal = flowA.getValue();
                            ShareStateModel cleared = ShareStateModel.clearPending((ShareStateModel) stVal);
                            if (flowA.ANV(stVal, cleared)) {
                                break;
                            }
                        }
                        boolean pinned = pendingDraft.pinned;
                        // The pending state is cleared first. selectThread with index 0 runs only
                        // for a pinned draft.
                        if (pinned) {
                            vmSelect.selectThread(threadName, 0);
                        }
                    }
                }
                break;

            case 9:
                ((Function1) secondArg).invoke(((ItemWrapper) firstArg).item.id);
                break;

            case 10:
                // Argument roles are reversed here and in kind 6: the Function1 is in firstArg.
                function = (Function1) firstArg;
                fieldValue = ((ScopedKey) secondArg).scope;
                function.invoke(fieldValue);
                break;

            // Kinds 5 and 8 forward firstArg as-is, with no field extracted.
            case 5:
            case 8:
                function = (Function1) secondArg;
                fieldValue = firstArg;
                function.invoke(fieldValue);
                break;

            case 16:
            // Kinds 15, 16 and 17 forward the MentionSpec's value.
            case 15:
            case 17:
                function = (Function1) secondArg;
                fieldValue = ((MentionSpec) firstArg).value;
                function.invoke(fieldValue);
                break;

            case 6:
                function = (Function1) firstArg;
                fieldValue = ((AvatarSpec) secondArg).avatarUrl;
                function.invoke(fieldValue);
                break;

            case 19:
                function = (Function1) secondArg;
                // Forwards the third string of the triple.
                fieldValue = ((StringTriple) firstArg).third;
                function.invoke(fieldValue);
                break;

            case 3:
                {
                    // reset the draft to a single empty item that keeps the current query
                    NewThreadViewModel vmCreated = (NewThreadViewModel) secondArg;
                    // The counter is bumped and the pending request dropped before the state is
                    // rebuilt.
                    vmCreated.counter++;
                    vmCreated.pendingRequest = null;

                    ARP flowCr = vmCreated.uiState;
                    while (true) {
                        // A fresh one-item array is built on each attempt, so a retry after ANV
                        // fails uses the query from the state just read.
                        ThreadItem[] items = new ThreadItem[1];
                        Object stCr = flowCr.getValue();
                        ShareStateModel currentState = (ShareStateModel) stCr;
                        String query = currentState.query;
                        items[0] = new ThreadItem(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            query,
                            null, null, null, null, null, null, null, null, null, null,
                            -2, -1, 511, false, false, false, false, false);
                        if (flowCr.ANV(stCr, NewThreadViewModel.updateState(
                                ShareStateModel.withItems(currentState, ImmutableListFactory.listOf(items), -1, -17), vmCreated))) {
                            break;
                        }
                    }

                    // Cleanup after the state swap: clear caches, cancel any running suggestion
                    // job, clear suggestions and zero their count, reset the form, refresh, then
                    // consume firstArg.
                    NewThreadViewModel.clearCaches(vmCreated);
                    SuggestionsHost suggestionsLink = vmCreated.suggestionsHost;
                    CancellableJob suggJob = suggestionsLink.job;
                    if (suggJob != null) {
                        suggJob.cancel(null);
                    }
                    AutoTagSuggestionsRepository.clearSuggestions(suggestionsLink);
                    suggestionsLink.suggestionCount = 0;
                    vmCreated.resetForm();
                    vmCreated.refresh();

                    Object creationArg = firstArg;
                    CollectionUtils.consumeValue(creationArg);
                }
                break;

            case 12:
                // The callback comes from the FunctionHolder in secondArg rather than from a bare
                // Function1.
                function = ((FunctionHolder) secondArg).callback;
                fieldValue = ((ValueHolder) firstArg).value;
                function.invoke(fieldValue);
                break;

            case 13:
            // Kind 13 shares the fallback: firstArg must be a Function1, and it receives secondArg
            // unchanged.
            default:
                function = (Function1) firstArg;
                fieldValue = secondArg;
                function.invoke(fieldValue);
                break;
        }

        // Every branch breaks here, so invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
