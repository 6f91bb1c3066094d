/*
 * Builds the Compose screens of a connector catalog: a connected/available screen with two tabs,
 * per-category pages, a search page, and the rows, headers, tabs and status items they share.
 * Screen functions read the catalog repository and settings controller from composition locals,
 * get a HatchConnectorPageViewModel tied to the current store owner, and collect its uiState and
 * the repository's connector and error flows into state. That state feeds a remembered content
 * lambda rendered inside SettingsScaffold, while disposable and launched effects tie refresh and
 * query work to the view models. The static add* helpers and handleCatalogState append loading,
 * error, empty and connector items to a section sink. Each composable uses the same restart-group
 * and change-mask pattern, so calls whose inputs did not change can be skipped.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository$observeCachedConnectors$1;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchConnectorCatalogUi {
   /**
    * Test tags for the two catalog tabs, in the same order as the labels CatalogTabs builds
    * (available first, connected second), so the tab at index 0 or 1 gets the matching tag.
    */
   public static final ChannelRepository catalogTabTags = ImmutableListFactory.fromArray(
      new String[]{"hatch-connector-catalog-tab-available", "hatch-connector-catalog-tab-connected"}
   );

   /**
    * Appends status items to the sink from a page state: "loading" while loading, "error" with a
    * retry action when the status is an error, and "empty" when a finished page has no cursor. The
    * error check runs even after a loading item was added, so one call can add both "loading" and
    * "error". With showStatus false, the query-based loading check and the empty item are both
    * skipped.
    */
   public static final void handleCatalogState(
      SerpSectionBuilderSink sink, ConnectorPageUiState uiState, String query, Function0 onRetry, boolean showStatus
   ) {
      ConnectorPageConfig config = uiState.config;
      // A loading state adds the spinner whatever the query is; the else-if means the status-based
      // check below only runs when isLoading() is false, so "loading" is never added twice.
      if (uiState.isLoading()) {
         sink.addItem("loading", null, CatalogIconMapper.loadingItem);
      } else if (query != null && showStatus) {
         Integer status = uiState.status;
         // Taken together, the two tests pass only for LOADING or LOADING_MORE. REFRESHING passes
         // the first test but fails the second, so a refresh during a search shows no spinner
         // item; for example, status REFRESHING with query "mail" adds nothing here.
         if ((status == Constants2.LOADING || status == Constants2.REFRESHING || status == Constants2.LOADING_MORE)
            && status != Constants2.REFRESHING) {
            sink.addItem("loading", null, CatalogIconMapper.loadingItem);
         }
      }

      Integer currentStatus = uiState.status;
      boolean failed;
      // ERROR and OFFLINE_ERROR both count as failed; any other status, including null, leaves
      // failed false.
      if (currentStatus != Constants2.ERROR && currentStatus != Constants2.OFFLINE_ERROR) {
         failed = false;
      } else {
         failed = true;
      }

      if (failed) {
         // The error item's content is built from onRetry, so the retry action the caller passed
         // in is the one the error row triggers.
         sink.addItem(
            "error",
            null,
            ComposableLambdaFactory.lambdaOf(new ComposeContentRenderer(onRetry, 25), 2037481311)
         );
      }

      // The empty item needs a loaded config and showStatus. When a query is present it also needs
      // a status other than LOADING, REFRESHING or LOADING_MORE, so an empty message never appears
      // while results for the query are still arriving. With no query, the status is not checked
      // here.
      if (config != null && showStatus && (query == null || currentStatus != Constants2.LOADING && currentStatus != Constants2.REFRESHING && currentStatus != Constants2.LOADING_MORE)) {
         // A failed page shows only the error item, never the empty one as well. A null cursor is
         // what marks the config as having no further page; a config with a non-null cursor adds
         // no empty item.
         if (!failed && config.cursor == null) {
            sink.addItem("empty", null, ComposableLambdaFactory.lambdaOf(new EmptyCatalogContent(query, 14), -1972350082));
         }
      }
   }

   /**
    * Adds one section of connector items. The fill-width modifier, the section key and the
    * expanded flag go straight to HatchSectionLayouts.addSimpleSectionItems. The item lambda
    * captures connectedIds, the connector list, the query and readOnly, so what each item renders
    * depends on those four values and on the itemContent callback.
    */
   public static final void addConnectorItems(
      SerpSectionBuilderSink sink,
      Object key,
      String query,
      List connectors,
      java.util.Set connectedIds,
      TwoArgCallback itemContent,
      boolean readOnly,
      boolean expanded
   ) {
      HatchSectionLayouts.addSimpleSectionItems(
         sink,
         PaddingModifiers.fillWidth(UiModifier.BASE),
         key,
         new ConnectorItemsLambda(connectedIds, connectors, query, 9, readOnly),
         itemContent,
         expanded
      );
   }

   /**
    * Adds the device section under the fixed key "device-header", with items built from the given
    * connectors. Calling it twice on the same sink would add two sections with the same key.
    */
   public static final void addDeviceHeader(
      SerpSectionBuilderSink sink, List connectors, TwoArgCallback itemContent, boolean expanded
   ) {
      HatchSectionLayouts.addSimpleSectionItems(
         sink, PaddingModifiers.fillWidth(UiModifier.BASE), "device-header", new DeviceHeaderItems(connectors, 35), itemContent, expanded
      );
   }

   /**
    * Composable that watches a list for paging. It draws nothing itself: it only remembers a
    * suspend effect built from listState, onLoadMore and uiState and launches it together with the
    * current hasMore flag and cursor.
    */
   public static final void ConnectorCatalogList(
      LazyListState listState, ComposeContext composer, ConnectorPageUiState uiState, Function0 onLoadMore, int changed
   ) {
      // Null arguments fail here, before any composer group is opened, so a failure never leaves a
      // restart group unbalanced.
      CollectionUtils4.checkNotNullAll(listState, uiState, onLoadMore);
      composer.startRestartGroup(677692410);
      int dirty;
      // Each parameter owns a slot of bits in the changed mask: listState uses mask 6, uiState 48
      // and onLoadMore 384. A zero slot means the caller did not know whether the value changed,
      // so this composable compares it itself and ORs in the result.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, listState) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.instanceBits32(composer, uiState);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.instanceBits256(composer, onLoadMore);
      }

      // 147 selects the low bit plus one bit from each of the three slots; 146 is the pattern
      // where all three report unchanged and the low bit is clear. Only in that case, and only if
      // the composer allows skipping, does the else branch reuse the previous output through
      // skipToGroupEnd.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 147, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1913183670);
         }

         // hasMore and the cursor are read fresh on every run. A null config yields a null cursor.
         Boolean hasMore = uiState.hasMore();
         ConnectorPageConfig config = uiState.config;
         String cursor = config != null ? config.cursor : null;
         boolean stateChanged = composer.changedInstance(uiState);
         // The remembered effect is stale when the listState slot signals a change, when the
         // uiState instance differs, or when the onLoadMore slot signals a change.
         boolean invalid = ComposerFlags.bitsEqual(dirty, 4) | stateChanged | SessionProvider5.lambdaChanged(dirty);
         Object effect = composer.rememberedValue();
         // EmptyMarker.EMPTY is what rememberedValue returns on first composition, so the effect
         // is created then and again whenever one of its inputs changes. Otherwise the earlier
         // instance is reused.
         if (invalid || effect == EmptyMarker.EMPTY) {
            effect = HatchMultiSuspendLambda.create(listState, onLoadMore, uiState, null, 45);
            composer.updateRememberedValue(effect);
         }

         // hasMore and cursor are passed along with the effect and listState, so a new page cursor
         // or a change in hasMore reaches the launched effect even when the effect object itself
         // is reused.
         IteratorUtils.launchListEffect(composer, effect, listState, hasMore, cursor);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1173803345);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise the
      // updater lets the runtime recompose this call alone with the same three arguments and the
      // original changed mask.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updater = ScopeUpdateLambda.create(listState, onLoadMore, uiState, changed, 68);
      }
   }

   /**
    * Draws the caret icon used beside an account-group button, rotated to point along the reading
    * direction. Bit 1 of defaults means the caller passed no modifier, in which case
    * UiModifier.BASE is used.
    */
   public static final void AccountGroupCaret(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
      composer.startRestartGroup(1875063649);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         // A defaulted modifier is marked as static in its slot (value 6), so no comparison is
         // needed for it.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposerFlags.shouldRun(dirty))) {
         if (defaultModifier != 0) {
            modifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1208680992);
         }

         // The painter comes from a drawable resource and the tint from the chat color scheme.
         // With a left-to-right layout the icon is rotated by -90 degrees, with right-to-left by
         // 90.
         IconPainter painter = PainterResources.painter(composer, R.drawable.hatch_connector_account_group_caret);
         // The caret points toward the end of the row, so it flips with the layout direction.
         BooleanHelper.icon(
            composer,
            RotationHelper.rotate(
               SheetModifiers.padHorizontal16(modifier),
               CompositionLocalConsumer.current(UiLocals.layoutDirection, (ComposeContextImpl)composer) == LayoutDir.Rtl ? 90.0F : -90.0F
            ),
            painter,
            ChatColorScheme.contentColor(composer)
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(1656000227);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         ImageUrlFactory.setModifierRestart(scope, modifier, changed, defaults, 266);
      }
   }

   /**
    * Renders the catalog section title text from a string resource. The text is full width, has
    * the default 24 padding, and gets a semantics block remembered once for this call site.
    */
   public static final void CatalogSectionTitle(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
      composer.startRestartGroup(1044180211);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      // Only the modifier slot and the low bit are checked: 3 selects them and 2 means the
      // modifier is unchanged and no forced run is pending.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
         if (defaultModifier != 0) {
            modifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(2106781686);
         }

         String title = StringResources3.get(composer, 2131962332);
         UiModifier paddedModifier = ComposeModifierHelpers.withDefaultPadding24(ImageUrlFactory.fillMaxWidth(modifier));
         // The semantics block is built on first composition only; later runs reuse the remembered
         // object, since it has no inputs that could change.
         Object semantics = composer.rememberedValue();
         TextRenderer2.render(
            composer,
            ImageUrlFactory.semantics(paddedModifier, semantics == EmptyMarker.EMPTY ? StringUtils3.rememberSemanticsBlock(composer, 394) : semantics, false),
            TextStyle5.withColor(ActionStateHelper.bodyStyle(composer), ChatColorScheme.contentColor(composer)),
            title
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2146070795);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         ImageUrlFactory.setModifierRestart(scope, modifier, changed, defaults, 267);
      }
   }

   /**
    * Renders a full-width primary button with a fixed height of 120 and a label from a string
    * resource.
    */
   public static final void ConnectButton(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
      composer.startRestartGroup(-323656990);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
         if (defaultModifier != 0) {
            modifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(891631829);
         }

         String label = StringResources3.get(composer, 2131962334);
         UiModifier sizedModifier = SheetModifiers.fixedHeight(ImageUrlFactory.fillMaxWidth(modifier), 120.0F);
         // The label lambda is rebuilt only when the resolved string differs from the last one,
         // for example after a locale change; otherwise the remembered lambda is reused.
         boolean labelChanged = composer.changed(label);
         Object remembered = composer.rememberedValue();
         ConnectorButtons.primaryButton(
            composer,
            sizedModifier,
            labelChanged || remembered == EmptyMarker.EMPTY ? ComposerHelpers.rememberTextLambda(composer, label, 167) : remembered
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(276927908);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         ImageUrlFactory.setModifierRestart(scope, modifier, changed, defaults, 268);
      }
   }

   /**
    * Screen listing connected and available connectors. It resolves the repository and settings
    * controller from locals, creates a refresh view model and a page view model keyed "connected",
    * collects their state plus the repository's connector, pending, loading and error flows, and
    * hands everything to ConnectedCatalogContent inside SettingsScaffold.
    */
   public static final void ConnectedConnectorsScreen(ComposeContext composer, UiModifier modifier, int changed, int defaults) {
      UiModifier screenModifier = modifier;
      composer.startRestartGroup(-1759198134);
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposerFlags.shouldRun(dirty))) {
         if (defaultModifier != 0) {
            screenModifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1778427993);
         }

         LocalKey repositoryKey = ConnectorLocals.repositoryLocal;
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository)CompositionLocalConsumer.current(repositoryKey, composerImpl);
         // The repository must be provided by an enclosing composition local; a null value fails
         // here before any view model is created.
         Checks.checkNotNull(repository, 0);
         RepositoryHolder holder = new RepositoryHolder();
         holder.repository = repository;
         StoreOwner refreshOwner = StringUtils3.currentStoreOwner(composer);
         // The same message is used for both missing store owner checks below. Each owner is
         // checked right before the view model that needs it.
         String missingOwnerMessage = StringTable2.getString(79);
         if (refreshOwner == null) {
            throw CollectionUtils4.illegalState(missingOwnerMessage);
         }

         // The holder carries the repository into the loader, which returns the
         // ConnectorRefreshViewModel held by the current store owner, built by that owner's
         // default factory when none exists yet.
         ConnectorRefreshViewModel refreshModel = (ConnectorRefreshViewModel)ViewModelLoader.load(
            holder, refreshOwner, ComposeChangeBits.viewModelFactory(refreshOwner), null, KClasses.of(ConnectorRefreshViewModel.class)
         );
         // The page parameters fix the category to "connected". The view model is loaded with the
         // same "connected" key, so returning to this screen under the same owner reuses the same
         // model and its state.
         ConnectorPageParams params = new ConnectorPageParams(repository, "connected", false);
         StoreOwner pageOwner = ComposerLocalProvider.currentOwner(composer);
         if (pageOwner == null) {
            throw CollectionUtils4.illegalState(missingOwnerMessage);
         }

         HatchConnectorPageViewModel model = (HatchConnectorPageViewModel)LambdaFactory.loadViewModel(
            params, pageOwner, ComposeChangeBits.viewModelFactory(pageOwner), HatchConnectorPageViewModel.class, "connected"
         );
         // Each flow is collected into composition state, so a new value from the refresh model,
         // the page model or any repository flow recomposes this screen and passes fresh state to
         // the content lambda.
         CollectedState refreshState = StateCollector2.collect(composer, null, null, refreshModel.refreshState, 0, 7);
         CollectedState pageState = StateCollector2.collect(composer, null, null, model.uiState, 0, 7);
         HatchConnectorRepository connectorRepository = repository.connectorRepository;
         CollectedState connectorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectors, 0, 7);
         CollectedState pendingState = StateCollector2.collect(composer, null, null, connectorRepository.pendingConnectors, 0, 7);
         CollectedState loadingState = StateCollector2.collect(composer, null, null, connectorRepository.loadingConnectors, 0, 7);
         CollectedState errorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectorErrors, 0, 7);
         ConnectorSettingsController settingsController = (ConnectorSettingsController)CompositionLocalConsumer.current(ConnectorLocals.connectorLocal, composerImpl);
         CompositionLocalConsumer.current(ExperimentFlags.flag, composerImpl);
         CollectedState settingsState = StateCollector2.collect(composer, null, null, settingsController.connectorState, 0, 7);
         NavigationController navigator = (NavigationController)IteratorUtils.currentNavigator(composer);
         Object[] saveKeys = new Object[0];
         Object rememberedTab = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         // The tab selection's initial value is remembered once, then passed to rememberSaved with
         // an empty key array, so no key change resets the chosen tab.
         MutableState selectedTab = (MutableState)IteratorUtils.rememberSaved(
            composer, rememberedTab == empty ? StringUtils3.rememberInitialValue(composer, 151) : rememberedTab, saveKeys
         );
         // The two tabs keep separate list states, so scrolling one tab does not move the other
         // and each keeps its position while the user switches.
         LazyListState availableListState = LazyListStateHelper.remember(composer, 0, 0, 3);
         LazyListState connectedListState = LazyListStateHelper.remember(composer, 0, 0, 3);
         InputSession inputSession = ModelFactories.getInputState(composer);
         Object[] effectKeys = {refreshModel, model, settingsController, null};
         // The effect is rebuilt when refreshModel, model or settingsController changes; the
         // fourth key is always null and so never triggers a rebuild. The same objects are passed
         // as effectKeys to the disposable effect.
         boolean keysChanged = RestartHelpers.changedFour(composer, refreshModel, model, null, settingsController);
         Object effect = composer.rememberedValue();
         if (keysChanged || effect == empty) {
            effect = new ConnectorScreenLambda(4, settingsController, model, refreshModel);
            composer.updateRememberedValue(effect);
         }

         ActionButtonRow.disposableEffectOf(composer, null, (Function1)effect, effectKeys, 0, 2);
         String title = StringResources3.get(composer, 2131969222);
         boolean navigatorChanged = composer.changedInstance(navigator);
         Object rememberedBack = composer.rememberedValue();
         // The back action is remembered against the navigator instance, so a new navigator
         // produces a new lambda instead of calling an old one.
         Function0 onBack = (Function0)(navigatorChanged || rememberedBack == empty ? LambdaFactory.rememberNavigateBack(composer, navigator, 31) : rememberedBack);
         UiModifier taggedModifier = StringResources2.testTag(screenModifier, "hatch-connector-catalog");
         ChatScreenName screenName = ChatScreenName.SETTINGS;
         ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_PAGE;
         // The content lambda receives the collected state objects rather than their values, so it
         // reads current values when it runs.
         SettingsScaffold.render(
            composer,
            taggedModifier,
            new ScreenLoggingInfo(entryPoint, screenName),
            title,
            onBack,
            ComposableLambdaFactory.rememberLambda(
               composer,
               new ConnectedCatalogContent(
                  connectedListState,
                  availableListState,
                  selectedTab,
                  pageState,
                  loadingState,
                  pendingState,
                  connectorsState,
                  settingsState,
                  errorsState,
                  refreshState,
                  inputSession,
                  settingsController,
                  navigator,
                  refreshModel,
                  model
               ),
               -54800602
            )
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-2121491526);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         ImageUrlFactory.setModifierRestart(scope, screenModifier, changed, defaults, 269);
      }
   }

   /**
    * Renders one connector through ConnectorCatalogRow and supplies its click action. The click
    * lambda is remembered against the repository, connector, context and navigator, and is rebuilt
    * when any of them changes.
    */
   public static final void ConnectorRow(
      ComposeContext composer, UiModifier modifier, ConnectorRequest connector, int changed, int defaults, boolean asRow, boolean readOnly
   ) {
      UiModifier rowModifier = modifier;
      composer.startRestartGroup(1639779694);
      int dirty;
      // Slot order here is connector (6), asRow (48), readOnly (384), then modifier (3072). The
      // defaults bit for the modifier is 8, not 1, because it is the fourth parameter by this
      // ordering.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.objectBits4(composer, connector) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerFlags.boolBits32(composer, asRow);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposerFlags.boolBits256(composer, readOnly);
      }

      int defaultModifier = defaults & 8;
      if (defaultModifier != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBits2048(composer, modifier);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.rowShouldRun(dirty))) {
         if (defaultModifier != 0) {
            rowModifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-656738974);
         }

         Object navigator = IteratorUtils.currentNavigator(composer);
         Object repository = CompositionLocalConsumer.current(ConnectorLocals.repositoryLocal, (ComposeContextImpl)composer);
         Object context = IteratorUtils.currentContext(composer);
         boolean keysChanged = RestartHelpers.changedFour(composer, repository, connector, context, navigator);
         Object onClick = composer.rememberedValue();
         if (keysChanged || onClick == EmptyMarker.EMPTY) {
            onClick = new ConnectorClickAction(24, context, navigator, connector, repository);
            composer.updateRememberedValue(onClick);
         }

         // Passing null as the label together with defaults 8 sets the label-default flag in
         // ConnectorCatalogRow, so the label resolves to null and the status-based string resource
         // is used. The change bits computed here are rearranged into the callee's parameter
         // slots, so it can reuse these comparisons.
         ConnectorCatalogRow(
            composer,
            rowModifier,
            connector,
            null,
            (Function0)onClick,
            ComposeChangeBits.orBits(dirty << 9, IteratorUtils.mergeBits(dirty, dirty & 14)),
            8,
            asRow,
            readOnly
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-299976779);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // On restart the row is recomposed with the same connector, modifier, flags and masks it
         // was first called with.
         scope.updater = new ConnectorRowUpdate(connector, rowModifier, changed, defaults, 37, readOnly, asRow);
      }
   }

   /**
    * Renders one connector either as a clickable row or as a card. Clicks are disabled when
    * readOnly is set or the status is COMING_SOON. A connected connector that needs attention gets
    * a highlighted subtitle from a string resource. The action label depends on the status ordinal
    * and on actionLabel.
    */
   public static final void ConnectorCatalogRow(
      ComposeContext composer,
      UiModifier modifier,
      ConnectorRequest connector,
      String actionLabel,
      Function0 onClick,
      int changed,
      int defaults,
      boolean asRow,
      boolean readOnly
   ) {
      UiModifier rowModifier = modifier;
      String label = actionLabel;
      // The result is kept as 0 or 1 and later passed when closing the row's node groups.
      int argsChecked = CollectionUtils4.checkNotNullPair(connector, onClick) ? 1 : 0;
      composer.startRestartGroup(-365374408);
      int dirty;
      // Slot order is connector (6), onClick (48), modifier (384), actionLabel (3072), asRow
      // (24576), readOnly (196608), which differs from the Java parameter order. The defaults bits
      // are 4, 8, 16 and 32 for the modifier, label, asRow and readOnly.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.objectBits4(composer, connector) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.instanceBits32(composer, onClick);
      }

      int defaultModifier = defaults & 4;
      if (defaultModifier != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedBits256(composer, modifier);
      }

      int defaultLabel = defaults & 8;
      if (defaultLabel != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBits2048(composer, actionLabel);
      }

      int defaultAsRow = defaults & 16;
      if (defaultAsRow != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= ComposerFlags.boolBits16384(composer, asRow);
      }

      int defaultReadOnly = defaults & 32;
      if (defaultReadOnly != 0) {
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= ComposerFlags.boolBits131072(composer, readOnly);
      }

      ScopeUpdate scope;
      CatalogRowRestart restart;
      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.catalogRowShouldRun(dirty))) {
         if (defaultModifier != 0) {
            rowModifier = UiModifier.BASE;
         }

         if (defaultLabel != 0) {
            label = null;
         }

         // asRow and readOnly are resolved against their default flags before use, so a caller
         // that marks them defaulted gets the default values and not whatever it passed.
         boolean showAsRow = ImageUrlFactory.defaultIfMissing(defaultAsRow, asRow);
         readOnly = ImageUrlFactory.defaultIfMissing(defaultReadOnly, readOnly);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1492175697);
         }

         boolean enabled;
         // Example: readOnly false and status COMING_SOON gives enabled false; readOnly false and
         // any other status gives true; readOnly true always gives false.
         if (!readOnly) {
            ConnectionStatus currentStatus = connector.status;
            ConnectionStatus comingSoon = ConnectionStatus.COMING_SOON;
            enabled = true;
            if (currentStatus == comingSoon) {
               enabled = false;
            }
         } else {
            enabled = false;
         }

         ConnectionStatus status;
         boolean highlighted;
         String subtitle;
         ComposeContextImpl group;
         // The status is read once here and reused below. Each branch opens its own replace group,
         // so the highlighted and plain forms keep separate slots when the status changes.
         if ((status = connector.status) == ConnectionStatus.CONNECTED && connector.needsAttention) {
            highlighted = true;
            composer.startReplaceGroup(1062527281);
            subtitle = StringResources3.get(composer, 2131962348);
            group = ImageUrlFactory.closeGroup(composer, false);
         } else {
            highlighted = false;
            group = ComposerHelpers.startReplaceGroup(composer, -1421331803, false);
            subtitle = null;
         }

         String buttonLabel;
         // Ordinals 1 and 3 always use their own string resources. Ordinal 2 and every other
         // ordinal use actionLabel when it is non-null, for example a passed "Open", and fall back
         // to a third resource when it is null, as it is for every call from ConnectorRow.
         switch (status.ordinal()) {
            case 1:
               composer.startReplaceGroup(1062532913);
               buttonLabel = StringUtils3.endGroupString(composer, group, 2131962340, false);
               break;
            case 2:
            default:
               composer.startReplaceGroup(-1421025336);
               if (label == null) {
                  composer.startReplaceGroup(1062539626);
                  buttonLabel = StringUtils3.endGroupString(composer, group, 2131962242, false);
               } else {
                  composer.startReplaceGroup(1062539130);
                  ComposeContextImpl.endGroup(group, false);
                  buttonLabel = label;
               }

               ComposeContextImpl.endGroup(group, false);
               break;
            case 3:
               composer.startReplaceGroup(1062536846);
               buttonLabel = StringUtils3.endGroupString(composer, group, 2131962241, false);
         }

         // Row form: a clickable outer row holds a weighted text column followed by a trailing
         // avatar or action button. This branch closes its own restart group and returns, so the
         // shared tail at the end is not reached.
         if (showAsRow) {
            composer.startReplaceGroup(-1420884131);
            CatalogTheme theme = CatalogThemes.current(composer);
            // onClick is attached to the whole row, and the same enabled flag that gates the
            // action button also gates the row, so a read-only or COMING_SOON row ignores taps.
            UiModifier clickableModifier = LambdaFactory.clickable(ImageUrlFactory.fillMaxWidth(rowModifier), null, onClick, 0, enabled);
            CatalogTypography typography = theme.typography;
            String connectorId;
            // The test tag is "hatch-catalog-row-" followed by the connector id, which is kept for
            // the title and avatar fallbacks below.
            UiModifier taggedModifier = SessionProvider5.tagWithSuffix(
               PaddingModifiers.withPadding(typography.rowPadding, clickableModifier), "hatch-catalog-row-", connectorId = connector.id
            );
            VerticalAlignment alignment = AlignmentConstants.centerVertically;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(AlignmentHelper.start(), composer, alignment);
            int rowKeyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap rowLocals = ComposeContextImpl.currentLocals(group);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, taggedModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A node can only be created through an applier; if none is attached, composition
            // fails here instead of building a detached node.
            if (group.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory.createAndThrow();
            }

            ComposeNodeSetter.createNode(composer, group, nodeFactory);
            TwoArgCallback setPolicy = ComposeLambdas.setMeasurePolicy;
            TwoArgCallback setLocals = ImageUrlFactory.applyPolicy(composer, rowPolicy, setPolicy);
            TwoArgCallback setKeyHash = ComposeChangeBits.setLocalsAndKey(composer, rowLocals, setLocals, rowKeyHash);
            Function1 setModifier = ComposeLambdas.setModifier;
            TwoArgCallback setModifierNode = ComposerHelpers.setModifierUpdater(composer, rowMaterialized, setModifier);
            RowWeight weight = RowWeight.INSTANCE;
            ModifierCompanion base = UiModifier.BASE;
            // The weight makes the text column take the width left over, which pushes the trailing
            // avatar or button to the end of the row.
            UiModifier columnModifier = weight.weighted(base);
            LayoutPolicy columnPolicy = StringUtils3.boxPolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap columnLocals = ComposeContextImpl.currentLocals(group);
            UiModifier columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            ComposeNodeSetter.createNode(composer, group, nodeFactory);
            UpdateNodes.set(composer, columnPolicy, setPolicy);
            UpdateNodes.set(composer, columnLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, setModifier, setKeyHash, columnKeyHash);
            UpdateNodes.set(composer, columnMaterialized, setModifierNode);
            String name;
            String fallbackName = name = connector.name;
            // A null or blank name falls back to the connector id, so a connector named "  " with
            // id "drive" is titled "drive".
            String title = TextChecks.isNullOrBlank(name) ? connectorId : fallbackName;
            TextStyle5 titleStyle = typography.titleStyle;
            CatalogColors colors = theme.colors;
            ComposeModifierHelpers.text(composer, titleStyle, title, colors.titleColor);
            // If no attention subtitle was set, the connector's description is used. The text is
            // drawn only when that description is not blank, so a row can end up with the title
            // alone.
            if (subtitle == null && TextChecks.isNullOrBlank(subtitle = connector.description)) {
               composer.startReplaceGroup(775685621);
               ComposeContextImpl.endGroup(group, false);
            } else {
               composer.startReplaceGroup(302106799);
               TextStyle5 subtitleStyle = typography.subtitleStyle;
               long subtitleColor;
               // Only the attention subtitle is highlighted, in the scheme's accent color;
               // descriptions use the theme's subtitle color.
               if (highlighted) {
                  composer.startReplaceGroup(302113490);
                  subtitleColor = SessionProvider5.colors(composer).accentColor;
                  ComposeContextImpl.endGroup(group, false);
               } else {
                  composer.startReplaceGroup(302115162);
                  ComposeContextImpl.endGroup(group, false);
                  subtitleColor = colors.subtitleColor;
               }

               ComposeModifierHelpers.text(composer, subtitleStyle, subtitle, subtitleColor);
               ComposeContextImpl.endGroup(group, false);
            }

            ComposeContextImpl.endGroup(group, argsChecked != 0);
            // The trailing slot has three cases checked in order. Read-only rows show an initials
            // avatar from the name, or from the id when the name is blank. Disconnected rows show
            // an icon avatar loaded from iconUrl. Every other row shows the action button.
            if (readOnly) {
               composer.startReplaceGroup(-809010168);
               String avatarName = TextChecks.isNullOrBlank(name) ? connectorId : name;
               ConnectorAvatars.initialsAvatar(composer, SheetModifiers.sizeSmall(PaddingModifiers.padAll(base, 15.0F)), avatarName, 48, 0);
            } else if (status == ConnectionStatus.DISCONNECTED) {
               composer.startReplaceGroup(-809002749);
               ConnectorAvatars.iconAvatar(composer, null, null, connector.iconUrl, 48.0F, 10.0F, 0, 3456, 50);
            } else {
               composer.startReplaceGroup(-808999508);
               // The action button's tag is "hatch-catalog-action-" plus the id. dirty & 112
               // forwards the onClick change bits to the button.
               CatalogActionButton.render(
                  composer,
                  SessionProvider5.tagWithSuffix(base, "hatch-catalog-action-", connectorId),
                  buttonLabel,
                  onClick,
                  dirty & 112,
                  48,
                  0L,
                  enabled,
                  false
               );
            }

            ComposeContextImpl.endGroup(group, false);
            if (ComposerHelpers.endNodeGroup(group, argsChecked != 0, false)) {
               ComposerTracing.traceEnd(1171885147);
            }

            // The row branch records its own restart with asRow resolved, so a restart reproduces
            // the row form.
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new CatalogRowRestart(connector, rowModifier, onClick, label, changed, defaults, 19, showAsRow, readOnly);
               scope.updater = restart;
               return;
            }

            return;
         }

         // Card form: the opened group is closed at once and the remembered card content captures
         // the computed subtitle, label, enabled and highlight values, so the card shows the same
         // status-driven text as the row.
         composer.startReplaceGroup(-1419241782);
         ComposeContextImpl.endGroup(group, false);
         ConnectorAvatars.card(
            composer,
            ComposableLambdaFactory.rememberLambda(
               composer,
               new CatalogRowCardContent(rowModifier, connector, onClick, subtitle, buttonLabel, argsChecked, enabled, highlighted, readOnly),
               -860264704
            ),
            6
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(720432989);
         }

         asRow = false;
      } else {
         composer.skipToGroupEnd();
      }

      // Reached after the card branch or after a skip; the restart is recorded with the asRow
      // value held at this point.
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new CatalogRowRestart(connector, rowModifier, onClick, label, changed, defaults, 20, asRow, readOnly);
      scope.updater = restart;
   }

   /**
    * Renders a full-width message built by formatting a string resource with the query. The query
    * may be null; it is compared like any other parameter to decide whether the message must be
    * redrawn.
    */
   public static final void ConnectorEmptyMessage(ComposeContext composer, UiModifier modifier, String query, int changed, int defaults) {
      composer.startRestartGroup(-1142892369);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, query) | changed;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedBits32(composer, modifier);
      }

      // 19 selects the low bit and one bit of each of the two slots; 18 means query and modifier
      // are both unchanged and no forced run is pending, which lets the body be skipped.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
         if (defaultModifier != 0) {
            modifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-730733577);
         }

         String message = StringUtils3.formatResource(composer, query, 2131962351);
         UiModifier paddedModifier = ComposeModifierHelpers.withDefaultPadding24(PaddingModifiers.fillWidth(ImageUrlFactory.fillMaxWidth(modifier)));
         Object semantics = composer.rememberedValue();
         TextRenderer2.render(
            composer,
            ImageUrlFactory.semantics(paddedModifier, semantics == EmptyMarker.EMPTY ? StringUtils3.rememberSemanticsBlock(composer, 395) : semantics, false),
            TextStyle5.withColor(ActionStateHelper.bodyStyle(composer), ChatColorScheme.contentColor(composer)),
            message
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(962858019);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updater = RestartHelpers.restartWithString(modifier, query, changed, defaults, 142);
      }
   }

   /**
    * Shows the page for one category. "device" gets a dedicated device screen built from the
    * settings controller state. Any other category gets a page view model for that category, a
    * title from its config, and CategoryPageContent showing the connectors, errors and page state.
    */
   public static final void ConnectorCategorySection(ComposeContext composer, UiModifier modifier, String category, int changed, int defaults) {
      UiModifier sectionModifier = modifier;
      // A null category fails before the restart group opens, since later code calls equals on it.
      Checks.checkNotNull(category, 0);
      composer.startRestartGroup(420618224);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, category) | changed;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedBits32(composer, modifier);
      }

      ScopeUpdate scope;
      RestartLambda restart;
      if (CollectionUtils4.shouldCompose(composer, dirty, HashUtils3.shouldRun(dirty))) {
         if (defaultModifier != 0) {
            sectionModifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(657678569);
         }

         LocalKey repositoryKey = ConnectorLocals.repositoryLocal;
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository)CompositionLocalConsumer.current(repositoryKey, composerImpl);
         Object navigator = IteratorUtils.currentNavigator(composer);
         ConnectorSettingsController settingsController = (ConnectorSettingsController)CompositionLocalConsumer.current(ConnectorLocals.connectorLocal, composerImpl);
         CompositionLocalConsumer.current(ExperimentFlags.flag, composerImpl);
         // The settings controller's state and a disposable effect tied to the controller are set
         // up for both the device page and the other categories. The effect lambda is rebuilt only
         // when the controller instance changes.
         CollectedState settingsState = StateCollector2.collect(composer, null, null, settingsController.connectorState, 0, 7);
         boolean controllerChanged = ComposerFlags.changedTwo(composer, null, settingsController);
         Object settingsEffect = composer.rememberedValue();
         ActionButtonRow.disposableEffect2(
            composer,
            null,
            null,
            settingsController,
            (Function1)(controllerChanged || settingsEffect == EmptyMarker.EMPTY ? LambdaFactory.rememberSettingsEffect(composer, settingsController, 134) : settingsEffect),
            0,
            4
         );
         // Exact, case-sensitive match: "Device" would take the general category path instead.
         if (category.equals("device")) {
            composer.startReplaceGroup(-2076428870);
            String deviceTitle = StringResources3.get(composer, 2131962246);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object rememberedBack = composer.rememberedValue();
            Function0 onBack = (Function0)(navigatorChanged || rememberedBack == EmptyMarker.EMPTY ? LambdaFactory.rememberNavigateBack(composer, navigator, 32) : rememberedBack);
            UiModifier deviceModifier = StringResources2.testTag(sectionModifier, "hatch-connector-category-device");
            ChatScreenName screenName = ChatScreenName.SETTINGS;
            ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_PAGE;
            SettingsScaffold.render(
               composer,
               deviceModifier,
               new ScreenLoggingInfo(entryPoint, screenName),
               deviceTitle,
               onBack,
               ComposableLambdaFactory.rememberLambda(composer, new DeviceCategoryContent(24, settingsController, settingsState), 311038183)
            );
            if (ComposerHelpers.endGroupAndCheckTrace(composer, false)) {
               ComposerTracing.traceEnd(1675115415);
            }

            // The device branch records its restart and returns early, so the view model and the
            // rest of the general branch are never created for it.
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = RestartHelpers.restartWithString(sectionModifier, category, changed, defaults, 143);
               scope.updater = restart;
               return;
            }

            return;
         }

         ComposeContextImpl group = ComposerHelpers.startReplaceGroup(composer, -2075667758, false);
         ConnectorPageParams params = new ConnectorPageParams(repository, category, false);
         StoreOwner owner = ComposerLocalProvider.currentOwner(composer);
         if (owner == null) {
            throw ImageUrlFactory.missingStoreOwner();
         }

         // The page view model is resolved from the current store owner with parameters built from
         // the repository and this category. Unlike the connected screen, no explicit key is
         // passed.
         HatchConnectorPageViewModel model = (HatchConnectorPageViewModel)ViewModelLoader.load(
            params, owner, ComposeChangeBits.viewModelFactory(owner), null, KClasses.of(HatchConnectorPageViewModel.class)
         );
         CollectedState pageState = StateCollector2.collect(composer, null, null, model.uiState, 0, 7);
         HatchConnectorRepository connectorRepository = repository.connectorRepository;
         CollectedState connectorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectors, 0, 7);
         CollectedState errorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectorErrors, 0, 7);
         // The title is read from the current page state, so it can change once the config has
         // loaded.
         ConnectorPageConfig config = ((ConnectorPageUiState)pageState.getValue()).config;
         ConnectorPageInfo info;
         String title;
         // The config's own title is used when config, info and title are all non-null. Otherwise
         // a string resource is chosen: one for "custom" and another for every other category, so
         // a page shows a resource title until its config supplies one.
         if (config != null && (info = config.info) != null && (title = info.title) != null) {
            composer.startReplaceGroup(487244757);
         } else {
            composer.startReplaceGroup(487246028);
            title = StringResources3.get(composer, category.equals("custom") ? 2131962331 : 2131969222);
         }

         ComposeContextImpl.endGroup(group, false);
         boolean modelChanged = composer.changedInstance(model);
         Object modelEffect = composer.rememberedValue();
         // The effect is bound to the model instance and rebuilt only when that instance changes.
         ActionButtonRow.disposableEffect1(
            composer,
            null,
            model,
            (Function1)(modelChanged || modelEffect == EmptyMarker.EMPTY ? LambdaFactory.rememberModelEffect(composer, model, 27) : modelEffect),
            0,
            2
         );
         boolean navigatorChanged = composer.changedInstance(navigator);
         Object rememberedBack = composer.rememberedValue();
         Function0 onBack = (Function0)(navigatorChanged || rememberedBack == EmptyMarker.EMPTY ? LambdaFactory.rememberNavigateBack(composer, navigator, 33) : rememberedBack);
         // Test tag is "hatch-connector-category-" followed by the category, for example
         // "hatch-connector-category-custom".
         UiModifier categoryModifier = SessionProvider5.tagWithSuffix(sectionModifier, "hatch-connector-category-", category);
         ChatScreenName screenName = ChatScreenName.SETTINGS;
         ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_PAGE;
         SettingsScaffold.render(
            composer,
            categoryModifier,
            new ScreenLoggingInfo(entryPoint, screenName),
            title,
            onBack,
            ComposableLambdaFactory.rememberLambda(composer, new CategoryPageContent(connectorsState, errorsState, model, pageState, category, 3), 248417996)
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(575715562);
         }
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = RestartHelpers.restartWithString(sectionModifier, category, changed, defaults, 144);
      scope.updater = restart;
   }

   /**
    * Search screen for connectors, optionally limited to a category. It creates a page view model
    * in search mode, remembers a combined flow of cached connectors for the category, keeps the
    * query in saveable state, runs a query effect whenever the text changes, and renders
    * SearchPageContent inside the scaffold.
    */
   public static final void ConnectorSearchPage(ComposeContext composer, UiModifier modifier, String category, int changed, int defaults) {
      UiModifier pageModifier = modifier;
      composer.startRestartGroup(1092522950);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, category) | changed;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedBits32(composer, modifier);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
         if (defaultModifier != 0) {
            pageModifier = UiModifier.BASE;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(160942214);
         }

         LocalKey repositoryKey = ConnectorLocals.repositoryLocal;
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository)CompositionLocalConsumer.current(repositoryKey, composerImpl);
         Object navigator = IteratorUtils.currentNavigator(composer);
         Object backHandler = IteratorUtils.currentBackHandler(composer);
         // The third parameter is true here and false on the connected and category screens, so
         // this page model is built differently from those.
         ConnectorPageParams params = new ConnectorPageParams(repository, category, true);
         StoreOwner owner = ComposerLocalProvider.currentOwner(composer);
         if (owner == null) {
            throw ImageUrlFactory.missingStoreOwner();
         }

         HatchConnectorPageViewModel model = (HatchConnectorPageViewModel)ViewModelLoader.load(
            params, owner, ComposeChangeBits.viewModelFactory(owner), null, KClasses.of(HatchConnectorPageViewModel.class)
         );
         CollectedState pageState = StateCollector2.collect(composer, null, null, model.uiState, 0, 7);
         ConnectorSettingsController settingsController = (ConnectorSettingsController)CompositionLocalConsumer.current(ConnectorLocals.connectorLocal, composerImpl);
         CompositionLocalConsumer.current(ExperimentFlags.flag, composerImpl);
         CollectedState settingsState = StateCollector2.collect(composer, null, null, settingsController.connectorState, 0, 7);
         HatchConnectorRepository connectorRepository = repository.connectorRepository;
         CollectedState connectorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectors, 0, 7);
         CollectedState errorsState = StateCollector2.collect(composer, null, null, connectorRepository.connectorErrors, 0, 7);
         boolean repositoryChanged = composer.changed(repository);
         int categoryBits = dirty & 14;
         // The cached flow is rebuilt when the repository instance changes or when the category
         // slot (dirty & 14) reports a change, so switching category never shows results for the
         // previous one.
         boolean cacheInvalid = repositoryChanged | CollectionUtils4.bitsMatch(categoryBits, 4);
         Object cachedFlow = composer.rememberedValue();
         if (cacheInvalid || cachedFlow == EmptyMarker.EMPTY) {
            ConnectorFlow connectors = repository.connectorRepository.connectors;
            CatalogFlow catalog = repository.cachedCatalog;
            // Combines the live connector flow with the cached catalog through the
            // category-specific observer and turns the result into a state source. Both inputs
            // feed one remembered flow rather than one flow per recomposition.
            cachedFlow = FlowConverter.toState(
               FlowBuilder3.combine(new HatchConnectorCatalogRepository$observeCachedConnectors$1(category, null), connectors, catalog)
            );
            composer.updateRememberedValue(cachedFlow);
         }

         StateSource cachedSource = (StateSource)cachedFlow;
         // Until the cached flow emits, the collected state holds an empty list, so the content
         // can render before any cache data arrives.
         CollectedState cachedState = StateCollector2.collectFlow(composer, EmptyList2.INSTANCE, cachedSource, 48);
         // The refresh effect is keyed on the model, the settings controller and a category
         // change, and captures the category so it refreshes the matching scope.
         boolean refreshKeysChanged = RestartHelpers.changedThreeOr(composer, model, null, settingsController, CollectionUtils4.bitsMatch(categoryBits, 4));
         Object refreshEffect = composer.rememberedValue();
         if (refreshKeysChanged || refreshEffect == EmptyMarker.EMPTY) {
            refreshEffect = new SearchRefreshEffect(settingsController, model, category, 8);
            composer.updateRememberedValue(refreshEffect);
         }

         ActionButtonRow.disposableEffect3(composer, null, model, null, settingsController, (Function1)refreshEffect, 0, 8);
         Object[] saveKeys = new Object[0];
         Object rememberedQuery = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         // The query text starts from a remembered initial value and is kept in saveable state
         // with no extra keys.
         MutableState queryState = SessionProvider5.rememberSaveableState(
            composer, rememberedQuery == empty ? StringUtils3.rememberInitialValue(composer, 152) : rememberedQuery, saveKeys, 48
         );
         ConnectorPageUiState uiState = (ConnectorPageUiState)pageState.getValue();
         // Results that belong to an older query are shown as a fresh state for the current one.
         if (!Checks.areEqual(StringUtils3.orEmpty(uiState.query), StringUtils3.orEmpty(ComposeModifierHelpers.textOf(queryState)))) {
            // For example, if the page state still holds results for "dr" after the user typed
            // "dri", a fresh INITIAL state for "dri" with no config is shown. A null query and an
            // empty text compare as equal here.
            String currentQuery = ComposeModifierHelpers.textOf(queryState);
            Integer initialStatus = Constants2.INITIAL;
            uiState = new ConnectorPageUiState(null, initialStatus, currentQuery);
         }

         Object queryValue = queryState.getValue();
         // The query effect is rebuilt when the model, the query state object or the category
         // changes. It is launched with the current query value, so each edit of the text reaches
         // the model.
         boolean queryKeysChanged = ComposerFlags.changedTwoOr(composer, model, queryState, CollectionUtils4.bitsMatch(categoryBits, 4));
         Object queryEffect = composer.rememberedValue();
         if (queryKeysChanged || queryEffect == empty) {
            queryEffect = new SearchQueryEffect(model, queryState, category, 17);
            composer.updateRememberedValue(queryEffect);
         }

         IteratorUtils.launchQueryEffect(composer, queryEffect, queryValue, model);
         String title = StringResources3.get(composer, 2131962317);
         boolean dismissKeysChanged = CollectionUtils4.changedPair(composer, backHandler, navigator);
         Object rememberedDismiss = composer.rememberedValue();
         // The dismiss action depends on both the back handler and the navigator and is rebuilt if
         // either changes.
         Function0 onBack = (Function0)(dismissKeysChanged || rememberedDismiss == empty ? ActionStateHelper.rememberDismiss(composer, backHandler, navigator, 109) : rememberedDismiss);
         UiModifier searchModifier = StringResources2.testTag(pageModifier, "hatch-connector-search");
         ChatScreenName screenName = ChatScreenName.SETTINGS;
         ChatEntryPoint entryPoint = ChatEntryPoint.SETTINGS_PAGE;
         SettingsScaffold.render(
            composer,
            searchModifier,
            new ScreenLoggingInfo(entryPoint, screenName),
            title,
            onBack,
            ComposableLambdaFactory.rememberLambda(
               composer,
               new SearchPageContent(queryState, connectorsState, cachedState, errorsState, settingsState, uiState, model, category),
               1302399394
            )
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-869376397);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updater = RestartHelpers.restartWithString(pageModifier, category, changed, defaults, 145);
      }
   }

   /**
    * Renders the clickable search bar that opens connector search for a category. It is a rounded,
    * full-width row with a search icon and a label. Its click action is remembered against the
    * input session, navigator and category.
    */
   public static final void SearchEntry(ComposeContext composer, String category, int changed) {
      composer.startRestartGroup(934375298);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, category) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-246227657);
         }

         NavigationController navigator = ModelFactories.currentNavigator(composer);
         InputSession inputSession = RestartHelpers.inputSession(composer);
         LocalKey tintKey = IconLocals.tint;
         ChatColorScheme scheme = IteratorUtils.localScheme(composer, tintKey);
         String description = StringResources3.get(composer, 2131962317);
         ModifierCompanion base = UiModifier.BASE;
         // The background picks the dark or light surface color from the tint scheme's darkMode
         // flag, and the row is clipped to a rounded shape before it is filled.
         UiModifier backgroundModifier = ImageUrlFactory.background(
            ClipHelper.clip(PaddingModifiers.fillWidth(SheetModifiers.scaleLarge), ColorHelper2.roundedShape()),
            scheme.darkMode ? scheme.darkSurface : scheme.lightSurface
         );
         ComposeSpacer indication = ImageUrlFactory.roundedCorners(0);
         boolean sessionChanged = ComposerFlags.changedTwo(composer, inputSession, navigator);
         // The click lambda is rebuilt when the category slot reports a change or when the input
         // session or navigator changes, so a tap always uses the current category.
         boolean clickInvalid = ComposerFlags.bitsEqual(dirty, 4) | sessionChanged;
         Object rememberedClick = composer.rememberedValue();
         UiModifier clickableModifier = ClickableModifier2.clickable(
            backgroundModifier,
            indication,
            null,
            (Function0)(clickInvalid || rememberedClick == EmptyMarker.EMPTY ? SearchEntryClick.remember(composer, inputSession, navigator, category, 30) : rememberedClick),
            true
         );
         boolean descriptionChanged = composer.changed(description);
         Object rememberedSemantics = composer.rememberedValue();
         // Role semantics carry the description string, so accessibility services announce the
         // entry by that text, while the test tag identifies it in tests.
         UiModifier entryModifier = StringResources2.testTag(
            PaddingModifiers.wrapContentHeight(
               SheetModifiers.sizeHeight48(
                  ImageUrlFactory.semantics(
                     clickableModifier,
                     descriptionChanged || rememberedSemantics == EmptyMarker.EMPTY ? ComposerHelpers.rememberRoleSemantics(composer, description, 211) : rememberedSemantics,
                     true
                  )
               )
            ),
            "hatch-connector-search-entry"
         );
         VerticalAlignment alignment = AlignmentConstants.centerVertically;
         // Children are laid out in a row with 12 between them and centered vertically.
         LayoutPolicy rowPolicy = RowPolicies.rowPolicy(AlignmentHelper.spacedBy(12.0F), composer, alignment);
         int keyHash = ComposeNodeHelper.currentKeyHash(composer);
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         PersistentFeedMap locals = ComposeContextImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierChain.materialize(composer, entryModifier);
         Function0 nodeFactory = ComposeLambdas.nodeFactory;
         // Same rule as in the catalog row: without an applier no node can be created, so
         // composition stops here.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
         UpdateNodes.setAll(composer, rowPolicy, locals, materialized, keyHash);
         IconPainter painter = PainterResources.painterSized(composer, R.drawable.hatch_connector_search, 0, 2, false);
         BooleanHelper.tintedIcon(composer, SheetModifiers.padHorizontal20(base), painter, ChatColorScheme.iconTint(composer, tintKey));
         ConnectorPageHeader.label(composer, null, StringResources3.get(composer, 2131962350), 384, 2, true);
         if (ComposerTracing.endNodeAndCheckTrace(composerImpl, true)) {
            ComposerTracing.traceEnd(1789610281);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         StringTaggedFunction.installAction(scope, category, changed, 41);
      }
   }

   /**
    * Renders a category header: the title on the left, taking the remaining width, and a clickable
    * "view all" style button on the right made of a label and the account-group caret. onClick is
    * attached to the button only, not to the whole header.
    */
   public static final void CategoryHeader(ComposeContext composer, String title, Function0 onClick, int changed) {
      composer.startRestartGroup(-199655341);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitsLow(composer, title) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.instanceBits32(composer, onClick);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1460580425);
         }

         ModifierCompanion base = UiModifier.BASE;
         UiModifier headerModifier = PaddingModifiers.fillWidth(SheetModifiers.scaleLarge);
         VerticalAlignment alignment = AlignmentConstants.centerVertically;
         ArrangementSpec arrangement = AlignmentHelper.TOP;
         LayoutPolicy headerPolicy = RowPolicies.simplePolicy(arrangement, composer, alignment);
         int headerKeyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.currentKey(composer));
         ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
         PersistentFeedMap headerLocals = ComposeContextImpl.currentLocals(composerImpl);
         UiModifier headerMaterialized = ModifierChain.materialize(composer, headerModifier);
         Function0 nodeFactory = ComposeLambdas.nodeFactory;
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
         TwoArgCallback setPolicy = ComposeLambdas.setMeasurePolicy;
         TwoArgCallback setLocals = ImageUrlFactory.applyPolicy(composer, headerPolicy, setPolicy);
         TwoArgCallback setKeyHash = ComposeChangeBits.setLocalsAndKey(composer, headerLocals, setLocals, headerKeyHash);
         Function1 setModifier = ComposeLambdas.setModifier;
         TwoArgCallback setModifierNode = ComposerHelpers.setModifierUpdater(composer, headerMaterialized, setModifier);
         // dirty & 14 passes the title's change bits on, so the title text can skip its own work
         // when the title did not change.
         CategoryTitle.render(composer, RowWeight.INSTANCE.weighted(base), title, dirty & 14, 0);
         // The button's accessibility description is a resource formatted with the title, so each
         // header's button is announced with its own category name.
         String buttonDescription = StringUtils3.formatResource(composer, title, 2131962339);
         UiModifier clickableModifier = LambdaFactory.clickable(ClipHelper.clip(base, ColorHelper2.roundedShape()), null, onClick, 0, true);
         boolean descriptionChanged = composer.changed(buttonDescription);
         Object rememberedSemantics = composer.rememberedValue();
         UiModifier buttonModifier = PaddingModifiers.padVertical(
            SheetModifiers.sizeHeight48(
               ImageUrlFactory.semantics(
                  clickableModifier,
                  descriptionChanged || rememberedSemantics == EmptyMarker.EMPTY ? ComposerHelpers.rememberRoleSemantics(composer, buttonDescription, 210) : rememberedSemantics,
                  true
               )
            ),
            8.0F
         );
         LayoutPolicy buttonPolicy = RowPolicies.simplePolicy(arrangement, composer, alignment);
         int buttonKeyHash = ComposerHelpers.compositeKeyHash(composer);
         PersistentFeedMap buttonLocals = ComposeContextImpl.currentLocals(composerImpl);
         UiModifier buttonMaterialized = ModifierChain.materialize(composer, buttonModifier);
         ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
         UpdateNodes.set(composer, buttonPolicy, setPolicy);
         UpdateNodes.set(composer, buttonLocals, setLocals);
         ComposerHelpers.applyKeyHash(composer, setModifier, setKeyHash, buttonKeyHash);
         UpdateNodes.set(composer, buttonMaterialized, setModifierNode);
         ConnectorPageHeader.label(composer, null, StringResources3.get(composer, 2131962338), 384, 2, true);
         // Passing defaults 1 marks the modifier as defaulted, so the caret uses UiModifier.BASE
         // even though null is passed.
         AccountGroupCaret(composer, null, 0, 1);
         if (ComposerHelpers.closeNodeAndCheckTrace(composerImpl, true)) {
            ComposerTracing.traceEnd(1296830516);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         ComposeModifierHelpers.setFunctionRestart(scope, title, onClick, changed, 51);
      }
   }

   /**
    * Renders the two catalog tabs with index 1 selected when showConnected is true. It remembers
    * the label list and a selection lambda, and uses tighter padding when the window width class
    * equals Constants2.INITIAL.
    */
   public static final void CatalogTabs(ComposeContext composer, Function1 onTabSelected, int changed, boolean showConnected) {
      composer.startRestartGroup(-1681466027);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposerFlags.boolBits4(composer, showConnected) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.instanceBits32(composer, onTabSelected);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(645218787);
         }

         boolean compact = CollectionUtils4.sameValue(SessionProvider5.windowInfo(composer).widthClass, Constants2.INITIAL);
         String availableLabel = StringResources3.get(composer, 2131962304);
         String connectedLabel = StringResources3.get(composer, 2131959358);
         Object context = IteratorUtils.currentContext(composer);
         // The label list is rebuilt only when either resolved string changes, so the tab row
         // receives the same list instance across recompositions.
         boolean labelsChanged = CollectionUtils4.changedStrings(composer, availableLabel, connectedLabel);
         Object rememberedLabels = composer.rememberedValue();
         if (labelsChanged || rememberedLabels == EmptyMarker.EMPTY) {
            rememberedLabels = ImmutableListFactory.fromArray(new String[]{availableLabel, connectedLabel});
            composer.updateRememberedValue(rememberedLabels);
         }

         SubListableList labels = (SubListableList)rememberedLabels;
         // The selection lambda is rebuilt when the context, the selected index or the
         // onTabSelected slot changes. It captures the index current at that moment.
         boolean selectInvalid = CollectionUtils4.changedWithFlag(composer, context, composer.changedInt(showConnected ? 1 : 0)) | StringUtils3.functionChanged(dirty);
         Object rememberedSelect = composer.rememberedValue();
         if (selectInvalid || rememberedSelect == EmptyMarker.EMPTY) {
            rememberedSelect = new TabSelectLambda(showConnected ? 1 : 0, 41, context, onTabSelected);
            composer.updateRememberedValue(rememberedSelect);
         }

         Function1 onSelect = (Function1)rememberedSelect;
         ModifierCompanion base = UiModifier.BASE;
         float topPadding = 16.0F;
         float bottomPadding = 12.0F;
         int paddingDefaults = 5;
         // Normal layout uses top 16 and bottom 12. Compact layout uses top 8; paddingDefaults 13
         // has bit 8 set, so the bottom becomes 0, whereas with 5 bit 8 is clear and the 12 is
         // kept.
         if (compact) {
            topPadding = 8.0F;
            paddingDefaults = 13;
            bottomPadding = 0.0F;
         }

         // Labels and catalogTabTags are both ordered available then connected, so index 0 is the
         // available tab and index 1 the connected tab.
         LabelAnimations.tabRow(
            composer,
            PaddingModifiers.padding(base, 0.0F, topPadding, 0.0F, (paddingDefaults & 8) != 0 ? 0.0F : bottomPadding),
            onSelect,
            labels,
            catalogTabTags,
            showConnected ? 1 : 0,
            24576,
            0
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1404496723);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // On restart the tabs are recomposed with the same callback, mask and showConnected
         // value.
         scope.updater = new ExpiryLambda(onTabSelected, changed, 50, showConnected);
      }
   }
}
