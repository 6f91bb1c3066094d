/*
 * Holds the state of the advanced content-scheduling screen: the selected date and time, the
 * suggestion list and the upsell state live in uiStateFlow, and every write here replaces that
 * state in a compare-and-set retry loop, so a concurrent update is re-read rather than lost.
 * getScheduledTime turns the selection into a Date, and clampToBounds keeps it between
 * minScheduleTime and maxScheduleTime. Eligibility work runs on the view model's scope; its
 * outcome picks the upsell state, may call refreshSuggestedTimes, and may register follower
 * listeners that onCleared later removes. The two map builders turn the current state into
 * string-valued analytics parameters.
 */
package com.dalnera.business.scheduling.advancedsheet;

import X.ActiveTimesGate;
import X.BaseViewModel;
import X.CollectionHelpers;
import X.ContextState;
import X.CoroutineLaunchers;
import X.EmptyLists;
import X.FollowerActivityListener;
import X.FollowerActivityStore;
import X.FollowerActivityStores;
import X.FollowerCountListener;
import X.JobHandle;
import X.KeyValuePair;
import X.LaunchContext;
import X.Logging;
import X.MapBuilders;
import X.MapHelpers;
import X.MergedContinuation;
import X.MetaOneEligibility;
import X.MetaOneUpsellState;
import X.MiscHelpers;
import X.ModelCallback;
import X.ModelFunction;
import X.ModelSuspendBlock;
import X.MutableState;
import X.RepositorySuspendBlock;
import X.Resumable;
import X.ResultChecks;
import X.SchedulingConfig;
import X.SchedulingFollowerCountListener;
import X.SchedulingLogger;
import X.SchedulingUiState;
import X.SelectionMethods;
import X.SharedHelpers;
import X.SuggestedTime;
import X.SuggestedTimeLoader;
import X.SuspendMarker;
import X.TaskScope;
import X.UnmatchedBranchException;
import X.ViewModelScopes;

import com.dalnera.common.session.UserSession;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class AdvancedContentSchedulingViewModel extends BaseViewModel {
    public static final SchedulingConfig defaultTimeState = SchedulingConfig.DEFAULT;
    /**
     * Non-null only after the eligibility fetch has added it to the session's follower activity
     * store; onCleared removes it from that store and then sets this field back to null.
     */
    public FollowerActivityListener followerActivityListener;
    /**
     * Created on the first refreshSuggestedTimes call and reused after that; onCleared cancels its
     * job.
     */
    public SuggestedTimeLoader suggestedTimeLoader;
    public UserSession userSession;
    /**
     * When null, startEligibilityFetch returns without launching anything.
     */
    public MetaOneBenefitEligibilityRepository metaOneRepository;
    /**
     * Also serves as the register-once guard: the eligibility fetch adds new listeners only while
     * this field is null.
     */
    public FollowerCountListener followerCountListener;
    /**
     * Set to SelectionMethods.CUSTOM when a selected suggestion is dropped;
     * buildSuggestedTimeParams needs it non-null and equal to 0, 1 or 2.
     */
    public Integer timeSelectionMethod;
    public String contentSource;
    public String mediaType;
    public Date maxScheduleTime;
    /**
     * Either bound may be null, and clampToBounds then skips that side of the check.
     */
    public Date minScheduleTime;
    public MutableState uiStateFlow;
    public SchedulingLogger analyticsLogger;
    public boolean hasFetchedEligibility;
    public boolean isAutoSelectEnabled;
    public boolean hasUserEditedTime;
    public boolean isSuggestedTimesEnabled;
    public boolean isBenefitShown;
    /**
     * Read on each compare-and-set attempt when a benefit is found; its last value is written into
     * the new state and decides whether suggested times are reloaded.
     */
    public boolean shouldRefreshSuggestedTimes;
    /**
     * Cancelled before each new eligibility launch, so only the handle of the most recent job is
     * kept.
     */
    public JobHandle eligibilityJob;

    // Moves the selected time into the allowed window, snapping the minute to a multiple of five.
    public static final SchedulingUiState clampToBounds(SchedulingUiState state, AdvancedContentSchedulingViewModel model) {
        // Builds the selected moment from the state's fields with seconds set to zero.
        Calendar instance = Calendar.getInstance();
        instance.set(state.year, state.month, state.day, state.hour, state.minute, 0);
        // Calendar field 14 is MILLISECOND; getInstance fills it from the current clock, so
        // without this line a selection equal to a bound could compare a fraction after it.
        instance.set(14, 0);
        Date time = instance.getTime();
        Date minTime = model.minScheduleTime;
        Date maxTime = model.maxScheduleTime;
        // Too early: takes the hour and minute of minTime (fields 11 and 12 are HOUR_OF_DAY and
        // MINUTE) and rounds the minute up to a multiple of five, so a bound of 10:07 gives (7 +
        // 4) / 5 * 5 = 10, which is 10:10. Only the hour and minute are passed to the copy.
        if (minTime != null && time.before(minTime)) {
            Calendar instance1 = Calendar.getInstance();
            instance1.setTime(minTime);
            return SchedulingUiState.copyWithHourMinute(state, instance1.get(11), (instance1.get(12) + 4) / 5 * 5, 999);
        }
        // Too late: takes maxTime's hour and minute and rounds the minute down, so a bound of
        // 18:58 gives 58 / 5 * 5 = 55, which is 18:55.
        if (maxTime != null && time.after(maxTime)) {
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(maxTime);
            return SchedulingUiState.copyWithHourMinute(state, instance2.get(11), instance2.get(12) / 5 * 5, 999);
        }
        // Within both bounds, or with no bounds set, the same state instance is returned
        // unchanged.
        return state;
    }

    // Suspending body: fetches Meta One eligibility and updates the upsell state.
    public static final Object fetchMetaOneEligibility(AdvancedContentSchedulingViewModel model, MetaOneBenefitEligibilityRepository repository, Resumable continuation, boolean forceFetch, boolean applyBenefit) {
        // Suspending function built as a resumable state machine: label 0 starts the fetch, and
        // label 1 resumes after fetchEligibility has suspended. The repository and applyBenefit
        // must survive that suspension, so they are stored in the frame.
        MetaOneBenefitEligibilityRepository currentRepository = repository;
        boolean isOwnFrame;
        // A frame with typeTag 11 and the high label bit set is this function's own frame being
        // resumed; the bit is cleared and the frame reused. In every other case a fresh frame
        // wraps the caller's continuation.
        if (continuation instanceof MergedContinuation) {
            isOwnFrame = ((MergedContinuation) continuation).typeTag == 11;
        } else {
            isOwnFrame = false;
        }
        MergedContinuation frame;
        reuse: {
            if (isOwnFrame) {
                frame = (MergedContinuation) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new MergedContinuation(model, continuation, 11, 42, 42);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        fetch: {
            Exception failure;
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 exist, so any other label means the frame was resumed in
                    // a state it cannot be in.
                    throw SharedHelpers.illegalResumeState();
                }
                applyBenefit = frame.savedFlag;
                currentRepository = (MetaOneBenefitEligibilityRepository) frame.savedObject;
                try {
                    // On resumption the outcome of fetchEligibility arrives in result, so a
                    // failure is rethrown here and handled by the same catch as a failure on first
                    // entry.
                    ResultChecks.throwOnFailure(result);
                    break fetch;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                try {
                    // Saved before the call: if it suspends, this method returns and is later
                    // re-entered with label 1, which restores these two values from the frame.
                    frame.savedObject = repository;
                    frame.savedFlag = applyBenefit;
                    frame.label = 1;
                    if (repository.fetchEligibility("IG_ADVANCED_CONTENT_SCHEDULING",
                            "IG_PRO_SUBS_SCHEDULING_FOLLOWER_ACTIVE_TIMES_CONTEXTUAL_EP", frame, forceFetch) == suspended) {
                        // Returning the marker tells the caller the work is suspended; the label 1
                        // branch continues it later.
                        return suspended;
                    }
                    break fetch;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // A failed fetch is logged only while the coroutine is still active, and processing
            // then continues with whatever eligibility the repository already holds.
            if (ContextState.isActive(frame.getContext())) {
                Logging.logException("AdvancedContentSchedulingViewModel", "Meta One eligibility fetch failed", failure);
            }
        }
        // Once the coroutine is no longer active, nothing is updated.
        if (ContextState.isActive(frame.getContext())) {
            // Benefit path, taken only when applyBenefit is set and the active-times gate is
            // enabled for the session: a user with the benefit gets the hidden upsell state and
            // isBenefitShown, and any other user also gets the hidden state.
            if (applyBenefit && ActiveTimesGate.INSTANCE.isEnabled(model.userSession)) {
                MetaOneEligibility eligibility = (MetaOneEligibility) currentRepository.eligibilityState.getValue();
                if (eligibility != null && eligibility.hasBenefit) {
                    model.isBenefitShown = true;
                    MutableState flow = model.uiStateFlow;
                    Object expected;
                    SchedulingUiState state;
                    MetaOneUpsellState hidden;
                    boolean refresh;
                    // Each retry re-reads both the state and shouldRefreshSuggestedTimes, so the
                    // value used for the refresh below is the one that was actually written.
                    do {
                        Object current;
                        expected = current = flow.getValue();
                        state = (SchedulingUiState) current;
                        hidden = MetaOneUpsellState.HIDDEN;
                        refresh = model.shouldRefreshSuggestedTimes;
                    } while (!flow.compareAndSet(expected, SchedulingUiState.copyWithUpsellStateAndFlag(null, state, hidden, null, null, 0, 0, 0, 0, 0, 255, refresh)));
                    if (refresh) {
                        refreshSuggestedTimes(model);
                    }
                } else {
                    MutableState flow = model.uiStateFlow;
                    Object current;
                    while (!flow.compareAndSet(current = flow.getValue(),
                            SchedulingUiState.copyWithUpsellState(null, (SchedulingUiState) current, MetaOneUpsellState.HIDDEN, null, null, 0, 0, 767))) {
                    }
                }
            } else {
                // Upsell path: a visible state is chosen only when eligibility is known, the user
                // lacks the benefit, is upsell eligible, and the model-bound isUpsellAllowed check
                // returns true; the trial state is used when isTrialEligible is set, otherwise the
                // other visible state.
                MetaOneEligibility eligibility = (MetaOneEligibility) currentRepository.eligibilityState.getValue();
                ModelFunction isUpsellAllowed = new ModelFunction(model, 725);
                MetaOneUpsellState upsellState;
                if (eligibility != null && !eligibility.hasBenefit && eligibility.isUpsellEligible && (Boolean) isUpsellAllowed.invoke()) {
                    if (eligibility.isTrialEligible) {
                        upsellState = MetaOneUpsellState.TRY_META_ONE;
                    } else {
                        upsellState = MetaOneUpsellState.GET_META_ONE;
                    }
                } else {
                    upsellState = MetaOneUpsellState.HIDDEN;
                }
                MutableState flow = model.uiStateFlow;
                Object current;
                while (!flow.compareAndSet(current = flow.getValue(),
                        SchedulingUiState.copyWithUpsellState(null, (SchedulingUiState) current, upsellState, null, null, 0, 0, 767))) {
                }
                // Listeners are attached at most once, the first time a visible upsell is set,
                // because a non-null followerCountListener blocks any repeat registration.
                if (upsellState != MetaOneUpsellState.HIDDEN && model.followerCountListener == null) {
                    FollowerActivityStore store = FollowerActivityStores.get(model.userSession);
                    SchedulingFollowerCountListener countListener = new SchedulingFollowerCountListener(model);
                    FollowerActivityListener activityListener = new FollowerActivityListener(model);
                    model.followerCountListener = countListener;
                    model.followerActivityListener = activityListener;
                    store.addCountListener(countListener);
                    List cachedItems;
                    synchronized (store.lock) {
                        // The activity listener is added under the store's lock; a copy of
                        // cachedItems is taken only if the add succeeded, otherwise the empty list
                        // is used.
                        cachedItems = store.activityListeners.add(activityListener) ? CollectionHelpers.toList(store.cachedItems) : EmptyLists.EMPTY;
                    }
                    for (Object item : cachedItems) {
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null unless the upsell state's ordinal is 4 or 5, which map to benefit_eligible and
     * trial_eligible; an ordinal not listed in the switch throws UnmatchedBranchException.
     */
    public static final Map buildUpsellTreatmentParams(AdvancedContentSchedulingViewModel model) {
        String treatment;
        switch (((SchedulingUiState) model.uiStateFlow.getValue()).upsellState.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                return null;
            case 4:
                treatment = "benefit_eligible";
                break;
            case 5:
                treatment = "trial_eligible";
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        String str = model.mediaType;
        String mediaTypeParam = null;
        // Only FEED, CLIPS and STORY get a media_type value; null or any other mediaType leaves it
        // out. For example, ordinal 5 with CLIPS gives media_type=reel and
        // upsell_treatment=trial_eligible, and ordinal 4 with a null mediaType gives only
        // upsell_treatment=benefit_eligible.
        if (str != null) {
            switch (str) {
                case "FEED":
                    mediaTypeParam = "post";
                    break;
                case "CLIPS":
                    mediaTypeParam = "reel";
                    break;
                case "STORY":
                    mediaTypeParam = "story";
                    break;
            }
        }
        if (mediaTypeParam == null) {
            return MapHelpers.singleEntryMap("upsell_treatment", treatment);
        }
        return MapBuilders.twoEntryMap("media_type", mediaTypeParam, new KeyValuePair("upsell_treatment", treatment));
    }

    public static final void resetSuggestedTimeSelection(AdvancedContentSchedulingViewModel model) {
        MutableState flow = model.uiStateFlow;
        // Acts only while a suggestion is selected; in that case it marks the method as CUSTOM and
        // replaces the state with a copy, retrying until the compare-and-set succeeds. With no
        // selection the call changes nothing.
        if (((SchedulingUiState) flow.getValue()).selectedSuggestionIndex != null) {
            model.timeSelectionMethod = SelectionMethods.CUSTOM;
            Object tmp;
            SchedulingUiState state;
            do {
                tmp = flow.getValue();
                state = SchedulingUiState.copyWithHourMinute((SchedulingUiState) tmp, 0, 0, 895);
            } while (!flow.compareAndSet(tmp, state));
        }
    }

    public static final void launchInitialLoad(AdvancedContentSchedulingViewModel model) {
        // The launched job's handle is not kept, so unlike eligibilityJob it is never cancelled by
        // a later call here.
        TaskScope scope = ViewModelScopes.scopeOf(model);
        CoroutineLaunchers.launch(LaunchContext.DEFAULT, new ModelSuspendBlock(model, null, 4), scope);
    }

    public static final void refreshSuggestedTimes(AdvancedContentSchedulingViewModel model) {
        // The loader is created on first use with the session, this view model's scope and the
        // mediaType at that moment, and is reused afterwards, so a later change to mediaType does
        // not reach an existing loader.
        SuggestedTimeLoader suggestedTimeLoader = model.suggestedTimeLoader;
        if (suggestedTimeLoader == null) {
            UserSession userSession = model.userSession;
            TaskScope scope = ViewModelScopes.scopeOf(model);
            String mediaType = model.mediaType;
            suggestedTimeLoader = new SuggestedTimeLoader();
            suggestedTimeLoader.userSession = userSession;
            suggestedTimeLoader.scope = scope;
            suggestedTimeLoader.mediaType = mediaType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            suggestedTimeLoader.onLoaded = new ModelCallback(model, 19);
            model.suggestedTimeLoader = suggestedTimeLoader;
        }
        // Each call loads for the currently selected time.
        suggestedTimeLoader.load(model.getScheduledTime());
    }

    public static final void startEligibilityFetch(AdvancedContentSchedulingViewModel model, boolean forceFetch, boolean applyBenefit) {
        // Cancels the previous eligibility job before launching the new one and stores the new
        // handle, passing both flags into the launched block.
        MetaOneBenefitEligibilityRepository metaOneBenefitEligibilityRepository = model.metaOneRepository;
        if (metaOneBenefitEligibilityRepository != null) {
            MiscHelpers.cancelJob(model.eligibilityJob);
            TaskScope scope = ViewModelScopes.scopeOf(model);
            RepositorySuspendBlock block = new RepositorySuspendBlock(metaOneBenefitEligibilityRepository, model, null, 5, applyBenefit, forceFetch);
            model.eligibilityJob = CoroutineLaunchers.launchJob(LaunchContext.DEFAULT, block, scope);
        }
    }

    @Override
    public final void onCleared() {
        // Cancels the loader's job and removes both listeners from the session's store, the
        // activity listener under the same lock used when it was added. The fields are then nulled
        // so that the register-once guard sees no registration.
        SuggestedTimeLoader suggestedTimeLoader = this.suggestedTimeLoader;
        if (suggestedTimeLoader != null) {
            MiscHelpers.cancelJob(suggestedTimeLoader.job);
        }
        FollowerCountListener countListener = this.followerCountListener;
        if (countListener != null) {
            FollowerActivityStores.get(this.userSession).countListeners.remove(countListener);
        }
        FollowerActivityListener activityListener = this.followerActivityListener;
        if (activityListener != null) {
            FollowerActivityStore store = FollowerActivityStores.get(this.userSession);
            synchronized (store.lock) {
                store.activityListeners.remove(activityListener);
            }
        }
        this.followerCountListener = null;
        this.followerActivityListener = null;
    }

    public final Date getScheduledTime() {
        // state.month is passed straight to Calendar.set, so it is read as Calendar's zero-based
        // month; the result uses the default time zone, with seconds and milliseconds set to zero.
        SchedulingUiState value = (SchedulingUiState) this.uiStateFlow.getValue();
        Calendar instance = Calendar.getInstance();
        instance.set(value.year, value.month, value.day, value.hour, value.minute, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        return time;
    }

    public final Map buildSuggestedTimeParams() {
        // Every value in the returned map is a string. For example, 3 suggested times, method 2
        // and a selected index whose suggestion has rank 1 give num_suggested_times_shown=3,
        // suggested_time_selection_method=user_tapped and suggested_time_rank=1.
        SchedulingUiState value = (SchedulingUiState) this.uiStateFlow.getValue();
        Integer selectionMethod = this.timeSelectionMethod;
        boolean isSuggested = MiscHelpers.notSame(selectionMethod, SelectionMethods.CUSTOM);
        String str;
        // A null method fails on unboxing, and any value outside 0 to 2 throws
        // UnmatchedBranchException.
        switch (selectionMethod.intValue()) {
            case 0:
                str = "custom";
                break;
            case 1:
                str = "auto_selected";
                break;
            case 2:
                str = "user_tapped";
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        // The rank stays empty when nothing is selected or when no suggestion is found at the
        // selected index.
        String rank = "";
        Integer selectedIndex = value.selectedSuggestionIndex;
        if (selectedIndex != null) {
            SuggestedTime suggestedTime = (SuggestedTime) CollectionHelpers.getOrNull(value.suggestedTimes, selectedIndex.intValue());
            if (suggestedTime != null) {
                rank = String.valueOf(suggestedTime.rank);
            }
        }
        String s = isSuggested ? "1" : "0";
        KeyValuePair isSuggestedPair = new KeyValuePair("is_suggested_time", s);
        KeyValuePair methodPair = new KeyValuePair("suggested_time_selection_method", str);
        KeyValuePair rankPair = new KeyValuePair("suggested_time_rank", rank);
        return MapBuilders.fourEntryMap("num_suggested_times_shown", String.valueOf(value.suggestedTimes.size()), isSuggestedPair, methodPair, rankPair);
    }
}
