/*
 * Builds the story preview view model that prepares story reshares. It creates repositories, use
 * cases, an image source and a song search client for the session, wires them into the model, sets
 * an initial preview state and then calls the model's init. The open-app use case also receives
 * the post repository, the sticker use case, an install-check callback and a share coroutine.
 * Whether a source item is present decides the logger, the new-flow flag and whether sharing is
 * allowed.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.share.data.IgStoryReshareRepository;
import com.dalnera.barcelona.share.data.LinkedIgStoryAccountRepository;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.usecase.IgStoryOpenAppUseCase;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStoryImageSource;
import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class StoryPreviewViewModelFactory extends ModelFactoryBase {
    public String sourceId;
    public Application application;
    public UserSession session;
    public ActionBarConfigurable configurable;
    public boolean fromReshare;
    public ItemSource2 sourceItem;

    @Override
    public final BaseViewModel build() {
        final String sourceId = this.sourceId;
        final boolean fromReshare = this.fromReshare;
        final UserSession session = this.session;
        final ActionBarConfigurable configurable = this.configurable;
        // Kept as a plain Object so it can go through the argument checks and later be cast to the
        // analytics logger.
        final Object logger = configurable;
        final Application application = this.application;
        final ItemSource2 sourceItem = this.sourceItem;
        // The event bus is fetched before the checks and checked on its own further down.
        final EventBus4 eventBus = EventBus4.get(session);
        final PostSingleThreadRepository postSingleThreadRepository = new PostSingleThreadRepository(session);
        // The same dispatchers instance serves both the sticker use case and the story image
        // source.
        final AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;

        final FetchServerDrivenStickerUseCase fetchServerDrivenStickerUseCase = new FetchServerDrivenStickerUseCase(
                dispatchers,
                session
        );
        final AppInstallChecker installChecker = AppInstallChecker.DEFAULT;
        // Wraps the default install checker as the callback the open-app use case receives.
        final ViewModelCallbackReference factory = new ViewModelCallbackReference(installChecker, 37);
        final AutoValueClass2 storyShareLambda = new AutoValueClass2(session, null, 7);
        final ThreadsPostStickerHandoff stickerHandoff = new ThreadsPostStickerHandoff(session);
        final CompositionHook openAppHook = new CompositionHook(session, 633);
        final IgStoryOpenAppUseCase openAppUseCase = new IgStoryOpenAppUseCase();
        openAppUseCase.session = session;
        openAppUseCase.postRepository = postSingleThreadRepository;
        openAppUseCase.stickerUseCase = fetchServerDrivenStickerUseCase;
        openAppUseCase.installCallback = factory;
        openAppUseCase.shareCoroutine = storyShareLambda;
        openAppUseCase.stickerHandoff = stickerHandoff;
        openAppUseCase.compositionHook = openAppHook;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        final LinkedIgStoryAccountRepository linkedIgStoryAccountRepository = new LinkedIgStoryAccountRepository();
        linkedIgStoryAccountRepository.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final IgStoryReshareRepository reshareRepository = new IgStoryReshareRepository();
        reshareRepository.session = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The retry lambda carries the source id and reshare flag along with the session.
        final SuspendRetryLambda suspendRetryLambda = new SuspendRetryLambda(session, sourceId, null, 2, fromReshare);

        // Three data providers and two hooks differ only by their case codes; the image source
        // holds all of them with a share coroutine and the dispatchers.
        final ThreadDataLambda firstProvider = new ThreadDataLambda(session, 36);
        final ThreadDataLambda secondProvider = new ThreadDataLambda(session, 37);
        final ThreadDataLambda thirdProvider = new ThreadDataLambda(session, 39);
        final CompositionHook hook1 = new CompositionHook(session, 636);
        final CompositionHook hook2 = new CompositionHook(session, 637);
        final ShareStoryCoroutine shareStoryCoroutine = new ShareStoryCoroutine(session, null, 1);
        final ThreadsPostStoryImageSource storyImageSource = new ThreadsPostStoryImageSource();
        storyImageSource.firstProvider = firstProvider;
        storyImageSource.secondProvider = secondProvider;
        storyImageSource.thirdProvider = thirdProvider;
        storyImageSource.hook1 = hook1;
        storyImageSource.hook2 = hook2;
        storyImageSource.coroutine = shareStoryCoroutine;
        storyImageSource.dispatchers = dispatchers;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final SongSearchClient songSearchClient = new SongSearchClient(session);

        // Checks cover the source id, configurable and application and run after every
        // collaborator above is built; the event bus is checked on the next line.
        ParameterChecks.checkNotNullArgs(0, sourceId, logger, application);
        Preconditions.requireNonNullValue(eventBus);

        IgStoryPreviewViewModel holder = new IgStoryPreviewViewModel(application);
        holder.sourceId = sourceId;
        holder.fromReshare = fromReshare;
        holder.session = session;
        holder.configurable = configurable;
        holder.eventBus = eventBus;
        holder.openAppUseCase = openAppUseCase;
        holder.linkedRepository = linkedIgStoryAccountRepository;
        holder.reshareRepository = reshareRepository;
        holder.suspendRetryLambda = suspendRetryLambda;
        holder.sourceItem = sourceItem;
        holder.source = storyImageSource;
        holder.searchClient = songSearchClient;
        // With a source item, logging goes through a logger wrapping it; without one, the
        // configurable is cast, which throws ClassCastException if it is not an analytics logger.
        holder.logger = (AnalyticsLogger10) (sourceItem != null ? new SourceItemLogger(sourceItem) : logger);
        // Without a source item, newFlow is true and sharing follows the account setting for the
        // session; with one, both come from the item's flags.
        holder.newFlow = sourceItem != null ? sourceItem.hasFlag : true;
        holder.sharingAllowed = sourceItem != null ? sourceItem.hasOtherFlag : AccountUtils.INSTANCE.isEnabled(session);
        Integer defaultInt = Constants2.DEFAULT_INT;
        Alignment7 emptyItems = Alignment7.DEFAULT;
        // The preview starts with the default int, empty items, a zero count and all four flags
        // false.
        holder.stateHolder =
                    ObjectHelpers.newCoroutineHolder(
                            holder.state = ObjectHelpers.newWrapper(
                                    new PreviewState(
                                            null,
                                            null,
                                            defaultInt,
                                            null,
                                            null,
                                            null,
                                            null,
                                            emptyItems,
                                            0,
                                            false,
                                            false,
                                            false,
                                            false
                                    )
                            )
                    );
        holder.sharedState = new StateHolder9();
        // The video handoff preparer is fetched for the session by its class, with the lambda
        // passed in to supply one.
        holder.handoffPreparer =
                    (ThreadsStoryVideoHandoffPreparer) CollectionUtils4.createOrGet(
                            session,
                            ThreadsStoryVideoHandoffPreparer.class,
                            new CallbackLambda2(session, 22)
                    );

        // Init runs only after every field above is assigned, so it can use any of them.
        IgStoryPreviewViewModel.init(holder);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return holder;
    }
}
