/*
 * Runs the handler picked by caseId for each value a flow hands to emit, acting on the owner
 * object given at construction. The constructor fixes both fields, and emit casts owner to the
 * type its branch expects, so an owner that does not match its caseId throws ClassCastException on
 * the first value. Most branches replace part of an observable state in a read, rebuild and accept
 * retry loop. The others pass a derived value to a downstream Emitter through a resumable
 * continuation, launch coroutine work, or call into a controller or view model.
 * setUpKitFontStorage is the two-step suspending body that branch 55 hands off to.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.onboarding.data.OnboardingSetUpRepository;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.topics.discovery.flair.data.CommunityManageFlairRepository;
import com.dalnera.barcelona.yourfeeds.data.EditListRepository;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each instance serves exactly one branch of emit, chosen by caseId, and reads or updates only its
 * owner.
 */
public final class DispatchingFlowCollector implements Emitter {
    /**
     * Selects the branch of emit. Values 0 through 69 each have their own case, and any other
     * value falls to the default branch, which flattens feed results and emits them downstream.
     */
    public final int caseId;
    /**
     * Target of the selected branch. Its expected type depends on caseId, for example
     * ChatListController for 0 to 2, ViewStateRenderer for 10 to 18 and UserFollowViewModel for 19
     * to 27. It is only checked by the cast inside the branch.
     */
    public final Object owner;

    /**
     * Stores both values without validation, so a mismatched pair only fails once emit reaches the
     * branch.
     */
    public DispatchingFlowCollector(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Suspending body of case 55. When the emitted list is non-empty and the KitFontsViewModel has
     * no pending fonts, it runs setupStorage and then finishSetup. An empty list or existing
     * pending fonts ends it with Unit before either step. resumeFlags records the step, 1 while
     * setupStorage may be suspended and 2 while finishSetup may be, so a resume continues after
     * the step that suspended instead of starting over.
     */
    public final Object setUpKitFontStorage(ContinuationRef continuation, SubListableList list) {
        ResumableDispatchA resumable;
        // The incoming continuation is reused as this routine's frame only when it is a
        // ResumableDispatchA with dispatchIndex 10 and the top bit of resumeFlags set. Subtracting
        // Integer.MIN_VALUE clears that bit and leaves the step number, for example flags with the
        // top bit plus 1 become 1. Any other continuation, including the caller's on first entry,
        // gets wrapped in a new frame.
        if (continuation instanceof ResumableDispatchA
                && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 10
                && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
            resumable.resumeFlags -= Integer.MIN_VALUE;
        } else {
            resumable = ResumableDispatchA.create(this, continuation, 10);
        }
        // secondaryArg holds the result delivered to the frame. Every path passes it to
        // throwOnFailure before going further, so a failure from the step that suspended surfaces
        // here rather than being ignored.
        Object obj = resumable.secondaryArg;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = resumable.resumeFlags;
        // Step 0 is a fresh call. Step 1 means setupStorage finished and execution falls through
        // to finishSetup. Step 2 means finishSetup finished and only Unit remains. Any other step
        // number throws an illegal-state error.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw RuntimeHelpers.illegalState();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // An empty list skips both steps and completes immediately.
            if (list.isEmpty()) {
                return Unit.INSTANCE;
            }
            KitFontsViewModel kitFontsViewModel = (KitFontsViewModel) this.owner;
            // Setup runs only when no fonts are already pending, so a second emission while fonts
            // are queued does not repeat storage setup.
            if (!kitFontsViewModel.pendingFonts.isEmpty()) {
                return Unit.INSTANCE;
            }
            // The callback is built with the view model and passed to setupStorage together with
            // the failure message.
            NameEditCallback callback = NameEditCallback.newInstance(kitFontsViewModel, null, 14);
            // The step is stored before the call, so that if setupStorage suspends, the resume
            // enters the step-1 branch and goes on to finishSetup rather than repeating setup.
            resumable.resumeFlags = 1;
            // Returning the suspension marker hands control back to the caller, and the frame is
            // resumed later through the same continuation.
            if (KitFontsViewModel.setupStorage(kitFontsViewModel, "Kit font storage setup failed", resumable, callback) == suspended) {
                return suspended;
            }
        }
        // Reached directly when setupStorage returns without suspending, and also on a resume at
        // step 1.
        KitFontsViewModel kitFontsViewModel2 = (KitFontsViewModel) this.owner;
        // Step 2 is recorded first, so a resume after finishSetup suspends goes straight to the
        // completion branch.
        resumable.resumeFlags = 2;
        if (KitFontsViewModel.finishSetup(kitFontsViewModel2, resumable) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseId. The meaning of value and the use of continuation both depend on the
     * case. Branches that update state return Unit once their loop's accept succeeds. Branches
     * that emit downstream may instead return the suspension marker they received.
     */
    @Override
    public final Object emit(Object value, ContinuationRef continuation) {
        switch (this.caseId) {
            case 0: {
                // Suggestion results only apply while the query is empty. They are logged as
                // SUGGESTED with the current query and search session id, stored in the state, and
                // reported to the search logger if one is registered. With a non-empty query the
                // value is dropped entirely.
                SuggestionResult result = (SuggestionResult) value;
                ChatListController chatListController = (ChatListController) this.owner;
                // An empty query text, length 0, is the only case in which suggestions are shown
                // and stored.
                if (ChatSearchState.queryOf(chatListController.queryFlow).length() == 0) {
                    SearchEventLogger searchEventLogger = chatListController.logger;
                    SubListableList items = result.items;
                    String query = ChatSearchState.queryOf(chatListController.queryFlow);
                    String sessionId = chatListController.searchSessionId;
                    SuggestionSource suggestionSource = SuggestionSource.SUGGESTED;
                    searchEventLogger.logSuggestions(SearchEntryPoint.SUGGESTIONS_SHOWN, suggestionSource, query, sessionId, items);
                    ObservableState stateFlow = chatListController.stateFlow;
                    Object current;
                    // accept receives the value that was read together with its replacement, and
                    // the loop repeats until it returns true, rebuilding the replacement from a
                    // fresh read each pass. This is the shape of a compare-and-set update, so a
                    // concurrent change made between the read and the accept is not overwritten
                    // with stale data.
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.accept(current, ChatSearchState.copy((ChatSearchState) current, null, items, null, 16381)));
                    // The logger is optional. When SearchLoggerHolder has none, the collected-data
                    // callback is skipped and the state update still stands.
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onNullstateDataCollected();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Load-state updates are dropped while a query is typed. Otherwise the section
                // state becomes a SearchSectionState with Initial on both outer phases and the
                // incoming load state in the middle, and the search logger, if present, is told
                // that the load state was collected.
                LoadInfo loadInfo = (LoadInfo) value;
                ChatListController chatListController = (ChatListController) this.owner;
                if (ChatSearchState.queryOf(chatListController.queryFlow).length() == 0) {
                    ObservableState stateFlow = chatListController.stateFlow;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.accept(current, ChatSearchState.withLoadState((ChatSearchState) current,
                            new SearchSectionState(LoadPhase.Initial, loadInfo.loadState, LoadPhase.Initial))));
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onLoadstateCollected();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Recent items are logged with source RECENT and stored without the empty-query
                // check used by cases 0 and 1, so they update the state whatever is typed.
                SubListableList validItems = (SubListableList) value;
                ChatListController chatListController = (ChatListController) this.owner;
                SearchEventLogger searchEventLogger = chatListController.logger;
                String query = ChatSearchState.queryOf(chatListController.queryFlow);
                String sessionId = chatListController.searchSessionId;
                SuggestionSource suggestionSource = SuggestionSource.RECENT;
                searchEventLogger.logSuggestions(SearchEntryPoint.SUGGESTIONS_SHOWN, suggestionSource, query, sessionId, validItems);
                ObservableState stateFlow = chatListController.stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ChatSearchState.withRecents((ChatSearchState) current, null, null, null,
                        null, null, null, null, null, null, null, validItems, null, 16255, false, false)));
                return Unit.INSTANCE;
            }
            case 3: {
                // Replaces only the selected value of the ShareDraftState. Location, mode,
                // expanded and dismissed are taken from the state read in the same pass, so each
                // retry uses their latest values.
                SelectionUpdate selectionUpdate = (SelectionUpdate) value;
                ObservableState stateFlow = ((OnboardingViewModel) this.owner).stateFlow;
                Object current;
                ShareDraftState state;
                do {
                    current = stateFlow.getValue();
                    state = (ShareDraftState) current;
                } while (!stateFlow.accept(current, ShareDraftState.of(state.location, state.mode, selectionUpdate.selected,
                        state.isExpanded, state.isDismissed)));
                return Unit.INSTANCE;
            }
            case 4: {
                // Swaps in the emitted PanelConfig and keeps index, enabled and expanded from the
                // current PanelState.
                PanelConfig panelConfig = (PanelConfig) value;
                ObservableState stateFlow = ((PanelViewModel) this.owner).stateFlow;
                Object current;
                PanelState state;
                do {
                    current = stateFlow.getValue();
                    state = (PanelState) current;
                } while (!stateFlow.accept(current, PanelState.of(panelConfig, state.index, state.enabled, state.expanded)));
                return Unit.INSTANCE;
            }
            case 5: {
                // Derives the privacy flag from the section. The first field of kind IS_PRIVATE
                // decides it, and the flag is true only when that field's value equals true. No
                // such field means false. For fields NAME, IS_PRIVATE true and IS_PRIVATE false
                // the result is true, because the scan stops at the first match.
                SetupSection section = (SetupSection) value;
                OnboardingFlow onboardingFlow = (OnboardingFlow) this.owner;
                OnboardingSetUpRepository onboardingSetUpRepository = onboardingFlow.repository;
                NullChecks.checkParameter(section, 0);
                Iterator it = section.fields.iterator();
                boolean isPrivate;
                while (true) {
                    if (!it.hasNext()) {
                        isPrivate = false;
                        break;
                    }
                    SetupField field = (SetupField) it.next();
                    if (field.kind == SetupSectionKind.IS_PRIVATE) {
                        isPrivate = RuntimeHelpers.valueEquals(field.value, true);
                        break;
                    }
                }
                // The repository flag is written before the UI state loop, and the section itself
                // is then copied into the ProfileUiState.
                onboardingSetUpRepository.isPrivate = isPrivate;
                ObservableState stateFlow = onboardingFlow.stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ProfileUiState.copy((ProfileUiState) current, section, null, 254, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 6: {
                // The whole handler sits inside a catch. Any exception is logged under the
                // PresenceRepository tag and the branch returns Unit, instead of letting the
                // exception propagate out of emit.
                OnlineStatusSetting setting = (OnlineStatusSetting) value;
                try {
                    PresenceStateHolder presenceStateHolder = (PresenceStateHolder) this.owner;
                    // wasOnline is the holder's presence flag before this setting is applied, and
                    // it decides both the early return and the transition check below.
                    boolean wasOnline = presenceStateHolder.presenceEnabled;
                    int ordinal;
                    // Settings with ordinal 1, 3 or 7 count as offline
                    boolean isOnline = setting != null && (ordinal = setting.ordinal()) != 7 && ordinal != 1 && ordinal != 3;
                    // With a non-null setting, presence that was off and stays off ends the
                    // handler with no listener call. Otherwise the listener, when the reference
                    // holds one, receives the setting's string form as its session id.
                    if (setting != null) {
                        if (!wasOnline && !isOnline) {
                            return Unit.INSTANCE;
                        }
                        PresenceStateListener presenceStateListener = (PresenceStateListener) presenceStateHolder.listenerRef.getValue();
                        if (presenceStateListener != null) {
                            presenceStateListener.setSessionId(setting.toString());
                        }
                    }
                    // updateState runs only on a transition. For a null setting while previously
                    // online, wasOnline is true and isOnline is false, so updateState runs with
                    // true and false even though the listener step was skipped.
                    if (isOnline != wasOnline) {
                        PresenceStateHolder.updateState(presenceStateHolder, wasOnline, isOnline);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    AppLog.error("PresenceRepository", "Error processing online status setting change", e);
                    return Unit.INSTANCE;
                }
            }
            case 7: {
                // Stores the emitted draft in a new ScreenState and keeps enabled, selected and
                // visible from the state read in the same pass.
                ProfileDraft profileDraft = (ProfileDraft) value;
                ObservableState stateRef = ((ProfileEditStateUpdater) this.owner).stateRef;
                Object current;
                ScreenState screenState;
                do {
                    current = stateRef.getValue();
                    screenState = (ScreenState) current;
                } while (!stateRef.accept(current, ScreenState.of(profileDraft, screenState.enabled, screenState.selected, screenState.visible)));
                return Unit.INSTANCE;
            }
            case 8: {
                // Publishes a SessionUpdate carrying the draft's name on the event flow. The value
                // returned by getValue is not used, so this is a single publish rather than a
                // retry loop.
                ProfileDraft profileDraft = (ProfileDraft) value;
                ObservableState eventFlow = ((SessionViewModel) this.owner).eventFlow;
                eventFlow.getValue();
                String update = profileDraft.name;
                SessionUpdate sessionUpdate = new SessionUpdate(0);
                sessionUpdate.value = update;
                // A volatile write after the field store places a memory barrier between filling
                // in the update and handing it to publish.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventFlow.publish(sessionUpdate);
                return Unit.INSTANCE;
            }
            case 9: {
                // Passes only truthy values on to the owner Emitter. A false value completes with
                // Unit, and a true one is re-emitted, with this case suspending if the downstream
                // emit does. Its frame is a TaggedContinuation tagged 56, reused by the same
                // top-bit test as in setUpKitFontStorage.
                TaggedContinuation taggedContinuation;
                if (continuation instanceof TaggedContinuation
                        && (taggedContinuation = (TaggedContinuation) continuation).caseId == 56
                        && (taggedContinuation.label & Integer.MIN_VALUE) != 0) {
                    taggedContinuation.label -= Integer.MIN_VALUE;
                } else {
                    taggedContinuation = TaggedContinuation.create(this, continuation, 56);
                }
                // argA carries the delivered result. Label 1 means the downstream emit already
                // finished, so only the failure check remains before Unit.
                Object obj = taggedContinuation.argA;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = taggedContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                if (RuntimeHelpers.asBoolean(value)) {
                    // The label is set before emitting, so a resume after suspension goes directly
                    // to the completion branch instead of emitting the value a second time.
                    taggedContinuation.label = 1;
                    if (emitter.emit(value, taggedContinuation) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Stores the valid items and recomputes the has-items flag. It is true only while
                // the state is pending and the new list is non-empty. For example, pending with
                // three items gives true, and not pending gives false whatever the list holds.
                SubListableList validItems = (SubListableList) value;
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                ShareStateHolder state;
                boolean hasItems;
                do {
                    current = stateFlow.getValue();
                    state = (ShareStateHolder) current;
                    hasItems = state.pending && !validItems.isEmpty();
                } while (!stateFlow.accept(current, ShareStateHolder.copy(null, null, state, null, validItems, 2080703, hasItems)));
                return Unit.INSTANCE;
            }
            case 11: {
                // Stores the new items and recomputes hasItems from the list of the current tab.
                // Tab ordinal 0 uses the state's firstList, and ordinal 1 uses the incoming items.
                // When the state is not pending, hasItems is false and the tab is never consulted.
                SubListableList items = (SubListableList) value;
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                ShareStateHolder state;
                boolean hasItems;
                do {
                    current = stateFlow.getValue();
                    state = (ShareStateHolder) current;
                    hasItems = false;
                    if (state.pending) {
                        int ordinal = state.tab.ordinal();
                        List list;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // A tab ordinal above 1 throws from inside the loop, so no state
                                // is written for that value.
                                throw RuntimeHelpers.illegalArgument();
                            }
                            list = items;
                        } else {
                            list = state.firstList;
                        }
                        hasItems = !list.isEmpty();
                    }
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, state, null, null, null, items, null,
                        2080639, false, false, false, false, false, false, hasItems, false, false, false)));
                return Unit.INSTANCE;
            }
            case 12: {
                // The value is read as a boolean and written into one flag of the
                // ShareStateHolder.
                boolean asBoolean = RuntimeHelpers.asBoolean(value);
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                ShareStateHolder state;
                // The enabled flag is kept only while the new flag is true, so emitting false also
                // forces enabled to false in the same update.
                do {
                    current = stateFlow.getValue();
                    state = (ShareStateHolder) current;
                } while (!stateFlow.accept(current, ShareStateHolder.copyFlags(state, 2097127, asBoolean, !asBoolean ? false : state.enabled)));
                return Unit.INSTANCE;
            }
            case 13: {
                // Writes the emitted boolean into one flag through copyAll. Cases 15 and 16 write
                // the next two boolean positions in the same way.
                boolean asBoolean = RuntimeHelpers.asBoolean(value);
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, (ShareStateHolder) current, null, null,
                        null, null, null, 2097119, false, false, asBoolean, false, false, false, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 14: {
                // Replaces a list in the ShareStateHolder with the emitted valid items. It uses
                // the copyAll position after the one case 11 fills.
                SubListableList validItems = (SubListableList) value;
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, (ShareStateHolder) current, null, null,
                        null, null, validItems, 2096127, false, false, false, false, false, false, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 15: {
                // Writes the emitted boolean into the copyAll position that follows the one case
                // 13 writes.
                boolean asBoolean = RuntimeHelpers.asBoolean(value);
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, (ShareStateHolder) current, null, null,
                        null, null, null, 2095103, false, false, false, asBoolean, false, false, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 16: {
                // Writes the emitted boolean into the copyAll position that follows the one case
                // 15 writes.
                boolean asBoolean = RuntimeHelpers.asBoolean(value);
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, (ShareStateHolder) current, null, null,
                        null, null, null, 2093055, false, false, false, false, asBoolean, false, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 17: {
                // Tracks request progress. inProgress is true only for IN_PROGRESS. loadingMore is
                // inProgress combined with a non-empty list for the current tab, which is
                // firstList for ordinal 0 and secondList for ordinal 1, and any other ordinal
                // throws. IN_PROGRESS with an empty first tab gives inProgress true and
                // loadingMore false.
                boolean inProgress = RuntimeHelpers.isEqualTo(value, RequestState.IN_PROGRESS);
                ViewStateRenderer viewStateRenderer = (ViewStateRenderer) this.owner;
                ObservableState stateFlow = viewStateRenderer.stateFlow;
                Object current;
                ShareStateHolder state;
                boolean loadingMore;
                do {
                    current = stateFlow.getValue();
                    state = (ShareStateHolder) current;
                    int ordinal = state.tab.ordinal();
                    List list;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw RuntimeHelpers.illegalArgument();
                        }
                        list = state.secondList;
                    } else {
                        list = state.firstList;
                    }
                    loadingMore = inProgress && !list.isEmpty();
                } while (!stateFlow.accept(current, ShareStateHolder.copyAll(null, null, null, state, null, null, null, null, null,
                        2072575, false, false, false, false, false, inProgress, loadingMore, false, false, false)));
                // A SUCCESS value also launches a fetch with both flags false. It starts only
                // after the loop has accepted the new flags, and other values only update the
                // flags.
                if (value == RequestState.SUCCESS) {
                    ViewStateRenderer.launchFetch(viewStateRenderer, false, false);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Stores the emitted string in the ShareStateHolder through copy, keeping the rest
                // of the current state.
                String str = (String) value;
                ObservableState stateFlow = ((ViewStateRenderer) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ShareStateHolder.copy(null, null, (ShareStateHolder) current, str, null, 1835007, false)));
                return Unit.INSTANCE;
            }
            case 19: {
                // Cases 19, 20, 21 and 23 each replace one of the four load slots of
                // FollowPanelState, primary, secondary, tertiary and quaternary respectively, and
                // copy every other field from the same read.
                LoadInfo info = (LoadInfo) value;
                ObservableState panelState = ((UserFollowViewModel) this.owner).panelState;
                Object current;
                FollowPanelState panel;
                do {
                    current = panelState.getValue();
                    panel = (FollowPanelState) current;
                } while (!panelState.accept(current, FollowPanelState.copy(info, panel.secondaryState, panel.tertiaryState,
                        panel.quaternaryState, panel.listener, panel.firstDelegate, panel.secondDelegate, panel.thirdDelegate,
                        panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 20: {
                LoadInfo info = (LoadInfo) value;
                ObservableState panelState = ((UserFollowViewModel) this.owner).panelState;
                Object current;
                FollowPanelState panel;
                do {
                    current = panelState.getValue();
                    panel = (FollowPanelState) current;
                } while (!panelState.accept(current, FollowPanelState.copy(panel.primaryState, info, panel.tertiaryState,
                        panel.quaternaryState, panel.listener, panel.firstDelegate, panel.secondDelegate, panel.thirdDelegate,
                        panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 21: {
                LoadInfo info = (LoadInfo) value;
                ObservableState panelState = ((UserFollowViewModel) this.owner).panelState;
                Object current;
                FollowPanelState panel;
                do {
                    current = panelState.getValue();
                    panel = (FollowPanelState) current;
                } while (!panelState.accept(current, FollowPanelState.copy(panel.primaryState, panel.secondaryState, info,
                        panel.quaternaryState, panel.listener, panel.firstDelegate, panel.secondDelegate, panel.thirdDelegate,
                        panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 22: {
                // Tagged accounts update two states in two separate retry loops. First tagsFlow
                // becomes a map keyed by account key, then the panel's second delegate list is
                // rebuilt from the same accounts. The two writes are separate, so a reader between
                // them can see the new map together with the old panel list.
                List accounts = (List) value;
                UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                ObservableState tagsFlow = userFollowViewModel.tagsFlow;
                Object current;
                AbstractMap byKey;
                do {
                    current = tagsFlow.getValue();
                    // Capacity comes from MapCapacity.forSize on the list size and is raised to at
                    // least 16. For 3 accounts the map therefore starts with room for at least 16
                    // entries.
                    int capacity = MapCapacity.forSize(CollectionUtil.sizeOf(accounts));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    byKey = new LinkedHashMap<>(capacity);
                    // A duplicate key keeps its first position in iteration order but ends up
                    // holding the later account, because LinkedHashMap.put replaces the value
                    // without moving the entry.
                    for (Object account : accounts) {
                        byKey.put(((LinkedAccount) account).key(), account);
                    }
                } while (!tagsFlow.accept(current, byKey));
                ObservableState panelState = userFollowViewModel.panelState;
                Object currentPanel;
                FollowPanelState panel;
                SubListableList tagItems;
                // The panel loop reads the accounts list again rather than the map, so duplicate
                // keys produce one scope per list entry here.
                do {
                    currentPanel = panelState.getValue();
                    panel = (FollowPanelState) currentPanel;
                    AbstractCollection scopes = new ArrayList<>(CollectionUtil.sizeOf(accounts));
                    for (LinkedAccount linkedAccount : (List<LinkedAccount>) accounts) {
                        ContentScope contentScope = ContentScope.fromConfig(ItasConfigProvider.createItasConfig(linkedAccount));
                        UserSession userSession = userFollowViewModel.userSession;
                        // A scope is marked eligible only when the account passes
                        // AccountEligibility, the direct-share gate is enabled for the session,
                        // and the config check As7 with the given key returns true. The checks run
                        // in this order for each account and stop at the first false.
                        boolean eligible = AccountEligibility.isEligible(userSession, linkedAccount)
                                && DirectShareGate.gate.isEnabled(userSession)
                                && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession)).As7(36322641502028351L);
                        scopes.add(ContentScope.copy(null, contentScope, null, 29360127, eligible));
                    }
                    // The scopes are copied into an immutable list before being placed in the
                    // panel, so later changes to the working list cannot reach the state.
                    tagItems = ImmutableListFactory.copyOf(scopes);
                } while (!panelState.accept(currentPanel, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, panel.quaternaryState, panel.listener, panel.firstDelegate, tagItems,
                        panel.thirdDelegate, panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 23: {
                LoadInfo info = (LoadInfo) value;
                ObservableState panelState = ((UserFollowViewModel) this.owner).panelState;
                Object current;
                FollowPanelState panel;
                do {
                    current = panelState.getValue();
                    panel = (FollowPanelState) current;
                } while (!panelState.accept(current, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, info, panel.listener, panel.firstDelegate, panel.secondDelegate,
                        panel.thirdDelegate, panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 24: {
                // Same two-loop shape as case 22 for followingFlow, but the panel's third delegate
                // gets plain scopes built from the config with no eligibility check.
                List accounts = (List) value;
                UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                ObservableState followingFlow = userFollowViewModel.followingFlow;
                Object current;
                AbstractMap byKey;
                do {
                    current = followingFlow.getValue();
                    int capacity = MapCapacity.forSize(CollectionUtil.sizeOf(accounts));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    byKey = new LinkedHashMap<>(capacity);
                    for (Object account : accounts) {
                        byKey.put(((LinkedAccount) account).key(), account);
                    }
                } while (!followingFlow.accept(current, byKey));
                ObservableState panelState = userFollowViewModel.panelState;
                Object currentPanel;
                FollowPanelState panel;
                SubListableList followingItems;
                do {
                    currentPanel = panelState.getValue();
                    panel = (FollowPanelState) currentPanel;
                    AbstractCollection scopes = new ArrayList<>(CollectionUtil.sizeOf(accounts));
                    for (LinkedAccount linkedAccount : (List<LinkedAccount>) accounts) {
                        scopes.add(ContentScope.fromConfig(ItasConfigProvider.createItasConfig(linkedAccount)));
                    }
                    followingItems = ImmutableListFactory.copyOf(scopes);
                } while (!panelState.accept(currentPanel, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, panel.quaternaryState, panel.listener, panel.firstDelegate, panel.secondDelegate,
                        followingItems, panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 25: {
                // Suggested accounts update two panel lists at once. The first delegate becomes
                // the suggested items, and the fourth becomes the ignored accounts minus any whose
                // key is now suggested. Suggested keys a and b with ignored b and c leave only c,
                // so no account appears in both lists.
                List accounts = (List) value;
                UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                ObservableState suggestedFlow = userFollowViewModel.suggestedFlow;
                Object current;
                AbstractMap byKey;
                do {
                    current = suggestedFlow.getValue();
                    int capacity = MapCapacity.forSize(CollectionUtil.sizeOf(accounts));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    byKey = new LinkedHashMap<>(capacity);
                    for (Object account : accounts) {
                        byKey.put(((LinkedAccount) account).key(), account);
                    }
                } while (!suggestedFlow.accept(current, byKey));
                ObservableState panelState = userFollowViewModel.panelState;
                Object currentPanel;
                FollowPanelState panel;
                SubListableList suggestedItems;
                SubListableList ignoredItems;
                do {
                    currentPanel = panelState.getValue();
                    panel = (FollowPanelState) currentPanel;
                    AbstractCollection keys = new ArrayList<>(CollectionUtil.sizeOf(accounts));
                    for (LinkedAccount linkedAccount : (List<LinkedAccount>) accounts) {
                        keys.add(linkedAccount.key());
                    }
                    // The suggested keys go into a hash set, so each ignored account's membership
                    // test is a set lookup.
                    Set suggestedKeys = SetConversions.toHashSet(keys);
                    AbstractCollection suggestedList = new ArrayList<>(CollectionUtil.sizeOf(accounts));
                    for (LinkedAccount linkedAccount : (List<LinkedAccount>) accounts) {
                        // Suggested accounts are turned into items with true as the last argument
                        // of toItem, and ignored ones further down with false.
                        suggestedList.add(UserFollowViewModel.toItem(userFollowViewModel, linkedAccount, true));
                    }
                    suggestedItems = ImmutableListFactory.copyOf(suggestedList);
                    // ignoredFlow is read inside the loop, so each retry filters against its
                    // latest value. This case never writes ignoredFlow.
                    Collection ignoredAccounts = ((Map) userFollowViewModel.ignoredFlow.getValue()).values();
                    ArrayList remaining = new ArrayList<>();
                    for (Object account : ignoredAccounts) {
                        if (!suggestedKeys.contains(((LinkedAccount) account).key())) {
                            remaining.add(account);
                        }
                    }
                    AbstractCollection ignoredList = new ArrayList<>(CollectionUtil.sizeOf(remaining));
                    Iterator iterator = remaining.iterator();
                    while (iterator.hasNext()) {
                        ignoredList.add(UserFollowViewModel.toItem(userFollowViewModel, (LinkedAccount) iterator.next(), false));
                    }
                    ignoredItems = ImmutableListFactory.copyOf(ignoredList);
                } while (!panelState.accept(currentPanel, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, panel.quaternaryState, panel.listener, suggestedItems, panel.secondDelegate,
                        panel.thirdDelegate, ignoredItems, panel.count)));
                return Unit.INSTANCE;
            }
            case 26: {
                // Mirror of case 25 from the ignored side. The map is stored in ignoredFlow, then
                // incoming accounts whose key appears among suggestedFlow's current values are
                // dropped before filling the fourth delegate. The suggested list in the panel is
                // left unchanged.
                List accounts = (List) value;
                UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.owner;
                ObservableState ignoredFlow = userFollowViewModel.ignoredFlow;
                Object current;
                AbstractMap byKey;
                do {
                    current = ignoredFlow.getValue();
                    int capacity = MapCapacity.forSize(CollectionUtil.sizeOf(accounts));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    byKey = new LinkedHashMap<>(capacity);
                    for (Object account : accounts) {
                        byKey.put(((LinkedAccount) account).key(), account);
                    }
                } while (!ignoredFlow.accept(current, byKey));
                ObservableState panelState = userFollowViewModel.panelState;
                Object currentPanel;
                FollowPanelState panel;
                SubListableList ignoredItems;
                do {
                    currentPanel = panelState.getValue();
                    panel = (FollowPanelState) currentPanel;
                    // suggestedFlow is read inside the loop, so each retry excludes the keys that
                    // are suggested at that moment.
                    Collection suggestedAccounts = ((Map) userFollowViewModel.suggestedFlow.getValue()).values();
                    AbstractCollection keys = new ArrayList<>(CollectionUtil.sizeOf(suggestedAccounts));
                    for (LinkedAccount linkedAccount : (Collection<LinkedAccount>) suggestedAccounts) {
                        keys.add(linkedAccount.key());
                    }
                    Set suggestedKeys = SetConversions.toHashSet(keys);
                    ArrayList remaining = new ArrayList<>();
                    for (Object account : accounts) {
                        if (!suggestedKeys.contains(((LinkedAccount) account).key())) {
                            remaining.add(account);
                        }
                    }
                    AbstractCollection ignoredList = new ArrayList<>(CollectionUtil.sizeOf(remaining));
                    Iterator iterator = remaining.iterator();
                    while (iterator.hasNext()) {
                        ignoredList.add(UserFollowViewModel.toItem(userFollowViewModel, (LinkedAccount) iterator.next(), false));
                    }
                    ignoredItems = ImmutableListFactory.copyOf(ignoredList);
                } while (!panelState.accept(currentPanel, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, panel.quaternaryState, panel.listener, panel.firstDelegate, panel.secondDelegate,
                        panel.thirdDelegate, ignoredItems, panel.count)));
                return Unit.INSTANCE;
            }
            case 27: {
                // Replaces the panel's listener slot with the emitted section state and keeps
                // every other field.
                PanelSectionState panelSectionState = (PanelSectionState) value;
                ObservableState panelState = ((UserFollowViewModel) this.owner).panelState;
                Object current;
                FollowPanelState panel;
                do {
                    current = panelState.getValue();
                    panel = (FollowPanelState) current;
                } while (!panelState.accept(current, FollowPanelState.copy(panel.primaryState, panel.secondaryState,
                        panel.tertiaryState, panel.quaternaryState, panelSectionState, panel.firstDelegate, panel.secondDelegate,
                        panel.thirdDelegate, panel.fourthDelegate, panel.count)));
                return Unit.INSTANCE;
            }
            case 28: {
                // Cases 28 to 32 each copy the FlairPanelState with one emitted value: the load
                // state, the items, the flair info, the source info, or a boolean.
                FlairLoadState flairLoadState = (FlairLoadState) value;
                ObservableState stateFlow = ((FlairStateOwner) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairPanelState.copy(null, null, null, flairLoadState, (FlairPanelState) current,
                        null, 510, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 29: {
                SubListableList items = (SubListableList) value;
                ObservableState stateFlow = ((FlairStateOwner) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairPanelState.copy(null, null, null, null, (FlairPanelState) current,
                        items, 509, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 30: {
                // The same flair object fills the first two arguments of copy, so both of those
                // slots refer to the emitted info after the update.
                TopicCommunityFlairInfo topicCommunityFlairInfo = (TopicCommunityFlairInfo) value;
                ObservableState stateFlow = ((FlairStateOwner) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairPanelState.copy(topicCommunityFlairInfo, topicCommunityFlairInfo, null, null,
                        (FlairPanelState) current, null, 499, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 31: {
                FlairSourceInfo flairSourceInfo = (FlairSourceInfo) value;
                ObservableState stateFlow = ((FlairStateOwner) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairPanelState.copy(null, null, flairSourceInfo, null, (FlairPanelState) current,
                        null, 495, false, false, false, false)));
                return Unit.INSTANCE;
            }
            case 32: {
                boolean asBoolean = RuntimeHelpers.asBoolean(value);
                ObservableState stateFlow = ((FlairStateOwner) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairPanelState.copy(null, null, null, null, (FlairPanelState) current,
                        null, 479, asBoolean, false, false, false)));
                return Unit.INSTANCE;
            }
            case 33: {
                // Cases 33 to 36 update FlairScreenState the way cases 28 to 31 update
                // FlairPanelState, except that case 34 also reconciles the pending flair.
                FlairLoadState flairLoadState = (FlairLoadState) value;
                ObservableState stateFlow = ((FlairState) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairScreenState.copy(null, null, null, flairLoadState, (FlairScreenState) current,
                        null, null, 510, false, false, false)));
                return Unit.INSTANCE;
            }
            case 34: {
                // Replacing the flair list also checks the pending flair against it. When a
                // pending flair exists but no item has its id, the state is rebuilt with
                // pendingFlair cleared and isEnabled set by whether a current flair exists.
                // Otherwise the items are simply copied in. With pending id p and items with ids q
                // and r, the pending flair is dropped.
                SubListableList items = (SubListableList) value;
                ObservableState stateFlow = ((FlairState) this.owner).stateFlow;
                Object current;
                FlairScreenState updated;
                do {
                    current = stateFlow.getValue();
                    FlairScreenState flairScreenState = (FlairScreenState) current;
                    TopicCommunityFlairInfo pendingFlair = flairScreenState.pendingFlair;
                    TopicCommunityFlairInfo currentFlair = flairScreenState.currentFlair;
                    boolean pendingInItems = false;
                    // An empty list skips the scan, so with a pending flair present it always
                    // takes the clearing branch.
                    if (pendingFlair != null && !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            // Items are matched by id with equals, so a different instance with
                            // the same id still counts as present.
                            if (((TopicCommunityFlairInfo) iterator.next()).id.equals(pendingFlair.id)) {
                                pendingInItems = true;
                                break;
                            }
                        }
                    }
                    if (pendingFlair != null && !pendingInItems) {
                        // The pending flair is no longer offered, so it is cleared
                        boolean hasCurrentFlair = currentFlair != null;
                        FlairLoadState loadState = flairScreenState.loadState;
                        TopicCommunityFlairInfo keptFlair = flairScreenState.currentFlair;
                        FlairSourceInfo sourceInfo = flairScreenState.sourceInfo;
                        boolean isVisible = flairScreenState.isVisible;
                        boolean isLoading = flairScreenState.isLoading;
                        String flairText = flairScreenState.flairText;
                        // The load state and the items are checked for null before any field of
                        // the new state is filled in.
                        NullChecks.requireNonNull(loadState);
                        NullChecks.requireNonNullValue(items);
                        updated = new FlairScreenState(0);
                        updated.loadState = loadState;
                        updated.content = items;
                        updated.currentFlair = keptFlair;
                        updated.pendingFlair = null;
                        updated.sourceInfo = sourceInfo;
                        updated.isEnabled = hasCurrentFlair;
                        updated.isVisible = isVisible;
                        updated.isLoading = isLoading;
                        updated.flairText = flairText;
                        // The volatile write orders the stores into the new state before the
                        // accept that publishes it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // With no pending flair, or one still offered, only the items change.
                        updated = FlairScreenState.copy(null, null, null, null, flairScreenState, null, items, 509, false, false, false);
                    }
                } while (!stateFlow.accept(current, updated));
                return Unit.INSTANCE;
            }
            case 35: {
                // Logs add_flair_result and then appends the emitted value to the repository's
                // item list in a retry loop. The value must be non-null.
                TopicCommunityFlairInfo topicCommunityFlairInfo = (TopicCommunityFlairInfo) value;
                ObservableState stateFlow = ((FlairState) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairScreenState.copy(topicCommunityFlairInfo, topicCommunityFlairInfo, null, null,
                        (FlairScreenState) current, null, null, 499, false, false, false)));
                return Unit.INSTANCE;
            }
            case 36: {
                FlairSourceInfo flairSourceInfo = (FlairSourceInfo) value;
                ObservableState stateFlow = ((FlairState) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, FlairScreenState.copy(null, null, flairSourceInfo, null, (FlairScreenState) current,
                        null, null, 495, false, false, false)));
                return Unit.INSTANCE;
            }
            case 37: {
                FlairState flairState = (FlairState) this.owner;
                flairState.analytics.logEvent("add_flair_result", null);
                CommunityManageFlairRepository communityManageFlairRepository = flairState.repository;
                NullChecks.requireNonNull(value);
                ObservableState stateFlow = communityManageFlairRepository.stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, ((ItemList) current).plus(value)));
                return Unit.INSTANCE;
            }
            case 38: {
                // Builds a new SubmitRequest with the emitted load info and the items of the
                // request read in the same pass, so a concurrent item update is carried over on
                // retry.
                LoadInfo loadInfo = (LoadInfo) value;
                ObservableState stateFlow = ((FlairSubmitState) this.owner).stateFlow;
                Object current;
                SubmitRequest submitRequest;
                do {
                    current = stateFlow.getValue();
                    SubListableList items = ((SubmitRequest) current).items;
                    NullChecks.requireNonNull(loadInfo);
                    NullChecks.requireNonNullValue(items);
                    submitRequest = new SubmitRequest(0);
                    submitRequest.loadInfo = loadInfo;
                    submitRequest.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateFlow.accept(current, submitRequest));
                return Unit.INSTANCE;
            }
            case 39: {
                // Maps each badge entry to a BadgeOwnerItem that pairs its badge with its owner,
                // stores the items as an immutable list, and keeps the current load info. A null
                // badge or owner fails the null checks before the state is written.
                List entries = (List) value;
                ObservableState stateFlow = ((FlairSubmitState) this.owner).stateFlow;
                Object current;
                SubmitRequest submitRequest;
                do {
                    current = stateFlow.getValue();
                    SubmitRequest previous = (SubmitRequest) current;
                    AbstractCollection ownerItems = new ArrayList<>(CollectionUtil.sizeOf(entries));
                    for (BadgeEntry badgeEntry : (List<BadgeEntry>) entries) {
                        CommunityBadge communityBadge = badgeEntry.badge;
                        SerpItem serpItem = badgeEntry.owner;
                        NullChecks.requireNonNull(communityBadge);
                        NullChecks.requireNonNullValue(serpItem);
                        BadgeOwnerItem badgeOwnerItem = new BadgeOwnerItem();
                        badgeOwnerItem.badge = communityBadge;
                        badgeOwnerItem.owner = serpItem;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ownerItems.add(badgeOwnerItem);
                    }
                    ItemList items = ImmutableListFactory.copyOfList(ownerItems);
                    LoadInfo loadInfo = previous.loadInfo;
                    NullChecks.requireNonNull(loadInfo);
                    NullChecks.requireNonNullValue(items);
                    submitRequest = new SubmitRequest(0);
                    submitRequest.loadInfo = loadInfo;
                    submitRequest.items = items;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!stateFlow.accept(current, submitRequest));
                return Unit.INSTANCE;
            }
            case 40: {
                // Replaces pendingFlow's value outright. The old value is read only to satisfy
                // accept, and the loop retries until it succeeds.
                ObservableState pendingFlow = ((FlairSubmitState) this.owner).pendingFlow;
                while (!pendingFlow.accept(pendingFlow.getValue(), value)) {
                }
                return Unit.INSTANCE;
            }
            case 41: {
                // Replaces the load info and keeps the current items.
                LoadInfo loadInfo = (LoadInfo) value;
                ObservableState itemStateFlow = ((TopicFeedPresenter) this.owner).itemStateFlow;
                Object current;
                do {
                    current = itemStateFlow.getValue();
                } while (!itemStateFlow.accept(current, CommunityItemState.copy(loadInfo, ((CommunityItemState) current).items)));
                return Unit.INSTANCE;
            }
            case 42: {
                // Copies the emitted iterable into an immutable list on every pass and keeps the
                // current load info.
                Iterable iterable = (Iterable) value;
                ObservableState itemStateFlow = ((TopicFeedPresenter) this.owner).itemStateFlow;
                Object current;
                CommunityItemState state;
                ItemList items;
                do {
                    current = itemStateFlow.getValue();
                    state = (CommunityItemState) current;
                    items = ImmutableListFactory.copyOfList(iterable);
                } while (!itemStateFlow.accept(current, CommunityItemState.copy(state.loadInfo, items)));
                return Unit.INSTANCE;
            }
            case 43: {
                // Replaces the presenter's stateFlow value outright with the emitted value.
                ObservableState stateFlow = ((TopicFeedPresenter) this.owner).stateFlow;
                while (!stateFlow.accept(stateFlow.getValue(), value)) {
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // Copies the edit state's items into the typeahead state and keeps its other
                // fields.
                EditListState editListState = (EditListState) value;
                ObservableState stateFlow = ((AddToListTypeaheadViewModel) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, TypeaheadState.copy(null, (TypeaheadState) current, null, null, null,
                        editListState.items, null, null, null, 1983, false)));
                return Unit.INSTANCE;
            }
            case 45: {
                // Stores the emitted list in a different slot of the typeahead state than case 44
                // uses.
                SubListableList items = (SubListableList) value;
                ObservableState stateFlow = ((AddToListTypeaheadViewModel) this.owner).stateFlow;
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.accept(current, TypeaheadState.copy(null, (TypeaheadState) current, null, null, null,
                        null, null, null, items, 1535, false)));
                return Unit.INSTANCE;
            }
            case 46: {
                // An empty list is ignored. Otherwise the selection is replaced by a new one
                // holding the items and false, and hasMore is kept from the current selection.
                SubListableList items = (SubListableList) value;
                if (!items.isEmpty()) {
                    ObservableState stateFlow = ((OtherFeedsState) this.owner).stateFlow;
                    Object current;
                    boolean hasMore;
                    do {
                        current = stateFlow.getValue();
                        hasMore = ((OtherFeedsSelection) current).hasMore;
                    } while (!stateFlow.accept(current, new OtherFeedsSelection(items, false, hasMore)));
                }
                return Unit.INSTANCE;
            }
            case 47: {
                // Drops EditItems marked hidden and keeps every other item type. When anything
                // remains, the same list fills both list arguments of FeedListState and is also
                // cached in feedItems. An empty or all-hidden snapshot leaves the previous state
                // and cache as they were.
                List list = ((FeedItemsSnapshot) value).items;
                AbstractCollection visibleItems = RuntimeHelpers.newArrayList();
                for (Object item : list) {
                    FeedItem feedItem = (FeedItem) item;
                    if (feedItem instanceof EditItem && ((EditItem) feedItem).isHidden) {
                        continue;
                    }
                    visibleItems.add(item);
                }
                ItemList items = ImmutableListFactory.copyOfList(visibleItems);
                if (!items.isEmpty()) {
                    YourFeedsState yourFeedsState = (YourFeedsState) this.owner;
                    ObservableState stateFlow = yourFeedsState.stateFlow;
                    Object current;
                    FeedListState state;
                    do {
                        current = stateFlow.getValue();
                        state = (FeedListState) current;
                    } while (!stateFlow.accept(current, FeedListState.of(state.mode, items, items, state.active)));
                    // feedItems is assigned after the loop, outside any retry, so it holds the
                    // list this case last accepted.
                    yourFeedsState.feedItems = items;
                }
                return Unit.INSTANCE;
            }
            case 48: {
                // Two passes over the same UI state. The first copies the repository's
                // EditListState into it. The second derives a status code by comparing the latest
                // edit state with the saved list.
                EditListState editListState = (EditListState) value;
                EditListController controller = (EditListController) this.owner;
                ObservableState stateFlow = controller.stateFlow;
                Object current;
                EditListUiState updated;
                do {
                    current = stateFlow.getValue();
                    EditListUiState uiState = (EditListUiState) current;
                    boolean flagB = editListState.flagB;
                    String title = editListState.title;
                    String description = editListState.description;
                    // saveEnabled is true when flagD is set or no pending title exists. flagD
                    // false with a pending title gives false.
                    boolean saveEnabled = editListState.flagD || controller.pendingTitle == null;
                    SubListableList items = editListState.items;
                    SubListableList pendingItems = editListState.pendingItems;
                    boolean flagA = editListState.flagA;
                    boolean flagC = editListState.flagC;
                    boolean savedFlagA = controller.repository.editList.flagA;
                    NullChecks.requireNonNullText(title);
                    NullChecks.requireNonNullList(items);
                    NullChecks.requireNonNullItems(pendingItems);
                    // The constructor mixes sources. stateCode, label and three flags come from
                    // the current UI state, while the titles, lists and the other flags come from
                    // the edit state and the repository's saved list.
                    updated = new EditListUiState(uiState.stateCode, uiState.label, title, description, items, pendingItems,
                            flagB, uiState.flagA, uiState.flagC, uiState.flagB, flagC, savedFlagA, saveEnabled, flagA);
                } while (!stateFlow.accept(current, updated));
                ObservableState stateFlow2 = controller.stateFlow;
                Object current2;
                EditListUiState uiState2;
                Integer status;
                do {
                    current2 = stateFlow2.getValue();
                    uiState2 = (EditListUiState) current2;
                    // The diff runs only when the UI has entries and a non-blank query. A
                    // difference in title, description, two flags, the suggested user set or the
                    // header label set makes the status PENDING.
                    if (!uiState2.entries.isEmpty() && !StringChecks.isBlank(uiState2.query)) {
                        EditListRepository editListRepository = controller.repository;
                        EditListValue editListValue = editListRepository.editList;
                        // latest is the repository's current edit state, read independently of the
                        // value that triggered this case, and it must be non-null.
                        EditListState latest = (EditListState) editListRepository.stateFlow.getValue();
                        NullChecks.requireNonNull(latest);
                        List entries = latest.items;
                        ArrayList users = new ArrayList<>();
                        for (Object entry : entries) {
                            if (entry instanceof SuggestedUser) {
                                users.add(entry);
                            }
                        }
                        AbstractCollection userIds = new ArrayList<>(CollectionUtil.sizeOf(users));
                        Iterator usersIterator = users.iterator();
                        while (usersIterator.hasNext()) {
                            userIds.add(((SuggestedUser) usersIterator.next()).user);
                        }
                        ItemSet userSet = ImmutableListFactory.copyOfSet(userIds);
                        ArrayList headers = new ArrayList<>();
                        for (Object entry : entries) {
                            if (entry instanceof HeaderRow) {
                                headers.add(entry);
                            }
                        }
                        AbstractCollection headerLabels = new ArrayList<>(CollectionUtil.sizeOf(headers));
                        Iterator headersIterator = headers.iterator();
                        while (headersIterator.hasNext()) {
                            headerLabels.add(((HeaderRow) headersIterator.next()).label);
                        }
                        ItemSet headerSet = ImmutableListFactory.copyOfSet(headerLabels);
                        // Flags are compared crosswise: the saved flagA against the latest flagC,
                        // and the saved flagB against the latest flagD. Users and headers are
                        // compared as sets, so order and duplicates do not matter.
                        if (!NullChecks.areEqual(editListValue.title, latest.title)
                                || !NullChecks.areEqual(editListValue.description, latest.description)
                                || editListValue.flagA != latest.flagC || editListValue.flagB != latest.flagD
                                || !editListValue.ids.equals(userSet) || !editListValue.extraIds.equals(headerSet)) {
                            status = StatusCodes.PENDING;
                            // In a do-while, continue jumps to the loop condition, so the PENDING
                            // status is accepted and the fallback below is skipped.
                            continue;
                        }
                    }
                    // Otherwise the status is SELECTED when flagD is set, NONE when no pending
                    // title exists, and LOCAL when one does. flagD is taken from a fresh read of
                    // stateFlow2, not from uiState2.
                    status = ((EditListUiState) stateFlow2.getValue()).flagD ? StatusCodes.SELECTED
                            : controller.pendingTitle == null ? StatusCodes.NONE : StatusCodes.LOCAL;
                } while (!stateFlow2.accept(current2, EditListUiState.copy(uiState2, status, null, 16127, false, false, false)));
                return Unit.INSTANCE;
            }
            case 49: {
                // Keeps only visible EditItems and drops other types, unlike case 47. When any
                // remain, they replace the item list of DeleteListParams and the other parameters
                // are copied.
                List list = ((FeedItemsSnapshot) value).items;
                ArrayList editItems = RuntimeHelpers.newArrayList();
                for (Object item : list) {
                    if (item instanceof EditItem) {
                        editItems.add(item);
                    }
                }
                AbstractCollection visibleItems = RuntimeHelpers.newArrayList();
                Iterator iterator = editItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!((EditItem) item).isHidden) {
                        visibleItems.add(item);
                    }
                }
                SubListableList items = ImmutableListFactory.copyOf(visibleItems);
                if (!items.isEmpty()) {
                    ObservableState stateFlow = ((SearchViewModelState) this.owner).stateFlow;
                    Object current;
                    DeleteListParams params;
                    do {
                        current = stateFlow.getValue();
                        params = (DeleteListParams) current;
                    } while (!stateFlow.accept(current, DeleteListParams.of(params.source, params.state, params.text, items,
                            params.flagA, params.flagB)));
                }
                return Unit.INSTANCE;
            }
            case 50: {
                // Emits downstream whether the list is non-empty, as a Boolean from ListFlags. The
                // frame is reused with index 8 by the same top-bit test as in setUpKitFontStorage.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 8
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 8);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                Boolean notEmpty = ListFlags.isNotEmpty((List) value);
                // Step 1 is recorded before emitting, so a resume after suspension only checks for
                // failure and returns.
                resumable.resumeFlags = 1;
                if (emitter.emit(notEmpty, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 51: {
                // Hands the draft event to the fragment's view model for submission.
                DraftEvent draftEvent = (DraftEvent) value;
                TextComposerFragment.getViewModel((TextComposerFragment) this.owner).submitDraft(draftEvent);
                return Unit.INSTANCE;
            }
            case 52:
                // A non-null value only looks up the view model, and null does nothing.
                if (value != null) {
                    TextComposerFragment.getViewModel((TextComposerFragment) this.owner);
                }
                return Unit.INSTANCE;
            case 53: {
                // A duration change is passed to the controller only while the editor has no
                // pending item.
                long duration = RuntimeHelpers.asLong(value);
                ChatController chatController = (ChatController) this.owner;
                if (chatController.editorState.pendingItem.getValue() == null) {
                    chatController.onDurationChanged(duration);
                }
                return Unit.INSTANCE;
            }
            case 54: {
                // Ignores the value and sends the controller an editor event with shouldShow set.
                ChatController chatController = (ChatController) this.owner;
                ChatEditorEvents chatEditorEvents = new ChatEditorEvents();
                chatEditorEvents.shouldShow = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatController.onEditorEvent(chatEditorEvents);
                return Unit.INSTANCE;
            }
            case 55:
                return setUpKitFontStorage(continuation, (SubListableList) value);
            case 56: {
                // Emits EmittedValue.DEFAULT downstream for every value received, ignoring the
                // value itself, with frame index 13.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 13
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 13);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                EmittedValue defaultValue = EmittedValue.DEFAULT;
                resumable.resumeFlags = 1;
                if (emitter.emit(defaultValue, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 57:
                ((Number) value).floatValue();
                ((ClipsAudioStore) this.owner).eventBus.post(new TypeDispatcher(336));
                return Unit.INSTANCE;
            case 58: {
                // Maps the list to a single ResourceItem through ResultMapper and emits it
                // downstream, with frame index 17.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 17
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 17);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                ResourceItem resource = ResultMapper.toResource((List) value);
                resumable.resumeFlags = 1;
                if (emitter.emit(resource, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 59: {
                // Emits the overlay list only when it is present. A null list completes without
                // emitting, with frame index 19.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 19
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 19);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                List audioOverlays = ((AudioUpdateState) value).audioOverlays;
                if (audioOverlays != null) {
                    resumable.resumeFlags = 1;
                    if (emitter.emit(audioOverlays, resumable) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 60: {
                // Launches coroutine work only when an id provider is set, it returns a non-null
                // id, and hasDraft is true. The emitted value and the id are both captured by the
                // launched lambda.
                ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.owner;
                Function0 idProvider = clipsCreationDraftViewModel.idProvider;
                if (idProvider != null) {
                    Object draftId = idProvider.invoke();
                    if (draftId != null && clipsCreationDraftViewModel.hasDraft()) {
                        LaunchScope scope = ViewModelScopes.of(clipsCreationDraftViewModel);
                        RuntimeHelpers.launchIn(CoroutineLambda.newInstance(value, draftId, clipsCreationDraftViewModel, null, 70), scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 61: {
                // Collects the non-null data of each resource first, then the same three
                // conditions as case 60 decide whether the save is launched with that data.
                List resources = (List) value;
                ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.owner;
                ArrayList data = RuntimeHelpers.newArrayList();
                for (ResourceItem resource : (List<ResourceItem>) resources) {
                    Object item = resource.data;
                    if (item != null) {
                        data.add(item);
                    }
                }
                Function0 idProvider = clipsCreationDraftViewModel.idProvider;
                if (idProvider != null) {
                    DraftSession draftSession = (DraftSession) idProvider.invoke();
                    if (draftSession != null && clipsCreationDraftViewModel.hasDraft()) {
                        LaunchScope scope = ViewModelScopes.of(clipsCreationDraftViewModel);
                        RuntimeHelpers.launchIn(new HatchMultiSuspendLambda(clipsCreationDraftViewModel, draftSession, data, null, 1), scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 62:
                // Always throws an unsupported-operation error naming getFinalizedDraftId, so a
                // collector bound to this case fails on its first value.
                throw LayoutInflaterUtils.unsupportedOperation("getFinalizedDraftId");
            case 63: {
                // Saves only when shouldSave accepts the result. A missing provider or a null
                // session still launches, passing null as the session.
                DraftResult draftResult = (DraftResult) value;
                ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.owner;
                if (ClipsCreationDraftViewModel.shouldSave(clipsCreationDraftViewModel, draftResult)) {
                    ItemList items = draftResult.items;
                    Function0 idProvider = clipsCreationDraftViewModel.idProvider;
                    DraftSession draftSession = idProvider != null ? (DraftSession) idProvider.invoke() : null;
                    LaunchScope scope = ViewModelScopes.of(clipsCreationDraftViewModel);
                    RuntimeHelpers.launchIn(new HatchMultiSuspendLambda(clipsCreationDraftViewModel, draftSession, items, null, 2), scope);
                }
                return Unit.INSTANCE;
            }
            case 64: {
                // Starts two coroutines for every result: one on the io dispatcher with the items,
                // and one in the view-model scope with the draft session, which may be null.
                ItemList items = ((DraftResult) value).items;
                ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.owner;
                LaunchScope scope = ViewModelScopes.of(clipsCreationDraftViewModel);
                CoroutineLauncher.launch(AppCoroutineDispatchers.dispatchers.io(),
                        new SuspendTaskLambda(items, clipsCreationDraftViewModel, null, 13), scope);
                Function0 idProvider = clipsCreationDraftViewModel.idProvider;
                DraftSession draftSession = idProvider != null ? (DraftSession) idProvider.invoke() : null;
                LaunchScope scope2 = ViewModelScopes.of(clipsCreationDraftViewModel);
                RuntimeHelpers.launchIn(new HatchMultiSuspendLambda(clipsCreationDraftViewModel, draftSession, items, null, 3), scope2);
                return Unit.INSTANCE;
            }
            case 65: {
                // Passes only truthy values on downstream, like case 9, but keeps its frame in a
                // ResumableDispatchA with index 26.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 26
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 26);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                if (RuntimeHelpers.asBoolean(value)) {
                    resumable.resumeFlags = 1;
                    if (emitter.emit(value, resumable) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 66: {
                // Emits a ComposerUiState resolved from isSending and whether there is anything to
                // show: a next page, messages or pending messages. Empty messages and pending
                // messages with hasNextPage true still pass true as the second argument.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 28
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 28);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                ConversationState conversationState = (ConversationState) value;
                ComposerUiState composerUiState = StringResolver.resolve(conversationState.isSending,
                        conversationState.hasNextPage || !conversationState.messages.isEmpty()
                                || !conversationState.pendingMessages.isEmpty());
                resumable.resumeFlags = 1;
                if (emitter.emit(composerUiState, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 67:
                // Clears the MutableState to null when the sheet becomes Hidden. Any other
                // visibility leaves the state untouched.
                if (value == SheetVisibility.Hidden) {
                    MutableState state = (MutableState) this.owner;
                    ItemList defaultItems = ListDefaults.DEFAULT_ITEMS;
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            case 68: {
                // Merges a partial insights update. Each card becomes a LoadedCard of the matching
                // update field when that field is non-null and otherwise keeps the current card.
                // An update with only chart set changes titleCard and leaves the other cards as
                // they were.
                InsightsUpdate insightsUpdate = (InsightsUpdate) value;
                ObservableState stateFlow = ((ThumbnailBuilder) this.owner).stateFlow;
                Object current;
                InsightsUiState updated;
                do {
                    current = stateFlow.getValue();
                    InsightsUiState state = (InsightsUiState) current;
                    // Both the current state and the update are checked for null before any card
                    // is built.
                    NullChecks.requireNonNull(state);
                    NullChecks.requireNonNullValue(insightsUpdate);
                    // A header both resets the visibility to NONE and replaces the sheet with a
                    // HeaderSheet holding it. Without a header, both keep their current values.
                    Integer visibility = insightsUpdate.header != null ? StatusCodes.NONE : state.visibility;
                    SheetContent sheet;
                    if (insightsUpdate.header != null) {
                        HeaderSheet headerSheet = new HeaderSheet();
                        sheet = headerSheet;
                        headerSheet.header = insightsUpdate.header;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        sheet = state.sheet;
                    }
                    CardHolder titleCard = insightsUpdate.chart != null ? new LoadedCard(insightsUpdate.chart) : state.titleCard;
                    CardHolder subtitleCard = insightsUpdate.wrapped != null ? new LoadedCard(insightsUpdate.wrapped) : state.subtitleCard;
                    CardHolder footerCard = insightsUpdate.summary != null ? new LoadedCard(insightsUpdate.summary) : state.footerCard;
                    CardHolder bodyCard = insightsUpdate.sbr != null ? new LoadedCard(insightsUpdate.sbr) : state.bodyCard;
                    CardHolder headerCard = insightsUpdate.list != null ? new LoadedCard(insightsUpdate.list) : state.headerCard;
                    CardHolder sideCard = insightsUpdate.grouping != null ? new LoadedCard(insightsUpdate.grouping) : state.sideCard;
                    // imageCard needs only metric, while extraCard needs both metric and
                    // metric.data, so a metric without data updates the image card alone.
                    CardHolder imageCard = insightsUpdate.metric != null ? new LoadedCard(insightsUpdate.metric.source) : state.imageCard;
                    CardHolder extraCard = (insightsUpdate.metric != null && insightsUpdate.metric.data != null)
                            ? new LoadedCard(insightsUpdate.metric.data) : state.extraCard;
                    // actionCard requires footer.source to be non-null, but chipCard checks only
                    // footer and wraps footer.cdn whatever its value.
                    CardHolder actionCard = (insightsUpdate.footer != null && insightsUpdate.footer.source != null)
                            ? new LoadedCard(insightsUpdate.footer.source) : state.actionCard;
                    CardHolder chipCard = insightsUpdate.footer != null ? new LoadedCard(insightsUpdate.footer.cdn) : state.chipCard;
                    updated = InsightsUiState.create(titleCard, subtitleCard, footerCard, bodyCard, headerCard, sideCard,
                            imageCard, extraCard, actionCard, chipCard, sheet, visibility);
                    // When useAlt is set, the assembled state passes through
                    // InsightsReducer.reduce before the accept, and retries repeat that step.
                    if (insightsUpdate.useAlt) {
                        updated = InsightsReducer.reduce(updated);
                    }
                } while (!stateFlow.accept(current, updated));
                return Unit.INSTANCE;
            }
            case 69: {
                // Emits null downstream for every value received, with frame index 39.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 39
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 39);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                resumable.resumeFlags = 1;
                if (emitter.emit(null, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any caseId outside 0 to 69 lands here. The results of every SerpFeedState are
                // appended in list order into one new list, which is emitted downstream. Feeds
                // holding r1 and r2, then r3, give r1, r2, r3.
                ResumableDispatchA resumable;
                if (continuation instanceof ResumableDispatchA
                        && (resumable = (ResumableDispatchA) continuation).dispatchIndex == 43
                        && (resumable.resumeFlags & Integer.MIN_VALUE) != 0) {
                    resumable.resumeFlags -= Integer.MIN_VALUE;
                } else {
                    resumable = ResumableDispatchA.create(this, continuation, 43);
                }
                Object obj = resumable.secondaryArg;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int state = resumable.resumeFlags;
                if (state != 0) {
                    if (state != 1) {
                        throw RuntimeHelpers.illegalState();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                Emitter emitter = (Emitter) this.owner;
                List feeds = (List) value;
                ArrayList results = RuntimeHelpers.newArrayList();
                for (SerpFeedState serpFeedState : (List<SerpFeedState>) feeds) {
                    CollectionAppends.addAllFrom(serpFeedState.results, results);
                }
                resumable.resumeFlags = 1;
                if (emitter.emit(results, resumable) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
