/*
 * Holds the state for a live-chat creation screen as an immutable LiveChatUiState in uiState,
 * changed only through getValue/compareAndSet retry loops, so a write that races another update
 * retries on the newer value. selectInitialCommunity marks communities as loading. It then fetches
 * the given community ids in order until one is eligible. If no community is chosen yet, it
 * applies that one, or else the repository's first cached one, through applyCommunityToState.
 * applyCommunityToState keeps community-bound lists only when the id is unchanged.
 * toggleParticipant adds or removes a contact under a configured limit. Each such change
 * recomputes the visible list with filterOutExcluded, so chosen contacts disappear from it. Reads
 * of the current state mostly go through uiStateFlow, while every write targets uiState.
 */
package com.dalnera.barcelona.messaging.livechat.viewmodel;

import X.CoroutineUtils;
import X.BaseViewModel2;
import X.EventLogger;
import X.CoroutineHelper;
import X.ActorFactory;
import X.LiveChatUiState;
import X.AdLogger;
import X.ContactRepository;
import X.Continuation;
import X.CoroutineSingletons;
import X.CreationLauncher;
import X.PrefsProvider;
import X.ResultUtils;
import X.MutableStateFlow;
import X.Job;
import X.EventLogger2;
import X.ImmutableList2;
import X.TokenCacheEntry;
import X.ShareEntryPoint;
import X.EmptyList3;
import X.AccountSettingList;
import X.ImmutableListFactory;
import X.ContactRecord;
import X.CommunityResult;
import X.Preconditions;
import X.LoadSheddingContinuation;
import X.CollectionUtils3;
import X.ParticipantEntry;
import X.ListEntry;
import X.StateFlowProvider;

import android.app.Application;

import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideLiveChatCommunityRepository;
import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateLiveChatViewModel extends BaseViewModel2 {
    public int counter;
    public Application application;
    public TokenCacheEntry eventSender;
    public EventLogger dispatcher;
    public ShareEntryPoint draftTitle;
    public ShareEntryPoint draftDescription;
    public CreationLauncher creationLauncher;
    public EmojiGridItem$EmojiItem selectedEmoji;
    public BcnSlideLiveChatCommunityRepository communityRepository;
    public ContactRepository contactRepository;
    public BcnMergedDataProvider mergedDataProvider;
    public PrefsProvider analytics;
    public EventLogger2 liveChatStore;
    public UserSession userSession;
    public Long startTimeMillis;
    public Long endTimeMillis;
    public String lastError;
    public String searchQuery;
    public String categoryName;
    public String communityKey;
    public String timezone;
    public String sessionToken;
    public String coverUrl;
    public String inviteCode;
    public String title;
    public String description;
    public String rulesText;
    public String locale;
    public Date startDate;
    public Date endDate;
    public Function1 onCreated;
    public Job analyticsLogger;
    public MutableStateFlow uiState;
    public StateFlowProvider uiStateFlow;
    public boolean isMuted;
    public boolean isPublic;
    public boolean isLoading;

    /**
     * Suspend function taking a list of community ids. The loading marker is set before the search
     * and cleared on every exit, normal or thrown. The frame keeps the id iterator across
     * suspensions, so each id is fetched at most once per call.
     */
    public static final Object selectInitialCommunity(CreateLiveChatViewModel model, List list, Continuation continuation) {
        try {
            // Resume the pending frame or start a new one
            LoadSheddingContinuation frame;
            // Reuse requires typeId 11 and the resume bit in label; clearing the bit leaves the
            // real step, 0 or 1.
            if (continuation instanceof LoadSheddingContinuation
                    && ((LoadSheddingContinuation) continuation).typeId == 11
                    && (((LoadSheddingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (LoadSheddingContinuation) continuation;
                frame.label = frame.label - Integer.MIN_VALUE;
            } else {
                frame = LoadSheddingContinuation.create(model, continuation, 11);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                MutableStateFlow stateFlow = model.uiState;
                Object value;
                // Retries until the swap succeeds, so an update landing between getValue and
                // compareAndSet is re-read rather than overwritten.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        LiveChatUiState.withCommunitiesLoading((LiveChatUiState) value, null, null, null, null, null, -65, true))) {}
            } else if (label != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            try {
                Iterator iterator;
                Object fetched;
                if (label == 0) {
                    // On a fresh start nothing has been fetched yet, so the first pass skips the
                    // eligibility check and goes straight to the first id.
                    iterator = list.iterator();
                    fetched = null;
                } else {
                    // On resume the saved iterator continues after the id just fetched, and the
                    // delivered result is that id's fetch result.
                    iterator = (Iterator) frame.iterator;
                    ResultUtils.throwOnFailure(result);
                    fetched = result;
                }
                // Take the first eligible community among the requested ids
                LiveChatCreationCommunity community = null;
                while (true) {
                    // Only a CommunityResult with a non-null, eligible community ends the search;
                    // anything else moves on to the next id. Example: for ids [a, b, c] with a
                    // ineligible and b eligible, a and b are fetched and c never is.
                    if (fetched instanceof CommunityResult) {
                        LiveChatCreationCommunity candidate = ((CommunityResult) fetched).community;
                        if (candidate != null && candidate.isEligible) {
                            community = candidate;
                            break;
                        }
                    }
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String communityId = CoroutineUtils.nextString(iterator);
                    BcnSlideLiveChatCommunityRepository repository = model.communityRepository;
                    // The iterator and step are stored before the call so a suspended fetch can
                    // resume at the same position.
                    frame.iterator = iterator;
                    frame.label = 1;
                    fetched = repository.fetchCommunity(communityId, frame);
                    if (fetched == suspended) {
                        return suspended;
                    }
                }
                // An existing community selection is never replaced. When no fetched id qualified,
                // the first entry of the repository's list is used, and if that list is empty the
                // state keeps no community.
                if (((LiveChatUiState) model.uiState.getValue()).communityId == null) {
                    if (community == null) {
                        community = (LiveChatCreationCommunity) CollectionUtils3.firstOrNull(
                                (List) model.communityRepository.communities.getValue());
                    }
                    if (community != null) {
                        applyCommunityToState(community, model);
                    }
                }
            } catch (Throwable t) {
                // Clears the loading marker even on failure or cancellation, then rethrows so the
                // caller still sees the error.
                MutableStateFlow stateFlow = model.uiState;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        LiveChatUiState.withCommunitiesLoaded((LiveChatUiState) value))) {}
                throw t;
            }
            MutableStateFlow stateFlow = model.uiState;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    LiveChatUiState.withCommunitiesLoaded((LiveChatUiState) value))) {}
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes, from the current listItems, every participant whose contact id appears in the given
     * list.
     */
    public static final AccountSettingList buildFilteredList(CreateLiveChatViewModel model, ImmutableList2 e) {
        return CreateLiveChatViewModel.filterOutExcluded(((LiveChatUiState) model.uiStateFlow.getValue()).listItems, e);
    }

    /**
     * First gathers the ids of e2 into a set, then copies e, dropping only ParticipantEntry items
     * whose contact id is in that set. Example: excluded ids {7} and e = [header, participant 7,
     * participant 9] give [header, participant 9]. An empty e2 yields a plain copy of e.
     */
    public static final AccountSettingList filterOutExcluded(ImmutableList2 e, ImmutableList2 e2) {
        ArrayList a = CoroutineUtils.newArrayList();
        Iterator iterator = e2.iterator();
        while (iterator.hasNext()) {
            ActorFactory.addNextId(a, iterator);
        }
        Set s = CollectionUtils3.toSet(a);
        AbstractCollection b = CoroutineUtils.newArrayList();
        for (Object obj2 : e) {
            ListEntry entry = (ListEntry) obj2;
            if (entry instanceof ParticipantEntry && CollectionUtils3.contains(s, ((ParticipantEntry) entry).contact.getId())) {
                continue;
            }
            b.add(obj2);
        }
        return ImmutableListFactory.copyOf(b);
    }

    /**
     * Writes the community's id, name and subtitle into the state. sameCommunity is recomputed on
     * every retry, so a lost race is judged against the newest state.
     */
    public static final void applyCommunityToState(LiveChatCreationCommunity community, CreateLiveChatViewModel bcnViewModel) {
        MutableStateFlow stateFlow = bcnViewModel.uiState;
        Object current;
        LiveChatUiState state;
        String id;
        String name;
        String subtitle;
        ImmutableList2 items;
        ImmutableList2 entries;
        ImmutableList2 extras;
        do {
            current = stateFlow.getValue();
            state = (LiveChatUiState) current;
            id = community.id;
            // Lists tied to the community are kept only when it stays the same
            boolean sameCommunity = Preconditions.areEqual(state.communityId, id);
            name = community.name;
            subtitle = community.subtitle;
            // Example: switching from community A to B empties listItems, communityEntries and
            // communityExtras, while applying A again over A keeps all three.
            items = sameCommunity ? state.listItems : EmptyList3.EMPTY;
            if (sameCommunity) {
                entries = state.communityEntries;
                extras = state.communityExtras;
            } else {
                extras = EmptyList3.EMPTY;
                entries = extras;
            }
        } while (!stateFlow.compareAndSet(current,
                LiveChatUiState.copy(null, null, null, state, null, null, null, null, id, name, subtitle, null, null,
                null, null, items, entries, null, extras, -100663353, 3071, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false)));
    }

    /**
     * Writes flag into the state in one retry loop, then applies the repository's first cached
     * community if there is one; with an empty list only the flag write happens.
     */
    public static final void updateCommunityFlag(CreateLiveChatViewModel bcnViewModel, boolean flag) {
        MutableStateFlow stateFlow = bcnViewModel.uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                LiveChatUiState.copy(null, null, null, (LiveChatUiState) value, null, null, null, null, null, "", null,
                null, null, null, null, null, null, null, null, -1073741881, 4095, false, false, false, false, false,
                false, false, false, false, flag, false, false, false, false, false, false, false, false))) {}
        LiveChatCreationCommunity community = (LiveChatCreationCommunity) CollectionUtils3.firstOrNull(
                (List) bcnViewModel.communityRepository.communities.getValue());
        if (community != null) {
            applyCommunityToState(community, bcnViewModel);
        }
    }

    /**
     * Compares the pending selectedEmoji field with the state's selection, first by emoji text and
     * then by variants. It returns true as soon as either differs, with a missing emoji on either
     * side read as a null text and null variants.
     */
    public static final boolean hasEmojiChanged(CreateLiveChatViewModel bcnViewModel) {
        EmojiGridItem$EmojiItem emoji = bcnViewModel.selectedEmoji;
        String emojiText = emoji != null ? emoji.emoji : null;
        MutableStateFlow stateFlow = bcnViewModel.uiState;
        EmojiGridItem$EmojiItem current = ((LiveChatUiState) stateFlow.getValue()).selectedEmoji;
        if (Preconditions.areEqual(emojiText, current != null ? current.emoji : null)) {
            ImmutableList2 variants = emoji != null ? emoji.variants : null;
            EmojiGridItem$EmojiItem latest = ((LiveChatUiState) stateFlow.getValue()).selectedEmoji;
            if (Preconditions.areEqual(variants, latest != null ? latest.variants : null)) {
                return false;
            }
        }
        return true;
    }

    @NeverInline
    public final void resetTransientState() {
        // Applies copyResetting with mask 4063 through the same retry loop, so fields outside the
        // reset are taken from the newest state.
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                LiveChatUiState.copyResetting((LiveChatUiState) value, 4063))) {}
    }

    /**
     * Runs two separate swaps, the mask-4091 reset and then, only when hasExtras is set, an extras
     * reset; another update can land between them.
     */
    public final void resetSelectionState() {
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                LiveChatUiState.copyResetting((LiveChatUiState) value, 4091))) {}
        if (((LiveChatUiState) this.uiStateFlow.getValue()).hasExtras) {
            Object value1;
            while (!mutableStateFlow.compareAndSet(value1 = mutableStateFlow.getValue(),
                    LiveChatUiState.copyResettingExtras((LiveChatUiState) value1))) {}
        }
    }

    /**
     * The contact must be non-null, and a contact with a null id changes nothing. An id already
     * selected is removed. Otherwise the contact is added while the count is under the configured
     * limit, and at or over the limit the selection stays as is and a flag is raised in the state.
     */
    public final void toggleParticipant(ContactRecord contactRecord) {
        Preconditions.checkNotNull(contactRecord, 0);
        String bhu = contactRecord.getId();
        if (bhu != null) {
            ImmutableList2 selected = ((LiveChatUiState) this.uiStateFlow.getValue()).selectedParticipants;
            // An empty Collection skips the scan; any non-Collection is always iterated.
            if (!(selected instanceof Collection) || !selected.isEmpty()) {
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    // Already selected: remove it
                    if (bhu.equals(CoroutineHelper.idOf(iterator.next()))) {
                        List participants = ((LiveChatUiState) this.uiStateFlow.getValue()).selectedParticipants;
                        ArrayList remaining = CoroutineUtils.newArrayList();
                        for (Object participant : participants) {
                            // Every selected entry with the contact's id is dropped, so duplicates
                            // of one id are all removed in a single toggle.
                            AdLogger.addIfIdDiffers(CoroutineHelper.idOf(participant), contactRecord.getId(), participant, remaining);
                        }
                        AccountSettingList updated = ImmutableListFactory.copyOf(remaining);
                        MutableStateFlow mutableStateFlow = this.uiState;
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                LiveChatUiState.withParticipants((LiveChatUiState) value, updated, buildFilteredList(this, updated)))) {}
                        return;
                    }
                }
            }
            // Add while under the configured participant limit
            if (((LiveChatUiState) this.uiStateFlow.getValue()).selectedParticipants.size()
                    < CoroutineUtils.getConfigLong(CoroutineUtils.getMobileConfig(this.userSession, false), 36606405696231883L)) {
                // The new selection is the current one plus the contact, and the filtered list is
                // rebuilt from it so the added contact leaves the visible list.
                AccountSettingList updated = ImmutableListFactory.copyOf(
                        CollectionUtils3.plusElement(contactRecord, ((LiveChatUiState) this.uiStateFlow.getValue()).selectedParticipants));
                MutableStateFlow mutableStateFlow = this.uiState;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        LiveChatUiState.withParticipants((LiveChatUiState) value, updated, buildFilteredList(this, updated)))) {}
                return;
            }
            // The limit path changes no participant and sets only the single true flag in this
            // copy.
            MutableStateFlow mutableStateFlow = this.uiState;
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    LiveChatUiState.copy(null, null, null, (LiveChatUiState) value, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 4095, false, false, false,
                    false, false, false, false, false, false, false, true, false, false, false, false, false, false,
                    false))) {}
        }
    }

    /**
     * Reads uiState directly, unlike toggleParticipant, and matches the given id against each
     * selected participant's id with Preconditions.areEqual.
     */
    public final boolean isParticipantSelected(String s) {
        ImmutableList2 selected = ((LiveChatUiState) this.uiState.getValue()).selectedParticipants;
        if (!(selected instanceof Collection) || !selected.isEmpty()) {
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                if (Preconditions.areEqual(AdLogger.nextId(iterator), s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only forwards the application to BaseViewModel2; none of the fields above are assigned here.
     */
    public CreateLiveChatViewModel(Application application) {
        super(application);
    }

    /**
     * Rethrows any Throwable without declaring it, relying on the erased cast so the original
     * exception propagates as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
