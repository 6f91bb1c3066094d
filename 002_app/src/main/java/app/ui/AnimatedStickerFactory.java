/*
 * Builds the view model behind an animated-sticker screen by copying the request's fields into a
 * new SearchResultsLoader and giving it its state flows. The repository's state flow and the
 * pinned, favorite, selected and source-id flows are combined through a SearchRequest into a
 * config flow scoped to the loader. The loader's selected id is then seeded from the custom
 * sticker repository, the repository is bound to the given state, and background work is launched.
 * Further tasks for the custom and library repositories are launched only when a custom repository
 * is present.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.data.AnimatedMediaRepository;
import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class AnimatedStickerFactory extends BaseRequest2 {
    public CustomStickerRepositoryImpl customStickerRepository;
    public String mediaId;
    public boolean isPinned;
    public boolean isSelected;
    public RepositoryState repositoryState;
    public StickerLibraryRepositoryImpl stickerLibraryRepository;
    public UserSession userSession;
    public boolean isFavorite;
    public String sourceId;

    @Override
    public final BaseViewModel create() {
        // Every request field is read into a local first, so the loader is filled from one
        // consistent snapshot of this request.
        String mediaId = this.mediaId;
        AnimatedMediaRepository animatedMediaRepository =
                (AnimatedMediaRepository) ViewUtils.getService(this.userSession, 114700);
        RepositoryState repositoryState = this.repositoryState;
        boolean isPinned = this.isPinned;
        boolean isSelected = this.isSelected;
        CustomStickerRepositoryImpl customStickerRepositoryImpl = this.customStickerRepository;
        StickerLibraryRepositoryImpl stickerLibraryRepositoryImpl = this.stickerLibraryRepository;
        boolean isFavorite = this.isFavorite;
        String sourceId = this.sourceId;
        ByteBufferPool bufferPool = ViewMathUtils.newBufferPool(155);
        ComposeLambdaFactory.createCallback(0, mediaId, animatedMediaRepository, repositoryState);
        // The source id is checked before it becomes the initial value of the source-id flow.
        ArgumentChecks.requireNonNull(sourceId);
        SearchResultsLoader searchResultsLoader = new SearchResultsLoader();
        searchResultsLoader.mediaId = mediaId;
        searchResultsLoader.repository = animatedMediaRepository;
        searchResultsLoader.state = repositoryState;
        searchResultsLoader.isPinned = isPinned;
        searchResultsLoader.isSelected = isSelected;
        searchResultsLoader.customRepo = customStickerRepositoryImpl;
        searchResultsLoader.isFavorite = isFavorite;
        searchResultsLoader.pool = bufferPool;
        // Pinned and selected start empty, favorite starts from EmptyValues.INSTANCE, and source
        // id starts from the request value; these are the same objects later passed to the
        // combiner.
        searchResultsLoader.pinnedFlow = StateFactory6.create(null);
        BooleanState pinnedFlow = (BooleanState) searchResultsLoader.pinnedFlow;
        searchResultsLoader.sourceIdFlow = ObjectHelpers.newWrapper(sourceId);
        BooleanState sourceIdFlow = (BooleanState) searchResultsLoader.sourceIdFlow;
        searchResultsLoader.selectedFlow = StateFactory6.create(null);
        BooleanState selectedFlow = (BooleanState) searchResultsLoader.selectedFlow;
        // Each loader gets its own concurrent map for search state, so coroutines launched below
        // can touch it from different threads.
        searchResultsLoader.searchState = CollectionFactory.newConcurrentMap();
        searchResultsLoader.favoriteFlow = StateFactory6.create(EmptyValues.INSTANCE);
        BooleanState favoriteFlow = (BooleanState) searchResultsLoader.favoriteFlow;
        ObservableState stateFlow = animatedMediaRepository.stateFlow;
        // The SearchRequest gets the loader, so each emission of the repository state or of the
        // four loader flows is combined with the loader's current fields.
        CombinedStateFlow combinedFlow = FlowCombiner.combine(new SearchRequest(searchResultsLoader, null, 0), stateFlow,
                pinnedFlow, favoriteFlow, selectedFlow, sourceIdFlow);
        CoroutineScope3 configScope = ScopeProvider2.getScope(searchResultsLoader);
        StartPolicy startPolicy = DispatcherHolder2.INSTANCE;
        Alignment7 alignment = Alignment7.DEFAULT;
        DefaultTint tint = DefaultTint.DEFAULT;
        MediaType6 mediaType = MediaType6.DEFAULT;
        // The config flow is derived from the combined flow inside the loader's own scope, with a
        // default ComposerConfig as its starting value, so its work is tied to the loader's scope.
        searchResultsLoader.configFlow =
                FactoryBuilder.build(new ComposerConfig(null, null, null, alignment, alignment, null, tint, mediaType, mediaType, true, false, false), configScope, combinedFlow, startPolicy);
        // With no custom repository the selected id starts as null instead of calling into a
        // missing repository.
        BooleanState selectedIdFlow = StateFactory6.create(customStickerRepositoryImpl != null ? customStickerRepositoryImpl.getSelectedId() : null);
        searchResultsLoader.selectedIdFlow = selectedIdFlow;
        searchResultsLoader.selectedIdHolder = ObjectHelpers.newCoroutineHolder(selectedIdFlow);
        boolean hasSelection = false;
        // The flag stays false without a custom repository; with one it is true only when the
        // seeded selected id is null.
        if (customStickerRepositoryImpl != null) {
            hasSelection = selectedIdFlow.getValue() == null;
        }
        searchResultsLoader.hasSelection = ComposeLambdaFactory.createFlag(hasSelection);
        searchResultsLoader.hasSelectionHolder = ObjectHelpers.newCoroutineHolder(searchResultsLoader.hasSelection);
        // The repository is bound only after every flow that reads its state flow has been wired
        // up.
        animatedMediaRepository.bind(repositoryState);
        CoroutineScope3 launchScope = ScopeProvider2.getScope(searchResultsLoader);
        MultiTaskContinuation3 continuation = MultiTaskContinuation3.createContinuation(searchResultsLoader, null, 48);
        LaunchContext launchContext = LaunchContext.INSTANCE;
        CoroutineLauncher.launch(launchContext, continuation, launchScope);
        // The custom and library tasks below run only when a custom repository was supplied; a
        // library repository alone launches nothing here.
        if (customStickerRepositoryImpl != null) {
            ObservableState libraryState;
            Object libraryValue;
            // The library value is read once, synchronously, before launching, and is null when
            // the library repository or its state flow is missing.
            if (stickerLibraryRepositoryImpl != null && (libraryState = stickerLibraryRepositoryImpl.stateFlow) != null) {
                libraryValue = libraryState.getValue();
            } else {
                libraryValue = null;
            }
            // The loader's previous job is handed to the new action before the field is
            // overwritten, so the new task receives the job it replaces.
            TaskHandle previousJob = searchResultsLoader.job;
            CoroutineScope3 jobScope = ScopeProvider2.getScope(searchResultsLoader);
            searchResultsLoader.job = ObjectHelpers.launchCoroutine(
                    ResultAction.create(customStickerRepositoryImpl, previousJob, searchResultsLoader, null, 12), jobScope);
            if (stickerLibraryRepositoryImpl != null) {
                CoroutineScope3 libraryScope = ScopeProvider2.getScope(searchResultsLoader);
                CoroutineLauncher.launch(launchContext,
                        ResultAction.create(libraryValue, stickerLibraryRepositoryImpl, searchResultsLoader, null, 11), libraryScope);
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The loader is returned with its coroutines already started, so callers receive a model
        // that is already loading.
        return searchResultsLoader;
    }
}
