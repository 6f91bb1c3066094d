/*
 * A composer view model that answers yes/no questions about a new thread: whether attachments are
 * blocked by the upload policy, whether creation is allowed or gated, whether community voting is
 * underway, whether an item may be selected, and whether a list of items may be submitted. Each
 * predicate reads shared state such as userSession, attachmentState, attachmentManager and
 * strictItemMatching together with thread or draft state fetched through static helpers.
 * isThreadCreationEnabled computes its answer once and stores it in cachedExperimentFlag.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AdLookup;
import X.AttachmentUploadPolicy;
import X.BaseViewModel2;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CommunityAttachmentStatus;
import X.ComposerModeStore;
import X.ComposerState;
import X.CoroutineUtils;
import X.CreationGating;
import X.EventLogger;
import X.ImmutableList2;
import X.ItemKindRules;
import X.LazyValue;
import X.Preconditions;
import X.ThreadConfig;
import X.ThreadItem;
import X.ThreadParticipant;
import X.ThreadRules;
import android.app.Application;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.common.session.UserSession;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NewThreadViewModel extends BaseViewModel2 {
    public int pendingCountA;
    public int pendingCountB;
    public ComposerModeStore composerModeStore;
    public ThreadConfig attachmentState;
    public ServerDraftRepository serverDraftRepository;
    public EventLogger eventLogger;
    public ThreadRules attachmentManager;
    public UserSession userSession;
    public Map answersByKey;
    public Map itemMetaByKey;
    public Map pendingAudienceMap;
    public LazyValue loadingFlow;
    public LazyValue permissionLauncher;
    public boolean experimentEnabled;
    public boolean draftLoaded;
    public boolean postPending;
    public boolean composerShown;
    public boolean strictItemMatching;
    public boolean mediaPickerOpen;
    public boolean edited;
    public long lastUpdateTimeMs;
    /**
     * Null until isThreadCreationEnabled first runs; after that it holds the computed answer, so
     * later changes to the session config are not seen.
     */
    public Boolean cachedExperimentFlag;

    public final boolean hasPendingAttachments() {
        List items = getThreadItems(this);
        // Only items that are not hidden are checked against the upload policy.
        ArrayList visibleItems = CoroutineUtils.newArrayList();
        for (Object item : items) {
            if (!((ThreadItem) item).hidden) {
                visibleItems.add(item);
            }
        }
        // An empty visible list skips the loop and yields false; otherwise the first visible item
        // the policy blocks returns true without checking the rest.
        if (!(visibleItems instanceof Collection) || !visibleItems.isEmpty()) {
            for (ThreadItem item : (ArrayList<ThreadItem>) visibleItems) {
                AttachmentUploadPolicy policy = AttachmentUploadPolicy.INSTANCE;
                String mediaId = item.attachment.media.id;
                UserSession session = userSession;
                boolean notBuddies = isNotBuddiesAudience(this);
                // The three fixed false flags and the audience result are passed for every item,
                // so only the media id differs between iterations.
                if (policy.isBlocked(resolveThreadType(this), session, mediaId, false, false, false, notBuddies)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean canCreateThread() {
        // Both conditions must hold: a CREATE config whose manager disallows creation still gives
        // false.
        return attachmentState == ThreadConfig.CREATE && attachmentManager.allowsCreation();
    }

    public final boolean isThreadCreationEnabled() {
        Boolean cached = cachedExperimentFlag;
        if (cached != null) return cached.booleanValue();

        UserSession session = userSession;
        // The session config flag is read first; only when it is false is CreationGating
        // consulted, and either true result becomes the cached answer.
        boolean flag = CoroutineUtils.getBoolean(CoroutineUtils.getConfig(session), 36329380305790207L)
                ? true : CreationGating.isEnabled(session);
        cachedExperimentFlag = Boolean.valueOf(flag);
        return flag;
    }

    public final boolean hasVotingInProgress() {
        ImmutableList2 items = getDraftState2(this).items;
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (ThreadItem cy : (Iterable<ThreadItem>) items) {
                if (!cy.hidden) {
                    UpcomingCommunityAttachmentModel model = cy.communityAttachment;
                    // A hidden item, or one with no community attachment (status treated as null),
                    // never matches, so only a visible attachment in VOTING_PROGRESS returns true.
                    if ((model != null ? model.status : null) == CommunityAttachmentStatus.VOTING_PROGRESS) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isToggleAllowed(Integer mode) {
        // A nonzero mode checks permissionLauncher and zero checks loadingFlow; mode must be
        // non-null because intValue is called on it.
        return getThreadState(this).isEditable()
                && CoroutineUtils.booleanValue(mode.intValue() != 0 ? permissionLauncher : loadingFlow);
    }

    public final boolean canSelectItem(String id) {
        ComposerState state = getThreadState(this);
        ThreadItem found = null;
        Iterator iterator = state.items.iterator();
        while (iterator.hasNext()) {
            ThreadItem cy = (ThreadItem) iterator.next();
            // id must be non-null since equals is called on it; the first item with a matching
            // localId is used.
            if (id.equals(cy.localId)) {
                found = cy;
                break;
            }
        }
        // All four must hold: the item exists, the state is unlocked, the id is not excluded, and
        // isMediaUnavailable reports true for it.
        return found != null && !state.locked && !state.excludedItemIds.contains(id) && isMediaUnavailable(found, this);
    }

    public final boolean isItemSelectable(String id) {
        Object match = null;
        Iterator it = getThreadItemIterator(this);
        while (it.hasNext()) {
            Object o = it.next();
            if (AdLookup.areEqual(id, ((ThreadItem) o).localId)) { match = o; break; }
        }
        ThreadItem item = (ThreadItem) match;
        // Selectable when the item's kind is not allowed under strictItemMatching, or, for an
        // allowed kind, when it has no participants and the viewer config flag is on; for example
        // an allowed kind with one participant gives false.
        return item != null
                && (!ItemKindRules.isAllowed(CollectionUtils2.itemKind(item), strictItemMatching)
                || (item.participants.isEmpty() && CoroutineUtils.getBoolean(getViewerRepository(this), 36331377465192180L)));
    }

    public final boolean canSubmitItems(ImmutableList2 items) {
        Preconditions.checkNotNullParameter(items, 0);
        // A single item with a prompt already pending rejects the whole list.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (isPromptAlreadyPending((ThreadItem) iterator.next(), this)) {
                    return false;
                }
            }
        }
        // Only the first item's participants decide the rest; an empty list or a first item
        // without participants returns false.
        ThreadItem first = (ThreadItem) CollectionUtils.firstOrNull(items);
        if (first != null) {
            ImmutableList2 participants = first.participants;
            if (!participants.isEmpty()) {
                if (!(participants instanceof Collection) || !participants.isEmpty()) {
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        if (((ThreadParticipant) iterator.next()).isPending()) {
                            return false;
                        }
                    }
                }
                // With participants present and none pending, submission is allowed only while
                // this config flag is off, e.g. flag on gives false.
                if (!CoroutineUtils.getBoolean(CoroutineUtils.getConfig(userSession), 36321769623207070L)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The application is handed to the base view model; all fields keep their defaults until set
     * from outside.
     */
    public NewThreadViewModel(Application application) {
        super(application);
    }
}
