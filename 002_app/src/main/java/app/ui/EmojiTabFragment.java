/*
 * Shows an emoji reactions picker: a vertical RecyclerView of reaction rows, fed by a search
 * controller whose queries are debounced. onCreateView inflates the layout, picks the top or
 * bottom tray stub from the "tab_container_visible" argument and keeps that stub's view as
 * trayLayout. onViewCreated builds a ReactionsPickerController with its list controller, adapter
 * and search controller, then runs the first refresh. When that argument is false, the sheet
 * callbacks offsetTray, slideTray and resetTrayOffset move the stored tray. setEnabledKey passes
 * text to the debouncer, and an event-bus listener stays registered only between onResume and
 * onPause.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.fragment.stickertray.hscroll.tabs.IgdExpressionTrayHscrollLayout;

import kotlin.jvm.functions.Function0;

public final class EmojiTabFragment extends UserSessionFragment implements DragEligibility, ToggleController {
    public static final String __redex_internal_original_name = "DirectEmojiTabFragment";
    public final String moduleName = "direct_reactions_picker_fragment";
    public Function0 onDismissCallback = new MultiTaskThunk2(this, 62);
    /**
     * Resolved only once, in onViewCreated. It is built from the EmojiPickerViewModel class key,
     * two factory lambdas over the same lazy holder, and a session getter.
     */
    public final LazyValue3 viewModelLazy;
    /**
     * The same instance is passed to both register and unregister, so each unregister in onPause
     * matches the earlier register in onResume.
     */
    public final BusSubscriber eventBusListener;
    /**
     * The bus is created on first getValue, which happens in onResume.
     */
    public final LazyValue3 eventBusLazy;
    /**
     * Set in onCreateView and cleared in onDestroyView. The tray methods check it for null, so
     * calls outside that window do nothing.
     */
    public IgdExpressionTrayHscrollLayout trayLayout;
    /**
     * Null until onViewCreated. setEnabledKey throws if it is called earlier.
     */
    public ReactionsPickerController reactionsPickerController;
    public ReactionsPickerPresenter reactionsPickerPresenter;

    public EmojiTabFragment() {
        MultiTaskThunk2 sessionGetter = new MultiTaskThunk2(this, 61);
        LazyValue3 productHolder = StringResolver2.resolveLazyValue(new MusicSearchFactory(this, 61), 848);
        ClassKeyFactory viewModelKey = new ClassKeyFactory(EmojiPickerViewModel.class);
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(productHolder, 149);
        ViewModelFactoryLambda factory2 = new ViewModelFactoryLambda(productHolder, 150);
        this.viewModelLazy = new LazyStoreHolder(factory, sessionGetter, factory2, viewModelKey);
        this.eventBusLazy = LazyUtil.create(new FragmentValueSupplier(this, 19));
        this.eventBusListener = new ActionDispatcher8(this, 0);
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public int getTopOffset() {
        return -1;
    }

    @Override
    public int getPeekHeight(Context context) {
        // The context must be non-null. The peek height is whatever getTouchSlop returns for it.
        Preconditions.requireNonNull(context);
        return ViewUtils3.getTouchSlop(context);
    }

    @Override
    public View getContentView() {
        return mView;
    }

    @Override
    public Integer computePresentationMode() {
        return Constants2.DEFAULT_VALUE;
    }

    @Override
    public int getInitialState() {
        return 0;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public float getAnchorRatio() {
        return 0.5f;
    }

    @Override
    public boolean handleBackPress() {
        // Returning true reports the back press as handled after the logging call.
        EventLogger10.lookup(213036);
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public float getScale(SessionContext6 sessionContext) {
        return 1.0f;
    }

    @Override
    public float getSlideOffset(SessionContext6 sessionContext) {
        // Apart from the null check, the session context is ignored. The result is always the
        // anchor ratio of 0.5.
        Preconditions.requireNonNullValue(sessionContext);
        return getAnchorRatio();
    }

    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public void onExpanded() {
    }

    @Override
    public void offsetTray(int additionalOffset, int expressionTrayHeight) {
        // With the tab container at the top, the tray is never moved. Only the bottom-placed tray
        // follows the sheet.
        if (!requireArguments().getBoolean("tab_container_visible", false)) {
            IgdExpressionTrayHscrollLayout layout = this.trayLayout;
            if (layout != null) {
                ViewUtils4.setTranslationOffset(layout, -additionalOffset - expressionTrayHeight, -2034487164);
            }
        }
    }

    @Override
    public void onStateChanged(IntTripleKey state) {
        StateChangeDispatcher.dispatch(this, state);
    }

    @Override
    public void resetTrayOffset() {
        if (!requireArguments().getBoolean("tab_container_visible", false)) {
            IgdExpressionTrayHscrollLayout igdExpressionTrayHscrollLayout = this.trayLayout;
            if (igdExpressionTrayHscrollLayout != null) {
                ViewUtils4.setTranslationOffset(igdExpressionTrayHscrollLayout, 0.0f, 1708822580);
            }
        }
    }

    @Override
    public void slideTray(int updatedYOffset) {
        if (!requireArguments().getBoolean("tab_container_visible", false)) {
            IgdExpressionTrayHscrollLayout igdExpressionTrayHscrollLayout = this.trayLayout;
            if (igdExpressionTrayHscrollLayout != null) {
                ViewUtils4.setTranslationOffset(igdExpressionTrayHscrollLayout, -updatedYOffset, -1305292682);
            }
        }
    }

    @Override
    public void setEnabledKey(String key) {
        ReactionsPickerController pickerController = this.reactionsPickerController;
        // Throws if called before onViewCreated has built the controller.
        if (pickerController == null) {
            Preconditions.reportNullField("reactionsPickerController");
            throw ExceptionFactory.createAndThrow();
        }
        ReactionsSearchController searchController = pickerController.searchController;
        if (searchController == null) {
            Preconditions.reportNullField("reactionsSearchController");
            throw ExceptionFactory.createAndThrow();
        }
        searchController.debouncer.submit(key);
        // An empty key also refreshes the picker at once, on top of the debounced submission.
        if (key.length() == 0) {
            pickerController.refresh();
        }
    }

    @Override
    public void onTabSelected(Integer tab) {
    }

    @Override
    public boolean shouldShowEmptyState() {
        return true;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The start token is paired with the end call just before the return. An exception in
        // between leaves the trace unclosed.
        int start = TraceTokens.start(1068517821);
        Preconditions.checkIndex(inflater, 0);
        View rootView = inflater.inflate(R.layout.direct_emoji_tab_fragment, container, false);
        // true selects the top stub and false (the default) selects the bottom stub. The same flag
        // gates the tray callbacks.
        int stubId = requireArguments().getBoolean("tab_container_visible", false) ? R.id.emoji_category_tabs_container_top_stub : R.id.emoji_category_tabs_container_bottom_stub;
        BottomSheetHost5 bottomSheetHost = ViewHelpers2.findViewWrapper(rootView, stubId, false);
        // The layout listener is attached only for the bottom placement.
        if (!requireArguments().getBoolean("tab_container_visible", false)) {
            ClipsPositionLogger.observeLayout(bottomSheetHost.getView(), new TabContainerListener(bottomSheetHost));
        }
        // The cast assumes the stub's view is an IgdExpressionTrayHscrollLayout. Any other view
        // type throws ClassCastException here.
        this.trayLayout = (IgdExpressionTrayHscrollLayout) bottomSheetHost.getView();
        TraceTokens.end(-487230607, start);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        int start = TraceTokens.start(1417329427);
        // Cleared before super so tray callbacks arriving after the view is gone see null and skip
        // their work.
        this.trayLayout = null;
        super.onDestroyView();
        TraceTokens.end(658774598, start);
    }

    @Override
    public void onPause() {
        int start = TraceTokens.start(988026616);
        super.onPause();
        EventBus4 eventBus = (EventBus4) this.eventBusLazy.getValue();
        // After this call the listener gets no MarkerModelR events until the next onResume.
        eventBus.unregister(this.eventBusListener, MarkerModelR.class);
        TraceTokens.end(514098966, start);
    }

    @Override
    public void onResume() {
        int start = TraceTokens.start(711222140);
        super.onResume();
        EventBus4 eventBus = (EventBus4) this.eventBusLazy.getValue();
        eventBus.register(this.eventBusListener, MarkerModelR.class);
        TraceTokens.end(1913550476, start);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // Both this flag and the showDragDropNux value below end up on the list controller.
        boolean customizingReactions = requireArguments().getBoolean("customizing_reactions_enabled", false);
        Context context = requireContext();
        UserSession userSession = getUserSession2();
        LifecycleRegistry mLifecycleRegistry = this.mLifecycleRegistry;
        // A lifecycle registry is required to derive the coroutine scope handed to the picker
        // controller.
        Preconditions.requireNonNullField(mLifecycleRegistry);
        CoroutineScope2 lifecycleScope = LifecycleUtils.scopeOf(mLifecycleRegistry);
        AnalyticsLogger10 analyticsLogger = getComponent();
        EmojiTabCallback tabCallback = new EmojiTabCallback(this);
        EmojiPickerViewModel viewModel = (EmojiPickerViewModel) this.viewModelLazy.getValue();
        // getString returns null when "thread_id" is absent. The subtype below defaults to 0.
        String threadId = requireArguments().getString("thread_id");
        int threadSubtype = requireArguments().getInt("fragment_thread_subtype", 0);
        IgdExpressionTrayHscrollLayout trayLayout = this.trayLayout;
        // The drag-and-drop NUX row is enabled only while the stored state says it has not been
        // dismissed.
        boolean showDragDropNux = !DragDropNuxHelper.isNuxDismissed(AiConsentPrefsFactory.create(getUserSession2()));

        // Fields are assigned directly, so every field the controller reads must be set here
        // before the refresh at the end of this method.
        ReactionsPickerController pickerController = new ReactionsPickerController();
        pickerController.context = context;
        pickerController.userSession = userSession;
        pickerController.lifecycleScope = lifecycleScope;
        pickerController.analyticsLogger = analyticsLogger;
        pickerController.callback = tabCallback;
        pickerController.viewModel = viewModel;
        pickerController.threadId = threadId;
        pickerController.threadSubtype = threadSubtype;
        pickerController.trayLayout = trayLayout;
        pickerController.enabled = true;
        // This tab always uses the enabled state and the UNKNOWN entry point.
        pickerController.entryPoint = ReactionsPickerEntryPoint.UNKNOWN;
        ReactionEventEmitter eventEmitter = new ReactionEventEmitter();
        eventEmitter.userSession = userSession;
        eventEmitter.eventBus = EventBus4.forSession(userSession);
        pickerController.eventEmitter = eventEmitter;
        RecyclerView recyclerView = (RecyclerView) view.requireViewById(R.id.recycler_view);
        pickerController.recyclerView = recyclerView;
        pickerController.emptyResultsView = Views.requireView(view, R.id.empty_results_view);
        // The state holder is built lazily, on first access, from the controller itself.
        pickerController.lazyState = LazyHelper.lazyOf(new MusicSearchFactory(pickerController, 60));

        // Builds the list adapter with its row definitions
        ReactionsListController listController = new ReactionsListController();
        listController.context = context;
        listController.userSession = userSession;
        listController.pickerController = pickerController;
        listController.customizingReactionsEnabled = customizingReactions;
        listController.showDragDropNux = showDragDropNux;
        AdapterBuilder adapterBuilder = ReactionsAdapter.builder(context);
        // Definitions are added in a fixed order: the optional NUX row first, then the item
        // definition, then the grid definition.
        if (listController.showDragDropNux) {
            NuxRowCallback nuxCallback = new NuxRowCallback(listController);
            NuxRowDefinition nuxDefinition = new NuxRowDefinition();
            nuxDefinition.callback = nuxCallback;
            adapterBuilder.addDefinition(nuxDefinition);
        }
        ReactionItemCallback itemCallback = new ReactionItemCallback(listController);
        ReactionItemDefinition itemDefinition = new ReactionItemDefinition();
        itemDefinition.context = context;
        itemDefinition.callback = itemCallback;
        itemDefinition.config = (ReactionItemConfig) EventLogger10.lookup(464);
        adapterBuilder.addDefinition(itemDefinition);
        UserSession listSession = listController.userSession;
        ReactionGridCallback gridCallback = new ReactionGridCallback(listController);
        ReactionGridDefinition gridDefinition = new ReactionGridDefinition();
        gridDefinition.userSession = listSession;
        gridDefinition.context = context;
        gridDefinition.analyticsLogger = analyticsLogger;
        gridDefinition.variant = 6;
        gridDefinition.callback = gridCallback;
        adapterBuilder.addDefinition(gridDefinition);
        listController.adapter = new ReactionsAdapter(adapterBuilder);
        // The list starts empty and is filled when the controller refreshes.
        listController.items = CollectionFactory.newList();
        pickerController.listController = listController;

        // Vertical and not reversed, so rows run top to bottom.
        pickerController.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(pickerController.layoutManager);
        recyclerView.setAdapter(listController.adapter);

        SearchResultsCallback resultsCallback = new SearchResultsCallback(pickerController);
        UserSession searchSession = pickerController.userSession;
        ReactionsSearchController searchController = new ReactionsSearchController();
        searchController.resultsCallback = resultsCallback;
        // The query starts empty, matching the unfiltered state.
        searchController.query = "";
        // The data source gets the search session and the search controller itself, with the flag
        // set to true.
        searchController.dataSource = ((SearchDataSourceFactory) EventLogger10.lookup(372)).create(searchSession, searchController, true);
        Handler handler = StringResolver2.newHandler();
        // The runnable is bound to the search controller and runs on the handler once the
        // debouncer's delay passes.
        SearchRunnable searchRunnable = new SearchRunnable(searchController, 2);
        // Search queries are debounced by 300 ms
        searchController.debouncer = new Debouncer(handler, searchRunnable, 300L);
        pickerController.searchController = searchController;
        // Binds the picker controller to the fragment's lifecycle scope, so its work follows the
        // view's lifecycle.
        ScopeBinder.attach(pickerController, pickerController.lifecycleScope, 30);
        this.reactionsPickerController = pickerController;

        IgdExpressionTrayHscrollLayout igdExpressionTrayHscrollLayout = this.trayLayout;
        if (igdExpressionTrayHscrollLayout != null) {
            // Tints the tray with the theme's elevatedBackgroundColor. This is skipped if the tray
            // is null.
            ViewUtils4.setBackgroundColorTint(igdExpressionTrayHscrollLayout, ThemeColors2.resolveColor(requireContext(), R.attr.elevatedBackgroundColor), -1067593084);
        }
        ReactionsPickerController reactionsPickerController = this.reactionsPickerController;
        if (reactionsPickerController == null) {
            Preconditions.reportNullField("reactionsPickerController");
            throw ExceptionFactory.createAndThrow();
        }
        // The first refresh fills the list. Later refreshes come from setEnabledKey with an empty
        // key.
        reactionsPickerController.refresh();
    }
}
