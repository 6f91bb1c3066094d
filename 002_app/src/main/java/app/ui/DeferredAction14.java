/*
 * Runs one of many small deferred actions, chosen by an integer kind, against a single target
 * object, so that one class can serve as many different no-argument callbacks. Each invoke call
 * casts target to the type its kind expects. It then fires a callback, reads a value, or builds a
 * use case from a view model's dependencies. Cases that only act break out and return
 * Unit.INSTANCE, while cases that produce a value return it directly. The kind and target given at
 * construction must agree, because a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
package app.ui;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.domain.ChapterDeletionUseCase;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.timetools.core.screentime.repository.room.ScreenTimeDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredAction14 extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke, and several values share a branch; for example kinds 0, 2 and
     * 4 all trigger the back click.
     */
    public final int kind;
    /**
     * Receiver for the chosen action, held as Object and cast inside invoke to the type the
     * current kind needs.
     */
    public final Object target;

    /**
     * Stores the pair without checking that obj fits kind; the cast inside invoke is the first
     * place a wrong pairing fails.
     */
    public DeferredAction14(Object obj, int kind) {
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        ProjectsHolder projectsHolder;
        // Kinds without their own case, such as 12, 13, 15, 16, negatives or anything above 56,
        // fall to the default branch and reset a pagination manager.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                ((CardDetailsScreen) this.target).onBackClick.invoke();
                break;
            case 1:
            case 3:
                ((CardDetailsScreen) this.target).onDoneClick.invoke();
                break;
            case 5:
                // Any RuntimeException thrown while reading the flag is swallowed and reported as
                // false instead of reaching the caller.
                try {
                    return HashUtils3.isFlagSet(((FlagHolder) this.target).flag);
                } catch (RuntimeException unused) {
                    return false;
                }
            case 6:
                return ((CallbackPairHolder) this.target).callbacks.primary.invoke();
            case 7:
                return ((CallbackPairHolder) this.target).callbacks.secondary.invoke();
            case 8:
                PodcastSource podcastSource = (PodcastSource) this.target;
                // Flips the stored state: when enabledState reads true, setEnabled(false) is
                // called, and when it reads false, setEnabled(true).
                podcastSource.setEnabled(!HashUtils3.readBoolean(podcastSource.enabledState));
                (HashUtils3.readBoolean(podcastSource.enabledState) ? podcastSource.onEnabled : podcastSource.onDisabled).invoke();
                break;
            case 9:
            case 10:
                ((PodcastSource) this.target).setEnabled(true);
                break;
            case 11:
            case 14:
                ((PaginationManagerImpl) this.target).refresh();
                break;
            case 17:
            case 19:
                // Kinds 17/19 and 18/20 do the same work and differ only in the action code handed
                // to ActionRunner, 44 here and 43 below.
                HostViewModel viewModel = (HostViewModel) ((ViewModelHolder2) this.target).lazyViewModel.getValue();
                ActionRunner.run(viewModel, ScopeProvider.of(viewModel), 44);
                break;
            case 18:
            case 20:
                HostViewModel viewModel2 = (HostViewModel) ((ViewModelHolder2) this.target).lazyViewModel.getValue();
                ActionRunner.run(viewModel2, ScopeProvider.of(viewModel2), 43);
                break;
            case 21:
                FormState formState = (FormState) this.target;
                // A locked form answers false without touching the retry policy; otherwise target
                // must also be a RetryableSendRequest or the cast throws.
                if (!formState.locked) {
                    return Boolean.valueOf(CollectionUtils4.isPresent(((RetryableSendRequest) formState).retryPolicy.primaryTracker));
                }
                return false;
            case 22:
                FormState formState2 = (FormState) this.target;
                // Same as case 21 but checks the secondary tracker instead of the primary one.
                if (!formState2.locked) {
                    return Boolean.valueOf(CollectionUtils4.isPresent(((RetryableSendRequest) formState2).retryPolicy.secondaryTracker));
                }
                return false;
            case 23:
            case 25:
                return ((ViewModelHolder3) this.target).state.primarySource.getValue();
            case 24:
            case 26:
                return ((ViewModelHolder3) this.target).state.secondarySource.getValue();
            case 27:
            case 28:
                // Kinds 27 and 28 both return the image view's current ImageUrl object, which may
                // be null, rather than its string form.
                return ((IgImageView) ((PreviewViewHolder) this.target).imageView).imageUrl;
            case 29:
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) this.target;
                // Clearing the flag before calling release makes a repeated invocation a no-op, so
                // release runs at most once for each pending request.
                if (previewViewHolder.pendingRelease) {
                    previewViewHolder.pendingRelease = false;
                    Releasable releasable = previewViewHolder.releasable;
                    if (releasable != null) {
                        releasable.release();
                    }
                }
                break;
            case 30:
                return ChapterMarkerLogger.getInstance(((ExploreProjectsViewModel) this.target).userSession);
            case 31:
                ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) this.target;
                ProjectsRepository projectsRepository = projectDetailViewModel.projectsRepository;
                // Calling getValue here resolves the lazy marker logger, so it exists before the
                // three dependencies are checked together.
                ChapterMarkerLogger chapterMarkerLogger = (ChapterMarkerLogger) projectDetailViewModel.markerLoggerLazy.getValue();
                ProjectCallback projectCallback = projectDetailViewModel.eventLogger;
                // Validates all three dependencies before any is copied into the new holder, so a
                // missing one fails here rather than inside later holder use.
                CollectionUtils4.requireAll(projectsRepository, chapterMarkerLogger, projectCallback);
                projectsHolder = new ProjectsHolder();
                projectsHolder.projectsRepository = projectsRepository;
                projectsHolder.draftState = chapterMarkerLogger;
                projectsHolder.mediaSource = projectCallback;
                // Store fence before the new instance is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return projectsHolder;
            case 32:
                ProjectDetailViewModel projectDetailViewModel2 = (ProjectDetailViewModel) this.target;
                ProjectsRepository projectsRepository2 = projectDetailViewModel2.projectsRepository;
                ChapterMarkerLogger chapterMarkerLogger2 = (ChapterMarkerLogger) projectDetailViewModel2.markerLoggerLazy.getValue();
                ProjectCacheStore projectCacheStore = projectDetailViewModel2.cacheStore;
                ProjectCallback projectCallback2 = projectDetailViewModel2.eventLogger;
                // Cases 32 and 35 also need the cache store, so they check four values where cases
                // 31 and 33 check three.
                HashUtils3.requireAllNonNull(projectsRepository2, chapterMarkerLogger2, projectCacheStore, projectCallback2);
                ChapterDeletionUseCase chapterDeletionUseCase = new ChapterDeletionUseCase();
                chapterDeletionUseCase.repository = projectsRepository2;
                chapterDeletionUseCase.markerLogger = chapterMarkerLogger2;
                chapterDeletionUseCase.cacheStore = projectCacheStore;
                chapterDeletionUseCase.eventLogger = projectCallback2;
                // Same fence as case 31, placed after all four fields are set and before the use
                // case is handed back.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return chapterDeletionUseCase;
            case 33:
                ProjectDetailViewModel projectDetailViewModel3 = (ProjectDetailViewModel) this.target;
                ProjectsRepository projectsRepository3 = projectDetailViewModel3.projectsRepository;
                ChapterMarkerLogger chapterMarkerLogger3 = (ChapterMarkerLogger) projectDetailViewModel3.markerLoggerLazy.getValue();
                ProjectCallback projectCallback3 = projectDetailViewModel3.eventLogger;
                CollectionUtils4.requireAll(projectsRepository3, chapterMarkerLogger3, projectCallback3);
                ProjectActionUseCase projectActionUseCase = new ProjectActionUseCase();
                projectActionUseCase.repository = projectsRepository3;
                projectActionUseCase.markerLogger = chapterMarkerLogger3;
                projectActionUseCase.eventLogger = projectCallback3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return projectActionUseCase;
            case 34:
                return ChapterMarkerLogger.getInstance(((ProjectDetailViewModel) this.target).userSession);
            case 35:
                ProjectDetailViewModel projectDetailViewModel4 = (ProjectDetailViewModel) this.target;
                ProjectsRepository projectsRepository4 = projectDetailViewModel4.projectsRepository;
                ChapterMarkerLogger chapterMarkerLogger4 = (ChapterMarkerLogger) projectDetailViewModel4.markerLoggerLazy.getValue();
                ProjectCacheStore projectCacheStore2 = projectDetailViewModel4.cacheStore;
                ProjectCallback projectCallback4 = projectDetailViewModel4.eventLogger;
                HashUtils3.requireAllNonNull(projectsRepository4, chapterMarkerLogger4, projectCacheStore2, projectCallback4);
                CachedProjectActionUseCase cachedProjectActionUseCase = new CachedProjectActionUseCase();
                cachedProjectActionUseCase.repository = projectsRepository4;
                cachedProjectActionUseCase.markerLogger = chapterMarkerLogger4;
                cachedProjectActionUseCase.cacheStore = projectCacheStore2;
                cachedProjectActionUseCase.eventLogger = projectCallback4;
                // As in the other builder cases, the fence follows the last field store so the
                // returned object is fully filled in.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cachedProjectActionUseCase;
            case 36:
                return ChapterMarkerLogger.getInstance(((ResultHolder) this.target).result);
            case 37:
                return ChapterMarkerLogger.getInstance(((AICoachViewModel) this.target).userSession);
            case 38:
                ((ExploreProjectsViewModel) ((ProjectClickHandler) this.target).viewModelLazy.getValue()).paginationManager.refresh();
                break;
            case 39:
                ((ExploreProjectsViewModel) ((ProjectClickHandler) this.target).viewModelLazy.getValue()).paginationManager.loadMore();
                break;
            case 40:
                return ChapterMarkerLogger.getInstance(ObjectHelpers.getUserSession(((ProjectsFragment) this.target).userSessionLazy));
            case 41:
                ((AICoachViewModel) this.target).dispatch(CoachPrimaryAction.INSTANCE);
                break;
            case 42:
                ((AICoachViewModel) this.target).dispatch(CoachSecondaryAction.INSTANCE);
                break;
            case 43:
                ((FeedFilter) ((ActionHolder10) this.target).lazyFeedFilter.getValue()).addListener(OutsideTapEvent.INSTANCE);
                break;
            case 44:
                ((FeedFilter) ((ActionHolder10) this.target).lazyFeedFilter.getValue()).addListener(AvatarTapEvent.INSTANCE);
                break;
            case 45:
                ((DataSource) ((DataHolder2) this.target).dataSourceLazy.getValue()).addListener(ShareLinkTarget.INSTANCE);
                break;
            case 46:
                ((DataSource) ((DataHolder2) this.target).dataSourceLazy.getValue()).addListener(ShareLinkHandler.INSTANCE);
                break;
            case 47:
            case 48:
                // Both kinds call target through FunctionUtils.invoke and expect a
                // ScreenTimeDatabase back, whose DAO becomes the result.
                return ((ScreenTimeDatabase) FunctionUtils.invoke(this.target)).getDao();
            case 49:
                ClickToMessagingOnFeedBottomSheetFragment clickToMessagingOnFeedBottomSheetFragment = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                // When a landing was already requested the answer is true; otherwise it comes from
                // the tracker's active flag.
                if (!clickToMessagingOnFeedBottomSheetFragment.landingRequested) {
                    RequestTracker lazyValue = clickToMessagingOnFeedBottomSheetFragment.actionQueue.tracker;
                    // If isInitialized reports false the case returns false without calling
                    // getValue on the tracker.
                    if (lazyValue.isInitialized()) {
                        return Boolean.valueOf(((RequestTracker3) lazyValue.getValue()).active);
                    }
                    return false;
                }
                return true;
            case 50:
            case 52:
                // Kinds 50 and 52 return the same profile picture URL field.
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).pageProfilePicUrl;
            case 51:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).advertiserIsVerified;
            case 53:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).surfaceType;
            case 54:
                Function0 factory = ((LazyHolder) this.target).factory;
                // Uses the factory's result only when the factory exists and returns non-null;
                // either failure falls through to a new RequestTracker3 built from handler and
                // false.
                if (factory != null) {
                    result = factory.invoke();
                    if (result != null) {
                        return result;
                    }
                }
                return new RequestTracker3(((LazyHolder) this.target).handler, false);
            case 55:
                return ((ImageUrl) this.target).getUrl();
            case 56:
                ImageUrl imageUrl = ((IgImageView) this.target).imageUrl;
                // A view with no image URL yields null rather than a NullPointerException from
                // getUrl.
                return imageUrl != null ? imageUrl.getUrl() : null;
            default:
                ((PaginationManagerImpl) this.target).reset();
                break;
        }
        // Shared return for cases that only act, so callers receive Unit.INSTANCE instead of null.
        return Unit.INSTANCE;
    }
}
