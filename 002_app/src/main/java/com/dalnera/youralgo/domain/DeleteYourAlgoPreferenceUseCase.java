/*
 * Removes one preference for the current user in three steps: emit a removal or demote event, send
 * the matching request through the repository, and on success call removePreference on the
 * repository. deletePreference picks the path from the preference's runtime type; an
 * UnknownPreference returns NothingDeleted without any call. Each path is a suspendable state
 * machine whose label records the step reached: 1 after the event, 2 after the request, 3 after
 * the removal. Values needed by later steps are kept in the continuation. A failed request yields
 * a DeleteFailedResult carrying a mapped message and skips the removal.
 */
package com.dalnera.youralgo.domain;

import X.Continuation;
import X.ContinuationImplD;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CreatedPreference;
import X.DeleteCreatedContinuation;
import X.DeleteCreatedResult;
import X.DeleteFailedResult;
import X.DeleteSuggestedResult;
import X.DemoteCompleted;
import X.DemoteEvent;
import X.DemoteSuggestedInput;
import X.ErrorMapper;
import X.ErrorResult;
import X.ExperimentParam;
import X.FetchPreviewsContinuation;
import X.FlashMediaHolder;
import X.FlashMediaRepositoryFactory;
import X.NothingDeleted;
import X.Preconditions;
import X.PreferenceCacheUpdater;
import X.PreferenceHelper;
import X.ProjectEventBus;
import X.Result;
import X.ResultUtils;
import X.Success;
import X.SuggestedDeleteBlock;
import X.SuggestedPreference;
import X.TimeUtils;
import X.UnknownPreference;
import X.YourAlgoPreference;

import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository$deleteCreatedPreference$2;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository$demoteSuggestedPreference$2;

import redex.$StoreFenceHelper;

public final class DeleteYourAlgoPreferenceUseCase {
    public final UserSession userSession;
    public final YourAlgoPreferencesRepository repository;
    public final PreferenceHelper preferenceHelper;
    public final ErrorMapper errorMapper;

    public DeleteYourAlgoPreferenceUseCase(UserSession userSession, YourAlgoPreferencesRepository repository,
            ErrorMapper errorMapper, PreferenceHelper preferenceHelper) {
        // All four dependencies are checked together before any field is set.
        TimeUtils.requireNonNull(userSession, repository, preferenceHelper, errorMapper);
        this.userSession = userSession;
        this.repository = repository;
        this.preferenceHelper = preferenceHelper;
        this.errorMapper = errorMapper;
    }

    /**
     * Deletes a preference the user created, in the order event, request, removal, and refreshes
     * flash media only after the removal. Every argument is saved in the continuation before the
     * first suspension, so a resume at label 1 can rebuild them.
     */
    public static final Object deleteCreatedPreference(DeleteYourAlgoPreferenceUseCase useCase, CreatedPreference preference,
            Boolean flag, String source, String detail, String extra, String entryPoint, Continuation continuation) {
        CreatedPreference savedPreference = preference;
        Boolean savedFlag = flag;
        String savedSource = source;
        String savedEntryPoint = entryPoint;
        DeleteCreatedContinuation stateContinuation;
        int label;
        if (continuation instanceof DeleteCreatedContinuation
                && (stateContinuation = (DeleteCreatedContinuation) continuation).kind == 3
                && ((label = stateContinuation.label) & 0x80000000) != 0) {
            // Clearing the sign bit turns the resume marker into the plain label; for example,
            // 0x80000002 becomes 2.
            stateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateContinuation = new DeleteCreatedContinuation(useCase, continuation);
        }
        Object result = stateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateContinuation.label;
        // The labelled blocks let a resume skip ahead. break removed jumps past the removal to the
        // final result, and break requested jumps past the request to its result handling.
        removed: {
            requested: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            savedPreference = (CreatedPreference) stateContinuation.preference;
                            ResultUtils.throwOnFailure(result);
                            break removed;
                        }
                        savedPreference = (CreatedPreference) stateContinuation.preference;
                        ResultUtils.throwOnFailure(result);
                        break requested;
                    }
                    // Resuming after the event: restore every argument, then fall through to send
                    // the request.
                    savedFlag = (Boolean) stateContinuation.flag;
                    savedEntryPoint = (String) stateContinuation.entryPoint;
                    extra = (String) stateContinuation.extra;
                    detail = (String) stateContinuation.detail;
                    savedSource = (String) stateContinuation.source;
                    savedPreference = (CreatedPreference) stateContinuation.preference;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    PreferenceHelper helper = useCase.preferenceHelper;
                    stateContinuation.preference = preference;
                    stateContinuation.source = source;
                    stateContinuation.detail = detail;
                    stateContinuation.extra = extra;
                    stateContinuation.entryPoint = entryPoint;
                    stateContinuation.flag = flag;
                    stateContinuation.label = 1;
                    // If the event emit suspends, COROUTINE_SUSPENDED goes back to the caller and
                    // execution later re-enters at label 1.
                    if (helper.emitCreatedDeleted(preference, stateContinuation) == suspended) {
                        return suspended;
                    }
                }
                YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
                String preferenceId = savedPreference.preferenceId;
                stateContinuation.preference = savedPreference;
                // Once the request block holds the strings and the flag, a resume no longer needs
                // them, so they are cleared from the continuation. Only the preference is kept for
                // the removal and the result.
                stateContinuation.source = null;
                stateContinuation.detail = null;
                stateContinuation.extra = null;
                stateContinuation.entryPoint = null;
                stateContinuation.flag = null;
                stateContinuation.label = 2;
                result = YourAlgoPreferencesRepository.executeRequest(preferencesRepository, stateContinuation,
                        new YourAlgoPreferencesRepository$deleteCreatedPreference$2(preferencesRepository, savedFlag,
                        preferenceId, savedSource, null, savedEntryPoint, detail, extra, null, null), true);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The request result must be Success or ErrorResult; any other subtype throws below.
            Result requestResult = (Result) result;
            if (!(requestResult instanceof Success)) {
                if (!(requestResult instanceof ErrorResult)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                // The request error becomes a message string, and the function returns before
                // removePreference, so the preference is not removed.
                String message = ErrorMapper.toMessage(((ErrorResult) requestResult).error);
                DeleteFailedResult failed = new DeleteFailedResult();
                failed.message = message;
                // A volatile write after filling the result's field orders that store before the
                // object is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return failed;
            }
            YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
            stateContinuation.preference = savedPreference;
            stateContinuation.source = null;
            stateContinuation.detail = null;
            stateContinuation.extra = null;
            stateContinuation.entryPoint = null;
            stateContinuation.flag = null;
            stateContinuation.label = 3;
            // Removal runs only after a Success. Label 3 is set first so a resume goes straight to
            // the final result.
            if (preferencesRepository.removePreference(savedPreference, stateContinuation) == suspended) {
                return suspended;
            }
        }
        // Reached either directly after the removal or through break removed after resuming at
        // label 3.
        useCase.refreshFlashMedia();
        Preconditions.assertNotNull(savedPreference);
        DeleteCreatedResult deleted = new DeleteCreatedResult();
        deleted.preference = savedPreference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deleted;
    }

    /**
     * Deletes a suggested preference with the same event, request and removal order. On success it
     * also passes flag to PreferenceCacheUpdater after refreshing flash media. Only the preference
     * id goes with the event. deletePreference passes true for flag.
     */
    public static final Object deleteSuggestedPreference(DeleteYourAlgoPreferenceUseCase useCase,
            SuggestedPreference preference, String source, Continuation continuation, boolean flag) {
        String savedSource = source;
        FetchPreviewsContinuation stateContinuation;
        int label;
        if (continuation instanceof FetchPreviewsContinuation
                && (stateContinuation = (FetchPreviewsContinuation) continuation).kind == 7
                && ((label = stateContinuation.label) & 0x80000000) != 0) {
            stateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateContinuation = new FetchPreviewsContinuation(useCase, continuation, 7, 42);
        }
        Object result = stateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateContinuation.label;
        Object outcome;
        removed: {
            requested: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            flag = stateContinuation.flag;
                            preference = (SuggestedPreference) stateContinuation.preference;
                            ResultUtils.throwOnFailure(result);
                            break removed;
                        }
                        flag = stateContinuation.flag;
                        preference = (SuggestedPreference) stateContinuation.preference;
                        ResultUtils.throwOnFailure(result);
                        break requested;
                    }
                    flag = stateContinuation.flag;
                    // savedSource is restored only at label 1. It is cleared from the continuation
                    // before the request because the request block already holds it.
                    savedSource = (String) stateContinuation.source;
                    preference = (SuggestedPreference) stateContinuation.preference;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    PreferenceHelper helper = useCase.preferenceHelper;
                    String preferenceId = preference.id;
                    stateContinuation.preference = preference;
                    stateContinuation.source = source;
                    stateContinuation.flag = flag;
                    stateContinuation.label = 1;
                    // If the event emit suspends, the call returns and later resumes at label 1
                    // with the saved preference, source and flag.
                    if (helper.emitSuggestedDeleted(preferenceId, stateContinuation) == suspended) {
                        return suspended;
                    }
                }
                YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
                String preferenceId = preference.id;
                stateContinuation.preference = preference;
                stateContinuation.source = null;
                // flag stays in the continuation through labels 2 and 3 because the cache update
                // at the end reads it.
                stateContinuation.flag = flag;
                stateContinuation.label = 2;
                result = YourAlgoPreferencesRepository.executeRequest(preferencesRepository, stateContinuation,
                        new SuggestedDeleteBlock(preferencesRepository, preferenceId, savedSource, null, null, 0), true);
                if (result == suspended) {
                    return suspended;
                }
            }
            Result requestResult = (Result) result;
            if (!(requestResult instanceof Success)) {
                if (!(requestResult instanceof ErrorResult)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                String message = ErrorMapper.toMessage(((ErrorResult) requestResult).error);
                DeleteFailedResult failed = new DeleteFailedResult();
                outcome = failed;
                failed.message = message;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return outcome;
            }
            YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
            stateContinuation.preference = preference;
            stateContinuation.source = null;
            stateContinuation.flag = flag;
            stateContinuation.label = 3;
            // Removal happens only on Success. Resuming at label 3 breaks to the refresh and cache
            // update below.
            if (preferencesRepository.removePreference(preference, stateContinuation) == suspended) {
                return suspended;
            }
        }
        useCase.refreshFlashMedia();
        // The cache update runs only after a successful removal and after the flash media refresh.
        PreferenceCacheUpdater.update(useCase.userSession, flag);
        Preconditions.assertNotNull(preference);
        DeleteSuggestedResult deleted = new DeleteSuggestedResult();
        outcome = deleted;
        deleted.preference = preference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outcome;
    }

    /**
     * Demotes a suggested preference. It builds a DemoteEvent and emits it on the helper's event
     * bus directly, then sends the demote request, and on Success calls removePreference. This
     * path returns DemoteCompleted and does not refresh flash media.
     */
    public static final Object demoteSuggestedPreference(DeleteYourAlgoPreferenceUseCase useCase,
            DemoteSuggestedInput preference, Boolean flag, String source, Continuation continuation) {
        YourAlgoPreference savedPreference = preference;
        Boolean savedFlag = flag;
        String savedSource = source;
        ContinuationImplD stateContinuation;
        int label;
        if (continuation instanceof ContinuationImplD
                && (stateContinuation = (ContinuationImplD) continuation).kind == 11
                && ((label = stateContinuation.label) & 0x80000000) != 0) {
            stateContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stateContinuation = new ContinuationImplD(useCase, continuation, 11, 42);
        }
        Object result = stateContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateContinuation.label;
        requested: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        ResultUtils.throwOnFailure(result);
                        // Label 3 means the removal has finished. Nothing needs restoring, so the
                        // call completes here.
                        return DemoteCompleted.INSTANCE;
                    }
                    savedPreference = (YourAlgoPreference) stateContinuation.preference;
                    ResultUtils.throwOnFailure(result);
                    break requested;
                }
                savedFlag = (Boolean) stateContinuation.flag;
                savedSource = (String) stateContinuation.source;
                savedPreference = (YourAlgoPreference) stateContinuation.preference;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                PreferenceHelper helper = useCase.preferenceHelper;
                String preferenceId = preference.id;
                stateContinuation.preference = preference;
                stateContinuation.source = source;
                stateContinuation.flag = flag;
                stateContinuation.label = 1;
                ProjectEventBus eventBus = helper.eventBus;
                // The id must be present before it is put on the event.
                Preconditions.assertNotNull(preferenceId);
                DemoteEvent event = new DemoteEvent();
                event.preferenceId = preferenceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Label 1 and the saved arguments are already in place, so a suspended event emit
                // resumes straight into sending the request.
                if (eventBus.emit(event, stateContinuation) == suspended) {
                    return suspended;
                }
            }
            YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
            String preferenceId = savedPreference.id;
            stateContinuation.preference = savedPreference;
            stateContinuation.source = null;
            stateContinuation.flag = null;
            stateContinuation.label = 2;
            result = YourAlgoPreferencesRepository.executeRequest(preferencesRepository, stateContinuation,
                    new YourAlgoPreferencesRepository$demoteSuggestedPreference$2(preferencesRepository, savedFlag,
                    preferenceId, savedSource, null, null, null), true);
            if (result == suspended) {
                return suspended;
            }
        }
        Result requestResult = (Result) result;
        if (!(requestResult instanceof Success)) {
            if (!(requestResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            String message = ErrorMapper.toMessage(((ErrorResult) requestResult).error);
            DeleteFailedResult failed = new DeleteFailedResult();
            failed.message = message;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return failed;
        }
        YourAlgoPreferencesRepository preferencesRepository = useCase.repository;
        // Nothing is read after the removal, so the continuation keeps no references at label 3.
        stateContinuation.preference = null;
        stateContinuation.source = null;
        stateContinuation.flag = null;
        stateContinuation.label = 3;
        // If the removal suspends, the resume enters the label-3 branch above, which returns
        // DemoteCompleted.
        if (preferencesRepository.removePreference(savedPreference, stateContinuation) == suspended) {
            return suspended;
        }
        return DemoteCompleted.INSTANCE;
    }

    /**
     * Resets the FlashMediaHolder obtained as the session-scoped FlashMediaRepository, built
     * through the factory, unless the mobile config flag is set. When the flag is set, nothing
     * happens.
     */
    private final void refreshFlashMedia() {
        UserSession session = this.userSession;
        if (!CoroutineUtils.getBooleanFlag(CoroutineUtils.getMobileConfig(session), 36329440434939227L)) {
            ExperimentParam param = FlashMediaHolder.PARAM;
            ExperimentParam defaultParam = ExperimentParam.DEFAULT;
            ((FlashMediaHolder) CoroutineUtils.getScopedClass(session, FlashMediaRepository.class,
                    new FlashMediaRepositoryFactory(session, 4))).reset();
        }
    }

    /**
     * Dispatches on the runtime type of preference. The created path receives flag, source, detail
     * and entryPoint, with extra set to null. The suggested path ignores flag, detail and
     * entryPoint and passes true as its own flag. The demote path uses only flag and source.
     */
    public final Object deletePreference(YourAlgoPreference preference, Boolean flag, String source, String detail,
            String entryPoint, Continuation continuation) {
        if (preference instanceof CreatedPreference) {
            return deleteCreatedPreference(this, (CreatedPreference) preference, flag, source, detail, null, entryPoint,
                    continuation);
        }
        if (preference instanceof SuggestedPreference) {
            return deleteSuggestedPreference(this, (SuggestedPreference) preference, source, continuation, true);
        }
        if (preference instanceof DemoteSuggestedInput) {
            return demoteSuggestedPreference(this, (DemoteSuggestedInput) preference, flag, source, continuation);
        }
        // Any other subtype throws. UnknownPreference returns NothingDeleted without touching the
        // repository.
        if (!(preference instanceof UnknownPreference)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return NothingDeleted.INSTANCE;
    }
}
