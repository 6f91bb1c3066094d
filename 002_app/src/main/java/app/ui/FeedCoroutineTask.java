/*
 * A coroutine lambda that runs one of several suspend jobs, selected by tag. Each job acts on the
 * object held in target and takes one int from value, such as a refresh argument, a score, a
 * request id or a list version. create() copies tag, target and value into a new instance for a
 * given completion, and invoke() always runs such a new instance, so stage starts at 0.
 * invokeSuspend is a resumable state machine. At stage 0 it starts the suspending call after first
 * setting stage to the point it should resume at. Returning COROUTINE_SUSPENDED hands control back
 * until the call resumes it with its result.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.basketball.api.thschema.ThreadGameScoreApi;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballScreenViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.save.folders.viewmodel.SaveFoldersAssignmentViewModel;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedCoroutineTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Fixed per instance. Chooses the branch in create, invoke and invokeSuspend; invokeSuspend
     * sends tags 10, 11 and any other value to its default branch.
     */
    public final int tag;
    /**
     * The object the job works on, cast to a different type per tag, for example FeedRefresher for
     * tag 0 and MainFeedViewModel for tag 2.
     */
    public final Object target;
    /**
     * The job's int argument. Tags 2, 5 and 6 write it back before suspending, so the number they
     * need is still here when the coroutine resumes.
     */
    public int value;
    /**
     * The resume point: 0 means not started yet; 1 and 2 mean a suspending call was issued from
     * that step.
     */
    public int stage;

    /**
     * Used by tags 2, 5 and 6. In those tags value is set later: tags 2 and 5 unbox it in create,
     * and tag 6 fills it inside its reload loop.
     */
    public FeedCoroutineTask(Object target, CoroutineContinuation completion, int tag) {
        this.tag = tag;
        this.target = target;
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
    }

    public FeedCoroutineTask(Object target, CoroutineContinuation completion, int value, int tag) {
        this.tag = tag;
        this.target = target;
        this.value = value;
        super(2, completion);
    }

    @Override
    public final CoroutineContinuation create(Object input, CoroutineContinuation completion) {
        // Every branch keeps the same tag and target. Tags 2 and 5 take value by unboxing the
        // input instead of copying it, so the int passed to invoke replaces the stored one. Tag 6
        // starts with value 0.
        switch (tag) {
            case 0:
                return new FeedCoroutineTask(target, completion, value, 0);
            case 1:
                return new FeedCoroutineTask(target, completion, value, 1);
            case 2:
                FeedCoroutineTask task = new FeedCoroutineTask(target, completion, tag);
                task.value = CollectionUtils4.unboxInt(input);
                return task;
            case 3:
                return new FeedCoroutineTask(target, completion, value, 3);
            case 4:
                return new FeedCoroutineTask(target, completion, value, 4);
            case 5:
                FeedCoroutineTask task5 = new FeedCoroutineTask(target, completion, tag);
                task5.value = CollectionUtils4.unboxInt(input);
                return task5;
            case 6:
                return new FeedCoroutineTask(target, completion, tag);
            case 7:
                return new FeedCoroutineTask(target, completion, value, 7);
            case 8:
                return new FeedCoroutineTask(target, completion, value, 8);
            case 9:
                return new FeedCoroutineTask(target, completion, value, 9);
            case 10:
                return new FeedCoroutineTask(target, completion, value, 10);
            default:
                return new FeedCoroutineTask(target, completion, value, 11);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Tags 2 and 5 go through createWithInt so that the int argument becomes value. Tag 6
        // ignores a and builds its instance straight from the completion b. All other tags go
        // through invokeCreate.
        if (tag == 2) {
            return ((FeedCoroutineTask) CreateHelpers.createWithInt(a, b, this)).invokeSuspend(Unit.INSTANCE);
        }
        if (tag == 5) {
            return ((FeedCoroutineTask) CreateHelpers.createWithInt(a, b, this)).invokeSuspend(Unit.INSTANCE);
        }
        if (tag == 6) {
            return new FeedCoroutineTask(target, (CoroutineContinuation) b, tag).invokeSuspend(Unit.INSTANCE);
        }
        return ((FeedCoroutineTask) CollectionUtils4.invokeCreate(b, a, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object r;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        switch (tag) {
            case 0:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    FeedRefresher fr = (FeedRefresher) target;
                    int v = value;
                    stage = 1;
                    // Emits a FeedRefreshAction that carries value, wrapped in a FlowBlock, into
                    // the refresher's collector. stage is already 1, so a resume only rethrows a
                    // failure and returns Unit.
                    r = fr.collector.emitWith(this, new FlowBlock((CoroutineContinuation) null, (Object) new FeedRefreshAction(fr, null, v), 7));
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 1:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Object t = target;
                    int v2 = value;
                    // Builds a late derived state from a DispatchLambda10 holding target and
                    // value, then awaits it. Unlike most branches, this one returns the awaited
                    // value, taken from result on resume.
                    DelayedFlowHolder holder = ComposeHelpers.newDerivedStateLate(new DispatchLambda10(t, v2, 3));
                    stage = 1;
                    r = CoroutineUtils.await(this, holder);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                    r = result;
                }
                return r;
            case 2:
                int v3 = value;
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    MainFeedViewModel vm = (MainFeedViewModel) target;
                    // Kept in the field across the suspension; the feed store of the session's
                    // ForYouFeedRepository is refreshed with this number.
                    value = v3;
                    stage = 1;
                    r = ForYouFeedRepository.getRepository(vm.session).feedStore.refresh(v3, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 3:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    // Only scores above 30 can produce WOW, and only with the session's experiment
                    // check passing; every other case emits CELEBRATION. For example, 31 with the
                    // check on emits WOW from stage 1, while 30 emits CELEBRATION from stage 2.
                    if (value > 30) {
                        BasketballScreenViewModel vm2 = (BasketballScreenViewModel) target;
                        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionKey(vm2.session), 36324466863131390L)) {
                            stage = 1;
                            r = vm2.emitter.emit(BasketballEvent.WOW, this);
                            if (r == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    stage = 2;
                    r = ((BasketballScreenViewModel) target).emitter.emit(BasketballEvent.CELEBRATION, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 4: {
                // Stage 0 submits the score. Stage 1 resumes with the API outcome in result. Stage
                // 2 resumes after onHighScoreSaved and only posts the dispatch.
                int i = stage;
                Object outcome = result;
                if (i != 0) {
                    if (i != 1) {
                        ResultChecks.throwOnFailure(result);
                        ViewModelBase vm8 = (ViewModelBase) target;
                        DispatchHelper.postDispatch(vm8, ScopeProvider2.getScope(vm8), 12);
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    ThreadGameScoreApi threadGameScoreApi = ThreadGameScoreApi.INSTANCE;
                    // The int score is widened to double for submitHighScore.
                    double score = value;
                    BasketballScreenViewModel vm3 = (BasketballScreenViewModel) target;
                    String str = vm3.threadId;
                    UserSession session = vm3.session;
                    // The view setting is read and turned into a string before it is sent along
                    // with the thread, room and game identifiers.
                    String setting = String.valueOf(ViewUtils.getViewSetting(session, ViewStateProducerC.INSTANCE).getValue(-670399538));
                    String str2 = vm3.roomId;
                    String str3 = vm3.gameKey;
                    this.stage = 1;
                    outcome = threadGameScoreApi.submitHighScore(session, "BASKET_BALL", str, setting, str2, str3, this, score);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // ApiSuccess goes on to onHighScoreSaved, ApiError2 is only logged, and any other
                // outcome type throws.
                if (outcome instanceof ApiSuccess) {
                    BasketballScreenViewModel vm6 = (BasketballScreenViewModel) target;
                    stage = 2;
                    // If this suspends, the resume lands in the stage 2 branch, which posts the
                    // dispatch there. That keeps it to a single dispatch on either path.
                    if (BasketballScreenViewModel.onHighScoreSaved(vm6, this) == suspended) {
                        return suspended;
                    }
                } else if (outcome instanceof ApiError2) {
                    DebugLogger.reportWithCode("ThreadGameScoreApi", "Failed to set thread game high score", null, 817899461);
                } else {
                    throw CollectionUtils4.newUnexpectedType();
                }
                // Reached after an error, or after onHighScoreSaved finished without suspending.
                // The dispatch is posted whether or not the save succeeded.
                ViewModelBase vm7 = (ViewModelBase) target;
                DispatchHelper.postDispatch(vm7, ScopeProvider2.getScope(vm7), 12);
                return Unit.INSTANCE;
            }
            case 5:
                int v4 = value;
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    PermalinkScreenCoordinator coord = (PermalinkScreenCoordinator) target;
                    PermalinkSource br = PermalinkSource.INSTANCE;
                    Integer boxedValue = ObjectHelpers.boxInt(v4);
                    value = v4;
                    stage = 1;
                    // Loads through the coordinator's loader with PermalinkSource, a null
                    // argument, the boxed value and true. value is saved first so it survives the
                    // suspension.
                    r = coord.loader.load(br, null, boxedValue, this, true);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 6: {
                StateHolder folders;
                Object newValue;
                LoadResult2 result2;
                SaveFoldersAssignmentViewModel vm9;
                // The labelled blocks route the result. Leaving current means a ValueKey3 load
                // whose version still matches. Leaving failed means the load returned something
                // other than ValueKey3. Leaving published skips the failure handling.
                published: {
                    failed: {
                        current: {
                            if (stage != 0) {
                                // On resume, value holds the version that was read just before the
                                // load started.
                                int listVersion = value;
                                ResultChecks.throwOnFailure(result);
                                result2 = (LoadResult2) result;
                                if (!(result2 instanceof ValueKey3)) {
                                    break failed;
                                }
                                vm9 = (SaveFoldersAssignmentViewModel) target;
                                // If the view model's version changed while loading, the loaded
                                // list is stale, and control drops into the reload loop.
                                if (listVersion == vm9.version) {
                                    break current;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                            }
                            // Reload until the loaded list belongs to the latest version.
                            int listVersion;
                            // Each pass captures the current version and then loads. For example,
                            // load for version 3, then the version becomes 4 before it returns:
                            // the check fails and the loop loads again for 4.
                            do {
                                SaveFoldersAssignmentViewModel vm10 = (SaveFoldersAssignmentViewModel) target;
                                listVersion = vm10.version;
                                SaveFoldersRepository repo = vm10.repository;
                                String postId = vm10.postId;
                                // Saved so that the resumed branch can compare it with the version
                                // at that time.
                                value = listVersion;
                                stage = 1;
                                Object loaded = repo.loadFolders(postId, this);
                                if (loaded == suspended) {
                                    return suspended;
                                }
                                result2 = (LoadResult2) loaded;
                                if (!(result2 instanceof ValueKey3)) {
                                    break failed;
                                }
                                vm9 = (SaveFoldersAssignmentViewModel) target;
                            } while (listVersion != vm9.version);
                        }
                        folders = vm9.foldersFlow;
                        Iterable list = (Iterable) ((ValueKey3) result2).value;
                        // Only items marked selected are kept; the ids of their folders are
                        // appended and published to foldersFlow as an immutable list.
                        ArrayList folderItems = CollectionUtils4.newArrayList();
                        for (Object item : list) {
                            if (((FolderItem) item).selected) {
                                folderItems.add(item);
                            }
                        }
                        AbstractCollection folderIds = ListFactory2.newMutableList(folderItems);
                        Iterator it = folderItems.iterator();
                        while (it.hasNext()) {
                            folderIds.add(((FolderItem) it.next()).folder.id);
                        }
                        newValue = ImmutableListFactory.toImmutableList(folderIds);
                        break published;
                    }
                    // A failed load must be an IdentityKey2; any other type throws.
                    if (!(result2 instanceof IdentityKey2)) {
                        throw CollectionUtils4.newUnexpectedType();
                    }
                    SaveFoldersAssignmentViewModel vm11 = (SaveFoldersAssignmentViewModel) target;
                    // If folders were already published, the failure is only logged and the state
                    // stays as it was. Otherwise the error's target is published to postFlow.
                    if (vm11.foldersFlow.getValue() != null) {
                        Logger9.log("SaveFoldersAssignmentViewModel", HashUtils3.concatMessage("Failed to reread the post's folders: ", ((IdentityKey2) result2).target));
                        return Unit.INSTANCE;
                    }
                    folders = vm11.postFlow;
                    newValue = ((IdentityKey2) result2).target;
                }
                // Publishes to whichever flow the branch above selected: foldersFlow on success,
                // postFlow on a first failure.
                folders.publish(newValue);
                return Unit.INSTANCE;
            }
            case 7: {
                RssFeedResult feed;
                // Any exception from throwOnFailure, from the fetch, or from the cast to
                // RssFeedResult leaves failed, where feed becomes null. A successful cast leaves
                // loaded and skips that step.
                loaded: {
                    failed: {
                        if (stage != 0) {
                            try {
                                ResultChecks.throwOnFailure(result);
                            } catch (Exception e) {
                                break failed;
                            }
                            r = result;
                        } else {
                            ResultChecks.throwOnFailure(result);
                            try {
                                PodcastOnboardingRssRepository repository = ((PodcastOnboardingController) target).rssRepository;
                                stage = 1;
                                r = repository.fetchFeed(this);
                                if (r == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            feed = (RssFeedResult) r;
                            break loaded;
                        } catch (Exception e) {
                            // Handled like a failed load below.
                        }
                    }
                    // Loading failed: continue without a feed.
                    ViewUtils.ensureActive(this);
                    feed = null;
                }
                int requestId = value;
                PodcastOnboardingController controller = (PodcastOnboardingController) target;
                // Results for an outdated request id are dropped without touching uiState.
                if (requestId == controller.requestId) {
                    StateHolder uiState = controller.uiState;
                    if (feed != null) {
                        Object current;
                        PodcastOnboardingUiState next;
                        // Compare-and-set retry loop: if uiState changed between the read and the
                        // write, it is re-read and the next state is built again.
                        do {
                            current = uiState.getValue();
                            PodcastOnboardingUiState previous = (PodcastOnboardingUiState) current;
                            // The valid flag comes from the fetched feed, while showError and
                            // confirmed are carried over from the previous state.
                            int valid = feed.valid ? 1 : 0;
                            String rssUrl = previous.rssUrl;
                            String title = previous.title;
                            String description = previous.description;
                            boolean showError = previous.showError;
                            boolean confirmed = previous.confirmed;
                            next = PodcastOnboardingUiState.create(feed, rssUrl, title, description, valid);
                            next.isLoading = false;
                            next.showError = showError;
                            next.confirmed = confirmed;
                        } while (!StateUtils.compareAndSet(current, next, uiState));
                    } else {
                        Object current;
                        PodcastOnboardingUiState next;
                        do {
                            current = uiState.getValue();
                            PodcastOnboardingUiState previous = (PodcastOnboardingUiState) current;
                            String rssUrl = previous.rssUrl;
                            String title = previous.title;
                            String description = previous.description;
                            // Without a feed, the previous valid flag is kept and showError is
                            // forced to true; isLoading is cleared on both paths.
                            int valid = previous.valid ? 1 : 0;
                            boolean confirmed = previous.confirmed;
                            next = PodcastOnboardingUiState.create(null, rssUrl, title, description, valid);
                            next.isLoading = false;
                            next.showError = true;
                            next.confirmed = confirmed;
                        } while (!StateUtils.compareAndSet(current, next, uiState));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                // busy is reset whichever way the job ends: on a throw before the action suspends,
                // on a failure delivered at resume, and after delivery.
                int targetValue = value;
                if (stage != 0) {
                    try {
                        ResultChecks.throwOnFailure(result);
                    } catch (Throwable e) {
                        ((RequestGate) target).busy.set(false);
                        throw e;
                    }
                    r = result;
                } else {
                    ResultChecks.throwOnFailure(result);
                    try {
                        RequestGate requestGate = (RequestGate) target;
                        Function1 function1 = requestGate.action;
                        this.stage = 1;
                        Object r2 = function1.invoke(this);
                        if (r2 == suspended) {
                            return suspended;
                        }
                        r = r2;
                    } catch (Throwable e) {
                        ((RequestGate) target).busy.set(false);
                        throw e;
                    }
                }
                try {
                    Boolean result3 = (Boolean) r;
                    // A null Boolean from the action skips delivery but still clears busy.
                    if (result3 != null) {
                        RequestGate.deliverResult((RequestGate) target, targetValue, result3);
                    }
                } finally {
                    ((RequestGate) target).busy.set(false);
                }
                return Unit.INSTANCE;
            case 9:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Object measured = target;
                    this.stage = 1;
                    // Calls measure on the Density2 target with value and suspends until it
                    // finishes.
                    r = ((Density2) measured).measure(value, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                // Tags 10 and 11 both land here. Each calls A05 on the LazyGridState with value
                // and returns Unit when it completes.
                int listVersion2 = value;
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    LazyGridState grid = (LazyGridState) target;
                    stage = 1;
                    GridStateCompanion gridCompanion = LazyGridState.A0O;
                    r = grid.A05(listVersion2, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
        }
    }
}
