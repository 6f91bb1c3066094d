/*
 * Merges many flow collectors into one Emitter whose kind field picks the branch that runs in
 * emit. Most branches first clear the pending result saved under key in the SavedStateStore held
 * in target. They then cast the emitted value to a picker or editor result and apply it to the
 * view model held in receiver, often by retrying accept on a MutableStateRef until it succeeds.
 * Branches that must wait on another suspending call keep a small state machine in a continuation
 * object: label 0 runs the first step, label 1 or 2 resumes after a suspension, and any other
 * label throws. Kinds 25 to 27 hand off to three helper methods that show a limit notice and then
 * dismiss a picker or notify a listener.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerDismissed;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.creation.carousel.model.ThreadsCarouselEditorResult;
import com.dalnera.barcelona.creation.location.model.PostLocationModel;
import com.dalnera.barcelona.creation.markup.model.MarkupResultModel;
import com.dalnera.barcelona.creation.model.AltTextResult;
import com.dalnera.barcelona.creation.phototag.model.UserTagResult;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.viewmodel.DraftManagementUseCase;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.PodcastAttachmentUseCase;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsPickResult;
import com.dalnera.barcelona.glimmer.eligibility.GizmoViewerEligibility;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.tag.model.TopicTagSearchResultModel;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * The kind field does not change after construction, so one instance always runs the same branch
 * of emit. The three Object and String fields take a different role for each kind and are cast to
 * the expected type inside that branch.
 */
public final class NewThreadEventCollector implements Emitter {
    // Selects which of the merged collectors this instance acts as.
    public final int kind;
    /**
     * For most result branches this is the SavedStateStore whose entry under key is cleared. It is
     * a LimitNoticePresenter for kinds 25 and 26, a LimitReachedListener for 27, a StateOwner for
     * 23 and a PlayerItem for 24. In the default branch it is the fallback value forwarded when
     * the map holds no set.
     */
    public final Object target;
    /**
     * Usually a NewThreadViewModel, or an EditThreadViewModel for kind 0. It is a TopicPickerState
     * for 25, a CommunityPickerState for 26, a LimitNoticePresenter for 27, a CreationHost for 23,
     * a PlayerHost for 24 and the downstream Emitter in the default branch.
     */
    public final Object receiver;
    /**
     * Store key cleared before a result is handled; also the notice key in kinds 25 to 27, the
     * item key passed on in kind 24, and the map lookup key in the default branch.
     */
    public final String key;

    /**
     * The parameter order (receiver, target, key, kind) differs from the field order. Both object
     * parameters are typed Object, so swapping them compiles and only fails later at a cast inside
     * emit.
     */
    @NeverInline
    public NewThreadEventCollector(Object receiver, Object target, String key, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
        this.key = key;
    }

    // Clears the pending result stored under this collector's key.
    public static void clearResult(NewThreadEventCollector collector) {
        ((SavedStateStore) collector.target).put(collector.key, null);
    }

    /**
     * Suspending step for kind 25. It shows the community limit notice through the presenter in
     * target and then dismisses the navigator of the TopicPickerState in receiver. When show
     * suspends it returns COROUTINE_SUSPENDED, and the later resume reaches the dismissal without
     * showing the notice again.
     */
    public final Object handleCommunityLimitReached(CoroutineContinuation cont) {
        CollectorContinuation continuation;
        int label;
        // Reuse the continuation when this call is being resumed, otherwise start a new one.
        if (cont instanceof CollectorContinuation && (continuation = (CollectorContinuation) cont).kind == 17
                && ((label = continuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high resume bit and leaves the saved state
            // number. For example, a label of 0x80000001 becomes 1, so the state-1 path runs.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // The tag 17 lets the check above recognise this continuation when it is passed back
            // on resume, so it is not confused with continuations of the other helpers.
            continuation = CollectorContinuation.create(this, cont, 17);
        }
        Object stepResult = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // State 1 means the notice call already finished while this method was suspended, so only
        // its stored outcome is checked before dismissing. Any other non-zero label is rejected.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            // stepResult holds the outcome of the suspended show call and is checked before the
            // navigator is dismissed.
            ResultChecks.throwOnFailure(stepResult);
        } else {
            ResultChecks.throwOnFailure(stepResult);
            LimitNoticePresenter presenter = (LimitNoticePresenter) target;
            String noticeKey = key;
            // The label is set to 1 before calling show. If show suspends, the resume then
            // continues after the notice instead of calling show a second time.
            continuation.label = 1;
            Integer noticeType;
            // The same NOTICE option is passed as both leading arguments, together with the key
            // and the fixed notice name; only the exact suspended marker causes an early return.
            if (presenter.show(noticeType = IntOptions.NOTICE, noticeType, noticeKey, "topic_community_limit_reached",
                    continuation) == suspended) {
                return suspended;
            }
        }
        ((TopicPickerState) receiver).navigator.dismiss();
        // Unit tells the collector that this value has been fully handled.
        return Unit.INSTANCE;
    }

    /**
     * Suspending step for kind 26. It has the same two steps as the kind 25 helper, but after the
     * notice it dismisses the navigator of the CommunityPickerState in receiver.
     */
    public final Object handleLimitDismissed(CoroutineContinuation cont) {
        CollectorContinuation continuation;
        int label;
        // Tag 19 keeps resumes of this helper apart from those of the other two helpers, which
        // share the CollectorContinuation type.
        if (cont instanceof CollectorContinuation && (continuation = (CollectorContinuation) cont).kind == 19
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = CollectorContinuation.create(this, cont, 19);
        }
        Object stepResult = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            ResultChecks.throwOnFailure(stepResult);
        } else {
            ResultChecks.throwOnFailure(stepResult);
            LimitNoticePresenter presenter = (LimitNoticePresenter) target;
            String noticeKey = key;
            // Set before the call so that a resume after a suspended show runs only the dismissal.
            continuation.label = 1;
            Integer noticeType;
            if (presenter.show(noticeType = IntOptions.NOTICE, noticeType, noticeKey, "topic_community_limit_reached",
                    continuation) == suspended) {
                return suspended;
            }
        }
        ((CommunityPickerState) receiver).navigator.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Suspending step for kind 27. Here the roles are swapped: the presenter comes from receiver,
     * and after the notice the LimitReachedListener in target is told that the limit was reached.
     */
    public final Object handleTopicLimitReached(CoroutineContinuation cont) {
        CollectorContinuation continuation;
        int label;
        // Tag 21 identifies continuations made by this helper.
        if (cont instanceof CollectorContinuation && (continuation = (CollectorContinuation) cont).kind == 21
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = CollectorContinuation.create(this, cont, 21);
        }
        Object stepResult = continuation.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            ResultChecks.throwOnFailure(stepResult);
        } else {
            ResultChecks.throwOnFailure(stepResult);
            // Unlike the kind 25 and 26 helpers, this one reads the presenter from receiver rather
            // than target.
            LimitNoticePresenter presenter = (LimitNoticePresenter) receiver;
            String noticeKey = key;
            // Label 1 is stored before the possibly suspending call, so a resume skips straight to
            // the listener notification.
            continuation.label = 1;
            Integer noticeType;
            if (presenter.show(noticeType = IntOptions.NOTICE, noticeType, noticeKey, "topic_community_limit_reached",
                    continuation) == suspended) {
                return suspended;
            }
        }
        ((LimitReachedListener) target).onLimitReached();
        return Unit.INSTANCE;
    }

    /**
     * Handles one collected value for the branch chosen by kind. It returns Unit when done, or
     * COROUTINE_SUSPENDED when a branch waits on a suspending call; the same cont is then passed
     * back and the branch resumes from its saved label. Any kind outside 0 to 27 reaches the
     * default branch.
     */
    @Override
    public final Object emit(Object value, CoroutineContinuation cont) {
        switch (kind) {
            // Animated media result for the edit screen. The saved entry is cleared whether or not
            // the result was applied, and only an applied result is dispatched to the
            // EditThreadViewModel.
            case 0: {
                ((SavedStateStore) target).put(key, null);
                // The multi result is unwrapped to the single result it holds; its applied flag
                // decides whether anything is dispatched.
                AnimatedMediaPickerResult result = ((AnimatedMediaPickerMultiResult) value).result;
                if (result.applied) {
                    EditThreadViewModel.dispatch((EditThreadViewModel) receiver, new ResultUpdate(1, result, null));
                }
                break;
            }
            // ASCII sticker result wrapped in a multi result. The sticker key is first mapped
            // through findKey to a draft key before the text is written.
            case 1: {
                ((SavedStateStore) target).put(key, null);
                AsciiStickerPickerResult result = ((AsciiStickerPickerMultiResult) value).result;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String stickerKey = result.key;
                String text = result.text;
                // When the text already matches the draft for the sticker key, nothing else
                // happens, not even the clearing of savedStateFlow.
                if (!NewThreadViewModel.isSameText(null, viewModel, stickerKey, text)) {
                    String draftKey = NewThreadViewModel.findKey(viewModel, stickerKey);
                    // A zero-length text is never written. The replace argument is null here,
                    // unlike kind 20, which passes true.
                    if (!NewThreadViewModel.isSameText(null, viewModel, draftKey, text) && text.length() != 0) {
                        NewThreadViewModel.updateDraft(viewModel, draftKey, new TextEditLambda(text, null, 1));
                    }
                    // Results whose key has the community_card_answer: prefix leave savedStateFlow
                    // untouched; all other keys clear it.
                    if (!stickerKey.startsWith("community_card_answer:")) {
                        viewModel.savedStateFlow.clear();
                    }
                }
                break;
            }
            // Picker dismissal. Plain keys drop their pending entry and run a draft transform on
            // the mapped key. Keys with the card answer prefix instead restore a pending card
            // answer into the community card state.
            case 2: {
                clearResult(this);
                AnimatedMediaPickerDismissed dismissed = (AnimatedMediaPickerDismissed) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String dismissedKey = dismissed.key;
                if (!dismissedKey.startsWith("community_card_answer:")) {
                    // The dismissed key is removed from the pending set before the draft transform
                    // runs on its mapped key.
                    viewModel.animatedMediaTracker.pendingKeys.remove(dismissedKey);
                    DraftTransforms.run(viewModel, NewThreadViewModel.findKey(viewModel, dismissedKey), 25);
                    break;
                }
                // remove returns the pending answer for this key, or null when there is none. In
                // the null case the branch ends without touching any state.
                PendingCardAnswer answer = (PendingCardAnswer) viewModel.pendingCards.remove(dismissedKey);
                if (answer != null) {
                    Iterator iterator = NewThreadViewModel.draftIterator(viewModel);
                    ComposerDraft match = null;
                    // Finds the first draft that is not dismissed and whose selectedKey equals the
                    // answer's draftId. A dismissed draft with the same id is skipped.
                    while (iterator.hasNext()) {
                        ComposerDraft draft = (ComposerDraft) iterator.next();
                        if (ValueChecks.areEqual(draft.selectedKey, answer.draftId) && !draft.isDismissed) {
                            match = draft;
                            break;
                        }
                    }
                    if (match != null) {
                        CommunityTemplateCardAttachment attachment = match.communityCard;
                        // The answer is restored only when the matched draft still carries a
                        // community card that the answer matches.
                        if (attachment != null && answer.matches(attachment)) {
                            MutableStateRef flow = viewModel.communityCardFlow;
                            Object current;
                            CommunityCardState cardState;
                            // Retry loop: it reads the current card state and builds a copy with
                            // the answer pair and the existing selections, prompts and options. It
                            // repeats until accept succeeds for the value it read, so a concurrent
                            // writer's change is re-read rather than overwritten.
                            do {
                                current = flow.getValue();
                                cardState = (CommunityCardState) current;
                            } while (!flow.accept(current,
                                    CommunityCardState.copyWith(CommonHelpers.pairOf(answer.draftId, answer.answer),
                                            cardState.selections, cardState.prompts, cardState.options)));
                        }
                    }
                }
                break;
            }
            // Location result, applied to the draft context chosen by the location's draftId.
            case 3: {
                clearResult(this);
                PostLocationModel location = (PostLocationModel) value;
                DraftUpdates.apply(DraftContexts.contextFor((NewThreadViewModel) receiver, location.draftId), location,
                        10);
                break;
            }
            // Topic tag result. While the view model is editing, the topic is dropped, but the
            // saved entry is still cleared.
            case 4: {
                ((SavedStateStore) target).put(key, null);
                TopicTagSearchResultModel topic = (TopicTagSearchResultModel) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                if (!viewModel.isEditing()) {
                    NewThreadViewModel.addTopic(viewModel, topic, null);
                }
                break;
            }
            // User tag result. Tags whose name has the ultra_card: prefix go to a community card
            // and need a matching card source on the draft. All other tags are applied directly to
            // the draft context.
            case 5: {
                SavedStateStore store = (SavedStateStore) target;
                Object match = null;
                store.put(key, null);
                UserTagResult tagResult = (UserTagResult) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                ExportState exportState = viewModel.exportState;
                // Finds the first draft whose selectedKey equals the tag result's id. match stays
                // null when none exists.
                Iterator iterator = NewThreadViewModel.draftIterator(viewModel);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (ValueChecks.areEqual(((ComposerDraft) next).selectedKey, tagResult.id)) {
                        match = next;
                        break;
                    }
                }
                ComposerDraft draft = (ComposerDraft) match;
                ResultCallback callback = new ResultCallback(10, tagResult, viewModel);
                String draftId = tagResult.id;
                String tagName = tagResult.name;
                // The prefix is stripped to get the card tag. For example, the name ultra_card:abc
                // gives the card id abc.
                if (tagName.startsWith("ultra_card:")) {
                    String cardId = StringHelpers.removePrefix("ultra_card:", tagName);
                    PendingCommunityCard card = new PendingCommunityCard();
                    card.id = draftId;
                    card.tag = cardId;
                    DispatchContext context = exportState.context;
                    // The sync task is launched before the draft check, so it runs even when the
                    // tags are later reported as dropped.
                    CoroutineLaunchers.launch(exportState.scope, new CardSyncTask(card, exportState, null, 10), context);
                    if (draft != null) {
                        CardSource source = draft.cardSource;
                        // The callback runs only when the matched draft has a card source that
                        // accepts the stripped tag.
                        if (source != null && source.matches(card.tag)) {
                            callback.invoke(new ThreadStateMapper(5, card, tagResult));
                            break;
                        }
                    }
                    // Reached when no draft has the id, the draft has no card source, or its
                    // source does not match the tag.
                    exportState.errorReporter.invoke("Card tags dropped: the card is no longer in the post", null);
                    break;
                }
                // Non-card tags skip the sync and card checks and are applied to the draft with
                // the tag id.
                DraftUpdates.apply(DraftContexts.contextFor(viewModel, draftId), tagResult, 12);
                break;
            }
            case 6: {
                // Alt text result; the text is written into the draft identified by the result id.
                clearResult(this);
                AltTextResult altText = (AltTextResult) value;
                NewThreadViewModel.updateDraft((NewThreadViewModel) receiver, altText.id,
                        new ComposerResultLambda(altText, 7));
                break;
            }
            // Schedule date result. It updates the share state in scheduleFlow and then logs the
            // completed schedule menu selection.
            case 7: {
                ((SavedStateStore) target).put(key, null);
                Date date = (Date) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                MutableStateRef flow = viewModel.scheduleFlow;
                Object current;
                ShareStateModel next;
                do {
                    current = flow.getValue();
                    ShareStateModel shareState = (ShareStateModel) current;
                    // When the share state has content, only its flags are changed and the chosen
                    // date is not stored. Otherwise the date's epoch milliseconds are copied in
                    // and the state is reduced against its scheduled value.
                    if (shareState.hasContent()) {
                        next = ShareStateModel.copyFlags(shareState, -98305);
                    } else {
                        ShareStateModel copy = ShareStateModel.copy(shareState, null, date.getTime(), -98305, 2047);
                        next = NewThreadViewModel.reduceState(copy, viewModel, copy.scheduled);
                    }
                } while (!flow.accept(current, next));
                DraftManagementUseCase draftManager = viewModel.draftManager;
                long time = date.getTime();
                // The draft list is turned into an index that the log event carries.
                int draftIndex = ComposerLogContext.toIndex(NewThreadViewModel.getDraftList(viewModel));
                boolean scheduleEnabled = viewModel.scheduleEnabled;
                ScheduledPostTapLogger logger = ScheduledPostTapLogger.INSTANCE;
                UserSession session = draftManager.session;
                ActionBarConfig actionBar = draftManager.actionBar;
                DraftSaveParams params = draftManager.params;
                ScheduleEvent event = ScheduleEvent.SCHEDULE_MENU_SELECT_DONE;
                // dateText is read in every case, but it is passed to the logger only when
                // scheduling is enabled; otherwise null is logged.
                String dateText = draftManager.dateText.read();
                String scheduledText = !scheduleEnabled ? null : dateText;
                String source = draftManager.source.format();
                logger.logScheduledPostTap(event, params, actionBar, session, time, scheduledText, source, draftIndex);
                break;
            }
            // Markup result, applied through the markup applier for the draft's context.
            case 8: {
                clearResult(this);
                MarkupResultModel markup = (MarkupResultModel) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                MarkupApplier applier = viewModel.markupApplier;
                String draftId = markup.draftId;
                // cont is passed straight through, and nothing in this branch follows the call. A
                // suspended marker is returned as is, and this branch keeps no label of its own.
                Object applied = applier.apply(DraftContexts.contextFor(viewModel, draftId), markup.markup, draftId,
                        markup.metadata, cont);
                if (applied == CoroutineState.COROUTINE_SUSPENDED) {
                    return applied;
                }
                break;
            }
            // Suspending branch that runs the mention transformer and, after it completes, marks a
            // close-friends selection as pending in the view model state holder.
            case 9: {
                TransformContinuation continuation;
                int label;
                if (cont instanceof TransformContinuation && (continuation = (TransformContinuation) cont).kind == 66
                        && ((label = continuation.label) & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                } else {
                    // Tag 66 tells continuations of this branch apart from kind 17, which shares
                    // the TransformContinuation type but uses tag 67.
                    continuation = TransformContinuation.create(this, cont, 66);
                }
                Object stepResult = continuation.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = continuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultChecks.throwOnFailure(stepResult);
                } else {
                    ResultChecks.throwOnFailure(stepResult);
                    // The saved entry is cleared only on the first pass. A resume goes straight to
                    // writing the pending flag.
                    clearResult(this);
                    CloseThreadsMentionResultTransformer transformer =
                            ((NewThreadViewModel) receiver).closeThreadsTransformer;
                    continuation.label = 1;
                    if (transformer.transform(continuation) == suspended) {
                        return suspended;
                    }
                }
                ((NewThreadViewModel) receiver).stateHolder.put("pending_close_threads_selection",
                        BoxedValues.trueValue());
                return Unit.INSTANCE;
            }
            // Snippets result. It is applied to the draft, and the draft is then handed to the
            // snippets tracker only if it still has no snippets after the update.
            case 10: {
                clearResult(this);
                SnippetsModel snippets = (SnippetsModel) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String draftId = snippets.draftId;
                ActionDispatcher context = DraftContexts.contextFor(viewModel, draftId);
                DraftUpdates.apply(context, snippets, 34);
                ComposerDraft draft = context.currentDraft();
                // The draft is read back after apply. A draft that now holds snippets ends the
                // branch, and a missing draft falls through to tracking.
                if (draft != null && draft.snippets != null) {
                    break;
                }
                viewModel.snippetsTracker.track(DraftContexts.contextFor(viewModel, draftId));
                break;
            }
            // Quote post result. It stores the quoted id, updates the picker's post draft and may
            // mark the share state as liked or saved.
            case 11: {
                ((SavedStateStore) target).put(key, null);
                String quoteId = (String) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                viewModel.quotePostId = quoteId;
                SavedStateStore stateHolder = viewModel.stateHolder;
                // The post id saved when the quote picker opened takes priority. The current
                // state's postId is used only when that saved id is null.
                String postId = (String) stateHolder.get("quote_picker_post_id");
                if (postId == null) {
                    postId = NewThreadViewModel.currentState(viewModel).postId;
                }
                // The stored picker post id is cleared after use, so a later quote result falls
                // back to the current post unless a new id is saved.
                stateHolder.put("quote_picker_post_id", null);
                DraftSummary firstDraft = NewThreadViewModel.findFirstDraft(viewModel, true);
                NewThreadViewModel.updateDraft(viewModel, postId, new ResultUpdate(9, firstDraft, viewModel));
                NewThreadViewModel.refreshDraft(viewModel, postId);
                if (firstDraft != null) {
                    if (firstDraft.isLiked) {
                        MutableStateRef flow = viewModel.scheduleFlow;
                        Object current;
                        // Empty-bodied retry loops: each repeats until accept succeeds, setting
                        // the liked flag (and below, the saved flag) from the first draft summary.
                        while (!flow.accept(current = flow.getValue(), ShareStateModel.withLiked((ShareStateModel) current))) {}
                    }
                    if (firstDraft.isSaved) {
                        MutableStateRef flow = viewModel.scheduleFlow;
                        Object current;
                        while (!flow.accept(current = flow.getValue(), ShareStateModel.withSaved((ShareStateModel) current))) {}
                    }
                }
                break;
            }
            // Collaborator result. The post id is chosen the same way as for quotes, with its own
            // saved key, and then the raw value is applied as a draft action.
            case 12: {
                ((SavedStateStore) target).put(key, null);
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                SavedStateStore stateHolder = viewModel.stateHolder;
                String postId = (String) stateHolder.get("collaborator_picker_post_id");
                if (postId == null) {
                    postId = NewThreadViewModel.currentState(viewModel).postId;
                }
                stateHolder.put("collaborator_picker_post_id", null);
                NewThreadViewModel.applyDraftAction(viewModel, value, postId, 26);
                break;
            }
            // Audience result. It maps the audience to a filter, stores both in the share state,
            // refreshes the footer, logs the change and finishes.
            case 13: {
                ((SavedStateStore) target).put(key, null);
                AudienceType audience = (AudienceType) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                AudienceType authorOnly = AudienceType.ParentPostAuthorOnly;
                ThreadsFilter filter;
                // Only ParentPostAuthorOnly selects REPLY_CONTROL; every other audience, including
                // null, selects DEFAULT.
                if (audience == authorOnly) {
                    filter = ThreadsFilter.REPLY_CONTROL;
                } else {
                    filter = ThreadsFilter.DEFAULT;
                }
                MutableStateRef flow = viewModel.scheduleFlow;
                Object current;
                while (!flow.accept(current = flow.getValue(),
                        ShareStateModel.withAudience(filter, audience, (ShareStateModel) current, IntOptions.STANDARD,
                                -394, -1, false))) {}
                NewThreadViewModel.refreshFooter(viewModel);
                // Since REPLY_CONTROL is chosen only for ParentPostAuthorOnly, this is true
                // exactly when that audience was picked.
                boolean replyControl = filter == ThreadsFilter.REPLY_CONTROL && audience == authorOnly;
                ComposerLogContext logContext = viewModel.composerLogContext;
                ComposerAnalytics analytics = ComposerAnalytics.INSTANCE;
                UserSession session = logContext.session;
                analytics.logFilterChange(logContext.logStepName, session, true, replyControl);
                NewThreadViewModel.onFinished(viewModel);
                break;
            }
            // Podcast link result. The draft's tracked action is removed and an update with the
            // episode and show is dispatched before onThreadFinished runs.
            case 14: {
                clearResult(this);
                PodcastLinkResult link = (PodcastLinkResult) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String draftId = link.id;
                PodcastEpisodePreviewModel episode = link.episode;
                PodcastShowPreviewModel show = link.show;
                ActionDispatcher context = DraftContexts.contextFor(viewModel, draftId);
                viewModel.actionTracker.remove(context);
                context.dispatch(new ResultUpdate(11, episode, show));
                // A link with neither episode nor show dispatches the removal and finishes the
                // thread.
                if (episode == null && show == null) {
                    viewModel.onThreadFinished();
                    break;
                }
                MutableStateRef flow = viewModel.scheduleFlow;
                Object current;
                // Only a link that carries an episode or a show reaches this update of the share
                // state through withPodcast.
                while (!flow.accept(current = flow.getValue(), ShareStateModel.withPodcast((ShareStateModel) current))) {}
                viewModel.onThreadFinished();
                break;
            }
            // Podcast wizard result. It dispatches the wizard to the draft, may launch work over
            // the previous podcast items, marks the share state and finishes.
            case 15: {
                ((SavedStateStore) target).put(key, null);
                PodcastWizardResult wizard = (PodcastWizardResult) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                ActionDispatcher context = DraftContexts.contextFor(viewModel, wizard.id);
                viewModel.actionTracker.remove(context);
                ComposerDraft draft = context.currentDraft();
                PodcastWizardResult previous;
                List items;
                // Items are carried over only when an existing attachment is being removed.
                if (draft != null && (previous = draft.podcastWizard) != null && previous.attachment != null
                        && wizard.attachment == null) {
                    List podcastItems = draft.podcastItems;
                    // The carried list is built from podcastItems and then filled by walking the
                    // original list with addNext.
                    ArrayList copies = CollectionHelpers.newArrayList(podcastItems);
                    items = copies;
                    Iterator iterator = podcastItems.iterator();
                    while (iterator.hasNext()) {
                        ListCopyHelpers.addNext(copies, iterator);
                    }
                } else {
                    // In every other case, including a missing draft, the shared empty list is
                    // used and no coroutine is launched.
                    items = EmptyItems.INSTANCE;
                }
                PodcastAttachmentUseCase podcastUseCase = viewModel.podcastUseCase;
                context.dispatch(new ResultUpdate(10, wizard, podcastUseCase));
                // The multi-step coroutine is launched in the view model scope only when there are
                // carried items, and it runs without this collector waiting for it.
                if (!items.isEmpty()) {
                    CoroutineScopeRef scope = ScopeProvider.getScope(viewModel);
                    CommonHelpers.launch(new MultiStepCoroutine(items, viewModel, context, null, 8), scope);
                }
                MutableStateRef flow = viewModel.scheduleFlow;
                Object current;
                while (!flow.accept(current = flow.getValue(), ShareStateModel.withPodcast((ShareStateModel) current))) {}
                viewModel.onThreadFinished();
                break;
            }
            // Suspending branch for a close-friends selection. It runs the mention transformer and
            // then decides whether to mark or remove the close-friends state.
            case 16: {
                CloseThreadsContinuation continuation;
                int label;
                if (cont instanceof CloseThreadsContinuation
                        && (continuation = (CloseThreadsContinuation) cont).kind == 3
                        && ((label = continuation.label) & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                } else {
                    // A fresh continuation is tagged 3 for the resume check above.
                    continuation = new CloseThreadsContinuation(this, cont, 3, 42);
                }
                Object stepResult = continuation.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = continuation.label;
                boolean selected;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    // The selection flag is restored from the continuation, because a resumed call
                    // no longer has the value that was emitted.
                    selected = continuation.savedFlag;
                    ResultChecks.throwOnFailure(stepResult);
                } else {
                    ResultChecks.throwOnFailure(stepResult);
                    clearResult(this);
                    selected = CommonHelpers.unboxBoolean(value);
                    CloseThreadsMentionResultTransformer transformer =
                            ((NewThreadViewModel) receiver).closeThreadsTransformer;
                    // The unboxed flag is saved before the transformer may suspend, so the
                    // decision below can still use it after a resume.
                    continuation.savedFlag = selected;
                    continuation.label = 1;
                    if (transformer.transform(continuation) == suspended) {
                        return suspended;
                    }
                }
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                SavedStateStore stateHolder = viewModel.stateHolder;
                boolean pending = ValueChecks.isTrue(stateHolder.get("pending_close_threads_selection"));
                ThreadsFilter filter = NewThreadViewModel.currentState(viewModel).threadsFilter;
                CloseThreadsAction action;
                // Decision table. With selected and pending, the action is MarkAsCloseThreads.
                // With selected but not pending, there is no action. With not selected and a
                // THREADS_BUDDIES filter, the action is RemoveCloseThreads. Otherwise there is no
                // action.
                if (selected) {
                    action = pending ? CloseThreadsAction.MarkAsCloseThreads : null;
                } else if (filter == ThreadsFilter.THREADS_BUDDIES) {
                    action = CloseThreadsAction.RemoveCloseThreads;
                } else {
                    action = null;
                }
                // The pending flag is reset to false on every path, even when no action follows.
                stateHolder.put("pending_close_threads_selection", false);
                if (action != null) {
                    // A pending selection is sent with the PENDING option, anything else with
                    // STANDARD.
                    viewModel.updateCloseThreads(action, pending ? IntOptions.PENDING : IntOptions.STANDARD, null);
                }
                // Only the mark action updates the share state. A removal changes the
                // close-friends setting but not the share state.
                if (action == CloseThreadsAction.MarkAsCloseThreads) {
                    MutableStateRef flow = viewModel.scheduleFlow;
                    Object current;
                    while (!flow.accept(current = flow.getValue(),
                            ShareStateModel.withCloseThreads((ShareStateModel) current))) {}
                }
                break;
            }
            // Like kind 9, but tagged 67. After the transformer it also sets the pending flag and
            // may apply the hiring template.
            case 17: {
                TransformContinuation continuation;
                int label;
                if (cont instanceof TransformContinuation && (continuation = (TransformContinuation) cont).kind == 67
                        && ((label = continuation.label) & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                } else {
                    continuation = TransformContinuation.create(this, cont, 67);
                }
                Object stepResult = continuation.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = continuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultChecks.throwOnFailure(stepResult);
                } else {
                    ResultChecks.throwOnFailure(stepResult);
                    clearResult(this);
                    CloseThreadsMentionResultTransformer transformer =
                            ((NewThreadViewModel) receiver).closeThreadsTransformer;
                    continuation.label = 1;
                    if (transformer.transform(continuation) == suspended) {
                        return suspended;
                    }
                }
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                viewModel.stateHolder.put("pending_close_threads_selection", BoxedValues.trueValue());
                // The hiring template is applied only when the view model does not skip the prompt
                // and the HIRING feature is enabled for the user session.
                if (!viewModel.skipHiringPrompt) {
                    FeatureGate gate = FeatureGate.INSTANCE;
                    UserSession session = viewModel.userSession;
                    if (gate.isEnabled(Feature.HIRING, session)) {
                        NewThreadViewModel.applyHiringTemplate(viewModel);
                        ComposerDraft first =
                                (ComposerDraft) ListHelpers.firstOrNull(NewThreadViewModel.getDraftList(viewModel));
                        // With an empty draft list, firstOrNull gives null and the transform on
                        // the first draft is skipped.
                        if (first != null) {
                            DraftTransforms.run(viewModel, first.selectedKey, 26);
                        }
                    }
                }
                break;
            }
            // Suspending carousel editor result. State 0 applies the result, state 1 resumes after
            // the apply call, and state 2 resumes after the session was recorded on the
            // repository's IO context.
            case 18: {
                CarouselContinuation continuation;
                int label;
                if (cont instanceof CarouselContinuation && (continuation = (CarouselContinuation) cont).kind == 1
                        && ((label = continuation.label) & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                } else {
                    continuation = new CarouselContinuation(this, cont);
                }
                Object stepResult = continuation.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = continuation.label;
                ThreadsCarouselEditorResult result;
                ActionDispatcher context;
                boolean wasActive;
                // These locals are filled only in state 0. On resume, sessionRef comes back from
                // the continuation in state 1, and the others are needed only on the state 0 path.
                ValueRef sessionRef = null;
                NewThreadViewModel viewModel = null;
                ComposerDraft draft = null;
                ActionTarget actionTarget = null;
                if (state == 0) {
                    ResultChecks.throwOnFailure(stepResult);
                    clearResult(this);
                    result = (ThreadsCarouselEditorResult) value;
                    viewModel = (NewThreadViewModel) receiver;
                    String draftId = result.draftId;
                    context = DraftContexts.contextFor(viewModel, draftId);
                    draft = context.currentDraft();
                    actionTarget = viewModel.findTarget(draftId);
                    // The draft is marked as applying before anything can suspend. Both the normal
                    // exit and the Throwable handler below clear the mark, while a suspended
                    // return leaves it set.
                    NewThreadViewModel.setCarouselApplying(viewModel, draftId, true);
                    // The session callback may fill this ref during apply, and a non-null value
                    // then decides whether the session is recorded.
                    sessionRef = RefFactory.newRef();
                    wasActive = viewModel.carouselSessionActive;
                } else if (state == 1) {
                    wasActive = continuation.savedFlag;
                    sessionRef = (ValueRef) continuation.savedRef;
                    context = (ActionDispatcher) continuation.savedContext;
                    result = (ThreadsCarouselEditorResult) continuation.savedResult;
                } else if (state == 2) {
                    wasActive = continuation.savedFlag;
                    context = (ActionDispatcher) continuation.savedContext;
                    result = (ThreadsCarouselEditorResult) continuation.savedResult;
                } else {
                    throw CommonHelpers.illegalResumeState();
                }
                try {
                    try {
                        CarouselSession session = null;
                        // A resume in state 2 goes straight to the record step, where only the
                        // stored outcome of the recording call is checked.
                        boolean record = state == 2;
                        if (state != 2) {
                            Object outcome = stepResult;
                            if (state == 0) {
                                CarouselResultApplier applier = (CarouselResultApplier) viewModel.carouselApplier.getValue();
                                CarouselRollback rollback = new CarouselRollback(7, actionTarget, viewModel);
                                CarouselSessionCallback callback =
                                        new CarouselSessionCallback(3, sessionRef, context, viewModel, draft, result);
                                // Result, context, ref and flag are saved before apply may
                                // suspend, because a resumed call starts with empty locals.
                                continuation.savedResult = result;
                                continuation.savedContext = context;
                                continuation.savedRef = sessionRef;
                                continuation.savedFlag = wasActive;
                                continuation.label = 1;
                                outcome = applier.apply(result, context, continuation, ConfigValues.of(178), callback,
                                        rollback);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } else {
                                ResultChecks.throwOnFailure(outcome);
                            }
                            // Outcome ordinal 0 saves the drafts and records the session if the
                            // callback set one. Ordinal 1 leaves everything as it is. Ordinals 2
                            // to 4 reset the draft state, and any other ordinal throws.
                            int ordinal = ((ApplyOutcome) outcome).ordinal();
                            if (ordinal == 0) {
                                NewThreadViewModel model = (NewThreadViewModel) receiver;
                                NewThreadViewModel.saveDrafts(model, NewThreadViewModel.getDraftList(model));
                                // A null session after a successful apply means there is nothing
                                // to record, so record becomes false.
                                session = (CarouselSession) sessionRef.value;
                                record = session != null;
                            } else if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                    throw CommonHelpers.noWhenBranchMatched();
                                }
                                context.dispatchState(ResetState.INSTANCE);
                            }
                        }
                        if (record) {
                            // A failure to record the session leaves the applied result in place.
                            try {
                                if (state == 2) {
                                    ResultChecks.throwOnFailure(stepResult);
                                } else {
                                    NewThreadViewModel model = (NewThreadViewModel) receiver;
                                    ThreadsCarouselEditorSessionRepository repository =
                                            ThreadsCarouselEditorSessionRepository.getInstance(model.userSession);
                                    continuation.savedResult = result;
                                    continuation.savedContext = context;
                                    // The ref is not saved for state 2, because that state never
                                    // reads it.
                                    continuation.savedRef = null;
                                    continuation.savedFlag = wasActive;
                                    continuation.label = 2;
                                    RecordSessionTask task = new RecordSessionTask(0, session, repository);
                                    // The record task runs on the repository's IO context. A
                                    // suspended marker here is returned, and the resume comes back
                                    // with label 2.
                                    if (CoroutineLaunchers.withContext(continuation, repository.ioContext,
                                            new SuspendBlock(task, null, 17)) == suspended) {
                                        return suspended;
                                    }
                                }
                            } catch (CancellationException e) {
                                // Cancellation is rethrown instead of logged, so a cancelled
                                // collector stops rather than carrying on as if recording had only
                                // failed.
                                throw e;
                            } catch (Exception e) {
                                ErrorLogger.logError("NewThreadViewModel",
                                        "Could not record the applied carousel session", e);
                            }
                        }
                    } catch (CancellationException e) {
                        // Cancellation again passes through both handlers unchanged.
                        throw e;
                    } catch (Exception e) {
                        // Any other failure while applying is logged and the draft state is reset.
                        ErrorLogger.logError("NewThreadViewModel", "Could not apply a carousel editor result", e);
                        context.dispatchState(ResetState.INSTANCE);
                        // Drafts are saved only when a session was active at the start of this
                        // branch and is no longer active after the failure.
                        if (wasActive) {
                            NewThreadViewModel model = (NewThreadViewModel) receiver;
                            if (!model.carouselSessionActive) {
                                NewThreadViewModel.saveDrafts(model, NewThreadViewModel.getDraftList(model));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Whatever escapes, the applying mark on the draft is cleared before the
                    // Throwable is rethrown.
                    NewThreadViewModel.setCarouselApplying((NewThreadViewModel) receiver, result.draftId, false);
                    throw e;
                }
                // Normal completion, including a logged failure, clears the applying mark and then
                // notifies onCarouselApplied.
                NewThreadViewModel model = (NewThreadViewModel) receiver;
                NewThreadViewModel.setCarouselApplying(model, result.draftId, false);
                NewThreadViewModel.onCarouselApplied(model);
                break;
            }
            // Single animated media result. Applied results go to a draft or to a community card
            // answer, and non-applied ones may load and log a GIF for a matching draft.
            case 19: {
                SavedStateStore store = (SavedStateStore) target;
                String selectionId = null;
                store.put(key, null);
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) value;
                boolean applied = result.applied;
                if (applied) {
                    NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                    String resultKey = result.key;
                    // An applied result whose key is not a draft is treated as a card answer, with
                    // a default option, and nothing else runs.
                    if (!NewThreadViewModel.containsDraft(viewModel, resultKey)) {
                        NewThreadViewModel.onGifSelectedToCommunityCardAnswer(result, viewModel,
                                CommonHelpers.defaultOption(), resultKey);
                        break;
                    }
                }
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                // An applied result for an existing draft runs the transform and applies the
                // result as a draft action.
                if (applied) {
                    String resultKey = result.key;
                    DraftTransforms.run(viewModel, resultKey, 10);
                    NewThreadViewModel.applyDraftAction(viewModel, result, resultKey, 22);
                    break;
                }
                DraftsFlow drafts = viewModel.draftsFlow;
                Iterator iterator = DraftIterators.iterate(drafts);
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (ValueChecks.areEqual(((ComposerDraft) next).selectedKey, result.key)) {
                        found = next;
                        break;
                    }
                }
                ComposerDraft draft = (ComposerDraft) found;
                // For a non-applied result, a draft that holds a community card ends the branch
                // before any refresh.
                if (draft != null && draft.communityCard != null) {
                    break;
                }
                DraftCollection allDrafts = DraftHelpers.getDrafts(drafts);
                // With no drafts at all, the branch ends early.
                if (allDrafts instanceof Collection && allDrafts.isEmpty()) {
                    break;
                }
                Iterator draftIterator = allDrafts.iterator();
                String resultKey = result.key;
                ComposerDraft candidate = null;
                while (draftIterator.hasNext()) {
                    ComposerDraft next = DraftContexts.nextDraft(draftIterator);
                    // The matching draft must also not be dismissed; if there is no such draft,
                    // the branch ends without a refresh.
                    if (ValueChecks.areEqual(next.selectedKey, resultKey) && !next.isDismissed) {
                        candidate = next;
                        break;
                    }
                }
                if (candidate == null) {
                    break;
                }
                GifPickerSelection selection = result.selection;
                if (selection != null) {
                    selectionId = selection.id;
                    // A non-blank selection id that gifSet already holds ends the branch before
                    // the transform, so the same GIF is not loaded again.
                    if (selectionId != null && !StringHelpers.isBlank(selectionId)
                            && viewModel.gifSet.items.contains(selectionId)) {
                        break;
                    }
                }
                DraftTransforms.run(viewModel, resultKey, 10);
                // The GIF is loaded for the draft context. When it is null, logging is skipped but
                // the draft is still refreshed.
                GifItem gif = viewModel.gifRepository.load(result, DraftContexts.contextFor(viewModel, resultKey));
                if (gif != null) {
                    // add returns false when the id is already in the set, and that result ends
                    // the branch, skipping both logging and the refresh.
                    if (selection != null && selectionId != null && !StringHelpers.isBlank(selectionId)
                            && !viewModel.gifSet.items.add(selectionId)) {
                        break;
                    }
                    if (selection != null) {
                        String query = selection.query;
                        if (query != null && !StringHelpers.isBlank(query)) {
                            ActionTarget actionTarget = viewModel.findTarget(resultKey);
                            Integer noPosition = null;
                            // The selection is logged only when its non-blank query equals the
                            // last query of the draft's action target; a missing target never
                            // matches.
                            if (query.equals(actionTarget != null ? actionTarget.lastQuery : null)) {
                                Iterator positions = NewThreadViewModel.draftIterator(viewModel);
                                // position counts drafts until the first one tagged with the key.
                                // For example, a match in the third draft gives 2, and no match
                                // gives -1, which skips logging.
                                int position = 0;
                                while (true) {
                                    if (!positions.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (DraftHelpers.sameTag(positions.next(), resultKey)) {
                                        break;
                                    }
                                    position++;
                                }
                                String gifId = selection.id;
                                if (position >= 0 && gifId != null && !StringHelpers.isBlank(gifId)) {
                                    GifPickerLogger logger = GifPickerLogger.INSTANCE;
                                    UserSession session = viewModel.userSession;
                                    ActionBarConfig actionBar = viewModel.actionBar;
                                    String extra = result.extra;
                                    Integer boxedPosition = position;
                                    logger.logGifSelection(selection, actionBar, session,
                                            boxedPosition.intValue() >= 0 ? boxedPosition : noPosition, extra,
                                            String.valueOf(gif.count));
                                }
                            }
                        }
                    }
                }
                // Reached after a load with or without a GIF, unless an earlier check ended the
                // branch.
                NewThreadViewModel.refreshDraft(viewModel, resultKey);
                break;
            }
            // Unwrapped ASCII sticker result. Unlike kind 1, it writes to the sticker key directly
            // without findKey and passes replace as true.
            case 20: {
                ((SavedStateStore) target).put(key, null);
                AsciiStickerPickerResult result = (AsciiStickerPickerResult) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String stickerKey = result.key;
                String text = result.text;
                Boolean replace = true;
                // Text equal to the draft's current text, or text of zero length, is not written;
                // savedStateFlow is still cleared for keys without the card prefix.
                if (!NewThreadViewModel.isSameText(null, viewModel, stickerKey, text) && text.length() != 0) {
                    NewThreadViewModel.updateDraft(viewModel, stickerKey, new TextEditLambda(text, replace, 1));
                }
                if (!stickerKey.startsWith("community_card_answer:")) {
                    viewModel.savedStateFlow.clear();
                }
                break;
            }
            // Pick result. It is applied to the draft only when the session's eligibility allows
            // it.
            case 21: {
                clearResult(this);
                GizmoPocketsPickResult pick = (GizmoPocketsPickResult) value;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                UserSession session = viewModel.userSession;
                // The eligibility object is fetched from the session or created with the factory.
                // The pick is dropped only when isEqualTo reports its enabled value as equal to
                // false.
                if (!CommonHelpers.isEqualTo(((GizmoViewerEligibility) CommonHelpers.getOrCreate(session,
                        GizmoViewerEligibility.class, new EligibilityFactory(session, 4))).enabled.getValue(), false)) {
                    NewThreadViewModel.applyDraftAction(viewModel, pick.selection, pick.draftId, 16);
                }
                break;
            }
            // Animated media result wrapped in a multi result. Its key is mapped through findKey
            // first, and a non-applied result only clears the saved entry.
            case 22: {
                ((SavedStateStore) target).put(key, null);
                AnimatedMediaPickerResult result = ((AnimatedMediaPickerMultiResult) value).result;
                NewThreadViewModel viewModel = (NewThreadViewModel) receiver;
                String draftKey = NewThreadViewModel.findKey(viewModel, result.key);
                if (result.applied) {
                    // A mapped key that names a draft gets the transform and the draft action. Any
                    // other key becomes a card answer with a null option.
                    if (NewThreadViewModel.containsDraft(viewModel, draftKey)) {
                        DraftTransforms.run(viewModel, draftKey, 10);
                        NewThreadViewModel.applyDraftAction(viewModel, result, draftKey, 22);
                    } else {
                        NewThreadViewModel.onGifSelectedToCommunityCardAnswer(result, viewModel, null, draftKey);
                    }
                }
                break;
            }
            // Removes this key from the state holder of the StateOwner in target, then refreshes
            // the controller of the host in receiver.
            case 23: {
                DraftHelpers.removeKey(StateHolders.of((StateOwner) target), key);
                ((CreationHost) receiver).controller.refresh();
                break;
            }
            // Player visibility update. The value pairs three boolean flags with a player state.
            case 24: {
                ValuePair pair = (ValuePair) value;
                FlagTriple flags = (FlagTriple) pair.first;
                Object playerState = pair.second;
                boolean firstSet = CommonHelpers.unboxBoolean(flags.first);
                boolean secondSet = CommonHelpers.unboxBoolean(flags.second);
                boolean thirdSet = CommonHelpers.unboxBoolean(flags.third);
                // When the first flag is false, the item is reported inactive, whatever the other
                // flags are.
                if (!firstSet) {
                    PlayerItem item = (PlayerItem) target;
                    PlayerActions.onInactive((PlayerHost) receiver, item);
                    break;
                }
                // When the first flag is true, the item is reported idle only if both other flags
                // are false and the player is Default or Paused. For example, flags (true, false,
                // false) with Paused call onIdle, while (true, true, false) does nothing.
                if (!secondSet && !thirdSet && (playerState == PlayerState.Default || playerState == PlayerState.Paused)) {
                    PlayerItem item = (PlayerItem) target;
                    String itemKey = key;
                    PlayerActions.onIdle((PlayerHost) receiver, item, itemKey);
                }
                break;
            }
            // Kinds 25 to 27 delegate to the helpers, which build their own continuations, so the
            // suspended marker or Unit is returned from them unchanged.
            case 25:
                return handleCommunityLimitReached(cont);
            case 26:
                return handleLimitDismissed(cont);
            case 27:
                return handleTopicLimitReached(cont);
            // Fallback collector for any other kind. It looks up key in the emitted map and
            // forwards the result to the Emitter in receiver, suspending if that emit suspends.
            default: {
                CollectorContinuation continuation;
                int label;
                if (cont instanceof CollectorContinuation && (continuation = (CollectorContinuation) cont).kind == 53
                        && ((label = continuation.label) & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                } else {
                    // Tag 53 marks continuations of this branch; it differs from the tags 17, 19
                    // and 21 used by the helpers.
                    continuation = CollectorContinuation.create(this, cont, 53);
                }
                Object stepResult = continuation.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = continuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    ResultChecks.throwOnFailure(stepResult);
                    // On resume, the forwarded value has already been emitted downstream, so only
                    // the stored outcome is checked.
                    break;
                }
                ResultChecks.throwOnFailure(stepResult);
                Emitter downstream = (Emitter) receiver;
                // The emitted value must be a Map; any other type fails at the cast.
                Object entry = ((Map) value).get(key);
                // Forward the set stored under the key, or the fallback when there is none.
                Object forwarded = !(entry instanceof Set) || entry == null ? target : entry;
                // Label 1 is stored before the downstream emit, so a resume does not forward the
                // value a second time.
                continuation.label = 1;
                if (downstream.emit(forwarded, continuation) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        // Branches that end with break all reach this point and report completion with Unit.
        return Unit.INSTANCE;
    }
}
