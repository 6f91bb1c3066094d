/*
 * Builds a fully wired GalleryViewModel from configuration that the caller stores in the public
 * fields before calling createViewModel. createViewModel copies every field into a local first. It
 * then builds the collaborators in order: a session context and playability interactor, a photo
 * probe, and a media importer whose photo/video switches and MIME list come from mediaType. Next
 * it creates the model with its initial filter state, event flows, bitmap cache and grid
 * controller. It then chooses an adapter from allowMultiple, and finally attaches a media loader
 * through a GalleryController. Each call builds a fresh object graph. Nothing is cached between
 * calls, so the same factory can be reused after changing its fields.
 */
package app.ui;

import android.app.Application;
import android.util.LruCache;

import androidx.loader.app.LoaderManager;

import com.dalnera.basel.gallery.playability.GalleryPlayabilityInteractor;
import com.dalnera.basel.gallery.util.GalleryPhotoProbe;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.List;

import redex.$StoreFenceHelper;

public final class GalleryViewModelFactory extends BaseRequest2 {
   /**
    * All configuration fields are public and unvalidated until createViewModel runs, where
    * userSession, userId, mediaType, loaderManager, selectedItems and clipsRepository are each
    * passed to a Preconditions check.
    */
   public Application application;
   public String userId;
   public UserSession userSession;
   public LoaderManager loaderManager;
   /**
    * Combined with allowMultiple to decide single selection: only selectionMode 1 with
    * allowMultiple false yields singleSelect true.
    */
   public int selectionMode;
   public PickerConfig pickerConfig;
   /**
    * Drives photosEnabled, videosEnabled and the supported MIME list of the importer, and is also
    * handed to the media loader builder.
    */
   public GalleryMediaType mediaType;
   public String pageTitle;
   public boolean isEditable;
   public Integer maxSelection;
   public String entryPoint;
   public Integer sourceType;
   public String sourceName;
   /**
    * Selects the adapter path and the grid and display modes: true leads to ClipsGalleryAdapter
    * with FULL display mode, false leads to the factory-built adapter with INITIAL mode.
    */
   public boolean allowMultiple;
   public boolean isPreview;
   public Integer initialTab;
   public List selectedItems;
   public ClipsCreationRepository clipsRepository;

   @Override
   public final BaseViewModel createViewModel() {
      // Snapshotting fields into locals means every collaborator below is built from the same
      // values, even if a field is reassigned on this object before the method returns.
      Application application = this.application;
      UserSession userSession = this.userSession;
      LoaderManager loaderManager = this.loaderManager;
      String userId = this.userId;
      List selectedItems = this.selectedItems;
      int selectionMode = this.selectionMode;
      Integer sourceType = this.sourceType;
      String entryPoint = this.entryPoint;
      Integer maxSelection = this.maxSelection;
      GalleryMediaType mediaType = this.mediaType;
      boolean allowMultiple = this.allowMultiple;
      Integer initialTab = this.initialTab;
      String pageTitle = this.pageTitle;
      ClipsCreationRepository clipsRepository = this.clipsRepository;
      boolean isEditable = this.isEditable;
      String sourceName = this.sourceName;
      boolean isPreview = this.isPreview;
      PickerConfig pickerConfig = this.pickerConfig;
      Preconditions.requireNonNull(userSession);
      Preconditions.requireNonNullValue(userId);
      // One SessionContext instance is shared with the playability interactor, and its lazy holder
      // is built from a thunk that captures the same context object.
      SessionContext sessionContext = new SessionContext();
      sessionContext.userSession = userSession;
      sessionContext.userId = userId;
      sessionContext.lazyHolder = LazyFactory.create(new SheetActionThunk(sessionContext, 11));
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // This same dispatchers instance is handed to the interactor, the photo probe and the model,
      // so all three use one set of dispatchers.
      AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
      int version = VersionHolder.value;
      ActionLimiter limiter = new ActionLimiter(4);
      Preconditions.checkIndex(application, 0);
      GalleryPlayabilityInteractor interactor = new GalleryPlayabilityInteractor();
      interactor.userSession = userSession;
      interactor.sessionContext = sessionContext;
      interactor.dispatchers = dispatchers;
      interactor.limiter = limiter;
      interactor.applicationHelper = ViewUtils.fromApplication(application);
      interactor.sizedCanvas = CanvasFactory2.newWithSize(347);
      interactor.playabilityCache = IteratorUtils.newConcurrentMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      GalleryPhotoProbe photoProbe = new GalleryPhotoProbe(0);
      photoProbe.dispatchers = dispatchers;
      photoProbe.probeResults = MapFactory.newHashMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // These eleven handler objects exist only to populate the ProcessorRegistry below, which
      // becomes the importer's provider.
      RenderSwitch primaryRenderSwitch = new RenderSwitch(45);
      FieldFormatter primaryFormatter = new FieldFormatter(39);
      MultiDispatchFunction dispatchFunction = new MultiDispatchFunction(48);
      IndexedCallback primaryCallback = new IndexedCallback(20);
      FieldFormatter secondaryFormatter = new FieldFormatter(40);
      Constant primaryConstant = new Constant(55);
      IndexedCallback secondaryCallback = new IndexedCallback(21);
      Constant secondaryConstant = new Constant(56);
      RenderSwitch secondaryRenderSwitch = new RenderSwitch(46);
      SwitchFunction switchFunction = new SwitchFunction(74);
      SwitchLambda4 switchLambda = new SwitchLambda4(3);
      ProcessorRegistry registry = new ProcessorRegistry(0);
      registry.primaryRenderSwitch = primaryRenderSwitch;
      registry.primaryFormatter = primaryFormatter;
      registry.dispatchFunction = dispatchFunction;
      registry.primaryCallback = primaryCallback;
      registry.secondaryFormatter = secondaryFormatter;
      registry.primaryConstant = primaryConstant;
      registry.secondaryCallback = secondaryCallback;
      registry.secondaryConstant = secondaryConstant;
      registry.secondaryRenderSwitch = secondaryRenderSwitch;
      registry.switchFunction = switchFunction;
      registry.switchLambda = switchLambda;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Preconditions.checkArgumentNotNull(mediaType);
      ShareMediaImporter importer = new ShareMediaImporter();
      importer.context = application;
      importer.userSession = userSession;
      // The importer's draftId is filled from userId, not from a separate draft value.
      importer.draftId = userId;
      importer.provider = registry;
      // Media type mapping traced through both branches: VIDEO_ONLY gives photos false and videos
      // true, NONE gives both false, PHOTO_AND_VIDEO and PHOTO_AND_VIDEO_NO_SVG give both true,
      // and any other value gives photos true and videos false.
      GalleryMediaType videoOnly = GalleryMediaType.VIDEO_ONLY;
      boolean videosEnabled = true;
      boolean photosEnabled;
      if (mediaType != videoOnly) {
         GalleryMediaType none = GalleryMediaType.NONE;
         photosEnabled = true;
         if (mediaType == none) {
            photosEnabled = false;
         }
      } else {
         photosEnabled = false;
      }

      importer.photosEnabled = photosEnabled;
      if (mediaType != videoOnly && mediaType != GalleryMediaType.PHOTO_AND_VIDEO && mediaType != GalleryMediaType.PHOTO_AND_VIDEO_NO_SVG) {
         videosEnabled = false;
      }

      importer.videosEnabled = videosEnabled;
      // Photo MIME entries are added before video ones. When both switches are false the list
      // stays empty and supportedMimeTypes becomes a zero-length array.
      CappedList mimeTypes = ComposeUtils.newCappedList();
      if (photosEnabled) {
         mimeTypes.add(StringTable.get(2236));
      }

      if (videosEnabled) {
         mimeTypes.add(StringTable.get(2649));
      }

      importer.supportedMimeTypes = (String[]) ListFactory2.toList(mimeTypes).toArray(new String[0]);
      importer.inFlightKeys = AppHelpers.createSynchronizedSet();
      importer.thumbnailCache = IteratorUtils.newConcurrentMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Preconditions.requireNotNull(loaderManager);
      Preconditions.checkIndex(selectedItems, 4);
      Preconditions.checkIndex(clipsRepository, 13);
      // The model receives the caller's configuration first, then the collaborators built above.
      GalleryViewModel model = new GalleryViewModel(application);
      model.userSession = userSession;
      model.selectionMode = selectionMode;
      model.sourceType = sourceType;
      model.maxSelection = maxSelection;
      model.entryPoint = entryPoint;
      model.allowMultiple = allowMultiple;
      model.initialTab = initialTab;
      model.pageTitle = pageTitle;
      model.clipsRepository = clipsRepository;
      model.isEditable = isEditable;
      model.sourceName = sourceName;
      model.isPreview = isPreview;
      model.pickerConfig = pickerConfig;
      model.playabilityInteractor = interactor;
      model.dispatchers = dispatchers;
      model.photoProbe = photoProbe;
      model.mediaImporter = importer;
      // Initial filter state is an empty item list with nothing loading or selected, where
      // selectedIndex -1 means no selection. It also has no cursor, query, folder or error, uses
      // the ALL scope, and has a grid layout with default alignment.
      SubListableList emptyItems = ImmutableListFactory.from(EmptyList2.INSTANCE);
      EmptyMarkerC2 emptyMarker = EmptyMarkerC2.instance;
      Alignment7 alignment = Alignment7.DEFAULT;
      GridLayoutSpec layoutSpec = new GridLayoutSpec(alignment, 0, false);
      GalleryFilterScope filterScope = GalleryFilterScope.ALL;
      Preconditions.checkValueNotNull(emptyItems);
      FilterUiState filterState = new FilterUiState(0);
      filterState.isLoading = false;
      filterState.isEmpty = false;
      filterState.lastUpdatedTime = 0L;
      filterState.hasMore = false;
      filterState.cursor = null;
      filterState.items = emptyItems;
      filterState.emptyState = emptyMarker;
      filterState.selectedIndex = -1;
      filterState.selectedFolderName = null;
      filterState.searchQuery = null;
      filterState.errorMessage = null;
      filterState.isRefreshing = false;
      filterState.layoutSpec = layoutSpec;
      filterState.isError = false;
      filterState.filterScope = filterScope;
      filterState.selectedFolderId = null;
      // filterState and mutableFilterState refer to the same wrapped object, so updates made
      // through the mutable reference are what readers of filterState observe.
      model.filterState = model.mutableFilterState = ViewUtils.wrapState(filterState);
      Integer initialMode = Constants2.INITIAL;
      // Each of the six event streams is created with identical arguments. The channel is kept on
      // the model for emitting, and the flow view is exposed for collecting.
      model.selectionEvents = ContextFactory.toFlow(model.selectionEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.navigationEvents = ContextFactory.toFlow(model.navigationEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.errorEvents = ContextFactory.toFlow(model.errorEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.permissionEvents = ContextFactory.toFlow(model.permissionEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.scrollEvents = ContextFactory.toFlow(model.scrollEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.toastEvents = ContextFactory.toFlow(model.toastEventsChannel = StateFlowFactory.create(initialMode, null, -2));
      model.selectedKeys = ObjectHelpers.newLinkedHashSet();
      boolean singleSelect = true;
      model.codec = new DefaultCodecImpl();
      model.seenKeys = ObjectHelpers.newLinkedHashSet();
      // The useAlternateGrid config flag is read once here and only matters later when
      // allowMultiple is true, where it picks FULL over ENABLED for gridMode.
      model.useAlternateGrid = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36322418164449442L);
      // loadingFlag is a read-only view over mutableLoadingFlag, which starts as false.
      model.loadingFlag = ObjectHelpers.readOnly(model.mutableLoadingFlag = FlowHelpers.newFlag(false));
      model.mediaByKey = MapFactory.newHashMap();
      model.sessionService = (SessionScopedService) userSession.getScoped(SessionScopedService.class, NewSessionScopedServiceSupplier.INSTANCE);
      BitmapCacheHolder bitmapCache = new BitmapCacheHolder();
      bitmapCache.pendingRequests = IteratorUtils.newConcurrentMap();
      // The LRU capacity comes from mobile config. android.util.LruCache rejects a maxSize of zero
      // or less with IllegalArgumentException, so the config value must be positive.
      int cacheSize = CollectionUtils4.getInt(MobileConfigProvider.get(userSession, false), 36606246782048651L);
      bitmapCache.lruCache = new LruCache<>(cacheSize);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      model.bitmapCache = bitmapCache;
      // Thumbnails fill a third of the screen width
      int thumbnailSize = LayoutInflaterUtils.getDisplayMetrics(application).widthPixels / 3;
      // Thumbnails are square with integer division: a 1080-pixel-wide display gives 360 by 360,
      // and 1081 pixels still gives 360.
      ThumbnailLoader thumbnailLoader = new ThumbnailLoader(application, bitmapCache, userSession, thumbnailSize, thumbnailSize, false);
      // Example: selectionMode 1 with allowMultiple false keeps singleSelect true. Mode 1 with
      // allowMultiple true, or mode 2 with either value, sets it false.
      if (selectionMode != 1 || allowMultiple) {
         singleSelect = false;
      }

      EventLogger10.lookup(350);
      GalleryLoadListener loadListener = new GalleryLoadListener(application, model, userId);
      DispatchLambda15 dispatchLambda = new DispatchLambda15(model, 30);
      ViewCleanupLambda cleanupLambda = new ViewCleanupLambda(model, 35);
      Integer backgroundMode = Constants2.BACKGROUND;
      CallbackAdapter callbackAdapter = new CallbackAdapter(dispatchLambda);
      GalleryGridController gridController = new GalleryGridController(application, userSession, loadListener, callbackAdapter, sourceType, backgroundMode, cleanupLambda, 3, 0, selectionMode, thumbnailSize, true, singleSelect, true, false,
            false, allowMultiple);
      model.gridController = gridController;
      // The initializer receives the caller's selectedItems and is later set as the media loader's
      // listener, so the initial selection is applied from loader callbacks.
      SelectionInitializer selectionInitializer = new SelectionInitializer(0, model, selectedItems);
      boolean multiSelect = model.allowMultiple;
      Integer gridMode;
      // gridMode table: allowMultiple with useAlternateGrid gives FULL, allowMultiple alone gives
      // ENABLED, and otherwise the INITIAL constant is used.
      if (multiSelect) {
         if (model.useAlternateGrid) {
            gridMode = Constants2.FULL;
         } else {
            gridMode = Constants2.ENABLED;
         }
      } else {
         gridMode = initialMode;
      }

      // previewMode is ENABLED when its config flag is on and INITIAL otherwise, while
      // autoPlayEnabled is taken straight from another flag.
      Integer previewMode = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36319604959687128L) ? Constants2.ENABLED : initialMode;
      boolean autoPlayEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36323208437187735L);
      Integer defaultMode = Constants2.ENABLED;
      Preconditions.requireNotNull(gridMode);
      ImageLoadCallback imageConfig = new ImageLoadCallback();
      imageConfig.gridMode = gridMode;
      imageConfig.defaultMode = defaultMode;
      imageConfig.previewMode = previewMode;
      imageConfig.autoPlayEnabled = autoPlayEnabled;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Integer fullMode = Constants2.FULL;
      // Display starts in FULL mode for multi-select and in INITIAL mode otherwise.
      Integer displayMode = multiSelect ? fullMode : initialMode;
      // allowMultiple becomes 1 or 0 and passes through isNonZero, whose result decides whether
      // columnOffset is 1 or 0.
      int columnOffset = MapFactory.isNonZero(model.allowMultiple ? 1 : 0) ? 1 : 0;
      // Every overlay badge starts switched off.
      OverlayFlags overlayFlags = new OverlayFlags(0);
      overlayFlags.showSelectionBadge = false;
      overlayFlags.showDuration = false;
      overlayFlags.showCheckbox = false;
      overlayFlags.showFavorite = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      GridDisplayConfig displayConfig = new GridDisplayConfig();
      displayConfig.baseMode = initialMode;
      displayConfig.fullMode = fullMode;
      displayConfig.displayMode = displayMode;
      displayConfig.compact = false;
      displayConfig.columnOffset = columnOffset;
      displayConfig.overlayFlags = overlayFlags;
      displayConfig.dense = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // This combined image and display configuration is shared by both adapter paths below.
      ContentManagerConfig contentConfig = new ContentManagerConfig();
      contentConfig.imageConfig = imageConfig;
      contentConfig.displayConfig = displayConfig;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ItemList4 adapter;
      // Multi-select builds ClipsGalleryAdapter directly with a header delegate and item binder.
      // Otherwise an adapter factory is looked up and cast, and that cast throws
      // ClassCastException if the lookup returns another type.
      if (multiSelect) {
         EventLogger10.lookup(213047);
         GalleryGridController currentGridController = model.gridController;
         GalleryItemBinder itemBinder = new GalleryItemBinder(application, model, userSession);
         GalleryHeaderDelegate headerDelegate = new GalleryHeaderDelegate();
         Preconditions.checkIndex(currentGridController, 0);
         ActionPayload payload = ObjectHelpers.newIntHolderB(698);
         adapter = new ClipsGalleryAdapter(application, headerDelegate, null, thumbnailLoader, userSession, contentConfig, itemBinder, currentGridController, payload, false);
      } else {
         GalleryAdapterFactory adapterFactory = (GalleryAdapterFactory) EventLogger10.lookup(350);
         GalleryItemClickHandler clickHandler = new GalleryItemClickHandler(model, userSession);
         PredicateDispatcher predicateDispatcher = new PredicateDispatcher(388);
         adapter = adapterFactory.create(application, thumbnailLoader, userSession, contentConfig, clickHandler, model.gridController, LayoutInflaterUtils.newIntConfig(1284), predicateDispatcher);
      }

      model.adapter = adapter;
      // Selectability is the inverse of singleSelect and is set only after the adapter has been
      // given the same controller.
      gridController.setSelectable(!singleSelect);
      // The loader starts on creation, watches for content changes and excludes hidden media. It
      // reports to selectionInitializer and shares thumbnailLoader with the adapter.
      MediaLoaderBuilder loaderBuilder = new MediaLoaderBuilder(loaderManager, thumbnailLoader);
      loaderBuilder.mediaType = mediaType;
      loaderBuilder.loadOnStart = true;
      loaderBuilder.includeHidden = false;
      loaderBuilder.listener = selectionInitializer;
      loaderBuilder.observeChanges = true;
      MediaLoader mediaLoader = new MediaLoader(loaderBuilder);
      // The GalleryController is attached last, once the model already holds its adapter and grid
      // controller.
      model.galleryController = new GalleryController(application, gridController, mediaLoader);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }
}
