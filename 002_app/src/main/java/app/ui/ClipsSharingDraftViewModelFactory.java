/*
 * Builds a ClipsSharingDraftViewModel for one draft from the activity, session, draftId and
 * isEditing fields, which must be set before createViewModel runs. It wires a pending-media
 * helper, a draft session manager, two session-scoped services and a task dispatcher into a new
 * model. For an editing model it then seeds or starts a draft load. The model's draftState
 * mediator is fed either by the session manager or by the repository, chosen by DraftSessionGate,
 * and a persistor sharing the same repository is attached last.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsDraftPersistor;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository$loadDraft$1;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.sharesheet.helper.ClipsDraftPendingMediaHelper;

import redex.$StoreFenceHelper;

public final class ClipsSharingDraftViewModelFactory extends ViewModelFactory {

    public FragmentActivity activity;
    public UserSession session;
    public String draftId;
    public boolean isEditing;

    /**
     * Throws an illegal-argument error unless modelClass is ClipsSharingDraftViewModel or one of
     * its supertypes. Every successful call builds a new model and new collaborators.
     */
    @Override
    public final ClipsSharingDraftViewModel createViewModel(Alignment5 extras, Class modelClass) {
        Preconditions.checkNotNull(extras);
        if (!modelClass.isAssignableFrom(ClipsSharingDraftViewModel.class)) {
            throw CollectionUtils4.illegalArgument("Unknown ViewModel class");
        }
        // This one repository object is handed to the session manager, the model and the
        // persistor, so all of them see the same draftState.
        ClipsDraftRepository repository = ClipsDraftRepository.getInstance(this.session);
        String draftId = this.draftId;
        UserSession session = this.session;
        FragmentActivity activity = this.activity;
        LoaderController loaderController = LoaderManager.A00(activity);
        CaseDispatchSupplier supplier = new CaseDispatchSupplier(this, 46);
        Preconditions.checkNotNullArgument(activity);
        Preconditions.checkNotNull(session);
        ClipsDraftPendingMediaHelper helper = new ClipsDraftPendingMediaHelper();
        helper.loaderController = loaderController;
        helper.activity = activity;
        helper.session = session;
        helper.supplier = supplier;
        // Volatile write placed after the helper's public fields are filled, so those stores are
        // ordered before the helper is passed on.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final ClipsDraftSessionManager clipsDraftSessionManager = new ClipsDraftSessionManager(
                session, repository);
        StreamHolder streamHolder = (StreamHolder) session.getScopedService(StreamHolder.class, StreamHolderFactory.INSTANCE);
        boolean isEditing = this.isEditing;
        DispatcherProvider dispatchers = AppCoroutineDispatchers.DEFAULT;
        TaskDispatcher taskDispatcher = dispatchers.createDispatcher(1213693484, 3);
        SessionDraftStore draftStore = (SessionDraftStore) session.getScopedService(SessionDraftStore.class, SessionDraftStoreFactory.INSTANCE);
        // draftId, streamHolder and draftStore must be non-null; these checks run before any of
        // them reach the model.
        Preconditions.checkNotNullArgument(draftId);
        Preconditions.checkNotNullValue(streamHolder);
        Preconditions.checkNotNullResult(draftStore);
        ClipsSharingDraftViewModel model = new ClipsSharingDraftViewModel();
        model.repository = repository;
        model.draftId = draftId;
        model.session = session;
        model.pendingMediaHelper = helper;
        model.sessionManager = clipsDraftSessionManager;
        model.streamHolder = streamHolder;
        model.taskDispatcher = taskDispatcher;
        model.draftStore = draftStore;
        model.isEditing = isEditing;
        // Fresh holders for state, loading and action events. The draftState mediator gets its
        // single source only near the end of this method.
        model.stateEvents = new MutableValue();
        model.loadingState = new MutableValue();
        model.actionEvents = new MutableValue();
        MediatorValue draftState = model.draftState = new MediatorValue();
        model.draftObserver = new DraftObserver(model);
        // The lazy state is built by its initializer on first access, not here.
        model.lazyState = Lazies.lazy(new CaseInitializer(model, 5));
        // Only an editing model touches an existing draft; a new draft goes straight to wiring
        // draftState.
        if (model.isEditing) {
            // With the session gate on, a draft already loaded in the repository is reused. If its
            // id equals this model's draftId, the mobile-config flag is on and needsDraftLoad
            // reports no load is needed, the session manager is given that id and the LoadedDraft
            // is posted to it.
            if (DraftSessionGate.isEnabled(model.session)) {
                Object value = model.repository.draftState.getValue();
                if (value instanceof LoadedDraft) {
                    DraftResult result = (DraftResult) value;
                    if (result != null) {
                        ClipsDraftInfo info = (ClipsDraftInfo) result.value;
                        if (info != null) {
                            String infoId = info.id;
                            if (Preconditions.areEqual(infoId, model.draftId)
                                    && CollectionUtils4.isEnabled(CollectionUtils4.mobileConfig(model.session), 36325755353518619L)
                                    && !ClipsSharingDraftViewModel.needsDraftLoad(model)) {
                                ClipsDraftSessionManager sessionManager = model.sessionManager;
                                sessionManager.draftId = infoId;
                                sessionManager.pendingDraft.postValue(new LoadedDraft(info));
                            }
                        }
                    }
                }
            }
            // Loading happens only when needsDraftLoad says so, and the session gate chooses
            // between the repository path and the job path.
            if (ClipsSharingDraftViewModel.needsDraftLoad(model)) {
                String modelDraftId = model.draftId;
                // Gate off: post a loading event, reset the repository's load, set its draftState
                // to LoadingDraft, then run the repository's load coroutine on the background
                // dispatcher in the model's scope, with the callback and handler bound to the
                // model.
                if (!DraftSessionGate.isEnabled(model.session)) {
                    ObservableValue loadingState = model.loadingState;
                    Boolean loading = true;
                    loadingState.postValue(new LoadingEvent(loading));
                    ClipsDraftRepository modelRepository = model.repository;
                    ViewModelCoroutineScope scope = ViewModelScopes.get(model);
                    ClipsDraftPendingMediaHelper modelHelper = model.pendingMediaHelper;
                    SwitchCallback callback = new SwitchCallback(model, 28);
                    SwitchHandler handler = new SwitchHandler(model, 10);
                    Preconditions.checkIndex(modelDraftId, 1);
                    Preconditions.checkNotNull(modelHelper);
                    // The reset and the LoadingDraft value are applied synchronously before the
                    // coroutine is launched, so observers see the loading state before any result
                    // arrives.
                    ClipsDraftRepository.resetLoad(modelRepository);
                    modelRepository.draftState.setValue(LoadingDraft.INSTANCE);
                    CoroutineLauncher.launch(dispatchers.getBackgroundDispatcher(),
                            new ClipsDraftRepository$loadDraft$1(modelRepository, modelHelper, modelDraftId, null, callback, handler, false), scope);
                } else {
                    // Gate on: a new load job starts unless the default-config flag is on and the
                    // previous loadJob exists and is still active; in that case the running job is
                    // kept.
                    JobHandle job;
                    if (!CollectionUtils4.isEnabled(MobileConfigProvider.getDefault(), 2324161757695735036L)
                            || (job = model.loadJob) == null || !job.isActive()) {
                        ViewModelCoroutineScope scope = ViewModelScopes.get(model);
                        LoadContext loadContext = ClipsSharingDraftViewModel.loadContext(model);
                        StartMode startMode = StartMode.LAZY;
                        // The job is launched LAZY and started only after it is stored in loadJob,
                        // so the field already holds the job when it begins running.
                        LaunchedJob launchedJob = CoroutineLauncher.launchJob(loadContext, new LoadDraftBlock(model, modelDraftId, null, null), scope, startMode);
                        model.loadJob = launchedJob;
                        launchedJob.start();
                    }
                }
            }
        }
        ObservableValue source;
        SwitchObserver observer;
        // The same gate picks the draftState source: the session manager's draftState with one
        // observer case, or the repository's with another.
        if (DraftSessionGate.isEnabled(model.session)) {
            source = clipsDraftSessionManager.draftState;
            observer = new SwitchObserver(model, 2);
        } else {
            source = repository.draftState;
            observer = new SwitchObserver(model, 3);
        }
        draftState.addSource(source, observer);
        SwitchAction action = new SwitchAction(model, 26);
        CaseDispatchSupplier persistSupplier = new CaseDispatchSupplier(model, 43);
        // The persistor shares the repository and gets an action and a supplier bound to the
        // model.
        ClipsDraftPersistor persistor = new ClipsDraftPersistor();
        persistor.repository = repository;
        persistor.action = action;
        persistor.supplier = persistSupplier;
        // These volatile writes order the persistor's field stores before model.persistor is set,
        // and that store before the model is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        model.persistor = persistor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }
}
