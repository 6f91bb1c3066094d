/*
 * Runs the load of one draft as a suspendable coroutine, then persists and publishes the loaded
 * draft. invokeSuspend is a state machine keyed on label: 0 starts the load, 1 and 2 resume after
 * the timed or untimed load, and 3 and 4 resume after persistDraft. The load goes straight through
 * loadDraftResult, or through runWithTimeout with a configured millisecond limit when a config
 * flag is on. A failure result goes to onResult and is persisted only for PARTIAL or RESTORED
 * status with a saved draft id; a success records provenance annotations, calls onComplete and is
 * always persisted. After persistence the draft updates the creation session, is merged into any
 * current draft and is set on draftState.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository;

import X.AnalyticsEventBuilder3;
import X.ArrayHelper;
import X.CaptionFailure;
import X.ClipsAnalytics;
import X.ClipsTimelineState;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineRunner;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.DraftLoadResult;
import X.DraftLoadTask;
import X.DraftPayload;
import X.Duration;
import X.DurationConverter;
import X.EmptyList;
import X.ExperimentGate2;
import X.Function2;
import X.KeyBuilder;
import X.LogLevel;
import X.NamedTemplate;
import X.Preconditions;
import X.ProvenanceUtils;
import X.Result;
import X.ResultFactory;
import X.ResultUnwrapper;
import X.SaveMode;
import X.StringTable;
import X.Success;
import X.SuspendLambda;
import X.TimeUnitSpec;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipsDraftRepository$loadDraft$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before start, 1 after the timed load, 2 after the untimed load, 3 after
     * persisting a failure-result draft, 4 after persisting a successful draft.
     */
    public int label;
    /**
     * Carries the timeout Duration across the timed-load suspension so a null result can be logged
     * with its length; it is cleared before the later suspensions.
     */
    public Object timeoutMark;
    /**
     * Draft kept across the persist suspension of the success path, read back at label 4.
     */
    public Object draftResult;
    /**
     * Draft kept across the persist suspension of the failure-result path, read back at label 3.
     */
    public Object savedDraft;
    public final ClipsDraftRepository repository;
    public final ClipsDraftPendingMediaHelper mediaHelper;
    public final String draftId;
    public final Function0 onComplete;
    public final Function1 onResult;
    public final boolean forceLoad;

    public ClipsDraftRepository$loadDraft$1(ClipsDraftRepository clipsDraftRepository, ClipsDraftPendingMediaHelper clipsDraftPendingMediaHelper, String draftId, Continuation continuation, Function0 onComplete, Function1 onResult, boolean forceLoad) {
        super(2, continuation);
        this.repository = clipsDraftRepository;
        this.draftId = draftId;
        this.mediaHelper = clipsDraftPendingMediaHelper;
        this.forceLoad = forceLoad;
        this.onResult = onResult;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClipsDraftRepository clipsDraftRepository = this.repository;
        String id = this.draftId;
        ClipsDraftPendingMediaHelper clipsDraftPendingMediaHelper = this.mediaHelper;
        boolean force = this.forceLoad;
        Function1 resultCallback = this.onResult;
        Function0 completeCallback = this.onComplete;
        return new ClipsDraftRepository$loadDraft$1(clipsDraftRepository, clipsDraftPendingMediaHelper, id, continuation, completeCallback, resultCallback, force);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // createCoroutine yields the instance that is then started with Unit, so the label 0
        // branch runs first.
        return ((ClipsDraftRepository$loadDraft$1) CollectionHelpers.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Used as the true value when deciding whether a failure result is persisted.
        int persistFlag = 1;
        ClipsTimelineState clipsTimelineState;
        persisted: {
            Result result;
            loaded: {
                Duration timeout;
                // Any label other than 0 is a resume; throwOnFailure rethrows an exception
                // delivered by the awaited call instead of continuing.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // Resumed after persisting the draft (label 3 or 4)
                            clipsTimelineState = (ClipsTimelineState) (state != 3 ? this.draftResult : this.savedDraft);
                            ResultUnwrapper.throwOnFailure(resumeValue);
                            break persisted;
                        }
                        ResultUnwrapper.throwOnFailure(resumeValue);
                        result = (Result) resumeValue;
                        break loaded;
                    }
                    // Label 1: the timed load returned; the Duration is restored so the timeout
                    // branch below can report the configured limit.
                    timeout = (Duration) this.timeoutMark;
                    ResultUnwrapper.throwOnFailure(resumeValue);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeValue);
                    ClipsDraftRepository clipsDraftRepository = this.repository;
                    MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) CollectionHelpers.getMobileConfig(clipsDraftRepository.userSession);
                    // With this flag off the load has no time limit and resumes at label 2.
                    if (!mobileConfig.Arc(36330849184083181L)) {
                        String id = this.draftId;
                        ClipsDraftPendingMediaHelper helper = this.mediaHelper;
                        boolean force = this.forceLoad;
                        this.timeoutMark = null;
                        // The label is set before the call so that, if loadDraftResult suspends,
                        // the resume enters the label 2 branch.
                        this.label = 2;
                        resumeValue = clipsDraftRepository.loadDraftResult(helper, id, this, force);
                        if (resumeValue == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = (Result) resumeValue;
                        break loaded;
                    }
                    // The load is bounded by a configured timeout
                    long configuredTimeout = mobileConfig.Bpe(36612324160708719L);
                    // Example: a configured value of 5000 becomes a 5000 ms Duration, whose raw
                    // value is turned back into milliseconds for runWithTimeout.
                    timeout = new Duration(DurationConverter.toDuration(TimeUnitSpec.MILLISECONDS, configuredTimeout));
                    long rawTimeout = timeout.rawValue;
                    String id = this.draftId;
                    ClipsDraftPendingMediaHelper helper = this.mediaHelper;
                    boolean force = this.forceLoad;
                    // The task wraps the same repository, helper, id and force flag as the untimed
                    // path.
                    DraftLoadTask draftLoadTask = new DraftLoadTask(clipsDraftRepository, helper, id, null, 1, force);
                    // Stored before suspending so the label 1 branch can read it back.
                    this.timeoutMark = timeout;
                    this.label = 1;
                    resumeValue = CoroutineRunner.runWithTimeout(this, draftLoadTask, DelayHelper.toMillis(rawTimeout));
                    if (resumeValue == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                result = (Result) resumeValue;
                // A null here is how the timed path reports that the limit elapsed before the load
                // produced a result.
                if (result == null) {
                    // Timed out: log it and continue with a failure result
                    ClipsDraftRepository clipsDraftRepository2 = this.repository;
                    String id = this.draftId;
                    long rawTimeout = timeout.rawValue;
                    ClipsAnalytics analytics = ClipsAnalytics.getInstance(clipsDraftRepository2.userSession);
                    // Logged in whole milliseconds, e.g. 5000 for the example above, after the
                    // draft id.
                    long timeoutMillis = Duration.toWholeMillis(rawTimeout);
                    analytics.logWarning("clipsDraftRepository", KeyBuilder.concat("draft load timed out for ", id, StringTable.get(319), "ms", timeoutMillis));
                    Integer num = LogLevel.TIMED_OUT;
                    // The synthetic failure has no draft, so the failure branch below reports it
                    // to onResult and returns without persisting.
                    result = ResultFactory.failure(new DraftLoadResult(null, num, null));
                }
            }
            Object persistResult;
            // Failure results carry a DraftLoadResult; onResult is told before any persistence
            // decision is made.
            if (result instanceof CaptionFailure) {
                DraftLoadResult draftLoadResult = (DraftLoadResult) ((CaptionFailure) result).value;
                this.onResult.invoke(draftLoadResult);
                clipsTimelineState = draftLoadResult.draft;
                Integer num2 = draftLoadResult.status;
                // Only PARTIAL or RESTORED status makes the draft eligible for persistence.
                int shouldPersist = num2 != LogLevel.PARTIAL && num2 != LogLevel.RESTORED ? 0 : persistFlag;
                // Without a draft, without a saved draft id or with another status, the coroutine
                // ends here and draftState is left unchanged.
                if (clipsTimelineState == null || clipsTimelineState.savedDraftId == null || shouldPersist == 0) {
                    return Unit.INSTANCE;
                }
                ClipsDraftRepository clipsDraftRepository3 = this.repository;
                this.timeoutMark = null;
                this.draftResult = null;
                // Fields not needed after resuming are cleared; the draft goes in savedDraft for
                // the label 3 resume.
                this.savedDraft = clipsTimelineState;
                this.label = 3;
                persistResult = clipsDraftRepository3.persistDraft(null, SaveMode.REGULAR, clipsTimelineState, this);
            } else {
                if (!(result instanceof Success)) {
                    // The result must be CaptionFailure or Success; anything else throws.
                    throw CollectionHelpers.noWhenBranchMatched();
                }
                clipsTimelineState = ((DraftPayload) ((Success) result).value).draft;
                ProvenanceUtils provenanceUtils = ProvenanceUtils.INSTANCE;
                List mediaItems = clipsTimelineState.mediaItems;
                List secondaryMediaItems = clipsTimelineState.secondaryMediaItems;
                // Provenance is summarised over secondary and primary media together, with a
                // missing secondary list treated as empty.
                NamedTemplate summary = ProvenanceUtils.summarize(CollectionUtils.plus(secondaryMediaItems == null ? EmptyList.INSTANCE : secondaryMediaItems, mediaItems));
                // Each flag is true when its part of the summary is non-empty; both are written as
                // string annotations on the current flow instance.
                boolean hasUnknown = CollectionHelpers.isNotEmpty(summary.first);
                boolean hasOnlyUnknown = CollectionHelpers.isNotEmpty(summary.second);
                ExperimentGate2.trigger(201);
                ClipsDraftRepository clipsDraftRepository4 = this.repository;
                UserSession userSession = clipsDraftRepository4.userSession;
                Preconditions.checkNotNull(userSession);
                ClipsAnalytics analytics2 = ClipsAnalytics.getInstance(userSession);
                long instanceId = analytics2.flowInstanceId;
                AnalyticsEventBuilder3 analyticsEventBuilder3 = analytics2.eventBuilder;
                analyticsEventBuilder3.annotate(instanceId, "has_unknown_provenance", String.valueOf(hasUnknown));
                analyticsEventBuilder3.annotate(instanceId, "has_only_unknown_provenance", String.valueOf(hasOnlyUnknown));
                // onComplete runs before persistence starts, so it has already been called even if
                // persistDraft later throws.
                this.onComplete.invoke();
                this.timeoutMark = null;
                this.draftResult = clipsTimelineState;
                this.label = 4;
                persistResult = clipsDraftRepository4.persistDraft(null, SaveMode.REGULAR, clipsTimelineState, this);
            }
            // Both branches share this check; on suspension the label already set decides which
            // field is read back on resume.
            if (persistResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ClipsDraftRepository clipsDraftRepository6 = this.repository;
        // Publishing order: creation session id first, then the merge into the current draft, and
        // draftState last.
        Preconditions.checkNotNull(clipsTimelineState);
        ClipsDraftRepository.updateCreationSession(clipsDraftRepository6, clipsTimelineState.creationSessionId);
        ClipsTimelineState currentDraft = clipsDraftRepository6.getCurrentDraft();
        // The merge is skipped when no draft is current, but draftState is still set.
        if (currentDraft != null) {
            ClipsDraftRepository.mergeDraftState(currentDraft, clipsTimelineState);
        }
        ArrayHelper.setValue(clipsDraftRepository6.draftState, clipsTimelineState);
        return Unit.INSTANCE;
    }
}
