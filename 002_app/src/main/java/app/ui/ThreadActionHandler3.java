/*
 * Handles a composer action for one thread in the new-thread screen. It finds the thread's draft
 * in the view model and checks that the action is available for that draft and not blocked by
 * restriction. It then logs the action for most sources and records tracked media ids for the
 * thread. Finally it dispatches on the action's ordinal to a view model call or one of the
 * captured callbacks. A blocked action instead launches a toaster effect in the captured scope.
 * Every per-thread lookup keys on the captured threadId.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.creation.ui.NewThreadScreenKt;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreadActionHandler3 extends LambdaBase implements Function3 {
    public final Activity activity;
    public final Function1 analytics;
    public final PostEditorToaster author;
    public final Function3 badge;
    public final Function1 body;
    public final BiCallback draft;
    public final UserSession eventSource;
    public final ActionHandler15_1 fullDescription;
    public final Function1 label;
    public final ComposerLifecycle link;
    public final Function3 loadAround;
    public final AdClickContext properties;
    public final ActionHandler15_1 retrieveInner;
    public final ActionTarget2 showReport;
    public final Function1 snap;
    public final Function1 snapTag;
    public final BiCallback snippetUrl;
    public final Provider3 stage;
    public final MutableState stateHolder;
    public final Long style;
    public final LaunchScope stylist;
    public final Provider3 subtitle;
    public final BiCallback terms;
    public final String threadId;
    public final StateHolder5 threadsFlow;
    public final ComposerDraft2 title;
    public final NewThreadViewModel viewModel;
    public final boolean isRestricted;

    public ThreadActionHandler3(Activity activity, MutableState mutableState, StateHolder5 stateHolder5, ComposerLifecycle lifecycle, ComposerDraft2 composerDraft, PostEditorToaster toaster, NewThreadViewModel newThreadViewModel, ActionTarget2 actionTarget, UserSession userSession, AdClickContext clickContext, Long l, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, BiCallback callback, BiCallback callback2, BiCallback callback3, Function3 function3, Function3 function32, ActionHandler15_1 handler, ActionHandler15_1 handler2, Provider3 provider, Provider3 provider2, LaunchScope scope, boolean restricted) {
        super(3);
        viewModel = newThreadViewModel;
        isRestricted = restricted;
        stylist = scope;
        eventSource = userSession;
        properties = clickContext;
        showReport = actionTarget;
        threadId = str;
        snippetUrl = callback;
        title = composerDraft;
        badge = function3;
        threadsFlow = stateHolder5;
        this.activity = activity;
        loadAround = function32;
        retrieveInner = handler;
        style = l;
        stage = provider;
        body = function1 == null ? null : function1;
        snap = function12;
        snapTag = function13;
        link = lifecycle;
        stateHolder = mutableState;
        analytics = function14;
        author = toaster;
        terms = callback2;
        draft = callback3;
        label = function15;
        subtitle = provider2;
        fullDescription = handler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the action, the place it was triggered from, and an index passed
        // on to logging.
        ThreadAction action = (ThreadAction) obj;
        ActionSource2 source = (ActionSource2) obj2;
        Integer index = (Integer) obj3;
        // checked is 1 or 0 from checkArgs and is later used as a boolean flag by actions 6, 9, 12
        // and 14.
        int checked = CollectionUtils4.checkArgs(action, source) ? 1 : 0;
        Object obj4 = null;
        // Linear search for the first draft whose id matches threadId; obj4 stays null when none
        // does.
        Iterator it = NewThreadViewModel.getDrafts(viewModel).iterator();
        while (it.hasNext()) {
			Object next = it.next();
            if (StringUtils2.matchesId(next, threadId)) {
				obj4 = next;
                break;
            }
        }
		ComposerDraft2 cq = (ComposerDraft2) obj4;
        // A missing draft and a draft without a card attachment both give a null attachment here.
        CommunityTemplateCardAttachment attachment = cq != null ? cq.cardAttachment : null;
        // An unavailable action falls straight through to returning Unit with no effect.
        if (ComposerToolbarUtils.isActionAvailable(action, CollectionUtils4.isNonNull(attachment))) {
            // When restricted, any action in RESTRICTED_ACTIONS skips dispatch and goes to the
            // toaster branch at the end.
            if (!isRestricted || !NewThreadScreenKt.RESTRICTED_ACTIONS.contains(action)) {
                // Toolbar, overflow menu and add-card menu sources are not logged here; every
                // other source is.
                if (!(source == ActionSource2.TOOLBAR || source == ActionSource2.OVERFLOW_MENU || source == ActionSource2.ADD_CARD_MENU)) {
                    SearchDispatcher.INSTANCE.logAction(source, action, showReport, properties, eventSource, index);
				}
                ThreadOps ops = viewModel.threadOps;
                ThreadController2 controller = MathUtil.getThreadController(viewModel, threadId);
				Map map2 = ops.entries;
                // The thread's previous tracking entry is removed first, so an untracked action,
                // disabled tracking or a missing draft leaves the thread with no entry.
                map2.remove(threadId);
				if (ThreadOps.TRACKED_ACTIONS.contains(action) && ops.isEnabled()) {
                    ComposerDraft2 current = controller.getDraft();
                    if (current != null) {
                        Iterator it2;
                        CardSource2 cardSource2 = current.cardSource;
                        LinkedHashSet linkedHashSet;
                        // Ids come from the card source's media ids when present; otherwise they
                        // come from each media item's id prefixed with "media:". The LinkedHashSet
                        // keeps first-seen order and drops duplicates, so items with ids a, b, a
                        // give {media:a, media:b}.
                        if (cardSource2 != null) {
                            List list = cardSource2.mediaIds;
                            linkedHashSet = CollectionUtils.newLinkedHashSet();
                            it2 = list.iterator();
                            while (it2.hasNext()) {
                                linkedHashSet.add(IteratorUtils2.next(it2));
                            }
                        } else {
                            List list = current.mediaItems;
                            linkedHashSet = CollectionUtils.newLinkedHashSet();
                            it2 = list.iterator();
                            while (it2.hasNext()) {
                                linkedHashSet.add(StringUtils.concat("media:", MathUtil.nextMedia(it2).getId()));
                            }
                        }
                        DraftEntry entry = new DraftEntry();
                        entry.source = source;
                        entry.ids = linkedHashSet;
                        map2.put(threadId, entry);
                    }
				}
                // The label lets the inner source switch leave the whole action dispatch with
                // break actions.
                actions:
                switch (action.ordinal()) {
                    case 0:
                        // Only for an editable thread, the badge callback gets the thread id, a
                        // copy of the current threads list and options built from the session, the
                        // media count and the two eligibility checks. The media count is 0 when
                        // there is no card source.
                        if (viewModel.isEditable(threadId)) {
							Function3 function3 = badge;
                            Iterable values = (Iterable) threadsFlow.getValue();
                            ArrayList list2 = CastUtils.newArrayListFor(values);
                            Iterator it3 = values.iterator();
                            while (it3.hasNext()) {
                                ApiParamsBuilder.addNext(list2, it3);
                            }
                            UserSession session = eventSource;
                            ComposerDraft2 composerDraft = title;
							String draftId = CoreUtils.getId(composerDraft);
                            boolean editMode = viewModel.isEditMode;
                            boolean eligible = IconFontHelper.isEligible(session, draftId, editMode);
                            boolean matches = AmaMatcher.matches(draftId, editMode);
                            CardSource2 cardSource = composerDraft.cardSource;
                            Object options = ThreadOptions.create(session, cardSource != null ? cardSource.mediaCount : 0, eligible, matches);
							function3.invoke(threadId, list2, options);
                        }
                        break;
                    case 1:
                        viewModel.launchPicker(activity, threadId);
                        break;
                    case 2: {
                        ComposerEntryPoint entryPoint;
                        // The source ordinal picks the entry point passed to terms. Eleven listed
                        // sources leave the action without calling terms, and an ordinal outside 0
                        // to 18 throws.
                        switch (source.ordinal()) {
                            case 0:
                                entryPoint = ComposerEntryPoint.POST_COMPOSER_CARD;
                                break;
                            case 1:
                            case 10:
                            case 13:
                            case 14:
                            case 15:
                                entryPoint = ComposerEntryPoint.POST_COMPOSER_ATTACHMENT;
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 9:
                            case 11:
                            case 12:
                            case 16:
                            case 18:
                                // These sources have no entry point, so nothing is opened.
                                break actions;
                            case 8:
                                entryPoint = ComposerEntryPoint.FEED_INLINE_COMPOSER_TOOL;
                                break;
                            case 17:
                                entryPoint = ComposerEntryPoint.POST_COMPOSER_TOOL;
                                break;
                            default:
                                throw CollectionUtils4.noWhenBranchMatched();
                        }
                        terms.invoke(threadId, entryPoint);
                        break;
                    }
                    case 3:
                        NewThreadScreenKt.launchEditor(link, viewModel, threadId, label, draft);
                        break;
                    // loadAround gets the card source's selected items only when a draft exists,
                    // tracking is enabled and the draft has a card source; every other case gets
                    // EmptyItems.
                    case 4: {
                        Function3 function3 = loadAround;
                        Object selection = viewModel.getSelection(threadId);
                        ComposerDraft2 current = MathUtil.getThreadController(viewModel, threadId).getDraft();
                        if (current != null && viewModel.threadOps.isEnabled()) {
                            CardSource2 cardSource = current.cardSource;
                            if (cardSource != null) {
                                function3.invoke(threadId, selection, cardSource.getSelectedItems());
                                break;
                            }
                        }
                        function3.invoke(threadId, selection, EmptyItems.INSTANCE);
                        break;
                    }
                    case 5:
                        viewModel.removeThread(threadId);
                        break;
                    case 6:
                        // The last argument is a boolean read from the view model session's banner
                        // preferences, with checked as the default.
                        retrieveInner.invoke(threadId, style, title.position,
                                BannerState.getInstance(viewModel.session).preferences.getBoolean(ConstantsTable.get(78), checked != 0));
                        break;
                    case 7: {
                        MessageAttachments w = title.getAttachments();
                        // Nothing happens when the composer draft has no attachments.
                        if (w != null) {
                            body.invoke(w.appendToSelection);
                        }
                        break;
                    }
                    case 8: {
                        viewModel.resetFocus();
                        Provider3 provider = stage;
                        ComposerDraft2 current = title;
                        // The snippet id and each metadata field stay null when absent, and image
                        // URLs are read only from non-null images.
                        SnippetsModel snippets = current.snippets;
                        String snippetId = snippets != null ? snippets.id : null;
                        ThreadMetadata2 threadMetadata2 = current.metadata;
                        String metadataTitle = null;
                        String imageUrl = null;
                        String metadataSubtitle = null;
                        String metadataDescription = null;
                        String thumbnailUrl = null;
                        if (threadMetadata2 != null) {
							metadataTitle = threadMetadata2.title;
                            ImageUrl image = threadMetadata2.image;
                            if (image != null) {
                                imageUrl = image.getUrl();
                            }
							metadataSubtitle = threadMetadata2.subtitle;
							metadataDescription = threadMetadata2.description;
                            ImageUrl thumbnail = threadMetadata2.thumbnail;
                            if (thumbnail != null) {
                                thumbnailUrl = thumbnail.getUrl();
                            }
                        }
                        provider.invoke(threadId, snippetId, metadataTitle, imageUrl, metadataSubtitle, metadataDescription, thumbnailUrl);
                        break;
                    }
                    case 9:
                        // The draft action task runs asynchronously in the captured launch scope
                        // rather than inline.
                        CollectionUtils4.launch(new DraftActionTask(fullDescription, subtitle, title, viewModel, threadId, null, checked), stylist);
                        break;
                    case 10:
                        // Saved state keeps the thread id under this key; the quote picker
                        // callback then receives the current quote state value.
                        viewModel.savedState.set("quote_picker_post_id", threadId);
                        snap.invoke(viewModel.quoteState.value);
                        break;
                    case 11:
                        viewModel.savedState.set("collaborator_picker_post_id", threadId);
                        snapTag.invoke(title.collaborators);
                        break;
                    case 12:
                        // After dismissal the thread id is written into the captured mutable
                        // state.
                        link.dismiss(checked != 0);
                        stateHolder.setValue(threadId);
                        break;
                    case 13:
                        snippetUrl.invoke(threadId, CoreUtils.getId(title));
                        break;
                    case 14: {
                        link.dismiss(checked != 0);
                        Function1 function1 = analytics;
                        // analytics may be null, in which case the action only dismisses.
                        if (function1 != null) {
                            function1.invoke(threadId);
                        }
                        break;
                    }
                    default:
                        throw CollectionUtils4.noWhenBranchMatched();
                }
            } else {
                // Restricted actions end here with a toaster effect launched in the captured
                // scope.
                LaunchScope scope = stylist;
                PostEditorToaster toaster = author;
                CollectionUtils4.launch(new ComposerEffectContinuation(toaster, null, 43), scope);
            }
        }
		return Unit.INSTANCE;
    }
}
