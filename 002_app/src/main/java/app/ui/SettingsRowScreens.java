/*
 * Two composable screens for agent settings. renderSettingsRow reads a composition local and the
 * Android context, builds a view-model factory keyed on them, loads a HatchAgentDetailsViewModel
 * from the current owner, and renders the details screen with a cached navigation action.
 * renderSettingsLabel emits a column node holding two texts, an entry row and a button, whose
 * action captures the text argument with the navigation controller and input state. Both keep
 * derived objects in successive composer slots and rebuild them only when their keys change.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SettingsRowScreens {
   /**
    * Composition key read by renderSettingsRow as one of the two keys of its view-model factory.
    */
   public static final LocalKey SETTINGS_ROW_KEY = ActionStateHelper.makeIndexState(89);

   public static final void renderSettingsRow(ComposerHandle composer, int changed) {
      if (CollectionUtils4.shouldCompose(composer, changed, ChatViewModelProvider.isNonZeroWithKey(composer, -1150210104, changed))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(998463559);
         }

         Object rowValue = CompositionLocalConsumer.read(SETTINGS_ROW_KEY, (ComposerState)composer);
         Object context = ModifierChain2.getLocalAndroidContext(composer);
         // The factory is rebuilt only when the row value or the context changed, or on the first
         // pass.
         boolean keysChanged = CollectionUtils4.changedEither(composer, rowValue, context);
         Object factory = composer.readCachedValue();
         if (keysChanged || factory == EmptyMarker19.EMPTY) {
            factory = new CaptureLambda(4, rowValue, context);
            composer.writeCachedValue(factory);
         }

         ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase)factory;
         ViewModelOwner owner = StateKeyHelper.remember(composer);
         // Composing without a view-model owner fails here, with the exception returned by
         // missingOwner.
         if (owner == null) {
            throw ImageUrlFactory.missingOwner();
         }

         // The loader receives the factory, the owner, its default extras and a holder for
         // HatchAgentDetailsViewModel. The cast relies on that class being what is loaded.
         HatchAgentDetailsViewModel viewModel = (HatchAgentDetailsViewModel)ViewModelLoader.load(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.newClassHolder(HatchAgentDetailsViewModel.class));
         Object navigation = IteratorUtils.readLocalValue(composer);
         boolean navigationChanged = composer.hasChangedInstance(navigation);
         Object cachedAction = composer.readCachedValue();
         // The navigation action is cached against the navigation instance: a new navigation
         // object produces a new action, and the same one reuses the cached action.
         AgentDetailsScreen.render(composer, null, viewModel, (Function0)(navigationChanged || cachedAction == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer, navigation, 48) : cachedAction), 64, 4);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(87143262);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // changed is handed to the restart info so a rerun of this scope starts from the same
         // change state.
         ModifierChain2.setRangeInfo(scope, changed, 112);
      }

   }

   public static final void renderSettingsLabel(ComposerHandle composer, Modifier3 modifier, String text, int changed, int defaults) {
      Modifier3 actualModifier = modifier;
      composer.beginRestartScope(-1895915659);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit groups: text 6 and modifier 48. Defaults bit 2 marks an omitted modifier, which
         // fills group 48 and becomes Modifier3.Companion.
         dirty = HashUtils3.stringChangedFlag4(composer, text) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, modifier);
      }

      // 19 keeps bits 0, 1 and 4; 18 is the same pattern without bit 0.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 19, 18))) {
         if (modifierDefault != 0) {
            actualModifier = Modifier3.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(-1934530264);
         }

         NavigationController navigationController = ChatViewModelProvider.getNavigationController(composer);
         AnalyticsLogger6 inputState = ChatViewModelProvider.getInputState(composer);
         Alignment4 alignment = SheetModifiers.scaleLarge;
         // The modifier is aligned with scaleLarge, wrapped and given default padding before it is
         // materialized for the column node.
         Modifier3 paddedModifier = ModifierChain2.withDefaultPadding24(CompositionLocalReader.wrap(actualModifier.align(alignment)));
         LayoutPolicy policy = ComposeUtils.columnPolicy(composer, 0);
         int hash = ComposeNodeHelper.currentHash(composer);
         ComposerState state = (ComposerState)composer;
         LocalValueMap localMap = ComposerState.currentLocalMap(state);
         Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
         Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
         // Without a node applier no node can be created, so the helper is called and an exception
         // is thrown before createNode.
         if (state.nodeApplier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         // Node creation must come first. applyDefaults then applies the column policy, the local
         // map, the materialized modifier and the hash read earlier.
         ComposerSetter.createNode(composer, state, nodeFactory);
         NodeUpdater3.applyDefaults(composer, policy, localMap, materializedModifier, hash);
         TextRows.renderText(composer, null, StringResources.getString(composer, 2131962857), 0, 6, false);
         ModifierCompanion companion = Modifier3.Companion;
         ModifierChain2.applyMaxWidthModifier(composer, companion);
         // The second text is a string resource passed through formatString together with a
         // further resource id.
         TextRows.renderText(composer, null, ComposeUtils.formatString(composer, StringResources.getString(composer, 2131962980), 2131962856), 384, 2, true);
         MapUtils.drawClickable(composer, companion);
         ChatActionSource actionSource = ChatActionSource.SETTINGS_LABEL;
         ChatEntryRow.render(composer, null, ChatEntryPoint.SETTINGS_LABEL, actionSource, 54, 4);
         MapUtils.drawClickable(composer, companion);
         String buttonText = StringResources.getString(composer, 2131962858);
         // The button action is rebuilt when inputState or navigationController changed, or when
         // hasChangedBits reports a change for dirty and 4. Because the action captures text, a
         // rebuilt action uses the current text.
         boolean actionChanged = ComposeHelpers.changedPair(composer, inputState, navigationController) | FlagChecks.hasChangedBits(dirty, 4);
         Object cachedAction = composer.readCachedValue();
         TextRows.renderButton(composer, alignment, buttonText, (Function0)(actionChanged || cachedAction == EmptyMarker19.EMPTY ? ActionTask3.createAndSchedule(composer, inputState, navigationController, text, 44) : cachedAction));
         if (ComposerTracing.checkTracing(state, true)) {
            ComposerTracing.endTrace(1813045107);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // The restart lambda receives the resolved modifier with the original changed and
         // defaults.
         scope.restartBlock = MapUtils.restartLambda(actualModifier, text, changed, defaults, 155);
      }

   }
}
