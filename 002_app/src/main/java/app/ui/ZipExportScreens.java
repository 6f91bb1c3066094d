/*
 * Two composable screens that read the ZIP_EXPORT_KEY composition local. renderZipExportDialog
 * reads several locals and string resources, remembers a launcher from a contract for the
 * "application/zip" MIME type and a cached result callback, and loads an AiTrainingViewModel
 * through a cached factory. It then passes navigation, callback, message and export actions to
 * DataControls.DataControlsScreen, with the export action capturing the launcher.
 * renderExportSheet loads a HatchPastedTextViewModel from a factory keyed on the export value and
 * renders PastedTextScreen. Each cached object occupies its own composer slot, read in call order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ZipExportScreens {
   /**
    * Composition key read by both screens. Its value feeds the view-model factories, the result
    * callback and the export action.
    */
   public static final LocalKey ZIP_EXPORT_KEY = ActionStateHelper.makeIndexState(88);

   public static final void renderZipExportDialog(ComposerHandle composer, int changed) {
      if (CollectionUtils4.shouldCompose(composer, changed, ChatViewModelProvider.isNonZeroWithKey(composer, 1656865507, changed))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(662828279);
         }

         LocalKey codeKey = ConstantHolder.code;
         ComposerState state = (ComposerState)composer;
         // codeValue is used only as a key of the view-model factory.
         Object codeValue = CompositionLocalConsumer.read(codeKey, state);
         Object exportValue = CompositionLocalConsumer.read(ZIP_EXPORT_KEY, state);
         Object navigation = IteratorUtils.readLocalValue(composer);
         Object context = ModifierChain2.getLocalAndroidContext(composer);
         Object provider = MapUtils.getLocalProvider(composer);
         String title = StringResources.getString(composer, 2131959726);
         String fileName = StringResources.getString(composer, 2131962732);
         MimeTypeContract contract = new MimeTypeContract("application/zip");
         // The result callback is rebuilt when provider, context, title, exportValue or fileName
         // changes; exportValue and fileName are checked together by changedObjectAndInt.
         boolean resultInputsChanged = MapUtils.changedAll(composer, provider, context, title, ComposeHelpers.changedObjectAndInt(composer, exportValue, fileName));
         Object resultCallback = composer.readCachedValue();
         if (resultInputsChanged || resultCallback == EmptyMarker19.EMPTY) {
            resultCallback = new MultiActionLambda2(context, exportValue, provider, title, fileName, 10);
            composer.writeCachedValue(resultCallback);
         }

         // The contract and the current result callback go to rememberFunctionState. The returned
         // launcher is also a key of the export action below.
         FeatureFlags5 launcher = ModifierChain2.rememberFunctionState(contract, composer, resultCallback);
         // The factory is rebuilt only when exportValue or codeValue changed, or on the first
         // pass.
         boolean factoryKeysChanged = CollectionUtils4.changedEither(composer, exportValue, codeValue);
         Object factory = composer.readCachedValue();
         if (factoryKeysChanged || factory == EmptyMarker19.EMPTY) {
            factory = new CaptureLambda(3, exportValue, codeValue);
            composer.writeCachedValue(factory);
         }

         ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase)factory;
         ViewModelOwner owner = StateKeyHelper.remember(composer);
         // Composition fails here when no view-model owner is available.
         if (owner == null) {
            throw ImageUrlFactory.missingOwner();
         }

         AiTrainingViewModel viewModel = (AiTrainingViewModel)ViewModelLoader.load(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.newClassHolder(AiTrainingViewModel.class));
         String message = StringResources.getString(composer, 2131959729);
         boolean navigationChanged = composer.hasChangedInstance(navigation);
         Object cachedNavigationAction = composer.readCachedValue();
         // Both this check and the next use the same navigation instance, but each pairs with its
         // own slot. The navigation action and the callback action are cached separately and both
         // refresh when navigation changes.
         Function0 navigationAction = (Function0)(navigationChanged || cachedNavigationAction == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer, navigation, 45) : cachedNavigationAction);
         boolean callbackChanged = composer.hasChangedInstance(navigation);
         Object cachedCallbackAction = composer.readCachedValue();
         Function0 callbackAction = (Function0)(callbackChanged || cachedCallbackAction == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(composer, navigation, 119) : cachedCallbackAction);
         // The message action depends on navigation and on the message string, so a different
         // resource text also rebuilds it.
         boolean messageChanged = ComposeHelpers.changedObjectAndInt(composer, navigation, message);
         Object cachedMessageAction = composer.readCachedValue();
         Function0 messageAction = (Function0)(messageChanged || cachedMessageAction == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberActionWithText(composer, navigation, message, 193) : cachedMessageAction);
         // The export action uses the same inputs as the result callback plus the launcher, so it
         // is rebuilt whenever the callback's inputs or the launcher change. It captures context,
         // provider, launcher, exportValue, title and fileName.
         boolean exportInputsChanged = CollectionUtils4.changedOr(composer, launcher, MapUtils.changedAll(composer, provider, context, title, ComposeHelpers.changedObjectAndInt(composer, exportValue, fileName)));
         Object exportAction = composer.readCachedValue();
         if (exportInputsChanged || exportAction == EmptyMarker19.EMPTY) {
            exportAction = new CaptureLambda2(context, provider, launcher, exportValue, title, fileName, 11);
            composer.writeCachedValue(exportAction);
         }

         DataControls.DataControlsScreen(composer, null, viewModel, navigationAction, callbackAction, messageAction, (Function0)exportAction, 8, 32);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(632644559);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // changed is handed to the restart info so a rerun of this scope starts from the same
         // change state.
         ModifierChain2.setRangeInfo(scope, changed, 110);
      }

   }

   public static final void renderExportSheet(ComposerHandle composer, int changed) {
      if (CollectionUtils4.shouldCompose(composer, changed, ChatViewModelProvider.isNonZeroWithKey(composer, -1148651073, changed))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(28761654);
         }

         Object exportValue = CompositionLocalConsumer.read(ZIP_EXPORT_KEY, (ComposerState)composer);
         Object navigation = IteratorUtils.readLocalValue(composer);
         // The factory is rebuilt only when hasChangedValue reports a change in exportValue, or on
         // the first pass. Navigation below is checked with hasChangedInstance instead.
         boolean exportChanged = composer.hasChangedValue(exportValue);
         Object factory = composer.readCachedValue();
         if (exportChanged || factory == EmptyMarker19.EMPTY) {
            factory = new SingleCaptureLambda(exportValue, 1);
            composer.writeCachedValue(factory);
         }

         ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase)factory;
         ViewModelOwner owner = StateKeyHelper.remember(composer);
         if (owner == null) {
            throw ImageUrlFactory.missingOwner();
         }

         HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel)ViewModelLoader.load(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.newClassHolder(HatchPastedTextViewModel.class));
         boolean navigationChanged = composer.hasChangedInstance(navigation);
         Object cachedNavigationAction = composer.readCachedValue();
         Function0 navigationAction = (Function0)(navigationChanged || cachedNavigationAction == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer, navigation, 46) : cachedNavigationAction);
         boolean cellChanged = composer.hasChangedInstance(navigation);
         Object cachedCell = composer.readCachedValue();
         // The second action comes from rememberValueCell keyed on navigation and is cast through
         // ComposeLambdaCast to Function0.
         PastedTextScreen.render(composer, null, viewModel, navigationAction, (Function0)(ComposeLambdaCast)(cellChanged || cachedCell == EmptyMarker19.EMPTY ? ActionStateHelper.rememberValueCell(composer, navigation, 31) : cachedCell), 64, 8);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(113603224);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // changed is handed to the restart info so a rerun of this scope starts from the same
         // change state.
         ModifierChain2.setRangeInfo(scope, changed, 111);
      }

   }
}
