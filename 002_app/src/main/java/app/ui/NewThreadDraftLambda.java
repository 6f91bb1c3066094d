/*
 * A single-argument function with two modes. Kind 0 splits the current draft into two at a cursor
 * position. Any other kind opens the order picker screen. For kind 0, the view model's draft flow
 * is first reduced with a compare-and-set loop. The text of the matching thread item is then
 * split, and a new `ThreadItem2` is built from the text returned by the split, carrying over the
 * last thread's badge, the stock picks that still match the new text, and the remapped mentions.
 * The new draft is then registered, the old one cleared, and the new draft's store set to the
 * default size.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubOrderPickerKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewThreadDraftLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object owner;
    public final String threadId;

    public NewThreadDraftLambda(String threadId, Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke(Object input) {
        if (kind == 0) {
            int cursorPosition = CollectionUtils4.asInt(input);
            NewThreadViewModel viewModel = (NewThreadViewModel) owner;
            String existingDraftId = threadId;
            // Nothing happens unless this lambda's `threadId` is still the current draft's thread
            // id. A draft that has since changed is ignored.
            if (existingDraftId.equals(NewThreadViewModel.getDraftState(viewModel).threadId)) {
                MutableStateFlow stateFlow = viewModel.draftFlow;
                // Retries until `accept` succeeds, so the reduced state is always built from the
                // value actually replaced.
                while (true) {
                    Object currentState = stateFlow.getValue();
                    Object newState = ShareStateModel.reduce((ShareStateModel) currentState);
                    if (stateFlow.accept(currentState, newState)) {
                        break;
                    }
                }
                // The state is read again after the reduce, so the ready, editable and eligible
                // checks see the updated draft.
                ShareStateModel state = NewThreadViewModel.getDraftState(viewModel);
                if (state.isReady) {
                    if (ShareStateModel.isEditable(state)) {
                        if (NewThreadViewModel.isEligible(viewModel)) {
                            List threads = state.threads;
                            Iterator iterator = threads.iterator();
                            Object matchedItem;
                            // A linear search for the first thread whose tag matches
                            // `existingDraftId`. If none matches, `matchedItem` ends as null and
                            // nothing further happens.
                            do {
                                if (!iterator.hasNext()) {
                                    matchedItem = null;
                                    break;
                                }
                                matchedItem = iterator.next();
                            } while (!InteropHelpers.matchesTag(existingDraftId, matchedItem));
                            ThreadItem2 existingItem = (ThreadItem2) matchedItem;
                            if (existingItem != null) {
                                SplitResult splitResult = TextSplitter.DEFAULT.splitAt(CollectionUtils.getNestedName(existingItem), cursorPosition);
                                // A null split result, as returned by `splitAt` for this cursor,
                                // leaves the draft untouched.
                                if (splitResult != null) {
                                    String newDraftText = splitResult.text;
                                    long defaultSize = ComposeFontSize.DEFAULT_SIZE;
                                    TextFieldValue newTextField = ViewMathUtils.newEntry(newDraftText, defaultSize);
                                    ThreadItem2 lastItem = (ThreadItem2) ListUtils4.lastItem(threads);
                                    // The badge comes from the last thread in the list, not from
                                    // the matched one, and an empty list gives no badge.
                                    BadgeModel5 badge = lastItem != null ? lastItem.badge : null;
                                    List originalStockPicks = existingItem.stockPicks;
                                    ArrayList validStockPicks = null;
                                    // Picks with a null symbol are dropped. If the item has no
                                    // pick list at all, null is passed on to `matchTickers`.
                                    if (originalStockPicks != null) {
                                        ArrayList filteredList = CollectionUtils4.newEmptyArrayList();
                                        for (Object pick : originalStockPicks) {
                                            if (((StockPick) pick).symbol != null) {
                                                filteredList.add(pick);
                                            }
                                        }
                                        validStockPicks = filteredList;
                                    }
                                    List matchedPicks = StockPickUtil.matchTickers(validStockPicks, newDraftText);
                                    // Only picks whose tickers `matchTickers` finds in the new
                                    // text are kept, and a null result leaves the new draft
                                    // without picks.
                                    SubListableList finalStockPicks = matchedPicks != null ? ImmutableListFactory.copyOf(matchedPicks) : null;
                                    // Mentions are remapped using the split offset and the new
                                    // text's length, so they point into the new text.
                                    SubListableList remappedMentions = NewThreadViewModel.remapMentions(existingItem.mentions, splitResult.offset, newDraftText.length());
                                    ThreadItem2 newDraft = new ThreadItem2(newTextField, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, badge, null,
                                            null, null, null, null, null, null, null, null, remappedMentions, finalStockPicks, null, -134217735,
                                            -1073741825, 495, true, false, false, false, false);
                                    String newDraftId = newDraft.id;
                                    // The new draft is registered under both ids before the old
                                    // one is cleared. Reversing this would clear the source before
                                    // the new draft exists.
                                    NewThreadViewModel.putDraft(viewModel, existingDraftId, newDraftId, new ComposerLambda2(0, splitResult, viewModel, newDraft));
                                    NewThreadViewModel.clearDraft(viewModel, existingDraftId, null);
                                    BannerStateHolder store = viewModel.getDraftStore(newDraftId);
                                    if (store != null) {
                                        Disposable4 editor = store.openEditor();
                                        // `release` is in `finally`, so the store is released even
                                        // if `setSize` or `commit` throws.
                                        try {
                                            editor.setSize(defaultSize);
                                            store.commit(editor);
                                        } finally {
                                            store.release();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        int cursorPosition = CollectionUtils4.asInt(input);
        FolderNavigationHost host = (FolderNavigationHost) owner;
        // Non-zero kinds reuse `threadId` as the package name for the picker key, and the int
        // input is passed as its third argument.
        String packageName = threadId;
        ContextActions.dispatch(host.screen, new PostFeedbackHubOrderPickerKey(packageName, "post_activity", cursorPosition));
        return Unit.INSTANCE;
    }
}
