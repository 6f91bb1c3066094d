/*
 * Runs one of four series-related suspend actions, picked by tag, as a resumable state machine:
 * label records how far the body got before a suspension, so each resumption jumps back to the
 * right step. Tags 0 and 1 each make one suspending call (a draft-preview repository call, or
 * sending a flag event on a MusicBrowseStore channel) and then finish. Tags 2 and 3 work on a
 * SeriesPageViewModel: they call a repository, check the wrapped result, then send a success or
 * failure event on the view model's eventChannel. On the tag 2 and 3 paths, an exception thrown
 * inside a try block on the way is logged and turned into a failure event, while a
 * CancellationException is rethrown.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.drafts.data.repository.ClipsDraftPreviewItemRepository;
import com.dalnera.shortdrama.profilevisibility.ShortDramaProfileVisibilityRepository;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageSaveRepository;

import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Each instance carries the arguments of one action plus its resume point, so a new instance from
 * create is needed for each run.
 */
public final class SeriesActionCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of invokeSuspend: 0 before the first call, then 1 to 4 after the suspending
     * step that set it; it is written before each suspending call so a resumption lands after that
     * call.
     */
    public int label;
    /**
     * Chooses the action branch and also the type owner is cast to: DraftPreviewHolder for 0,
     * MusicBrowseStore for 1, SeriesPageViewModel for 2 and for any other value.
     */
    public final int tag;
    public final Object owner;
    /**
     * Id passed to the repository or event; the tag 1 path runs ArgumentChecks.checkIndex on it
     * and the tag 3 success path requires it non-null.
     */
    public final String seriesId;
    /**
     * Flag passed with the id: visibility on or off for tag 2, save versus unsave for tag 3.
     */
    public final boolean enabled;

    /**
     * label starts at 0 here, so a fresh instance begins at its first step.
     */
    public SeriesActionCoroutine(Object owner, String seriesId, CoroutineContinuation completion, int tag, boolean enabled) {
        super(2, completion);
        this.tag = tag;
        this.owner = owner;
        this.seriesId = seriesId;
        this.enabled = enabled;
    }

    /**
     * Builds a new instance with the same owner, id and flag and the given completion, and ignores
     * value; label is not copied, so the copy starts from step 0.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        int t = this.tag;
        Object owner1 = this.owner;
        String id;
        boolean z;
        int nextTag;
        if (t != 0) {
            if (t != 1) {
                id = this.seriesId;
                z = this.enabled;
                // Any tag other than 0, 1 and 2 is copied as 3, e.g. a tag of 5 becomes 3, which
                // invokeSuspend handles the same way (the save toggle).
                nextTag = t != 2 ? 3 : 2;
            } else {
                z = this.enabled;
                id = this.seriesId;
                nextTag = 1;
            }
        } else {
            id = this.seriesId;
            z = this.enabled;
            nextTag = 0;
        }
        return new SeriesActionCoroutine(owner1, id, completion, nextTag, z);
    }

    /**
     * Gets a coroutine for scope and continuation from CollectionUtils4.createCoroutine, casts it
     * to this type and starts it with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeriesActionCoroutine) CollectionUtils4.createCoroutine(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    // The tag selects the action: 0 draft preview, 1 flag event, 2 profile visibility, 3 series save toggle.
    @Override
    public final Object invokeSuspend(Object data) {
        // Labelled blocks replace gotos: breaking out of l1 finishes with Unit, and breaking out
        // of l2 leaves a call result in result to be checked for suspension.
        try {
            int t = this.tag;
            Object coroutineSuspended;
            l1: {
                Object result;
                l2: {
                    if (t != 0) {
                        if (t != 1) {
                            // Both the visibility branch and the save branch compare call results
                            // against this sentinel to decide whether to return and wait.
                            coroutineSuspended = CoroutineStates.COROUTINE_SUSPENDED;
                            if (t == 2) {
                                // States for tag 2: 0 calls the repository; 1 resumes after it; 2
                                // and 3 resume after a success or failure event was sent; any
                                // other value resumes after the failure event sent by the catch
                                // path.
                                int state = this.label;
                                CancellationException cancelled;
                                l3: {
                                    Exception error;
                                    l4: {
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2 && state != 3) {
                                                    // After the catch path's failure event there is no
                                                    // further handler here, so a failed resume result
                                                    // propagates to the caller.
                                                    ResultUtils.throwOnFailure(data);
                                                    break l1;
                                                }
                                                try {
                                                    // A failed send of the success or failure event
                                                    // still reaches the catch handling, so it is logged
                                                    // and reported once more.
                                                    ResultUtils.throwOnFailure(data);
                                                    break l1;
                                                } catch (CancellationException cancel) {
                                                    cancelled = cancel;
                                                    break l3;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break l4;
                                                }
                                            }
                                            try {
                                                // Resumed from the repository call: a failed result
                                                // throws here and is handled like any other
                                                // exception of this action.
                                                ResultUtils.throwOnFailure(data);
                                            } catch (CancellationException cancel) {
                                                cancelled = cancel;
                                                break l3;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break l4;
                                            }
                                        } else {
                                            // Unlike the other states, a failure carried into the
                                            // first step is thrown outside the try, so it is
                                            // neither logged nor reported as a failure event.
                                            ResultUtils.throwOnFailure(data);
                                            try {
                                                ShortDramaProfileVisibilityRepository repository = ((SeriesPageViewModel) this.owner).profileRepository;
                                                String id = this.seriesId;
                                                boolean enabledFlag = this.enabled;
                                                // label is set before the call so a suspended call
                                                // resumes in state 1; a non-suspended result falls
                                                // straight through to the success check below.
                                                this.label = 1;
                                                data = repository.setProfileVisibility(id, this, enabledFlag);
                                                if (data == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                            } catch (CancellationException cancel) {
                                                cancelled = cancel;
                                                break l3;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break l4;
                                            }
                                        }
                                        boolean success;
                                        try {
                                            // The repository returns a wrapped result; isSuccess
                                            // decides between the refresh-and-notify path and the
                                            // failure event.
                                            success = CollectionUtils4.isSuccess(data);
                                        } catch (CancellationException cancel) {
                                            cancelled = cancel;
                                            break l3;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break l4;
                                        }
                                        SeriesPageViewModel viewModel = (SeriesPageViewModel) this.owner;
                                        EventChannel channel1;
                                        FlagHolder14 flagHolder;
                                        try {
                                            if (!success) {
                                                EventChannel channel2 = viewModel.eventChannel;
                                                ShowProfileVisibilityFailure failure = ShowProfileVisibilityFailure.INSTANCE;
                                                // State 3 marks that the failure event was sent, so
                                                // resumption only checks that the send itself did
                                                // not fail.
                                                this.label = 3;
                                                if (channel2.send(failure, this) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                break l1;
                                            }
                                            String id = SeriesPageViewModel.getSeriesId(viewModel);
                                            // An empty id skips the episode reload, but the bus
                                            // events and the success event are still sent.
                                            if (id.length() > 0) {
                                                try {
                                                    viewModel.episodeLoader.loadSeries(id);
                                                } catch (CancellationException cancel) {
                                                    // Cancellation of the reload is rethrown, and the
                                                    // outer handler below rethrows it as well; any other
                                                    // reload error is only logged and the action still
                                                    // counts as a success.
                                                    throw cancel;
                                                } catch (Exception ex) {
                                                    SeriesPageViewModel.logError(ex, "setEpisodeProfileVisibility",
                                                            "Exception refreshing after profile visibility change");
                                                }
                                            }
                                            UserSession session = viewModel.session;
                                            EventBus4 eventBus = EventBus4.getInstance(session);
                                            // The user id is checked before each post, so a
                                            // session without a user id throws and takes the catch
                                            // path that reports a failure.
                                            ArgumentChecks.requireNonNull(session.userId);
                                            eventBus.post(new ProfileVisibilityChangedEvent());
                                            ArgumentChecks.requireNonNull(session.userId);
                                            eventBus.post(new SeriesUpdatedEvent());
                                            // Success event: a FlagHolder14 carrying the requested
                                            // flag, sent after the two bus events.
                                            channel1 = viewModel.eventChannel;
                                            boolean enabledFlag = this.enabled;
                                            flagHolder = new FlagHolder14();
                                            flagHolder.enabled = enabledFlag;
                                        } catch (CancellationException cancel) {
                                            cancelled = cancel;
                                            break l3;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break l4;
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            // State 2 marks the success event as sent.
                                            this.label = 2;
                                            if (channel1.send(flagHolder, this) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            break l1;
                                        } catch (CancellationException cancel) {
                                            cancelled = cancel;
                                            break l3;
                                        } catch (Exception ex) {
                                            error = ex;
                                        }
                                    }
                                    // Reached from any exception caught in the tag 2 steps above,
                                    // except cancellations: the error is logged, and the failure
                                    // event is sent.
                                    SeriesPageViewModel viewModel = (SeriesPageViewModel) this.owner;
                                    SeriesPageViewModel.logError(error, "setEpisodeProfileVisibility",
                                            "Exception updating episode profile visibility");
                                    EventChannel channel1 = viewModel.eventChannel;
                                    ShowProfileVisibilityFailure failure = ShowProfileVisibilityFailure.INSTANCE;
                                    // State 4 makes a resumption skip the try blocks, so a failure
                                    // of this send is not caught and reported again.
                                    this.label = 4;
                                    if (channel1.send(failure, this) == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                    break l1;
                                }
                                // Reached only through l3, so a cancellation is rethrown and no
                                // failure event is sent.
                                throw cancelled;
                            }
                            // States for the save toggle: 0 builds and sends the mutation; 1
                            // resumes after it; 2 and 3 resume after the success or failure event;
                            // any other value resumes after the catch path's failure event.
                            int state = this.label;
                            Exception failure;
                            l5: {
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2 && state != 3) {
                                            // After the catch path's event, a failed resume result
                                            // propagates without another failure event.
                                            ResultUtils.throwOnFailure(data);
                                            break l1;
                                        }
                                        try {
                                            // A failed event send is caught into failure and goes
                                            // through the shared logging and failure handling
                                            // below.
                                            ResultUtils.throwOnFailure(data);
                                            break l1;
                                        } catch (Exception error) {
                                            failure = error;
                                            break l5;
                                        }
                                    }
                                    try {
                                        ResultUtils.throwOnFailure(data);
                                    } catch (Exception error) {
                                        failure = error;
                                        break l5;
                                    }
                                } else {
                                    // As in the visibility branch, a failure passed into the first
                                    // step is thrown before any try, so it skips logging and the
                                    // failure event.
                                    ResultUtils.throwOnFailure(data);
                                    try {
                                        ShortDramaSeriesPageSaveRepository repository = ((SeriesPageViewModel) this.owner).saveRepository;
                                        String id = this.seriesId;
                                        boolean enabledFlag = this.enabled;
                                        // label is set to 1 before the request is built, so an
                                        // exception from building the request is still caught by
                                        // the handler below, like one from the call.
                                        this.label = 1;
                                        QueryParamMap holder = ObjectHelpers.newEmptyHolder();
                                        QueryParamMap queryParams = CommonUtils.createEmptyHolder(id);
                                        // The series id is sent as the playlist_id input of the
                                        // mutation, and the same id also fills the extra query map
                                        // built just above.
                                        GraphQlCallBuilder paramBuilder = ViewUtils.createParamBuilder(GraphQlCallInput.A02, id, "playlist_id");
                                        GraphQlCallInput callInput = holder.callInput;
                                        PandoConfig config = ActionBarBinder.createConfig(paramBuilder, callInput, "data");
                                        TreeMap inputMap = callInput.A04();
                                        TreeMap extraMap = CollectionUtils4.toTreeMap(queryParams);
                                        PandoGraphQLRequest request;
                                        Mapper3 mapper;
                                        // The flag picks the mutation: true sends
                                        // ShortDramaSeriesPageSaveMutation on
                                        // linked_media_playlist_save with SaveResponseMapper,
                                        // false sends the unsave mutation on
                                        // linked_media_playlist_unsave with UnsaveResponseMapper.
                                        if (enabledFlag) {
                                            SaveResponseMapper saveMapper = SaveResponseMapper.INSTANCE;
                                            request = PandoRequestFactory.createRequest(config, "ShortDramaSeriesPageSaveMutation",
                                                    "linked_media_playlist_save", CollectionUtils4.getDefaultArgs(), inputMap, extraMap, saveMapper);
                                            mapper = new Mapper3(36);
                                        } else {
                                            UnsaveResponseMapper unsaveMapper = UnsaveResponseMapper.INSTANCE;
                                            request = PandoRequestFactory.createRequest(config, "ShortDramaSeriesPageUnsaveMutation",
                                                    "linked_media_playlist_unsave", CollectionUtils4.getDefaultArgs(), inputMap, extraMap, unsaveMapper);
                                            mapper = new Mapper3(37);
                                        }
                                        // Runs the built request through the save repository; as
                                        // with the other repository calls, a suspended result
                                        // returns here and resumes in state 1.
                                        data = ShortDramaSeriesPageSaveRepository.save(request, repository, this, mapper);
                                        if (data == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                    } catch (Exception error) {
                                        failure = error;
                                        break l5;
                                    }
                                }
                                boolean success;
                                try {
                                    // A wrapped failure, not an exception, leads to the failure
                                    // branch below.
                                    success = CollectionUtils4.isSuccess(data);
                                } catch (Exception error) {
                                    failure = error;
                                    break l5;
                                }
                                SeriesPageViewModel viewModel = (SeriesPageViewModel) this.owner;
                                if (success) {
                                    String seriesIdValue = null;
                                    EventChannel channel1;
                                    LabelHolder4 labelHolder;
                                    try {
                                        // The pending request is cleared on every outcome, in the
                                        // success, failure and exception paths alike.
                                        viewModel.pendingRequest = null;
                                        SeriesPageStore store = viewModel.seriesPageStore;
                                        boolean enabledFlag = this.enabled;
                                        // The store update is posted to the main thread rather
                                        // than applied here on the coroutine's thread.
                                        MainThreadPoster.post(new StateFlagRunnable(store, enabledFlag));
                                        EventBusHolder busHolder = viewModel.eventBusHolder;
                                        String id = this.seriesId;
                                        ArgumentChecks.requireNonNull(id);
                                        EventBus4 eventBus = busHolder.eventBus;
                                        // Bus event carrying the id and the new saved flag, posted
                                        // for both save and unsave.
                                        LabelFlagHolder labelFlag = new LabelFlagHolder();
                                        labelFlag.label = id;
                                        labelFlag.enabled = enabledFlag;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        eventBus.post(labelFlag);
                                        // An unsave finishes after the bus event; only a save goes
                                        // on to send an event on the view model channel.
                                        if (!enabledFlag) {
                                            break l1;
                                        }
                                        channel1 = viewModel.eventChannel;
                                        AdFreeConfig adFree = SeriesPageViewModel.getAdFreeConfig(viewModel);
                                        // Without an ad-free config the label is null, since
                                        // seriesIdValue is still null here, so the event then
                                        // carries no config id.
                                        String configId = adFree != null ? adFree.configId : seriesIdValue;
                                        labelHolder = new LabelHolder4();
                                        labelHolder.label = configId;
                                    } catch (Exception error) {
                                        failure = error;
                                        break l5;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        // State 2 marks the success event; its send result is
                                        // checked for suspension after l2.
                                        this.label = 2;
                                        result = channel1.send(labelHolder, this);
                                        break l2;
                                    } catch (Exception error) {
                                        failure = error;
                                    }
                                } else {
                                    try {
                                        // State 3 is set before clearing the pending request and
                                        // refreshing, so if the failure send suspends, the resume
                                        // only checks its result.
                                        this.label = 3;
                                        viewModel.pendingRequest = null;
                                        SeriesPageViewModel.refreshSeriesState(viewModel);
                                        // If the send does not suspend, Unit is stored so the
                                        // suspension check after l2 passes and the action
                                        // finishes.
                                        if (viewModel.eventChannel.send(SaveStateFailure.INSTANCE, this) != coroutineSuspended) {
                                            result = Unit.INSTANCE;
                                            break l2;
                                        }
                                        return coroutineSuspended;
                                    } catch (Exception error) {
                                        failure = error;
                                    }
                                }
                            }
                            // All exceptions on this path are caught as Exception, so cancellation
                            // is singled out here and rethrown instead of being reported as a
                            // failed save.
                            if (failure instanceof CancellationException) {
                                throw failure;
                            }
                            SeriesPageViewModel viewModel = (SeriesPageViewModel) this.owner;
                            SeriesPageViewModel.logError(failure, "toggleSaveState", "Exception updating series saved state");
                            // Same cleanup as a failed result: clear the pending request, refresh
                            // the state from the view model and send SaveStateFailure, with state
                            // 4 so a failed send is not handled again.
                            this.label = 4;
                            viewModel.pendingRequest = null;
                            SeriesPageViewModel.refreshSeriesState(viewModel);
                            if (viewModel.eventChannel.send(SaveStateFailure.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            result = Unit.INSTANCE;
                        } else {
                            coroutineSuspended = CoroutineStates.COROUTINE_SUSPENDED;
                            // Any state other than 0 means the single flag event was already sent,
                            // so only its outcome is checked before finishing.
                            if (this.label != 0) {
                                ResultUtils.throwOnFailure(data);
                                break l1;
                            }
                            ResultUtils.throwOnFailure(data);
                            // For tag 1 the owner is a MusicBrowseStore, and the event goes on
                            // that store's channel instead of a view model.
                            EventChannel channel1 = ((MusicBrowseStore) this.owner).channel;
                            boolean enabledFlag = this.enabled;
                            String id = this.seriesId;
                            ArgumentChecks.checkIndex(id, 1);
                            SeriesFlagEvent flagEvent = new SeriesFlagEvent();
                            flagEvent.enabled = enabledFlag;
                            flagEvent.seriesId = id;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The event carries both the flag and the checked id; its send result
                            // is tested for suspension after l2.
                            this.label = 1;
                            result = channel1.send(flagEvent, this);
                        }
                    } else {
                        coroutineSuspended = CoroutineStates.COROUTINE_SUSPENDED;
                        // Tag 0 has a single suspending step as well, so any resumption only
                        // checks the result and finishes.
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(data);
                            break l1;
                        }
                        ResultUtils.throwOnFailure(data);
                        DraftPreviewHolder holder = (DraftPreviewHolder) this.owner;
                        ClipsDraftPreviewItemRepository repository = holder.repository;
                        String id = this.seriesId;
                        boolean enabledFlag = this.enabled;
                        this.label = 1;
                        // The repository call gets the id, this coroutine as continuation, and the
                        // flag; its result is tested for suspension after l2.
                        result = repository.setPreviewSaved(id, this, enabledFlag);
                    }
                }
                // Shared by tags 0, 1 and 3: a suspended result returns the sentinel and label
                // already points at the resume step.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // The variable is reused to return Unit as the action's completed value.
            coroutineSuspended = Unit.INSTANCE;
            return coroutineSuspended;
        } catch (Throwable unexpected) {
            // Any throwable, including cancellations rethrown above, leaves unchanged through
            // rethrow; since rethrow never returns, the throw here only marks the statement as
            // ending the method.
            throw rethrow(unexpected);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter has no effect at run time, so the original throwable
        // object is the one thrown.
        throw (T) thrown;
    }
}
