/*
 * Renders the main feed screen as a two-argument composable body. After the skip check it builds a
 * node tree: a full-size outer box, a pull-to-refresh box, and a column holding the top bar, a
 * divider and the feed pager. It then closes those nodes and renders the tab strip after the
 * column has closed. The constructor only stores inputs; invoke copies them into locals, reads
 * flags from the observed feed state, and keeps each callback in the composer's remembered slots,
 * rebuilding it only when what it captures changes. Nodes must be started and ended in nesting
 * order, since each endNode closes the most recently started node.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds every input captured when the screen body is created; all fields are final, so new inputs
 * require a new instance.
 */
public final class FeedScreenLambda extends LambdaBase implements SuspendFunction2 {
   public final RefreshState refreshState;
   public final TabState tabState;
   public final BannerState bannerState;
   public final ContentInsets insets;
   public final HeaderConfig headerConfig;
   public final Function0 onTabAction;
   public final ObservableValue refreshingValue;
   public final Function0 onRefresh;
   public final FeedSource source;
   public final MainFeedViewModel viewModel;
   public final FeedListConfig listConfig;
   public final FeedConfig config;
   public final FeedLoadState loadState;
   public final Function0 onHeaderClick;
   public final Function0 onFooterClick;
   public final Function1 onItemSelected;
   public final Function3 itemDecorator;
   public final SuspendFunction2 headerContent;
   public final ScrollObserver scrollObserver;
   public final Function3 overlayContent;
   public final SuspendFunction2 footerContent;
   public final String screenName;
   public final UserSession userSession;
   public final Navigator navigator;
   public final Function3 toolbarContent;
   public final SuspendFunction2 toolbarActions;
   public final String title;
   public final ToolbarConfig toolbarConfig;
   public final ObservableValue toolbarValue;
   public final ObservableValue feedStateValue;

   public FeedScreenLambda(ObservableValue refreshingValue, ObservableValue toolbarValue, ObservableValue feedStateValue, BannerState bannerState, FeedConfig config, FeedSource source, ToolbarConfig toolbarConfig, ContentInsets insets, FeedListConfig listConfig, FeedLoadState loadState, MainFeedViewModel viewModel, HeaderConfig headerConfig, TabState tabState, UserSession userSession, RefreshState refreshState, Navigator navigator, String screenName, String title, Function0 onTabAction, Function0 onRefresh, Function0 onHeaderClick, Function0 onFooterClick, Function1 onItemSelected, SuspendFunction2 headerContent, SuspendFunction2 footerContent, SuspendFunction2 toolbarActions, Function3 itemDecorator, Function3 overlayContent, Function3 toolbarContent, ScrollObserver scrollObserver) {
      // Passes 2 to the base, the same count as the parameters invoke takes.
      super(2);
      this.refreshState = refreshState;
      this.tabState = tabState;
      this.bannerState = bannerState;
      this.insets = insets;
      this.headerConfig = headerConfig;
      this.onTabAction = onTabAction;
      this.refreshingValue = refreshingValue;
      this.onRefresh = onRefresh;
      this.source = source;
      this.viewModel = viewModel;
      this.listConfig = listConfig;
      this.config = config;
      this.loadState = loadState;
      this.onHeaderClick = onHeaderClick;
      this.onFooterClick = onFooterClick;
      this.onItemSelected = onItemSelected;
      this.itemDecorator = itemDecorator;
      this.headerContent = headerContent;
      this.scrollObserver = scrollObserver;
      this.overlayContent = overlayContent;
      this.footerContent = footerContent;
      this.screenName = screenName;
      this.userSession = userSession;
      this.navigator = navigator;
      this.toolbarContent = toolbarContent;
      this.toolbarActions = toolbarActions;
      this.title = title;
      this.toolbarConfig = toolbarConfig;
      this.toolbarValue = toolbarValue;
      this.feedStateValue = feedStateValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = ComposeChecks.toFlags(changedArg);
      // Only the low two bits of the change mask are tested here; when the check declines,
      // skipGroup in the else branch keeps what the composer recorded before.
      if (ComposeChecks.shouldRun(composer, changed, FlagChecks.notSkipped(changed & 3))) {
         if (TraceHelper.isTracing()) {
            TraceHelper.traceStart(-414749605);
         }

         // The horizontal spacing read here is applied later as horizontal padding on the top bar.
         float padding = Spacing.horizontal(composer);
         EmptyModifier emptyModifier = UiModifier.EMPTY;
         FillModifier fill = Sizes.FILL;
         // Fields are copied into locals before the node tree is built; the content objects and
         // callbacks created below capture these locals.
         RefreshState refreshState = this.refreshState;
         TabState tabState = this.tabState;
         BannerState bannerState = this.bannerState;
         ContentInsets insets = this.insets;
         HeaderConfig headerConfig = this.headerConfig;
         Function0 onTabAction = this.onTabAction;
         ObservableValue refreshingValue = this.refreshingValue;
         Function0 onRefresh = this.onRefresh;
         FeedSource source = this.source;
         MainFeedViewModel viewModel = this.viewModel;
         FeedListConfig listConfig = this.listConfig;
         FeedConfig config = this.config;
         FeedLoadState loadState = this.loadState;
         Function0 onHeaderClick = this.onHeaderClick;
         Function0 onFooterClick = this.onFooterClick;
         Function1 onItemSelected = this.onItemSelected;
         Function3 itemDecorator = this.itemDecorator;
         SuspendFunction2 headerContent = this.headerContent;
         ScrollObserver scrollObserver = this.scrollObserver;
         Function3 overlayContent = this.overlayContent;
         SuspendFunction2 footerContent = this.footerContent;
         String screenName = this.screenName;
         UserSession userSession = this.userSession;
         Navigator navigator = this.navigator;
         Function3 toolbarContent = this.toolbarContent;
         SuspendFunction2 toolbarActions = this.toolbarActions;
         String title = this.title;
         ToolbarConfig toolbarConfig = this.toolbarConfig;
         ObservableValue toolbarValue = this.toolbarValue;
         ObservableValue feedStateValue = this.feedStateValue;
         Alignment alignment = Alignments.TOP_START;

         // Outer full-size box.
         MeasureRule outerRule = BoxLayouts.measureRule(alignment, false);
         int outerKey = LayoutHelpers.keyHash(NodeSupport.currentKey(composer));
         NodeComposer nodeComposer = (NodeComposer)composer;
         LocalsMap outerLocals = NodeComposer.locals(nodeComposer);
         UiModifier outerModifier = ModifierMaterializer.materialize(composer, fill);
         Function0 createNode = NodeSetters.CREATE;
         // A composer without an applier cannot create nodes, so composition stops with a thrown
         // error before any node is started.
         if (nodeComposer.applier == null) {
            NodeSupport.invalidApplier();
            throw Errors.createAndThrow();
         }

         // The setter functions produced while setting up the outer node (setMeasureRule,
         // setLocals, setKey, keyGuard, setModifier) are reused below for the refresh box and the
         // column, so this setup has to come first.
         NodeStarter.startNode(composer, nodeComposer, createNode);
         SuspendFunction2 setMeasureRule = NodeSetters.SET_MEASURE_RULE;
         SuspendFunction2 setLocals = LayoutHelpers.applyMeasureRule(composer, outerRule, setMeasureRule);
         SuspendFunction2 setKey = LocalsUpdater.applyLocals(composer, outerLocals, setLocals, outerKey);
         Function1 keyGuard = NodeSetters.KEY_GUARD;
         SuspendFunction2 setModifier = NodeUpdates.applyModifier(composer, outerModifier, keyGuard);

         // Pull-to-refresh box.
         UiModifier refreshModifier = RefreshModifiers.apply(composer, PullRefresh.modifier(emptyModifier, refreshState, true));
         MeasureRule refreshRule = BoxLayouts.measureRule(alignment, false);
         int refreshKey = NodeUpdates.keyHash(composer);
         LocalsMap refreshLocals = NodeComposer.locals(nodeComposer);
         UiModifier refreshNodeModifier = ModifierMaterializer.materialize(composer, refreshModifier);
         NodeStarter.startNode(composer, nodeComposer, createNode);
         NodeUpdater.set(composer, refreshRule, setMeasureRule);
         NodeUpdater.set(composer, refreshLocals, setLocals);
         NodeUpdates.updateKey(composer, keyGuard, setKey, refreshKey);
         // The container scope returned here is held until closeRefreshBox, which receives it
         // after the column is closed.
         ContainerScope container = UiHelpers.container(composer, refreshNodeModifier, setModifier);

         // Column holding the top bar and the feed pager.
         MeasureRule columnRule = RememberHelpers.measureRule(composer, 0);
         int columnKey = NodeUpdates.keyHash(composer);
         LocalsMap columnLocals = NodeComposer.locals(nodeComposer);
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         NodeStarter.startNode(composer, nodeComposer, createNode);
         NodeUpdater.set(composer, columnRule, setMeasureRule);
         NodeUpdater.set(composer, columnLocals, setLocals);
         NodeUpdates.updateKey(composer, keyGuard, setKey, columnKey);
         NodeUpdater.set(composer, columnModifier, setModifier);
         Integer mode = Modes.DEFAULT;
         InsetsValue insetsValue = UiHelpers.insets(composer);
         // Title and toolbar content are wrapped as composable lambdas that capture the local
         // copies; onRefresh is handed to the top bar as well.
         TopBarView.render(composer, Paddings.horizontal(Sizes.FILL_WIDTH, padding), insetsValue, mode, onRefresh, ComposableLambdas.create(composer, new TitleContent(screenName, 11), 167692656), ComposableLambdas.create(composer, new ToolbarContent(source, toolbarConfig, toolbarValue, userSession, toolbarContent, navigator, viewModel, toolbarActions, screenName, title, 0), -100788946), 1597488, 7976, 0L, false, false);
         FeedDivider.render(composer);
         FeedSelection selection = UiHelpers.stateOf(feedStateValue).selection;
         HeaderState header = UiHelpers.stateOf(feedStateValue).header;
         feedStateValue.getValue();
         boolean hasOwner = false;
         // hasOwner becomes true only for a CustomFeedSource whose feed has a non-null owner; any
         // other source leaves it false.
         if (source instanceof CustomFeedSource && ((CustomFeedSource)source).feed.owner() != null) {
            hasOwner = true;
         }

         boolean editable = UiHelpers.stateOf(feedStateValue).isEditable(source, true);
         boolean stateLoading = UiHelpers.stateOf(feedStateValue).loading;
         // Two TabCallback instances are kept in separate slots, both rebuilt only when tabState
         // changes, and created with different second arguments.
         boolean tabChanged = composer.changed(tabState);
         Object firstTabValue = composer.remembered();
         if (tabChanged || firstTabValue == RememberSentinel.EMPTY) {
            firstTabValue = new TabCallback(tabState, 8);
            composer.remember(firstTabValue);
         }

         TabListener firstTabListener = (TabListener)firstTabValue;
         boolean tabChangedAgain = composer.changed(tabState);
         Object secondTabValue = composer.remembered();
         if (tabChangedAgain || secondTabValue == RememberSentinel.EMPTY) {
            secondTabValue = new TabCallback(tabState, 9);
            composer.remember(secondTabValue);
         }

         TabListener secondTabListener = (TabListener)secondTabValue;
         // The pager state comes from tabState and is the first argument to FeedPager.render.
         TabPagerState pager = FeedTabsView.rememberPager(composer, tabState);
         String selectedTab = tabState.selectedTabId();
         // Reads a stored flag from the view model's settings, with false as the default.
         boolean seenNux = viewModel.settings.prefs.getBoolean("has_seen_feed_created_by_profile_tag_nux", false);
         boolean pinned = UiHelpers.stateOf(feedStateValue).pinned;
         PromptState prompt = UiHelpers.stateOf(feedStateValue).prompt;
         boolean muted = UiHelpers.stateOf(feedStateValue).muted;
         boolean expanded = UiHelpers.stateOf(feedStateValue).expanded;
         Function1 firstTabHandler = (Function1)firstTabListener;
         boolean modelChanged = composer.changed(viewModel);
         Object modelValue = composer.remembered();
         // Unlike the blocks below, a new handler here comes from ModelCallbacks.rememberAction,
         // which receives the composer; the cached value is reused otherwise.
         Function1 modelHandler = (Function1)(modelChanged || modelValue == RememberSentinel.EMPTY ? ModelCallbacks.rememberAction(composer, viewModel, 39) : modelValue);
         // The decorated item is rebuilt when either viewModel or itemDecorator changes, since it
         // captures both.
         boolean decoratorChanged = ComposeChecks.eitherChanged(composer, viewModel, itemDecorator);
         Object decoratedValue = composer.remembered();
         if (decoratorChanged || decoratedValue == RememberSentinel.EMPTY) {
            decoratedValue = new DecoratedItem(11, itemDecorator, viewModel);
            composer.remember(decoratedValue);
         }

         Function3 decoratedItem = (Function3)decoratedValue;
         // Each of the next three callbacks depends only on viewModel and runs its own change
         // check, so each keeps its own slot.
         boolean modelChangedForAction = composer.changed(viewModel);
         Object actionValue = composer.remembered();
         if (modelChangedForAction || actionValue == RememberSentinel.EMPTY) {
            actionValue = new ModelAction(viewModel, 13);
            composer.remember(actionValue);
         }

         Function0 modelAction = (Function0)actionValue;
         boolean modelChangedForConsumer = composer.changed(viewModel);
         Object consumerValue = composer.remembered();
         if (modelChangedForConsumer || consumerValue == RememberSentinel.EMPTY) {
            consumerValue = new ModelConsumer(viewModel, 4);
            composer.remember(consumerValue);
         }

         Function1 modelConsumer = (Function1)consumerValue;
         boolean modelChangedForHandler = composer.changed(viewModel);
         Object handlerValue = composer.remembered();
         Function1 viewModelHandler = (Function1)(modelChangedForHandler || handlerValue == RememberSentinel.EMPTY ? ViewModelCallbacks.rememberHandler(composer, viewModel, 5) : handlerValue);
         // The session action captures both userSession and viewModel, so a change to either
         // rebuilds it.
         boolean sessionChanged = ComposeChecks.pairChanged(composer, viewModel, userSession);
         Object sessionValue = composer.remembered();
         if (sessionChanged || sessionValue == RememberSentinel.EMPTY) {
            sessionValue = new SessionAction(5, userSession, viewModel);
            composer.remember(sessionValue);
         }

         SuspendFunction2 sessionAction = (SuspendFunction2)sessionValue;
         // Receives the pager, both tab handlers, the model callbacks and the flags read from the
         // feed state; the trailing integers and booleans are positional and their order must be
         // kept.
         FeedPager.render(pager, composer, config, viewModel, source, insets, listConfig, loadState, header, null, headerConfig, screenName, selectedTab, onHeaderClick, onFooterClick, modelAction, onItemSelected, firstTabHandler, modelHandler, modelConsumer, viewModelHandler, (Function1)secondTabListener, headerContent, footerContent, sessionAction, decoratedItem, overlayContent, scrollObserver, prompt, selection, 12.0F, 114819072, 1572864, 0, 0, 0, 0, false, false, hasOwner, editable, stateLoading, seenNux, pinned, muted, expanded);
         // Closes the column, the innermost open node, so nothing after this call joins the top
         // bar and pager.
         NodeComposer.endNode(nodeComposer, true);
         // Finishes the refresh box, using the container scope kept from above together with
         // refreshingValue and refreshState.
         ChangeChecks.closeRefreshBox(container, composer, refreshingValue, emptyModifier, refreshState);
         NodeComposer.endNode(nodeComposer, true);
         // Rendered after the column and the next enclosing node are closed, so the tab strip is
         // not part of the column.
         FeedTabsView.render(composer, null, bannerState, insets, headerConfig, tabState, onTabAction, 0, 32);
         // The trace end marker is written only when this call reports that tracing is on.
         if (TraceHelper.endNodeIsTracing(nodeComposer, true)) {
            TraceHelper.traceEnd(-498515270);
         }
      } else {
         // Reached when the skip check allows it; no node is started and no callback is read or
         // rebuilt on this path.
         composer.skipGroup();
      }

      // Returns Unit on both branches; the result of the call is what it records in the composer.
      return Unit.INSTANCE;
   }
}
