/*
 * Drives a community picker screen: a PickerState lives in uiState and is rewritten through
 * compare-and-set retry loops whenever communities load or the user toggles people, communities or
 * filters. fetchCommunities asks the repository for the picker with the "ONBOARDING" argument. It
 * merges the response into state, preselecting communities flagged selected together with their
 * members. collectFollowSuggestions streams paged suggestions from the graph repository into the
 * model. commitProfileTagUpdates runs addProfileTags and then followSelectedUsers, turning chosen
 * communities into profile tags and chosen users into follows; the logging helpers compare a
 * previous and current state to report selections, deselections and edits.
 */
package com.dalnera.barcelona.communitypicker.ui;

import X.BaseViewModel;
import X.CollectionSize;
import X.CollectionUtils;
import X.CommonHelpers;
import X.CommunitiesResponse;
import X.CommunityAction;
import X.CommunityActionLogger;
import X.CommunityEventLogger;
import X.CommunityItem;
import X.CommunityPickerHelper;
import X.CoroutineContinuation;
import X.CoroutineHelper;
import X.CoroutineMarkers;
import X.EmptyEntries;
import X.EmptyLists;
import X.EntrySource;
import X.ErrorDetailsFactory;
import X.EventLogger;
import X.FilterHelpers;
import X.FlowMapWithIndex;
import X.IndexOverflowHandler;
import X.IntConstants;
import X.ItemList;
import X.ListFactory;
import X.ListHelpers;
import X.ListMerger;
import X.LoggerHolder;
import X.MapHelpers;
import X.MarkerLogger;
import X.ModuleSource;
import X.MutableStateHolder;
import X.NumberParser;
import X.PickerCommitContinuation;
import X.PickerContinuation;
import X.PickerState;
import X.PickerVariant;
import X.ProfileStateCollector;
import X.ProfileTagItem;
import X.RecipientSet;
import X.ResultUtils;
import X.SelectionAction;
import X.SelectionHelpers;
import X.SelectionSource;
import X.SelectionStates;
import X.ShareScope;
import X.SuggestionMapper;
import X.SuggestionsFlow;
import X.TagMapper;
import X.ThreadMode;
import X.TimedFilter;
import X.ViewModelFlowCollector;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerV2FollowEditSelection;
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class NuxCommunityPickerV2ViewModel extends BaseViewModel {
    /**
     * In this class this is used only as an event sink: publishFollowEditSelection sends the
     * follow-edit payload through its log method.
     */
    public EventLogger communityPickerRepositoryHolder;
    /**
     * Source of the community list; fetchCommunities calls fetchCommunityPicker on it.
     */
    public NuxCommunityPickerRepository communityPickerRepository;
    /**
     * Performance scope: fetchCommunities calls finish on it at most once, and
     * markCommunityPickerRendered takes its lazy marker logger for a single render point.
     */
    public ShareScope performanceLogger;
    public CommunityPickerHelper communityPickerHelper;
    /**
     * Used twice: its pagedItems flow feeds collectFollowSuggestions, and followSelectedUsers
     * sends the follow batch through followAll.
     */
    public IGGraphSuggestionsEnrichedRepository graphSuggestionsRepository;
    /**
     * Receives the tags built by addProfileTags through syncProfileTags.
     */
    public ProfileTagsRepository profileTagsRepository;
    /**
     * Passed to tag lookup and to every event log call so they are tied to the current user.
     */
    public UserSession userSession;
    /**
     * Holds the PickerState. Every write in this class goes through compareAndSet inside a retry
     * loop, so a concurrent change between read and write makes the loop recompute from the fresh
     * value instead of overwriting it.
     */
    public MutableStateHolder uiState;
    public ProfileStateCollector eventLogger;
    /**
     * Guards the performance finish in fetchCommunities so it runs only on the first pass through
     * that block.
     */
    public boolean initialLoadDone;
    /**
     * Guards the render marker so repeated calls log it only once per ViewModel.
     */
    public boolean renderLogged;

    /**
     * Casts the holder's current value; every writer stores PickerState copies, so the cast holds
     * as long as nothing else writes another type.
     */
    public static PickerState getUiState(NuxCommunityPickerV2ViewModel model) {
        return (PickerState) model.uiState.getValue();
    }

    /**
     * Builds a pipeline over the paged suggestions (a SuggestionMapper, a TimedFilter wrapping it,
     * then an indexed map) and collects it into a collector bound to this model. Any failure other
     * than cancellation is logged as a soft error and the call still returns Unit, so a broken
     * suggestion stream never fails the caller.
     */
    public static final Object collectFollowSuggestions(NuxCommunityPickerV2ViewModel model,
            CoroutineContinuation continuation) {
        PickerContinuation frame;
        int label;
        // Reuses the caller's frame only when it is a PickerContinuation of kind 40 with the sign
        // bit of label set; clearing that bit restores the saved step. Any other continuation gets
        // a fresh frame, so first entry always starts at label 0.
        if (continuation instanceof PickerContinuation && (frame = (PickerContinuation) continuation).kind == 40
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PickerContinuation(model, continuation, 40);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        Exception error;
        // Label 1 means collection already suspended once and has now finished; the only work left
        // is to rethrow a failure carried in the result.
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            try {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                error = e;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                SuggestionsFlow pagedItems = model.graphSuggestionsRepository.pagedItems;
                SuggestionMapper mapper = new SuggestionMapper(26, null);
                TimedFilter filter = new TimedFilter(null, mapper, 2L);
                FlowMapWithIndex flow = new FlowMapWithIndex(9, pagedItems, filter);
                ViewModelFlowCollector collector = ViewModelFlowCollector.create(model, 27);
                // The label is set before collect so that, if it suspends, the resume lands in the
                // label-1 branch instead of starting a second collection.
                frame.label = 1;
                if (flow.collect(collector, frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                error = e;
            }
        }
        // Both the resumed and the first-entry paths fall through to here on error, so the result
        // is Unit whether collection succeeded or failed.
        ListHelpers.logSoftError(LoggerHolder.logger, IntConstants.ERROR,
                "NuxCommunityPickerV2ViewModel::collectFollowSuggestions", error);
        return Unit.INSTANCE;
    }

    /**
     * Returns a boxed Boolean. No exception is caught here: lookup or sync failures propagate to
     * commitProfileTagUpdates, which logs them and records the tag step as failed.
     */
    public static final Object addProfileTags(NuxCommunityPickerV2ViewModel model,
            CoroutineContinuation continuation) {
        PickerContinuation frame;
        int label;
        if (continuation instanceof PickerContinuation && (frame = (PickerContinuation) continuation).kind == 41
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PickerContinuation(model, continuation, 41);
        }
        // This frame delivers its resumed value through booleanResult, which after resumption
        // holds the sync outcome read below.
        Object result = frame.booleanResult;
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableStateHolder stateHolder = model.uiState;
            Set selectedCommunityIds = ((PickerState) stateHolder.getValue()).selectedCommunityIds;
            // With no community selected there is nothing to tag, so the step reports success
            // without touching the repository.
            if (selectedCommunityIds.isEmpty()) {
                return true;
            }
            List communities = ((PickerState) stateHolder.getValue()).communities;
            ArrayList selectedCommunities = CommonHelpers.newArrayList();
            // Keeps the communities whose id is in selectedCommunityIds, in the order of
            // state.communities, so later tag order follows list order and not selection order.
            for (Object community : communities) {
                ListHelpers.addIfKeyContained(((CommunityItem) community).id, community, selectedCommunities,
                        selectedCommunityIds);
            }
            ArrayList tags = CommonHelpers.newArrayList();
            for (CommunityItem community : (ArrayList<CommunityItem>) selectedCommunities) {
                UserSession session = model.userSession;
                String name = community.name;
                String id = community.id;
                // A community for which TagMapper.find returns null is skipped entirely: it gets
                // no tag and no JOIN log.
                ProfileTagItem tag = TagMapper.find(null, session, name, id);
                if (tag != null) {
                    ModuleSource moduleSource = CommunityEventLogger.moduleSource;
                    String handle = community.handle;
                    // Logs fall back to the community id when it has no handle, so every logged
                    // join carries some identifier.
                    if (handle == null) {
                        handle = id;
                    }
                    CommunityActionLogger.logSelection(CommunityAction.JOIN, moduleSource, session, handle);
                    tags.add(tag);
                }
            }
            ProfileTagsRepository repository = model.profileTagsRepository;
            // Set before the sync call so a suspension resumes in the label-1 branch with the
            // repository's answer in booleanResult.
            frame.label = 1;
            result = repository.syncProfileTags(tags, frame, true);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean added = (Boolean) result;
        // A false sync result is logged with error details but still returned, so the caller sees
        // the failure; both branches return the same value.
        if (!added) {
            LoggerHolder.logger.log(IntConstants.ERROR, "NuxCommunityPickerV2ViewModel::addProfileTagsReturnedFalse",
                    ErrorDetailsFactory.create());
            return added;
        }
        return added;
    }

    /**
     * Loads communities and merges them into state. Only a non-null response with items takes the
     * merge path, which returns directly. A null response, an empty item list or a caught error
     * instead reaches the closing block: it finishes the performance scope on first use and
     * rewrites the state with copyWithDefaults.
     */
    public static final Object fetchCommunities(NuxCommunityPickerV2ViewModel model,
            CoroutineContinuation continuation) {
        PickerContinuation frame;
        int label;
        if (continuation instanceof PickerContinuation && (frame = (PickerContinuation) continuation).kind == 42
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PickerContinuation(model, continuation, 42);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        finish: {
            Exception error;
            failed: {
                // Label 1 is the resume after fetchCommunityPicker suspended; the fetched value is
                // already in result and continues into the shared response handling below.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw CommonHelpers.illegalResumeState();
                    }
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        NuxCommunityPickerRepository repository = model.communityPickerRepository;
                        PickerVariant variant = getUiState(model).variant;
                        // Only the FLOATING_WITHOUT_PROFILE_BUNDLE variant asks the repository to
                        // leave out the profile bundle; every other variant passes true.
                        boolean includeProfileBundle = variant != PickerVariant.FLOATING_WITHOUT_PROFILE_BUNDLE;
                        frame.label = 1;
                        result = repository.fetchCommunityPicker("ONBOARDING", frame, includeProfileBundle);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                CommunitiesResponse response;
                try {
                    response = (CommunitiesResponse) result;
                    // A null response skips the merge and goes straight to the closing block.
                    if (response == null) {
                        break finish;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                ItemList items = response.items;
                if (!items.isEmpty()) {
                    // Collects the communities the server flagged selected; their ids and member
                    // ids become preselections below.
                    ArrayList preselectedCommunities = CommonHelpers.newArrayList();
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        if (((CommunityItem) item).selected) {
                            preselectedCommunities.add(item);
                        }
                    }
                    // Flattens the member user ids of every preselected community into one list; a
                    // user in two such communities appears twice here.
                    List preselectedUserIds = CommonHelpers.newArrayList();
                    Iterator preselectedIterator = preselectedCommunities.iterator();
                    while (preselectedIterator.hasNext()) {
                        List members = ((CommunityItem) preselectedIterator.next()).members;
                        ArrayList memberIds = CommonHelpers.newArrayListSized(members);
                        Iterator memberIterator = members.iterator();
                        while (memberIterator.hasNext()) {
                            ListHelpers.addNextUserId(memberIds, memberIterator);
                        }
                        ListMerger.addAll(memberIds, preselectedUserIds);
                    }
                    // Gathers member ids from every returned community, preselected or not;
                    // memberIdSet is then used to match suggested users against community members.
                    ArrayList allMemberIds = CommonHelpers.newArrayList();
                    Iterator communityIterator = items.iterator();
                    while (communityIterator.hasNext()) {
                        List members = ((CommunityItem) communityIterator.next()).members;
                        ArrayList memberIds = CommonHelpers.newArrayListSized(members);
                        Iterator memberIterator = members.iterator();
                        while (memberIterator.hasNext()) {
                            ListHelpers.addNextUserId(memberIds, memberIterator);
                        }
                        ListMerger.addAll(memberIds, allMemberIds);
                    }
                    Set memberIdSet = CollectionUtils.toSet(allMemberIds);
                    MutableStateHolder stateHolder = model.uiState;
                    Object current;
                    PickerState pickerState;
                    RecipientSet selectedCommunityIds;
                    ItemList suggestions;
                    RecipientSet followSelections;
                    SelectionStates selectionStates;
                    SelectionStates communitySelectionStates;
                    // Everything inside the loop reads the current state, so a concurrent update
                    // makes the loop rebuild from the new value. Values taken only from the
                    // response stay outside the loop because they cannot change between retries.
                    do {
                        Object value;
                        current = value = stateHolder.getValue();
                        pickerState = (PickerState) value;
                        List suggestedUsers = pickerState.suggestions;
                        ArrayList suggestedIds = CommonHelpers.newArrayListSized(suggestedUsers);
                        Iterator suggestedIterator = suggestedUsers.iterator();
                        while (suggestedIterator.hasNext()) {
                            ListHelpers.addNextUserId(suggestedIds, suggestedIterator);
                        }
                        // Suggested users who are also community members; their follow selections
                        // are dropped below, before the preselected ids are added back.
                        ArrayList memberSuggestionIds = CommonHelpers.newArrayList();
                        Iterator idIterator = suggestedIds.iterator();
                        while (idIterator.hasNext()) {
                            ListHelpers.addIfContained(idIterator.next(), memberSuggestionIds, memberIdSet);
                        }
                        RecipientSet previousCommunityIds = pickerState.selectedCommunityIds;
                        AbstractCollection preselectedCommunityIds =
                                CommonHelpers.newArrayListSized(preselectedCommunities);
                        Iterator preselectedIdIterator = preselectedCommunities.iterator();
                        while (preselectedIdIterator.hasNext()) {
                            preselectedCommunityIds.add(((CommunityItem) preselectedIdIterator.next()).id);
                        }
                        // Previously selected communities stay selected; preselected ones are
                        // added on top.
                        selectedCommunityIds = previousCommunityIds.plusAll(preselectedCommunityIds);
                        ArrayList remainingUsers = CommonHelpers.newArrayList();
                        // Rebuilds the suggestion list from the current suggestions, filtered by
                        // user id against memberIdSet.
                        for (Object user : suggestedUsers) {
                            FilterHelpers.addIfKeyInSet(((ResultUserInfo) user).userId, user, remainingUsers,
                                    memberIdSet);
                        }
                        suggestions = ListFactory.toItemList(remainingUsers);
                        // Removal happens before addition, so a member who is also preselected
                        // ends up selected. Example: selections {a, b}, suggestions a and c,
                        // members a and d, preselected member d: removing a gives {b}, adding d
                        // gives {b, d}.
                        followSelections = pickerState.followSelections.minusAll(memberSuggestionIds)
                                .plusAll(preselectedUserIds);
                        SelectionStates previousStates = pickerState.selectionStates;
                        int capacity = SelectionHelpers.expectedSize(preselectedUserIds);
                        // The map is sized for the preselected users but never below 16 entries.
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        AbstractMap userStates = MapHelpers.newLinkedHashMap(capacity);
                        for (Object userId : preselectedUserIds) {
                            // Each preselected user is tagged PRESELECTED, overriding any earlier
                            // source recorded for that id in selectionStates.
                            userStates.put(userId, SelectionSource.PRESELECTED);
                        }
                        selectionStates = previousStates.withAll(userStates);
                        SelectionStates previousCommunityStates = pickerState.communitySelectionStates;
                        AbstractMap communityStates = MapHelpers.newLinkedHashMap(
                                FilterHelpers.mapCapacity(CollectionSize.sizeOrDefault(preselectedCommunities)));
                        Iterator stateIterator = preselectedCommunities.iterator();
                        while (stateIterator.hasNext()) {
                            // Preselected communities get the same PRESELECTED marker in their own
                            // state map.
                            communityStates.put(((CommunityItem) stateIterator.next()).id, SelectionSource.PRESELECTED);
                        }
                        communitySelectionStates = previousCommunityStates.withAll(communityStates);
                    } while (!stateHolder.compareAndSet(current,
                            PickerState.copy(pickerState, response.cursor, items, suggestions, selectionStates,
                                    communitySelectionStates, selectedCommunityIds, null, followSelections, null, null,
                                    65096, false, false)));
                    // The success path returns here, so the performance finish and the
                    // copyWithDefaults reset below run only for null, empty or failed results.
                    return Unit.INSTANCE;
                }
                break finish;
            }
            ListHelpers.logSoftError(LoggerHolder.logger, IntConstants.ERROR,
                    "NuxCommunityPickerV2ViewModel::fetchCommunities", error);
        }
        // The flag makes the finish call happen once even if this block is reached on several
        // loads.
        if (!model.initialLoadDone) {
            model.initialLoadDone = true;
            model.performanceLogger.finish(IntConstants.DEFAULT);
        }
        MutableStateHolder stateHolder = model.uiState;
        Object value;
        // The empty loop body retries until the default-filled copy replaces the exact value it
        // was built from.
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                PickerState.copyWithDefaults((PickerState) value, 131070))) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows every user that getSelectedUsers picks from the current state. An empty selection
     * short-circuits to true with no network call, and exceptions are not caught here but reach
     * commitProfileTagUpdates.
     */
    public static final Object followSelectedUsers(NuxCommunityPickerV2ViewModel model,
            CoroutineContinuation continuation) {
        PickerContinuation frame;
        int label;
        if (continuation instanceof PickerContinuation && (frame = (PickerContinuation) continuation).kind == 43
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new PickerContinuation(model, continuation, 43);
        }
        Object result = frame.booleanResult;
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Reads the state at call time; selections made after this point are not part of this
            // batch.
            List userIds = getSelectedUsers(getUiState(model));
            if (userIds.isEmpty()) {
                return true;
            }
            IGGraphSuggestionsEnrichedRepository repository = model.graphSuggestionsRepository;
            // Set before followAll so a suspension resumes in the label-1 branch with the
            // repository's Boolean in booleanResult.
            frame.label = 1;
            result = repository.followAll("community_picker_v2", userIds, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Boolean followed = (Boolean) result;
        // A false result is logged with error details and still returned, so the caller can report
        // the failure.
        if (!followed) {
            LoggerHolder.logger.log(IntConstants.ERROR,
                    "NuxCommunityPickerV2ViewModel::followSelectedUsersReturnedFalse", ErrorDetailsFactory.create());
            return followed;
        }
        return followed;
    }

    // Adds the profile tags, then follows the selected users; true only when both succeed.
    public static final Object commitProfileTagUpdates(NuxCommunityPickerV2ViewModel model,
            CoroutineContinuation continuation) {
        // Label 0 starts the tag step, label 1 resumes after addProfileTags suspended, and label 2
        // resumes after followSelectedUsers suspended.
        PickerCommitContinuation frame;
        int label;
        if (continuation instanceof PickerCommitContinuation
                && (frame = (PickerCommitContinuation) continuation).kind == 2
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // The fresh frame remembers this model and the outer continuation so both sub-steps
            // can suspend and resume through it.
            frame = new PickerCommitContinuation(model, continuation, 2, 42);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        int tagsCommitted;
        boolean followed;
        finish: {
            Exception followError;
            followFailed: {
                readFollowResult: {
                    startFollow: {
                        Exception tagsError;
                        tagsFailed: {
                            if (resumeLabel != 0) {
                                if (resumeLabel != 1) {
                                    if (resumeLabel != 2) {
                                        throw CommonHelpers.illegalResumeState();
                                    }
                                    // After the follow step suspends, the tag outcome is no longer
                                    // in a local variable, so it is restored from the frame before
                                    // the follow result is read.
                                    tagsCommitted = frame.savedFlag;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break readFollowResult;
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                        followError = e;
                                        break followFailed;
                                    }
                                }
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    tagsError = e;
                                    break tagsFailed;
                                }
                            } else {
                                // First entry: run the tag step with this frame, so its suspension
                                // resumes here at label 1.
                                ResultUtils.throwOnFailure(result);
                                try {
                                    frame.label = 1;
                                    result = addProfileTags(model, frame);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    tagsError = e;
                                    break tagsFailed;
                                }
                            }
                            try {
                                // The tag step's Boolean is stored as 1 or 0 so it fits the
                                // frame's savedFlag slot across the next suspension.
                                tagsCommitted = CommonHelpers.unboxBoolean(result) ? 1 : 0;
                                break startFollow;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                tagsError = e;
                            }
                        }
                        ListHelpers.logSoftError(LoggerHolder.logger, IntConstants.ERROR,
                                "NuxCommunityPickerV2ViewModel::commitProfileTagUpdates", tagsError);
                        // A failed tag step is logged and counted as not committed, but the follow
                        // step still runs; a tag failure never blocks follows.
                        tagsCommitted = 0;
                    }
                    try {
                        // Saved into the frame before the call because locals do not survive a
                        // suspension; the label-2 branch reads it back.
                        frame.savedFlag = tagsCommitted;
                        frame.label = 2;
                        result = followSelectedUsers(model, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        followError = e;
                        break followFailed;
                    }
                }
                try {
                    followed = CommonHelpers.unboxBoolean(result);
                    break finish;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    followError = e;
                }
            }
            ListHelpers.logSoftError(LoggerHolder.logger, IntConstants.ERROR,
                    "NuxCommunityPickerV2ViewModel::followSelectedUsers", followError);
            // A follow failure is logged and treated as false instead of being thrown, so the
            // method always returns a boolean unless cancelled.
            followed = false;
        }
        // Both steps must succeed. Example: tags true and follow false gives false, yet any tags
        // already synced stay applied.
        return tagsCommitted != 0 && followed;
    }

    /**
     * Builds the follow candidates from all community member ids followed by the suggested user
     * ids, removes duplicates and keeps those present in followSelections. Example: members a and
     * b, suggestions b and c, selections {b, c, z} gives b and c; z is dropped because it is
     * neither a member nor a suggestion.
     */
    public static final List getSelectedUsers(PickerState state) {
        List suggestions = state.suggestions;
        ArrayList suggestedIds = CommonHelpers.newArrayListSized(suggestions);
        Iterator suggestedIterator = suggestions.iterator();
        while (suggestedIterator.hasNext()) {
            ListHelpers.addNextUserId(suggestedIds, suggestedIterator);
        }
        List communities = state.communities;
        ArrayList memberIds = CommonHelpers.newArrayList();
        for (CommunityItem community : (List<CommunityItem>) communities) {
            List members = community.members;
            ArrayList communityMemberIds = CommonHelpers.newArrayListSized(members);
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                ListHelpers.addNextUserId(communityMemberIds, memberIterator);
            }
            ListMerger.addAll(communityMemberIds, memberIds);
        }
        List candidateIds = CollectionUtils.distinct(CollectionUtils.plus(memberIds, suggestedIds));
        ArrayList selectedIds = CommonHelpers.newArrayList();
        for (Object userId : candidateIds) {
            ListHelpers.addIfContained(userId, selectedIds, state.followSelections);
        }
        return selectedIds;
    }

    /**
     * Despite the name, returns the member ids of every community in state, as a set; it does not
     * check followSelections.
     */
    public static final Set getSelectedUserIds(PickerState state) {
        List communities = state.communities;
        ArrayList memberIds = CommonHelpers.newArrayList();
        for (CommunityItem community : (List<CommunityItem>) communities) {
            List members = community.members;
            ArrayList communityMemberIds = CommonHelpers.newArrayListSized(members);
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                ListHelpers.addNextUserId(communityMemberIds, memberIterator);
            }
            ListMerger.addAll(communityMemberIds, memberIds);
        }
        return CollectionUtils.toSet(memberIds);
    }

    /**
     * Reports one selection or deselection event for the given user and community ids. Newly
     * selected ids are those in the current selections but not the previous ones. When there are
     * none, the reverse set is reported as a deselection; a change that both adds and removes ids
     * logs only the additions.
     */
    public static final void logUserSelectionChange(EntrySource source, PickerState previous,
            NuxCommunityPickerV2ViewModel model, Integer position, Long handleId, List userIds, List communityIds) {
        PickerState current = getUiState(model);
        ArrayList changedUserIds = CommonHelpers.newArrayList();
        for (Object userId : userIds) {
            // Example: userIds a and b, previous selections {a}, current {a, b} gives changed ids
            // [b] and a SELECTION action.
            if (current.followSelections.contains(userId)) {
                SelectionHelpers.addIfMissing(userId, changedUserIds, previous.followSelections);
            }
        }
        ArrayList changedCommunityIds = CommonHelpers.newArrayList();
        for (Object communityId : communityIds) {
            if (current.selectedCommunityIds.contains(communityId)) {
                SelectionHelpers.addIfMissing(communityId, changedCommunityIds, previous.selectedCommunityIds);
            }
        }
        int selected;
        // Nothing newly selected: log what was deselected instead.
        if (changedUserIds.isEmpty() && changedCommunityIds.isEmpty()) {
            selected = 0;
            changedUserIds = CommonHelpers.newArrayList();
            for (Object userId : userIds) {
                if (previous.followSelections.contains(userId)) {
                    SelectionHelpers.addIfMissing(userId, changedUserIds, current.followSelections);
                }
            }
            changedCommunityIds = CommonHelpers.newArrayList();
            for (Object communityId : communityIds) {
                if (previous.selectedCommunityIds.contains(communityId)) {
                    SelectionHelpers.addIfMissing(communityId, changedCommunityIds, current.selectedCommunityIds);
                }
            }
        } else {
            selected = 1;
        }
        UserSession session = model.userSession;
        ModuleSource moduleSource = CommunityEventLogger.moduleSource;
        SelectionAction action = selected != 0 ? SelectionAction.SELECTION : SelectionAction.DESELECTION;
        // The count is the size of all ids passed in, not of the changed subset.
        Integer count = CoroutineHelper.getSizeOrNull(userIds);
        ArrayList loggedUserIds = CommonHelpers.newArrayList();
        Iterator userIterator = changedUserIds.iterator();
        while (userIterator.hasNext()) {
            MapHelpers.addNextLoggedId(loggedUserIds, userIterator);
        }
        // Changed community ids are mapped back to their items in the current list so handles can
        // be logged; a community missing from that list is not logged.
        List communities = current.communities;
        ArrayList changedCommunities = CommonHelpers.newArrayList();
        for (Object community : communities) {
            if (changedCommunityIds.contains(((CommunityItem) community).id)) {
                changedCommunities.add(community);
            }
        }
        ArrayList communityHandles = CommonHelpers.newArrayList();
        Iterator communityIterator = changedCommunities.iterator();
        while (communityIterator.hasNext()) {
            String handle = ((CommunityItem) communityIterator.next()).handle;
            // Communities without a handle are left out of the logged handle list.
            if (handle != null) {
                ListHelpers.addHandle(handle, communityHandles);
            }
        }
        CommunityEventLogger.log(source, action, moduleSource, session, count, position, handleId, loggedUserIds,
                communityHandles);
    }

    /**
     * Marks the first render of the picker; later calls do nothing, so the marker is logged once
     * per ViewModel.
     */
    public final void markCommunityPickerRendered() {
        if (!renderLogged) {
            renderLogged = true;
            ((MarkerLogger) performanceLogger.lazyMarkerLogger.getValue()).markerPoint(134753142,
                    "community_picker_rendered");
        }
    }

    /**
     * Publishes the current follow-edit input: selectedIds keeps the suggested users that are in
     * followSelections, and memberIds lists every community member id from getSelectedUserIds,
     * whether selected or not. The middle argument is always the shared EmptyEntries instance.
     */
    public final void publishFollowEditSelection() {
        PickerState state = getUiState(this);
        EventLogger holder = communityPickerRepositoryHolder;
        List suggestions = state.suggestions;
        ArrayList suggestedIds = CommonHelpers.newArrayListSized(suggestions);
        Iterator iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            ListHelpers.addNextUserId(suggestedIds, iterator);
        }
        ArrayList selectedIds = CommonHelpers.newArrayList();
        Iterator idIterator = suggestedIds.iterator();
        while (idIterator.hasNext()) {
            ListHelpers.addIfContained(idIterator.next(), selectedIds, state.followSelections);
        }
        List memberIds = CollectionUtils.toList(getSelectedUserIds(state));
        EmptyEntries empty = EmptyEntries.INSTANCE;
        holder.log("nux_community_picker_v2_follow_edit_input",
                new NuxCommunityPickerV2FollowEditSelection(selectedIds, empty, memberIds));
    }

    /**
     * Logs an EDIT event for either one community or the suggestion list. A community with a
     * non-null members list supplies its member ids; with no community, or with null members, the
     * current suggestions are used instead.
     */
    public final void logFollowEditSelection(EntrySource source, CommunityItem communityItem, Integer position) {
        Long handleId;
        ArrayList userIds;
        collected: {
            fromSuggestions: {
                String handle;
                // The handle is parsed as a base-10 number; a community without a handle still
                // supplies its members but logs a null handle id.
                if (communityItem != null && (handle = communityItem.handle) != null) {
                    handleId = NumberParser.parseLong(handle, 10);
                } else {
                    handleId = null;
                    // Only a missing community jumps straight to the suggestion branch; a
                    // community without a handle still reaches the members check below.
                    if (communityItem == null) {
                        break fromSuggestions;
                    }
                }
                List members = communityItem.members;
                if (members != null) {
                    userIds = CommonHelpers.newArrayListSized(members);
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        ListHelpers.addNextUserId(userIds, iterator);
                    }
                    break collected;
                }
            }
            List suggestions = getUiState(this).suggestions;
            userIds = CommonHelpers.newArrayListSized(suggestions);
            Iterator iterator = suggestions.iterator();
            while (iterator.hasNext()) {
                ListHelpers.addNextUserId(userIds, iterator);
            }
        }
        UserSession session = userSession;
        ModuleSource moduleSource = CommunityEventLogger.moduleSource;
        SelectionAction action = SelectionAction.EDIT;
        // The count covers every id gathered, whichever branch supplied them.
        Integer count = CoroutineHelper.getSizeOrNull(userIds);
        ArrayList loggedUserIds = CommonHelpers.newArrayList();
        Iterator iterator = userIds.iterator();
        while (iterator.hasNext()) {
            MapHelpers.addNextLoggedId(loggedUserIds, iterator);
        }
        CommunityEventLogger.log(source, action, moduleSource, session, count, position, handleId, loggedUserIds,
                IndexOverflowHandler.ofNullable(handleId));
    }

    /**
     * Flips all suggested users at once. If any of them is already selected, all suggested ids are
     * removed. Otherwise all are added and tagged BULK in selectionStates. Example: suggestions a
     * and b with selections {b} gives {}, and with selections {} gives {a, b}.
     */
    public final void toggleBulkSelection(Integer position) {
        MutableStateHolder stateHolder = uiState;
        // Snapshot taken before the update, so the log below can compare the old selections with
        // the new ones.
        PickerState previous = (PickerState) stateHolder.getValue();
        Object current;
        PickerState updated;
        do {
            Object value;
            current = value = stateHolder.getValue();
            PickerState state = (PickerState) value;
            List suggestions = state.suggestions;
            ArrayList suggestedIds = CommonHelpers.newArrayListSized(suggestions);
            Iterator iterator = suggestions.iterator();
            while (iterator.hasNext()) {
                ListHelpers.addNextUserId(suggestedIds, iterator);
            }
            // If any suggested user is already selected, deselect them all.
            noneSelected: {
                // With no suggestions the search is skipped and the add branch runs with an empty
                // list, leaving the selections unchanged.
                if (!(suggestedIds instanceof Collection) || !suggestedIds.isEmpty()) {
                    Iterator idIterator = suggestedIds.iterator();
                    Object userId;
                    RecipientSet followSelections;
                    do {
                        if (!idIterator.hasNext()) {
                            break noneSelected;
                        }
                        userId = idIterator.next();
                        followSelections = state.followSelections;
                    } while (!followSelections.contains(userId));
                    updated = PickerState.copyWithSelections(state, null, followSelections.minusAll(suggestedIds),
                            131039);
                    // Inside this do-while, continue jumps to the compareAndSet test, so the
                    // deselect result is written without running the add branch.
                    continue;
                }
            }
            RecipientSet followSelections = state.followSelections.plusAll(suggestedIds);
            SelectionStates selectionStates = state.selectionStates;
            AbstractMap bulkStates = MapHelpers.newLinkedHashMap(MapHelpers.capacityFor(suggestedIds));
            Iterator idIterator = suggestedIds.iterator();
            while (idIterator.hasNext()) {
                bulkStates.put(idIterator.next(), SelectionSource.BULK);
            }
            updated = PickerState.copyWithSelections(state, selectionStates.withAll(bulkStates), followSelections,
                    130911);
        } while (!stateHolder.compareAndSet(current, updated));
        // The ids logged come from the snapshot's suggestions, not from the state that was just
        // written.
        EntrySource source = EntrySource.PROFILE;
        List previousSuggestions = previous.suggestions;
        ArrayList previousIds = CommonHelpers.newArrayListSized(previousSuggestions);
        Iterator iterator = previousSuggestions.iterator();
        while (iterator.hasNext()) {
            ListHelpers.addNextUserId(previousIds, iterator);
        }
        logUserSelectionChange(source, previous, this, position, null, previousIds, EmptyLists.INSTANCE);
    }

    /**
     * Turns one filter on or off. An active filter is switched off by storing ThreadMode.NONE. Any
     * other filter replaces the whole list with just itself, so at most one filter is active after
     * this call.
     */
    public final void toggleFilter(String filter) {
        MutableStateHolder stateHolder = uiState;
        Object current;
        PickerState state;
        do {
            Object value;
            current = value = stateHolder.getValue();
            state = (PickerState) value;
        } while (!stateHolder.compareAndSet(current,
                PickerState.copy(state, null, null, null, null, null, null, null, null, null,
                        state.filters.contains(filter) ? ThreadMode.NONE : ListFactory.listOf(new String[]{filter}),
                        130047, false, false)));
    }

    /**
     * Toggles one user in followSelections. The first community whose members include this user is
     * added to touchedCommunityIds on both select and deselect, and a newly selected user gets a
     * SINGLE entry in selectionStates. userId must be non-null because it is compared with equals.
     */
    public final void toggleUserSelection(String userId) {
        MutableStateHolder stateHolder = uiState;
        Object current;
        PickerState state;
        String communityId;
        RecipientSet followSelections;
        SelectionStates selectionStates;
        do {
            Object value;
            current = value = stateHolder.getValue();
            state = (PickerState) value;
            // Find the community that contains this user, if any.
            Iterator communityIterator = state.communities.iterator();
            Object match;
            search: while (true) {
                boolean hasNext = communityIterator.hasNext();
                // Reset before each candidate so communityId is still null when no community
                // matches.
                communityId = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = communityIterator.next();
                ItemList members = ((CommunityItem) match).members;
                // Empty communities are skipped without creating a member iterator.
                if (members instanceof Collection && members.isEmpty()) {
                    continue;
                }
                Iterator memberIterator = members.iterator();
                do {
                    if (!memberIterator.hasNext()) {
                        // Out of members without a match: move on to the next community.
                        continue search;
                    }
                } while (!userId.equals(((ResultUserInfo) memberIterator.next()).userId));
                break;
            }
            CommunityItem community = (CommunityItem) match;
            if (community != null) {
                communityId = community.id;
            }
            RecipientSet previousSelections = state.followSelections;
            boolean contains = previousSelections.contains(userId);
            // Example: selections {a} and user b gives {a, b} with b marked SINGLE; user a gives
            // {} and leaves selectionStates as it was.
            followSelections = !contains ? previousSelections.plus(userId) : previousSelections.minus(userId);
            selectionStates = state.selectionStates;
            if (!contains) {
                selectionStates = selectionStates.withOne(userId, SelectionSource.SINGLE);
            }
        } while (!stateHolder.compareAndSet(current, PickerState.copyWithUserSelection(state, selectionStates, null,
                communityId != null ? state.touchedCommunityIds.plus(communityId) : state.touchedCommunityIds,
                followSelections, 130903)));
    }
}
