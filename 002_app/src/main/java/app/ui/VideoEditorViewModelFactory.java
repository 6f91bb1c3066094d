/*
 * Builds a VideoEditorViewModel whose state machine starts from StateReducer.INSTANCE and is
 * driven by five holders: status, pending, tracks, selected and clips. Clips and tracks start as
 * empty collections, selected and pending each get a new linked set, and status starts as UNKNOWN.
 * The view model also gets a session model carrying the session's event bus, a repository from the
 * session's service locator and an event logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class VideoEditorViewModelFactory extends ModelFactoryBase {
    public boolean isEnabled;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        boolean enabled = this.isEnabled;

        VideoEditorViewModel viewModel = new VideoEditorViewModel();
        viewModel.userSession = session;
        viewModel.isEnabled = enabled;
        MutableStateHolder clips = (MutableStateHolder) (viewModel.clips = ImmutableWrapper.wrap(EmptyList2.INSTANCE));
        MutableStateHolder tracks = (MutableStateHolder) (viewModel.tracks = ImmutableWrapper.wrap(EmptySet2.INSTANCE));
        // Each call makes a new set, so selected and pending never share one instance.
        MutableStateHolder selected = (MutableStateHolder) (viewModel.selected = ObjectHelpers.newWrapper(ObjectHelpers.newLinkedHashSet()));
        MutableStateHolder pending = (MutableStateHolder) (viewModel.pending = ObjectHelpers.newWrapper(ObjectHelpers.newLinkedHashSet()));
        MutableStateHolder status = (MutableStateHolder) (viewModel.status = ObjectHelpers.newWrapper(EditorStatus.UNKNOWN));

        // Only these five holders feed the combined flow; isEnabled, sessionHolder and repository
        // do not.
        CombinedStateFlow sourceFlow = FlowCombiner.combine(
            new StateFunctionRef(viewModel, 1),
            status,
            pending,
            tracks,
            selected,
            clips
        );
        ViewModelScope scope = ScopeProvider2.getScope(viewModel);
        StartPolicy startPolicy = DispatcherHolder2.DISPATCHER_B;
        viewModel.stateMachine = FactoryBuilder.create(StateReducer.INSTANCE, scope, sourceFlow, startPolicy);

        SessionModel sessionModel = new SessionModel();
        sessionModel.userSession = session;
        sessionModel.eventBus = EventBus4.get(session);
        viewModel.sessionHolder = sessionModel;

        // If the locator holds another type under this key for the session, the cast throws
        // ClassCastException.
        DirectBroadcastReactionPickerRepository repository = (DirectBroadcastReactionPickerRepository) ServiceLocator3.get(session, 81944);

        viewModel.repository = repository;
        viewModel.initialValue = Constants2.DEFAULT;
        SessionEventLogger eventLogger = new SessionEventLogger();
        eventLogger.userSession = session;
        // The logger lambda receives the event logger it belongs to.
        eventLogger.lazyLogger = LazyFactory.lazyInit(new LoggerLambda(eventLogger, 29));
        viewModel.eventLogger = eventLogger;
        return viewModel;
    }
}
