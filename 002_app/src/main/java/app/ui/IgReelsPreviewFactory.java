/*
 * Builds an IgReelsPreviewViewModel from the five fields set on the factory before create() is
 * called. create() first assembles a ReshareToIgReelsUseCase from session-scoped collaborators:
 * story creation, server-driven sticker fetch, sticker handoff, session services and the
 * dispatcher provider. It then injects that use case and the analytics emitter into the view
 * model. The view model starts with an empty PreviewStateArgs, held in a wrapped state and a
 * coroutine holder built from it, and a coroutine is launched in its scope before it is returned.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.share.usecase.ReshareToIgReelsUseCase;
import com.dalnera.barcelona.share.usecase.ReshareToIgReelsUseCase$Companion;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerHandoff;
import com.dalnera.barcelona.share.viewmodel.IgReelsPreviewViewModel;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class IgReelsPreviewFactory extends BaseRequest2 {
    public boolean isReshare;
    public Application application;
    public UserSession userSession;
    public AdClickContext shareDraft;
    public String mediaId;

    @Override
    public final BaseViewModel create() {
        String mediaId = this.mediaId;
        boolean isReshare = this.isReshare;
        UserSession userSession = this.userSession;
        AdClickContext adClickContext = this.shareDraft;
        Application application = this.application;
        ReshareToIgReelsUseCase$Companion companion = ReshareToIgReelsUseCase.Companion;
        // The same userSession feeds every session-scoped collaborator, so the use case and the
        // view model work on one session.
        CreateWAStatusOrIGStoryUseCase createStoryUseCase = new CreateWAStatusOrIGStoryUseCase(userSession);
        DispatcherProvider dispatcherProvider = DispatcherProvider.INSTANCE;
        FetchServerDrivenStickerUseCase fetchStickerUseCase = new FetchServerDrivenStickerUseCase(dispatcherProvider, userSession);
        SessionServices sessionServices = SessionServices.getInstance(userSession);
        ThreadsPostStickerHandoff stickerHandoff = new ThreadsPostStickerHandoff(userSession);
        NullChecks.checkNotNull(sessionServices);
        ReshareToIgReelsUseCase reshareUseCase = new ReshareToIgReelsUseCase();
        reshareUseCase.userSession = userSession;
        reshareUseCase.createStoryUseCase = createStoryUseCase;
        reshareUseCase.fetchStickerUseCase = fetchStickerUseCase;
        reshareUseCase.sessionServices = sessionServices;
        reshareUseCase.dispatcherProvider = dispatcherProvider;
        reshareUseCase.stickerHandoff = stickerHandoff;
        // A volatile write here orders the plain field stores on the use case ahead of what
        // follows.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AnalyticsEmitter analyticsEmitter = AnalyticsEmitter.getInstance(userSession);
        IteratorUtils2.requireTripleMixed(mediaId, adClickContext, application);
        NullChecks.requireNotNull(analyticsEmitter);
        IgReelsPreviewViewModel viewModel = new IgReelsPreviewViewModel(application);
        viewModel.mediaId = mediaId;
        viewModel.isReshare = isReshare;
        viewModel.userSession = userSession;
        viewModel.shareDraft = adClickContext;
        viewModel.reshareUseCase = reshareUseCase;
        viewModel.analyticsEmitter = analyticsEmitter;
        viewModel.dispatcherProvider = dispatcherProvider;
        Integer num = IntConstants.zero;
        // The initial preview state has count zero and no text, uri or state yet.
        PreviewStateArgs initialState = new PreviewStateArgs(0);
        initialState.count = num;
        initialState.text = null;
        initialState.uri = null;
        initialState.state = null;
        // mutableState keeps the wrapped initial state, and state holds the coroutine holder built
        // from that same wrapper.
        viewModel.state = ObjectHelpers.newCoroutineHolder(viewModel.mutableState = ViewUtils.wrapState(initialState));
        // Work is launched in the view model's own scope before the return, so it begins during
        // construction.
        MultiTaskContinuation2.launchInGlobalScope(viewModel, ScopeProvider2.getScope(viewModel), 51);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
