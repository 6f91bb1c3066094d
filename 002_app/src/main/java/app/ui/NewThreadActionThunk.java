/*
 * Runs one of a fixed set of composer actions against a NewThreadViewModel, chosen by an index
 * fixed at construction. Most branches end by replacing the view model's ShareStateModel through a
 * loop that rereads the current value, derives the next one and repeats until the flow accepts it
 * or a helper reports a match. Several branches first write a boolean preference, so the
 * preference is written once even when the state loop retries. Branch 7 decides between clearing
 * the draft, updating the state, or leaving the composer.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.DearAlgoUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewThreadActionThunk extends LambdaBase implements Function0 {
    /**
     * Typed Object but only ever set by the constructor from a NewThreadViewModel parameter, so
     * each branch's cast back to that type matches.
     */
    public final Object model;
    /**
     * Selects the branch; any index other than 0 to 16 runs the default branch.
     */
    public final int caseIndex;

    /**
     * Creates a new thunk on each call and passes it to the composer's remember before returning
     * it.
     */
    public static NewThreadActionThunk create(ValueSlots composer, NewThreadViewModel model, int caseIndex) {
        NewThreadActionThunk thunk = new NewThreadActionThunk(model, caseIndex);
        composer.remember(thunk);
        return thunk;
    }

    public NewThreadActionThunk(NewThreadViewModel model, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.model = model;
    }

    /**
     * Every branch finishes by returning Unit.INSTANCE; the state values built in the loops are
     * applied to the flow, never returned.
     */
    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 3 differ only in the mask passed to clearFlags. Each loops until accept
            // returns true for the value it read and the value derived from it, rereading the
            // current value after a false result.
            case 0: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlags((ShareStateModel) current, -513);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 1: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlags((ShareStateModel) current, -262145);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 2: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlags((ShareStateModel) current, -268435457);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 3: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlags((ShareStateModel) current, -2049);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 4: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                // The preference is set before the state loop, so it is written exactly once even
                // if isStateMatching needs several passes.
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.holder.storage);
                PrefsHelper.setFlag(editor, "composer_fediverse_nux_dismissed");
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    // Unlike the accept loops, the read value is passed twice along with the flow
                    // and a mask, and the loop ends only when isStateMatching returns true. Cases
                    // 6, 9, 10, 14, 15 and the default use the same form with their own masks.
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -513)) {
                        break;
                    }
                }
            } break;
            case 5: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                // The draft text is read once before the loop, so every retry adds the same string
                // to the current tag set through SetUtils.withElement instead of rereading the
                // draft.
                String hashtag = NewThreadViewModel.getDraft(viewModel).text;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    ShareStateModel model = (ShareStateModel) current;
                    ShareStateModel updated = ShareStateModel.copyWithOptions(model, null, SetUtils.withElement(hashtag, model.tags), -1, -2621441);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 6: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.badgeStorage);
                // Writes to badgeStorage rather than holder.storage, which cases 4, 9 and 10 use,
                // and applies the edit before the state update.
                editor.putBoolean("has_dismissed_game_score_share_notice", true);
                editor.apply();
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -1048577)) {
                        break;
                    }
                }
            } break;
            case 7: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                // Three outcomes. A busy draft exits the composer. Otherwise, if at most one item
                // is unselected and that item is missing or has no content, the draft is cleared.
                // In every remaining case the state loop below runs.
                ThreadDraft draft = NewThreadViewModel.getDraft(viewModel);
                if (!draft.isBusy) {
                    SubListableList list = NewThreadViewModel.getItems(viewModel);
                    Checks.checkIndex(list, 0);
                    boolean moreThanOneUnselected = false;
                    // An empty list skips counting and leaves the flag false, so the search below
                    // finds no item and the draft is cleared.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        int unselectedCount = 0;
                        while (iterator.hasNext()) {
                            // Counts unselected items and throws if the count goes negative after
                            // overflowing. For example, items [selected, unselected, unselected]
                            // give 2, so the flag becomes true and the empty-item check is
                            // skipped.
                            if (!ViewMathUtils.nextItem(iterator).isSelected && ++unselectedCount < 0) {
                                ThrowHelper.throwOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        moreThanOneUnselected = unselectedCount > 1;
                    }
                    if (!moreThanOneUnselected) {
                        Iterator iterator = list.iterator();
                        ThreadItem threadItem = null;
                        // Picks the first unselected item, which with exactly one unselected item
                        // is that item. For example, [selected, unselected with no content]
                        // reaches clearDraft.
                        while (iterator.hasNext()) {
                            ThreadItem item = (ThreadItem) iterator.next();
                            if (!item.isSelected) {
                                threadItem = item;
                                break;
                            }
                        }
                        // The only unselected item is missing or has no content: drop the draft without asking.
                        if (threadItem == null || threadItem.attachments.isEmpty() && threadItem.mentions.isEmpty() && threadItem.sound == null && threadItem.poll == null && threadItem.link == null && threadItem.audience == null && threadItem.product == null && threadItem.schedule == null && threadItem.location == null && threadItem.tags.isEmpty() && threadItem.stickers.isEmpty() && !ThreadItem.hasMedia(threadItem) && !ThreadItem.hasText(threadItem)) {
                            viewModel.clearDraft();
                            // This break leaves the whole switch, so a cleared draft skips the
                            // state update and invoke returns Unit.
                            break;
                        }
                    }
                    ObservableState mutableStateFlow4 = viewModel.stateFlow;
                    while (true) {
                        Object value4 = mutableStateFlow4.getValue();
                        // Reached only when the draft was not cleared: two or more unselected
                        // items, or a single unselected item that has some content.
                        Object updatedFlow4 = ShareStateModel.copyWithFlags(
                                (ShareStateModel) value4, -4097, false, false, true
                        );
                        if (mutableStateFlow4.accept(value4, updatedFlow4)) {
                            break;
                        }
                    }
                } else {
                    // A busy draft leaves the composer at once, with no item inspection and no
                    // state change here.
                    NewThreadViewModel.exitComposer(viewModel);
                }
            } break;
            case 8: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    // Uses clearFlag rather than clearFlags, as cases 12 and 13 also do, each with
                    // its own mask.
                    Object updated = ShareStateModel.clearFlag((ShareStateModel) current, -17);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 9: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.holder.storage);
                PrefsHelper.setFlag(editor, "ghost_post_fediverse_nux_dismissed");
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -2049)) {
                        break;
                    }
                }
            } break;
            case 10: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.holder.storage);
                PrefsHelper.setFlag(editor, "close_threads_fediverse_nux_dismissed");
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -4097)) {
                        break;
                    }
                }
            } break;
            case 11: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    // Here the state update runs before the preference write, the reverse of cases
                    // 6 and 13. The preference goes to the BadgeStorage for the use case's
                    // session, not to either of the view model's storages.
                    Object updated = ShareStateModel.clearFlags((ShareStateModel) current, -257);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
                DearAlgoUseCase algoUseCase = viewModel.dearAlgoUseCase;
                UserSession session = algoUseCase.session;
                Checks.checkIndex(session, 0);
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(BadgeStorage.forSession(session));
                editor.putBoolean("dear_algo_composer_footer_nux_seen", true);
                editor.apply();
            } break;
            case 12: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                DearAlgoUseCase algoUseCase = viewModel.dearAlgoUseCase;
                // Logs through ControllerConfig with the use case's entry point and session, then
                // writes the preference whose key comes from StringLookup, then clears a flag in
                // state.
                ControllerConfig.INSTANCE.logEvent(algoUseCase.entryPoint, algoUseCase.session, IntegerConstants.DEFAULT_SOURCE, null, EmptyValues.INSTANCE);
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(BadgeStorage.forSession(algoUseCase.session));
                editor.putBoolean(StringLookup.lookupString(162), true);
                editor.apply();
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlag((ShareStateModel) current, -33);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 13: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.badgeStorage);
                // Same write-then-update order as case 6, with its own key and a clearFlag mask.
                editor.putBoolean("ama_composer_nux_dismissed", true);
                editor.apply();
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ShareStateModel.clearFlag((ShareStateModel) current, -65);
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            case 14: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -129)) {
                        break;
                    }
                }
            } break;
            case 15: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                String replyCommentId = viewModel.replyCommentId;
                // The reply id is reduced by MediaUtils.getFirstPart and falls back to "-1" when
                // there is no reply id or getFirstPart returns null. For example, a null
                // replyCommentId logs -1 as replied_to_comment_id.
                String commentIdRaw = replyCommentId != null ? MediaUtils.getFirstPart(replyCommentId) : null;
                if (commentIdRaw == null) {
                    commentIdRaw = "-1";
                }
                EventLoggerFactory loggerFactory = viewModel.eventLoggerFactory;
                Checks.requireNonNullValue(loggerFactory);
                AnalyticsEvent event = loggerFactory.createEvent("instagram_wellbeing_nudging");
                event.putString("source_of_action", "text_post_app");
                event.putInt("replied_to_comment_id", NumberParser.parseInt(commentIdRaw, 10));
                // The step is impression only when the shared stepValue equals 1; any other value
                // logs close_click.
                String stepString = IntegerConstants.stepValue.intValue() != 1 ? "close_click" : "impression";
                event.putString("step", stepString);
                // The event is logged before the state loop, so it is recorded once even if the
                // state update takes several passes.
                event.log();
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -4194305)) {
                        break;
                    }
                }
            } break;
            case 16: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    Object current2 = current;
                    // current2 is the same reference as current, so the copy is built from exactly
                    // the value that accept is then asked to replace in this pass.
                    Object updated = ShareStateModel.copyWithValues(
                            (ShareStateModel) current2,
                            null, -1, -262145,
                            -1, false, false, false,
                            true
                    );
                    if (stateFlow.accept(current, updated)) {
                        break;
                    }
                }
            } break;
            // Handles index 17 and any other unlisted index, writing its preference key to
            // holder.storage before the state loop.
            default: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.model;
                PrefsEditor editor = ViewMathUtils.getPrimaryEntry(viewModel.holder.storage);
                PrefsHelper.setFlag(editor, "composer_fediverse_reminder_dismissed");
                ObservableState stateFlow = viewModel.stateFlow;
                while(true) {
                    Object current = stateFlow.getValue();
                    if (StateUpdateHelpers.isStateMatching((ShareStateModel) current, current, stateFlow, -1025)) {
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
