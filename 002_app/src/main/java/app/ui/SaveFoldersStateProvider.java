/*
 * Builds a FlowHolderWrapper over the session's SaveFoldersRepository, obtained through
 * getInstance. The repository's folder flow is mapped into a state held in the wrapper's scope.
 * That state starts from the flow's current value, or from EMPTY when the value is null. The
 * wrapper also gets a selected-folder holder starting at null, an event channel with its events
 * flow, and a save state starting at SaveStateDefaults.INITIAL. Last, the repository is asked to
 * load folders.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SaveFoldersStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        SaveFoldersRepository saveFoldersRepository = SaveFoldersRepository.getInstance(this.session);
        Preconditions.requireNonNull(saveFoldersRepository);
        FlowHolderWrapper flowHolderWrapper = new FlowHolderWrapper();
        flowHolderWrapper.repository = saveFoldersRepository;
        ExecutorRef foldersState = saveFoldersRepository.foldersState;
        FlowMapper flowMapper = new FlowMapper(foldersState, 11);
        ModelScope scope = ScopeProvider.of(flowHolderWrapper);
        DefaultDispatcher3 defaultDispatcher3 = SharedCoroutineScope.DEFAULT;
        // Reading the current value gives the derived state a starting value before the mapper
        // emits anything. A null value is replaced with EMPTY, so the state never starts null.
        Object value = foldersState.getValue();
        Object obj = value;
        if (value == null) {
            obj = ChartDataEmptyState.EMPTY;
        }
        flowHolderWrapper.foldersState = FactoryBuilder.toState(obj, scope, flowMapper, defaultDispatcher3);
        flowHolderWrapper.mutableSelectedFolder = ImmutableWrapper.create(null);
        flowHolderWrapper.selectedFolder = BundleUtils2.asReadOnly(flowHolderWrapper.mutableSelectedFolder);
        flowHolderWrapper.eventChannel = ChannelFactory.create(IntConstants.DEFAULT_MODE, null, -2);
        flowHolderWrapper.events = FlowAsStateFactory.fromChannel(flowHolderWrapper.eventChannel);
        flowHolderWrapper.mutableSaveState = ImmutableWrapper.create(SaveStateDefaults.INITIAL);
        flowHolderWrapper.saveState = BundleUtils2.asReadOnly(flowHolderWrapper.mutableSaveState);
        // Loading is requested last, after foldersState is already wired to the repository's flow,
        // so the wrapper's state is in place when new folders arrive.
        saveFoldersRepository.loadFolders();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flowHolderWrapper;
    }
}
