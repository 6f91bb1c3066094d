/*
 * Builds a ClipsTextComposerViewModel for an activity and session. It resolves the clips creation
 * repository and uses that repository's session id to pick the audio store. It then fetches the
 * audio state and personal dictionary repository from the session by class. A session request
 * loader is built around the session's media config, and a log entry made from the camera session
 * id and entry point is written before the view model is filled in. The view model gets three
 * event flows, three nullable states and a boolean flag. The first state and the flag are combined
 * into a state machine that starts from an enabled, empty ComposerUiState on the view model's
 * scope.
 */
package app.ui;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.basel.text.composer.data.PersonalDictionaryRepository;
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

public final class ClipsTextComposerViewModelFactory extends ModelFactoryBase {
    public final FragmentActivity activity;
    public final UserSession userSession;

    public ClipsTextComposerViewModelFactory(FragmentActivity activity, UserSession userSession) {
        this.userSession = userSession;
        this.activity = activity;
    }

    @Override
    public final BaseViewModel createViewModel() {
        FragmentActivity activity = this.activity;
        UserSession session = this.userSession;
        // The repository has to come first, because its session id selects the audio store two
        // lines below.
        ClipsCreationRepository repository = ClipsCreationViewModelProvider.create(activity, session).repository;
        Application application = activity.getApplication();
        ClipsAudioStore audioStore = SundialSessionStores.getInstance(application, session).getStore(repository.sessionId).store;
        EventLogger10.logEvent(392);
        // Looked up on the session by class, with the lambda passed as the supplier for creating
        // the object.
        ClipsAudioState audioState = (ClipsAudioState) CollectionUtils4.getOrCreate(session, ClipsAudioState.class, new LazyStateFunction(session, 37));
        PersonalDictionaryRepository dictionaryRepository = (PersonalDictionaryRepository) CollectionUtils4.getOrCreate(session, PersonalDictionaryRepository.class, new CaseDispatchSupplier(session, 38));
        PersonalDictionaryProvider dictionaryProvider = new PersonalDictionaryProvider();
        dictionaryProvider.userSession = session;
        dictionaryProvider.repository = dictionaryRepository;

        // VideoRepository.get is called again below for the log fields; both reads take dataConfig
        // from the session's data source.
        SessionDataSource dataSource = VideoRepository.get(session);
        MediaInfo5 mediaInfo = dataSource.dataConfig;
        SessionRequestHolder sessionHolder = new SessionRequestHolder(session, mediaInfo);

        SessionDataSource dataSource2 = VideoRepository.get(session);
        CaptionsLoggerHolder loggerHolder = CaptionsLoggerHolder.INSTANCE;
        MediaInfo5 mediaInfo2 = dataSource2.dataConfig;
        String cameraSessionId = mediaInfo2.cameraSessionId;
        CameraEntryPoint entryPoint = mediaInfo2.entryPoint;
        // The message joins the fixed text with the camera session id, and the entry point is
        // added through a formatted string table entry.
        StringBuilder sb = CollectionUtils4.buildMessage("captionsLogger is null, cameraSessionId = ", cameraSessionId);
        String message = HashUtils3.format(entryPoint, StringTable.getString(724), sb);
        loggerHolder.log(StringTable.getString(756), message, null, EmptyMapHolder.INSTANCE);
        ClipsTextComposerViewModel viewModel = new ClipsTextComposerViewModel();
        viewModel.userSession = session;
        viewModel.repository = repository;
        viewModel.store = audioStore;
        viewModel.audioState = audioState;
        viewModel.provider = dictionaryProvider;
        SessionRequestLoader requestLoader = new SessionRequestLoader();
        requestLoader.request = sessionHolder;
        viewModel.requestLoader = requestLoader;
        Integer defaultVal = Constants2.DEFAULT;
        // Each event flow is stored twice, as the writable source and as the exposed events field,
        // and both fields point at the same object.
        viewModel.firstEvents = viewModel.firstEventSource = SharedFlows.create(defaultVal, 1, 0);
        viewModel.secondEvents = viewModel.secondEventSource = SharedFlows.create(defaultVal, 1, 0);
        // The first state and the flag are each wrapped in a coroutine holder, and those two
        // holders are the inputs to combinePair.
        ReadOnlyState firstStateFlow = (ReadOnlyState) (viewModel.firstStateFlow = ObjectHelpers.newCoroutineHolder(viewModel.firstState = ImmutableWrapper.wrap(null)));
        viewModel.secondState = ImmutableWrapper.wrap(null);
        viewModel.thirdState = ImmutableWrapper.wrap(null);
        ReadOnlyState flagStateFlow = (ReadOnlyState) (viewModel.flagStateFlow = ObjectHelpers.newCoroutineHolder(viewModel.flagState = StateFlows.booleanState(false)));
        // Only firstState and flagState feed the state machine; secondState and thirdState are not
        // part of the combined flow.
        CombinedFlow combinedFlow = FlowCombiner.combinePair(new CombineLambda(0, null), firstStateFlow, flagStateFlow);
        ViewModelScope scope = ScopeProvider2.getScope(viewModel);
        StartPolicy startPolicy = DispatcherHolder2.DISPATCHER_A;
        ComposerUiState initialState = new ComposerUiState(0);
        // The UI state shown before the combined flow emits is enabled and has no content.
        initialState.enabled = true;
        initialState.content = null;
        viewModel.stateMachine = FactoryBuilder.create(initialState, scope, combinedFlow, startPolicy);
        // The third event flow is created after the state machine, with the same settings as the
        // first two.
        viewModel.thirdEvents = viewModel.thirdEventSource = SharedFlows.create(defaultVal, 1, 0);
        return viewModel;
    }
}
