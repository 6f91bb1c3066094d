/*
 * Hosts several unrelated coroutine bodies in one two-argument suspending lambda and picks one by
 * the kind field: remote service execution, a billing request, an event emit, saving tuning
 * interests, persisting a snapshot request, refreshing a settings screen, and deleting a
 * preference. create copies the captured fields into a fresh instance for each invocation, invoke
 * builds that instance and starts invokeSuspend with Unit, and invokeSuspend uses state to resume
 * where it suspended. firstArg and secondArg carry the captured values whose types depend on kind,
 * and enabled is passed into each body's suspending call or final step. Failures propagate
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.os.IInterface;

import androidx.work.multiprocess.RemoteExecuteKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.dalnera.barcelona.nux.profilesetup.ProfileSetupNuxViewModel$onButtonClick$1$1;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.quicksnap.data.persistence.QuickSnapRoomDbAccessor;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;
import com.dalnera.settings2.core.model.ServerValue;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumableJob extends SuspendLambda2 implements LambdaFunction2 {
    /**
     * Passed through unchanged to every copy made by create and into the suspending call or final
     * handler of each body.
     */
    public final boolean enabled;
    /**
     * Captured value whose type depends on kind. Some bodies clear it before suspending, and kind
     * 5 reuses it to hold the list it primes across the suspension.
     */
    public Object firstArg;
    /**
     * Selects the body: 0 to 5 run their own branches, and any other value takes the
     * preference-deletion branch as kind 6.
     */
    public final int kind;
    /**
     * Resume point. 0 means first entry. It is set to 1 (or 2 for kind 0) just before a suspending
     * call, so the next invokeSuspend skips setup and only checks the result.
     */
    public int state;
    /**
     * Second captured value. For kind 1 it is the billing client supplied through create, and for
     * kinds 2 to 6 it is the owning view model, launcher, fetcher or fragment.
     */
    public Object secondArg;

    /**
     * Builds only kind 1 instances. The token goes in firstArg, and secondArg stays unset until
     * create stores the invocation value there.
     */
    public ResumableJob(SessionToken token, ContinuationHandle completion, boolean enabled) {
        super(2, completion);
        this.kind = 1;
        this.firstArg = token;
        this.enabled = enabled;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Each kind copies its captured fields into a new instance, because the running instance
        // keeps its own state and must not be reused for a second invocation.
        if (kind != 0) {
            if (kind == 1) {
                // Kind 1 takes the invocation value as secondArg, which invokeSuspend later reads
                // as the billing client.
                SessionToken token = (SessionToken) firstArg;
                boolean enabled = this.enabled;
                ResumableJob job = new ResumableJob(token, completion, enabled);
                job.secondArg = value;
                return job;
            }
            if (kind != 2) {
                if (kind == 3) {
                    Object second = secondArg;
                    boolean enabled = this.enabled;
                    // Kind 3 stores the invocation value in firstArg, where invokeSuspend reads it
                    // as the list of interests to save.
                    ResumableJob job = new ResumableJob(second, completion, 3, enabled);
                    job.firstArg = value;
                    return job;
                }
                if (kind != 4) {
                    if (kind == 5) {
                        Object second = secondArg;
                        boolean enabled = this.enabled;
                        // Kind 5 ignores the invocation value and leaves firstArg null until the
                        // body stores the primed items there.
                        return new ResumableJob(second, completion, 5, enabled);
                    }
                    // Reached for kind 6 and for any kind above 5, so those copies are all created
                    // as kind 6.
                    Object second = secondArg;
                    Object first = firstArg;
                    boolean enabled = this.enabled;
                    return new ResumableJob(first, second, completion, 6, enabled);
                }
                Object second = secondArg;
                Object first = firstArg;
                boolean enabled = this.enabled;
                return new ResumableJob(first, second, completion, 4, enabled);
            }
            Object second = secondArg;
            boolean enabled = this.enabled;
            Object first = firstArg;
            return new ResumableJob(first, second, completion, 2, enabled);
        }
        Object second = secondArg;
        Object first = firstArg;
        boolean enabled = this.enabled;
        return new ResumableJob(first, second, completion, 0, enabled);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Binds the completion and scope into a fresh copy and runs it once with Unit as the
        // initial result.
        return ((ResumableJob) CollectionUtils4.createForInvoke(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object output = result;
            if (kind == 0) {
                Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                // State 2 means the remote execute call suspended and has now resumed, so its
                // result is checked and returned as the body's result.
                if (state != 0 && state != 1) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                Object awaitResult = result;
                IInterface service;
                try {
                    // State 1 means the future await resumed, and result already holds the bound
                    // service interface.
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ListenableFuture future = (ListenableFuture) secondArg;
                        // State must be set before awaiting, so that a resumption through
                        // invokeSuspend enters the state 1 branch instead of awaiting again.
                        state = 1;
                        awaitResult = FutureAwaiter.await(future, this);
                        if (awaitResult == marker) {
                            return marker;
                        }
                    }
                    service = (IInterface) awaitResult;
                } catch (Throwable error) {
                    // Cancellation is rethrown silently. Any other bind failure is reported and
                    // logged with its stack trace before being rethrown.
                    if (!(error instanceof CancellationException)) {
                        ErrorReporter4.report();
                        android.util.Log.e(LogTags.TAG, "Unable to bind to service", error);
                    }
                    throw error;
                }
                ServiceConnectionRequest request = (ServiceConnectionRequest) firstArg;
                // Set to 2 before the call so that a suspended execution resumes through the early
                // return at the top of this branch.
                state = 2;
                Object executionResult = RemoteExecuteKt.A01(
                    service,
                    request,
                    this,
                    enabled
                );
                if (executionResult == marker) {
                    return marker;
                }
                return executionResult;
            } else if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Kind 6 deletes a preference through the view model's lazily
                                // created use case, then hands the outcome to handleTyaEvent.
                                Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                                if (state != 0) {
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    YourAlgoPreferencesViewModel viewModel = (YourAlgoPreferencesViewModel) secondArg;
                                    DeleteYourAlgoPreferenceUseCase useCase = (DeleteYourAlgoPreferenceUseCase) viewModel.preferencesHolder.useCaseLazy.getValue();
                                    MessageItem messageItem = (MessageItem) firstArg;
                                    String sourceModule = viewModel.sourceModule;
                                    String currentQuery = viewModel.currentQuery;
                                    Boolean userPreference = null;
                                    // Only a ThreadSourceItem carries a sourceKey. For any other
                                    // item the stored preference stays null and the use case
                                    // receives null.
                                    if (messageItem instanceof ThreadSourceItem) {
                                        ThreadSourceItem threadItem = (ThreadSourceItem) messageItem;
                                        if (threadItem != null) {
                                            String key = threadItem.sourceKey;
                                            userPreference = (Boolean) viewModel.preferenceStates.get(key);
                                        }
                                    }
                                    state = 1;
                                    output = useCase.execute(
                                        messageItem,
                                        userPreference,
                                        sourceModule,
                                        null,
                                        currentQuery,
                                        this
                                    );
                                    if (output == marker) {
                                        return marker;
                                    }
                                }
                                // On resume, output still holds the raw result passed in, so both
                                // the direct and resumed paths reach this handler with the use
                                // case's result.
                                YourAlgoPreferencesViewModel.handleTyaEvent(
                                    (PreferenceResult) output,
                                    (YourAlgoPreferencesViewModel) secondArg,
                                    enabled
                                );
                                return Unit.INSTANCE;
                            } else {
                                Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                                // Breaking out of this block skips the item update, the channel
                                // send and the step launch, and jumps straight to the loading
                                // check below.
                                primeItems: {
                                    List itemsToPrime;
                                    if (state != 0) {
                                        // Restores the list saved in firstArg before the send
                                        // suspended, so the launch step sees the same items.
                                        itemsToPrime = (List) firstArg;
                                        ResultUtils.throwOnFailure(result);
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        SettingsScreenViewModel viewModel = (SettingsScreenViewModel) secondArg;
                                        PendingAction2 pending = viewModel.pendingAction;
                                        // A pending action other than a dismissal resets the
                                        // session and ends the refresh early. In both cases the
                                        // pending action is cleared.
                                        if (pending != null && !(pending instanceof DismissAction3)) {
                                            viewModel.pendingAction = null;
                                            viewModel.session.reset();
                                            break primeItems;
                                        }
                                        viewModel.pendingAction = null;
                                        // needsRefresh is cleared first, so the next run priming
                                        // items requires the flag to be set again.
                                        if (viewModel.needsRefresh) {
                                            viewModel.needsRefresh = false;
                                            if (viewModel.screenMode == ScreenMode.SETTINGS) {
                                                SettingsSession session = viewModel.session;
                                                if (session.enabled) {
                                                    // Keeps only ServerValue entries from the cache,
                                                    // then only those contained in the session's
                                                    // allowedIds. For example, cache [A, B, x] with A
                                                    // and B as server values and allowedIds {B} yields
                                                    // [B].
                                                    List allItems = viewModel.valueRepository.cache.getAll();
                                                    ArrayList serverValues = CollectionUtils4.newArrayList();
                                                    for (Object value : allItems) {
                                                        if (value instanceof ServerValue) {
                                                            serverValues.add(value);
                                                        }
                                                    }
                                                    List copied = ListUtils4.copyToList(serverValues);
                                                    ArrayList filtered = CollectionUtils4.newArrayList();
                                                    itemsToPrime = filtered;
                                                    for (Object value : copied) {
                                                        if (session.allowedIds.contains(value)) {
                                                            filtered.add(value);
                                                        }
                                                    }
                                                    // The filtered list is kept only when it is
                                                    // non-empty and the config check passes. Otherwise
                                                    // the session receives the empty list.
                                                    if (!itemsToPrime.isEmpty()
                                                            && CollectionUtils4.isEnabled(CollectionUtils4.getUnsafeContext(viewModel.sessionContext, false), 36330849185131876L)) {
                                                        itemsToPrime.size();
                                                    } else {
                                                        itemsToPrime = EmptyList2.INSTANCE;
                                                    }
                                                } else {
                                                    itemsToPrime = EmptyList2.INSTANCE;
                                                }
                                            } else {
                                                itemsToPrime = EmptyList2.INSTANCE;
                                            }
                                        } else {
                                            itemsToPrime = EmptyList2.INSTANCE;
                                        }
                                        // Reached whenever no early break happened, so the session
                                        // is updated even when the list is empty.
                                        viewModel.session.updateItems(itemsToPrime);
                                        ActionDispatcher33 stateChannel = viewModel.stateChannel;
                                        Unit unit = Unit.INSTANCE;
                                        // Saved before suspending on the send, because the local
                                        // list is gone when the coroutine resumes.
                                        firstArg = itemsToPrime;
                                        state = 1;
                                        Object sendResult = stateChannel.send(unit, this);
                                        if (sendResult == marker) {
                                            return marker;
                                        }
                                    }
                                    // Launches the follow-up step only when items were primed,
                                    // using the same secondArg object in the view model's own
                                    // scope.
                                    if (!itemsToPrime.isEmpty()) {
                                        ClipsBaseViewModel clipsViewModel = (ClipsBaseViewModel) secondArg;
                                        ActionContinuation5.launchStep(
                                            clipsViewModel,
                                            itemsToPrime,
                                            ScopeProvider2.scopeOf(clipsViewModel),
                                            26
                                        );
                                    }
                                }
                                SettingsScreenViewModel viewModel = (SettingsScreenViewModel) secondArg;
                                SettingsConstants CONSTANTS = SettingsScreenViewModel.CONSTANTS;
                                // A loading job starts only on the settings screen with enabled
                                // set, when the first config flag is on and the grouped flag is
                                // off. Otherwise the existing loadingJob is left as is.
                                if (viewModel.screenMode == ScreenMode.SETTINGS && enabled) {
                                    MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) CollectionUtils4.getMobileConfig(viewModel.sessionContext);
                                    if (config.getBoolean(36314438114807721L)
                                            && !config.getBooleanWithOptions(ExperimentGroup.ACTIVE, 36313570533510061L)) {
                                        CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                                        viewModel.loadingJob = ObjectHelpers.launchCoroutine(
                                            new SuspendTask9(viewModel, null, 68),
                                            scope
                                        );
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        } else {
                            // Kind 4 persists the snapshot request through the fetcher's lazily
                            // created database accessor, stamped with the current wall-clock time
                            // in milliseconds.
                            Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                            if (state == 0) {
                                ResultUtils.throwOnFailure(result);
                                QuickSnapRoomDbAccessor accessor = (QuickSnapRoomDbAccessor) ((QuickSnapFetcher) secondArg).roomDbLazy.getValue();
                                QuickSnapRequest request = (QuickSnapRequest) firstArg;
                                boolean flag = enabled;
                                state = 1;
                                Object persistResult = accessor.persist(request, this, System.currentTimeMillis(), flag);
                                if (persistResult == marker) {
                                    return marker;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                            }
                            return Unit.INSTANCE;
                        }
                    } else {
                        // Read before the state check. On resume firstArg is null, but the list is
                        // used only in the state 0 branch.
                        List interests = (List) firstArg;
                        Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                        if (state != 0) {
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            TuneYourAlgoNuxFragment fragment = (TuneYourAlgoNuxFragment) secondArg;
                            NuxReelsTuningInterestsCache cache = NuxReelsTuningInterestsCache.getInstance(ObjectHelpers.getUserSession(fragment.loggerLazy));
                            boolean shouldProceed = enabled;
                            String entryMode = TuneYourAlgoNuxFragment.getEntryMode(fragment);
                            // Cleared before suspending, so the instance does not keep the
                            // interests list alive while waiting.
                            firstArg = null;
                            state = 1;
                            // The fixed source string and the fragment's entry mode tag the save.
                            // The suspended result resumes as output.
                            output = cache.saveInterests(
                                entryMode,
                                "NUX_ONBOARDING_REELS_TUNER",
                                interests,
                                this,
                                shouldProceed
                            );
                            if (output == marker) {
                                return marker;
                            }
                        }
                        // Each returned entry becomes a TuningInterest with its score boxed and
                        // the default constant as the last field. Unlike the other bodies, this
                        // list is the coroutine's result rather than Unit.
                        List entries = (List) output;
                        ArrayList tuningInterests = ListFactory2.newArrayListFrom(entries);
                        for (Object item : entries) {
                            InterestEntry entry = (InterestEntry) item;
                            TuningInterest tuningInterest = new TuningInterest(
                                entry.id,
                                entry.label,
                                ComposeUtils2.boxLong(entry.score),
                                Constants2.DEFAULT_VALUE
                            );
                            tuningInterests.add(tuningInterest);
                        }
                        return tuningInterests;
                    }
                } else {
                    // Kind 2 emits Unit on the launcher's event bus along with an action wrapping
                    // the Function0 held in firstArg.
                    Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result);
                        PrefetchLauncher prefetchLauncher = (PrefetchLauncher) secondArg;
                        boolean shouldProceed = enabled;
                        DefaultDispatcher2 eventBus = prefetchLauncher.eventBus;
                        ProfileSetupNuxViewModel$onButtonClick$1$1 prefetchAction = new ProfileSetupNuxViewModel$onButtonClick$1$1(
                            prefetchLauncher,
                            null,
                            (Function0) firstArg,
                            shouldProceed
                        );
                        state = 1;
                        Object emitResult = eventBus.emit(Unit.INSTANCE, this, prefetchAction);
                        if (emitResult == marker) {
                            return marker;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
            } else {
                // Read before the state check so the client is captured, since secondArg is
                // cleared just before suspending.
                DcpRetriableBillingClient billingClient = (DcpRetriableBillingClient) secondArg;
                Object marker = CoroutineMarker.COROUTINE_SUSPENDED;
                // Any state other than 0 is a resumed request, and its result is returned as is.
                if (state != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                ResultUtils.throwOnFailure(result);
                SessionToken sessionToken = (SessionToken) firstArg;
                boolean twoStageFlow = enabled;
                secondArg = null;
                state = 1;
                Object refreshResult = billingClient.executeRequest(sessionToken, this, twoStageFlow);
                if (refreshResult == marker) {
                    return marker;
                }
                return refreshResult;
            }
        } catch (Throwable error) {
            // Every failure, checked or not, leaves through this helper without being wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Used by create for kinds 3 and 5, where only secondArg is captured at construction and
     * firstArg is set afterwards or later by the body.
     */
    public ResumableJob(Object secondArg, ContinuationHandle completion, int kind, boolean enabled) {
        super(2, completion);
        this.kind = kind;
        this.secondArg = secondArg;
        this.enabled = enabled;
    }

    /**
     * Used by create for kinds 0, 2, 4 and 6, which carry both captured values into each new
     * instance.
     */
    public ResumableJob(Object firstArg, Object secondArg, ContinuationHandle completion, int kind, boolean enabled) {
        super(2, completion);
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.enabled = enabled;
    }
}
