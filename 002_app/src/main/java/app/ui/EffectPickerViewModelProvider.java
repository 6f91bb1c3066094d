/*
 * Builds the effect picker's view model from dependencies that a caller places in public fields,
 * then returns it ready to observe. create() first assembles an EffectTrayService with its
 * metadata service. It then picks one of two data-source builders by comparing pickerMode with a
 * looked-up string, and null-checks the remaining inputs before wiring everything into an
 * EffectPickerViewModel. Last, it launches a background task for the model, registers the model
 * for three sections and seeds its event streams and flows.
 */
package app.ui;

import android.content.Context;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.camera.effect.mq.effectmetadata.EffectTrayService;
import com.dalnera.camera.effect.mq.effectmetadata.EffectsByIdMetadataService;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.creation.capture.quickcapture.faceeffectui.effectpicker.viewmodel.EffectTrayConverter;

import java.util.List;
import java.util.Map;

/**
 * All inputs are public fields that must be assigned before create() runs; create() reads each
 * field once into a local, so reassigning a field later does not change a model already built.
 */
public final class EffectPickerViewModelProvider extends ModelFactoryBase {
    public CatalogSource catalogSource;
    public EffectStore effectStore;
    public Context context;
    public AssetRepository effectCache;
    public List effectListA;

    public EmsIgluEffectCatalogLoader emsIgluEffectCatalogLoader;

    public UserSession userSession;

    public EffectListener effectListener;

    public EffectFilter effectDownloader;

    public EffectSession effectSessionSource;

    public EffectSearch effectSearch;

    public String pickerMode;

    /**
     * Despite its name, this holds the PickerConfig handed to the view model, and create()
     * requires it to be non-null.
     */
    public PickerConfig effectBinder;

    /**
     * Despite its name, this holds the TrayState that EffectTrayService is built with; create()
     * requires it to be non-null.
     */
    public TrayState effectFilter;

    public boolean isEnabled;

    /**
     * Replaces the registry's whole slots array rather than adding to it, so calling this twice
     * leaves only the second set.
     */
    public static void initSlots(SlotRegistry slotRegistry) {
        // The array length is fixed, so every registry set up here ends up with exactly five
        // slots, each constructed with 0.
        Slot[] slots = new Slot[5];
        slots[0] = new Slot(0);
        slots[1] = new Slot(0);
        new SlotMarker();
        slots[2] = new Slot(0);
        slots[3] = new Slot(0);
        slots[4] = new Slot(0);
        slotRegistry.slots = slots;
    }

    @Override
    public final ViewModelBase create() {
        UserSession userSession = this.userSession;
        Context context = this.context;
        // Only the resolved context reaches ViewModelDeps; the raw field value is what
        // SessionProviderFactory receives further down.
        Context appContext = ContextUtils.resolve(context);
        EffectSearch effectSearch = this.effectSearch;
        TrayState trayState = this.effectFilter;
        // This service feeds the tray and metadata services; a second lookup for the same session
        // further down supplies the converter and the model.
        EffectCollectionService collectionService = EffectCollectionProvider.get(userSession);
        EffectStore effectStore = this.effectStore;
        TaskDispatcher dispatcher = Dispatchers2.DEFAULT;
        DefaultConverter defaultConverter = DefaultConverter.INSTANCE;
        // Both checks run before EffectTrayService is constructed, so a missing tray state or
        // collection service fails before any wiring starts.
        NullChecks.requireTrayState(trayState);
        NullChecks.requireCollectionService(collectionService);
        EffectTrayService effectTrayService = new EffectTrayService();
        effectTrayService.userSession = userSession;
        effectTrayService.trayState = trayState;
        effectTrayService.effectCollectionService = collectionService;
        effectTrayService.effectStore = effectStore;
        effectTrayService.dispatcher = dispatcher;
        effectTrayService.converter = defaultConverter;
        EffectsByIdMetadataService metadataService = new EffectsByIdMetadataService();
        metadataService.userSession = userSession;
        metadataService.effectCollectionService = collectionService;
        effectTrayService.effectsByIdMetadataService = metadataService;
        // The tray service's state starts from InitialTrayState rather than from the injected
        // TrayState.
        effectTrayService.trayStateHolder = StateHolders.create(InitialTrayState.INSTANCE);
        EffectListener effectListener = this.effectListener;
        SessionProvider sessionProvider = SessionProviderFactory.create(context, userSession);
        EffectSession effectSession = this.effectSessionSource;
        AssetRepository assetRepository = this.effectCache;
        EffectFilter effectFilter = this.effectDownloader;
        String str = this.pickerMode;
        // pickerMode is checked here because the branch below calls equals on it.
        NullChecks.checkParameter(str, 1);
        NullChecks.checkParameter(effectSession, 3);
        // These three requests share the same user session and effect session; both branches build
        // them, but only the non-matching branch places them in its request map.
        CatalogRequest catalogRequest = new CatalogRequest();
        catalogRequest.userSession = userSession;
        catalogRequest.effectSession = effectSession;
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.userSession = userSession;
        searchRequest.effectSession = effectSession;
        FilterRequest filterRequest = new FilterRequest();
        filterRequest.userSession = userSession;
        filterRequest.effectSession = effectSession;
        Object obj;
        // Mode 887 uses a single session request; other modes map each section to its own request.
        if (str.equals(StringLookup.getString(887))) {
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.userSession = userSession;
            ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
            obj = viewModelBuilder;
            viewModelBuilder.sessionRequest = sessionRequest;
            viewModelBuilder.userSession = userSession;
            SlotRegistry slotRegistry = new SlotRegistry();
            slotRegistry.userSession = userSession;
            initSlots(slotRegistry);
            viewModelBuilder.slotRegistry = slotRegistry;
            viewModelBuilder.asyncWrapper = IteratorUtils2.createAsyncWrapper(1416);
            viewModelBuilder.tag = DefaultTag.INSTANCE;
        } else {
            // CatalogSection and CollectionSection map to the same CatalogRequest instance, while
            // SessionSection gets its own fresh SessionRequest; the five keys are distinct, so no
            // entry overwrites another.
            KeyValue[] entries = new KeyValue[5];
            entries[0] = KeyValues.of(SearchSection.INSTANCE, searchRequest);
            entries[1] = KeyValues.of(FilterSection.INSTANCE, filterRequest);
            entries[2] = KeyValues.of(CatalogSection.INSTANCE, catalogRequest);
            entries[3] = KeyValues.of(CollectionSection.INSTANCE, catalogRequest);
            SessionSection sessionSection = SessionSection.INSTANCE;
            SessionRequest sessionRequest = new SessionRequest();
            sessionRequest.userSession = userSession;
            entries[4] = KeyValues.of(sessionSection, sessionRequest);
            Map requestMap = EntryMaps.build(entries);
            ViewModelBuilderAlt viewModelBuilderAlt = new ViewModelBuilderAlt();
            obj = viewModelBuilderAlt;
            EffectRepository effectRepository = new EffectRepository();
            effectRepository.effectSession = effectSession;
            effectRepository.requests = requestMap;
            viewModelBuilderAlt.effectRepository = effectRepository;
            viewModelBuilderAlt.userSession = userSession;
            viewModelBuilderAlt.effectSession = effectSession;
            SlotRegistry slotRegistry = new SlotRegistry();
            slotRegistry.userSession = userSession;
            initSlots(slotRegistry);
            viewModelBuilderAlt.slotRegistry = slotRegistry;
            viewModelBuilderAlt.asyncWrapper = IteratorUtils2.createAsyncWrapper(1417);
            viewModelBuilderAlt.tag = DefaultTag.INSTANCE;
        }
        // Both branches yield a builder that is used only through this interface, so the cast
        // fails at runtime if either builder type stops implementing PickerDataSource.
        PickerDataSource dataSource = (PickerDataSource) obj;
        PickerConfig pickerConfig = this.effectBinder;
        boolean z = this.isEnabled;
        List list = this.effectListA;
        CatalogSource catalogSource = this.catalogSource;
        EmsIgluEffectCatalogLoader emsIgluEffectCatalogLoader = this.emsIgluEffectCatalogLoader;
        ViewModelDeps deps = new ViewModelDeps();
        deps.userSession = userSession;
        deps.context = appContext;
        // The same ActionConfig instance is merged into the coroutine scope below and also stored
        // on the model.
        ActionConfig actionConfig = new ActionConfig(null, 0);
        ActionSession actionSession = CoroutineContextCombiner.createScope(dispatcher.withKey(1911564059).combineWith(actionConfig));
        AvatarStore avatarStore = AvatarStore.getInstance(userSession);
        EffectCollectionService trayCollectionService = EffectCollectionProvider.get(userSession);
        ExperimentHolder experimentHolder = ExperimentHolder.get();
        NullChecks.requireEffectListener(effectListener);
        NullChecks.requireSessionProvider(sessionProvider);
        NullChecks.requireAssetRepository(assetRepository);
        NullChecks.requireEffectFilter(effectFilter);
        // These checks come after the deps and scope are built but before the model exists, so any
        // null input stops construction before a model is created.
        NullChecks.checkParameter(pickerConfig, 13);
        NullChecks.checkParameter(avatarStore, 22);
        NullChecks.checkParameter(trayCollectionService, 23);
        NullChecks.checkParameter(experimentHolder, 24);
        EffectPickerViewModel viewModel = new EffectPickerViewModel();
        viewModel.userSession = userSession;
        viewModel.effectSearch = effectSearch;
        viewModel.effectTrayService = effectTrayService;
        viewModel.effectListener = effectListener;
        viewModel.sessionProvider = sessionProvider;
        viewModel.effectSession = effectSession;
        viewModel.assetRepository = assetRepository;
        viewModel.effectFilter = effectFilter;
        viewModel.dataSource = dataSource;
        viewModel.pickerConfig = pickerConfig;
        viewModel.isEnabled = z;
        viewModel.dispatcher = dispatcher;
        viewModel.deps = deps;
        viewModel.actionConfig = actionConfig;
        viewModel.effects = list;
        viewModel.catalogSource = catalogSource;
        viewModel.avatarStore = avatarStore;
        viewModel.effectCollectionService = trayCollectionService;
        viewModel.experimentHolder = experimentHolder;
        viewModel.catalogLoader = emsIgluEffectCatalogLoader;
        // The task runs in the scope built from the default dispatcher, wrapped with the user
        // session's scope.
        SessionScope sessionScope = SessionProvider.getScope(userSession);
        ViewModelTask task = new ViewModelTask(viewModel, null, 24);
        Launcher.launch(actionSession, new ScopedTask(task, sessionScope, 12));
        EffectPickerViewModel.registerSection(SearchSection.INSTANCE, viewModel);
        EffectPickerViewModel.registerSection(CatalogSection.INSTANCE, viewModel);
        EffectPickerViewModel.registerSection(FilterSection.INSTANCE, viewModel);
        viewModel.effectEvents = new EventStream();
        viewModel.selectionEvents = new EventStream();
        viewModel.loadEvents = new EventStream();
        viewModel.refreshEvents = new EventStream();
        viewModel.dismissEvents = new EventStream();
        // This false value is reused as the initial value of every flag except tray visibility and
        // capture, which start true.
        Boolean b = false;
        viewModel.isRefreshing = MutableFlows.of(b);
        ListenerSet listenerSet = new ListenerSet();
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.listeners = listenerSet;
        viewModel.listenerHolder = listenerHolder;
        ValueHolder catalogFlow;
        Object value;
        // Falls back to EmptyValue in three cases: the loader is null, its catalog flow is null,
        // or the flow's current value is null. For example, with no loader injected, catalogState
        // starts as EmptyValue instead of a catalog snapshot.
        if (emsIgluEffectCatalogLoader == null || (catalogFlow = emsIgluEffectCatalogLoader.catalogFlow) == null || (value = catalogFlow.getValue()) == null) {
            value = EmptyValue.INSTANCE;
        }
        viewModel.catalogState = StateHolders.create(value);
        // The callback and the action both hold the model, so the tray converter can call back
        // into it using the same data source and collection service.
        ViewModelCallback callback = new ViewModelCallback(viewModel, 1);
        ViewModelAction action = new ViewModelAction(viewModel, 5);
        EffectTrayConverter converter = new EffectTrayConverter();
        converter.userSession = userSession;
        converter.dataSource = dataSource;
        converter.effectCollectionService = trayCollectionService;
        converter.callback = callback;
        converter.action = action;
        viewModel.trayConverter = converter;
        viewModel.eventChannel = ChannelFactory.create(BufferPolicy.DEFAULT, null, 0);
        Boolean b1 = true;
        viewModel.isTrayVisible = MutableFlows.of(b1);
        viewModel.isCaptureEnabled = MutableFlows.of(b1);
        viewModel.isSearchActive = MutableFlows.of(b);
        viewModel.isCollapsed = MutableFlows.of(b);
        viewModel.isScrolling = MutableFlows.of(b);
        viewModel.isDragging = MutableFlows.of(b);
        viewModel.hasError = MutableFlows.of(b);
        // isExpanded is assigned and cast to ObservableState in one expression, so the mapped
        // expandedState is derived from that same flow and follows every change to it.
        ObservableState expandedSource = (ObservableState) (viewModel.isExpanded = MutableFlows.of(b));
        viewModel.expandedState = FlowTransforms.map(StateMapper.INSTANCE, expandedSource);
        viewModel.isDismissed = MutableFlows.of(b);
        // Results start as the same EmptyValue marker used for the catalog fallback above.
        viewModel.results = EmptyValue.INSTANCE;
        return viewModel;
    }
}
