/*
 * Builds the menu's tab layout inside a ModuleContext: invoke adds five tab entries, then
 * registers three close-editor handlers, then binds the menu's two bottom sheets. The constructor
 * only stores collaborators, and invoke hands overlapping subsets of them to each tab's content
 * object. Instances such as logger, config, listener and presenter are therefore shared by several
 * tabs rather than copied per tab. The same ModuleContext is passed to every registration, and
 * each call to invoke creates new content and handler objects.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feedmenu.ui.CustomDrawerState;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keeps every collaborator in a final field and changes none of them. All the work happens in
 * invoke, which reads the fields each time it runs.
 */
public final class FeedMenuBinder extends LambdaBase implements Function1 {
    public final BottomNavViewModel binder;
    public final AnalyticsTracker3 resources;
    public final Function0 onCancel;
    public final boolean enabled;
    /**
     * Shared by all three close-editor registrations in invoke, so they act on one navigator
     * instance.
     */
    public final CloseThreadsEditorNavigator store;
    public final MutableState expandedState;
    /**
     * May be null. invoke then passes null to the sheet binder instead of reading currentTarget.
     */
    public final FeedPagerState target;
    public final Function0 onPrimary;
    public final CustomDrawerState drawerState;
    public final UserSession userSession;
    public final StateHolder5 onOpen;
    public final ChallengeSender listener;
    /**
     * Read only inside invoke, so the sheet state bound is whatever the holder contains when
     * invoke runs, not when this object was built.
     */
    public final BottomSheetHolder sheetHolder;
    public final TaskScope preview;
    public final LinkPreviewState eventSink;
    public final ViewerHandleHolder formatter;
    public final PostActionsForwarder dataSource;
    public final BottomTabsController logger;
    public final MutableState selectedState;
    public final CardStateHolder scope;
    public final StateHolder5 onClose;
    public final ForwardingPostComposer config;
    public final ProfileNavigationHost presenter;
    public final StateHolder5 onRetry;
    public final FormValidator repository;
    public final ScreenModel tracker;
    public final BuyItemState navigator;
    public final Function0 onSecondary;
    public final DiscoveryViewerController sortOrder;
    public final MutableState visibleState;
    public final BuyPaymentState composer;
    public final BuyFormatter filter;
    public final Coordinator2 handler;

    public FeedMenuBinder(MutableState expandedState, MutableState visibleState, MutableState selectedState, StateHolder5 onOpen, StateHolder5 onClose, StateHolder5 onRetry, ScreenModel tracker, FeedPagerState target, BuyItemState navigator, LinkPreviewState eventSink, CardStateHolder scope, CloseThreadsEditorNavigator store, CustomDrawerState drawerState, AnalyticsTracker3 resources, BuyPaymentState composer, ProfileNavigationHost presenter, ChallengeSender listener, BuyFormatter filter, BottomTabsController logger, BottomNavViewModel binder, DiscoveryViewerController sortOrder, ViewerHandleHolder formatter, PostActionsForwarder dataSource, ForwardingPostComposer config, FormValidator repository, Coordinator2 handler, UserSession userSession, BottomSheetHolder sheetHolder, Function0 onPrimary, Function0 onSecondary, Function0 onCancel, TaskScope preview, boolean enabled) {
        // Arity 1 matches Function1, since invoke takes exactly one argument.
        super(1);
        this.expandedState = expandedState;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.tracker = tracker;
        this.target = target;
        this.navigator = navigator;
        this.eventSink = eventSink;
        this.scope = scope;
        this.store = store;
        this.drawerState = drawerState;
        this.resources = resources;
        this.composer = composer;
        this.presenter = presenter;
        this.listener = listener;
        this.filter = filter;
        this.logger = logger;
        this.binder = binder;
        this.sortOrder = sortOrder;
        this.formatter = formatter;
        this.dataSource = dataSource;
        this.config = config;
        this.repository = repository;
        this.handler = handler;
        this.userSession = userSession;
        this.sheetHolder = sheetHolder;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onCancel = onCancel;
        this.preview = preview;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ModuleContext fails here with ClassCastException, before
        // anything is registered.
        ModuleContext moduleContext = (ModuleContext) obj;
        // Runs before any addEntry or register call. If it throws, the context is left without any
        // of the entries below.
        Preconditions.checkIndex(moduleContext, 0);
        // The first tab receives the widest set of collaborators, including all three
        // MutableStates, the three StateHolder5 callbacks and the enabled flag, which no other tab
        // gets.
        MainTabsHelper.addEntry(moduleContext, TabTypes.firstTab, new MenuTabContent(this.expandedState, this.visibleState, this.selectedState, this.onOpen, this.onClose, this.onRetry, this.target, this.scope, this.drawerState, this.resources, this.presenter, this.listener, this.filter, this.logger, this.binder, this.sortOrder, this.dataSource, this.config, this.handler, this.onPrimary, this.onSecondary, this.preview, this.enabled));
        MainTabsHelper.addEntry(moduleContext, TabTypes.secondTab, new TabContentLambda(7, this.logger, this.handler, this.listener, this.config));
        MainTabsHelper.addEntry(moduleContext, TabTypes.thirdTab, new FeedRowsFunction(8, this.dataSource, this.listener, this.target, this.presenter, this.config));
        MainTabsHelper.addEntry(moduleContext, TabTypes.fourthTab, new DispatchLambda24(8, this.logger, this.presenter, this.formatter, this.config, this.listener, this.tracker, this.handler, this.repository));
        MainTabsHelper.addEntry(moduleContext, TabTypes.fifthTab, new TrayActionLambda(this.logger, this.config, this.navigator, this.repository, this.handler, this.listener, this.eventSink, this.dataSource, this.onCancel, this.presenter, 1));
        // The three close-editor handlers are registered after the tabs, and all wrap the same
        // store. The back handler is the only one given an extra flag, false.
        ModuleRegistry.register(moduleContext, new CloseEditorEffect(this.store));
        ModuleRegistry.register(moduleContext, new CloseEditorBackHandler(this.store, false));
        ModuleRegistry.register(moduleContext, new CloseEditorDismissHandler(this.store));
        // A static pair shared through SheetStates rather than owned by this instance, so other
        // users of SheetStates.menu see the same two MutableStates.
        SheetStatePair menuSheets = SheetStates.menu;
        MutableState primarySheet = menuSheets.primary;
        MutableState secondarySheet = menuSheets.secondary;
        ModalBottomSheetState sheetState = this.sheetHolder.sheetState;
        // Binding comes last, after the tabs and handlers exist in moduleContext. The three
        // PermalinkProfileFunctionRef objects wrap the same sortOrder and differ only in their int
        // argument.
        FeedMenuSheets.bind(primarySheet, secondarySheet, this.target != null ? this.target.currentTarget : null, this.tracker, moduleContext, this.navigator, this.eventSink, this.config, this.composer, this.listener, this.dataSource, this.repository, this.handler, this.userSession, sheetState, new PermalinkProfileFunctionRef(this.sortOrder, 6), new PermalinkProfileFunctionRef(this.sortOrder, 7), new PermalinkProfileFunctionRef(this.sortOrder, 8), null, true);
        // Returns Unit because the Kotlin caller expects a Unit-returning function.
        return Unit.INSTANCE;
    }
}
