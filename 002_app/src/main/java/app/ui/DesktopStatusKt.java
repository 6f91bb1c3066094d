/*
 * Renders a desktop status screen from a DesktopViewModel. DesktopStatusContent collects the
 * model's status and connection sources each time its body runs and picks what to show from the
 * status value: a computer list for Loaded, a ConfirmationDialog for Empty, or nothing for null.
 * Callbacks passed down are kept in remembered slots and rebuilt only when their inputs change.
 * Both functions register a restart block at the end so they can run again with the same
 * arguments.
 */
package app.ui;

import com.meta.hatch.ui.status.browser.DesktopViewModel;

import kotlin.jvm.functions.Function0;

public abstract class DesktopStatusKt {
   /**
    * changed holds the caller's per-parameter change bits. The model's slot uses mask 0xe, and the
    * low bits 0–1 feed the skip test below.
    */
   public static final void DesktopStatusContent(UiComposer composer, DesktopViewModel model, int changed) {
      composer.startRestartGroup(1222546094);
      int dirty;
      // When the caller left the model's slot empty (changed & 6 == 0), the bits are computed here
      // from whether the composer sees a different model. Otherwise the caller's bits are used as
      // they are.
      if ((changed & 6) == 0) {
         dirty = ComposerHelpers.toChangedBits(ComposeChangeBits.changedModel(composer, model, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      // changedValue is the constant 1 that the Loaded branch uses as its "model changed" result.
      int changedValue = 1;
      // The changed-parameter bits decide whether the body can be skipped.
      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1083722732);
         }

         // Both sources are collected on every run of the body, before the branch on status.
         // connectionState is read only in the Loaded and Empty branches.
         StateHolder31 statusState = StateCollector.collect(composer, null, null, model.statusSource, 0, 7);
         StateHolder31 connectionState = StateCollector.collect(composer, null, null, model.connectionSource, 0, 7);
         DesktopState status = (DesktopState) statusState.getValue();
         // Each status branch opens its own replace group with a distinct key, so Loaded, Empty
         // and null each get separate groups.
         if (status instanceof Loaded) {
            composer.startReplaceGroup(-1954233857);
            ComputerListData computers = ((Loaded) status).computers;
            boolean connected = HashUtils3.readBoolean(connectionState);
            HatchSurface surface = HatchSurface.COMPUTER_LIST;
            int modelBits = dirty & 0xe;
            // onSelect depends on status and model. It is rebuilt when status changed, when the
            // model counts as changed, or on first use. The model counts as changed when its bits
            // equal 4, or when bit 8 is set and changedInstance reports a new model. Example:
            // modelBits = 2 with bit 8 clear leaves only the status check.
            boolean statusChanged = CollectionUtils4.changedOr(
                  composer, status, modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model));
            Object remembered = composer.rememberedValue();
            Function0 onSelect = (Function0) (statusChanged || remembered == EmptyMarker19.INSTANCE
                  ? ComposeLambdaFactory.createLambda(composer, status, model, 83)
                  : remembered);
            // This is the same model test as above, reduced to 0 or changedValue. The action is
            // stored with updateRememberedValue only when it is created.
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : changedValue;
            Object rememberedAction = composer.rememberedValue();
            if (modelChanged != 0 || rememberedAction == EmptyMarker19.INSTANCE) {
               rememberedAction = new ViewModelActionReference(model, 39);
               composer.updateRememberedValue(rememberedAction);
            }

            StatusScreen.show(composer, null, computers, surface, null, onSelect, (Function0) (LambdaBase) rememberedAction, 3456, 64, connected);
         } else if (Preconditions.areEqual(status, Empty.INSTANCE)) {
            composer.startReplaceGroup(-1954221932);
            boolean connected = HashUtils3.readBoolean(connectionState);
            int modelBits = dirty & 0xe;
            // In the Empty branch both callbacks depend only on the model, so each is rebuilt when
            // the model counts as changed or when its slot is still empty.
            int modelChanged = modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Function0 onConfirm = (Function0) (LambdaBase) (modelChanged != 0 || remembered == EmptyMarker19.INSTANCE
                  ? ComposeHelpers2.createViewModelAction(composer, model, 40)
                  : remembered);
            int modelChangedAgain = modelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : changedValue;
            Object rememberedAction = composer.rememberedValue();
            if (modelChangedAgain != 0 || rememberedAction == EmptyMarker19.INSTANCE) {
               rememberedAction = new ViewModelActionReference(model, 41);
               composer.updateRememberedValue(rememberedAction);
            }

            ConfirmationDialog(composer, onConfirm, (Function0) (LambdaBase) rememberedAction, 0, connected);
         } else {
            // A null status shows nothing but still opens a replace group. Any other DesktopState
            // value throws from noBranchMatched.
            if (status != null) {
               throw BranchErrors.noBranchMatched(composer, -1954235892, false);
            }

            composer.startReplaceGroup(-1954216366);
         }

         if (ComposerHelpers.isChangedAndClear(composer, false)) {
            ComposerTracing.traceEventEnd(407917939);
         }
      } else {
         // The flag given to shouldRecompose comes from comparing dirty & 3 with 2; for example,
         // dirty = 6 gives 6 & 3 = 2. When shouldRecompose returns false, skipToGroupEnd skips the
         // body.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block receives the original changed value, not dirty, together with the
         // model.
         ComposeUtils.setRestartBlock(scopeUpdate, model, changed, 126);
      }
   }

   /**
    * In changed and dirty, connected sits under mask 6, primaryAction under 0x30 and
    * secondaryAction under 0x180. Each slot is computed here only when the caller left it empty.
    */
   public static final void ConfirmationDialog(
      UiComposer composer, Function0 primaryAction, Function0 secondaryAction, int changed, boolean connected
   ) {
      composer.startRestartGroup(-1713787938);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeHelpers.changedBooleanBits4(composer, connected) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedInstanceBits32(composer, primaryAction);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedInstanceBits256(composer, secondaryAction);
      }

      // The skip flag compares dirty & 0x93 with 146 (0x92). They are equal only when bits 1, 4
      // and 7 are set and bit 0 is clear, for example dirty = 0x92.
      if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.notEqual(dirty & 0x93, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1341737792);
         }

         AnalyticsLogger6 logger = ModelFactories.getInputState(composer);
         HatchSurface surface = HatchSurface.COMPUTER_LIST;
         // A new HatchLayerHolder is built from the logger and the COMPUTER_LIST surface on every
         // run of the body. It supplies the layer modifier and is captured by both the dismiss
         // action and the content lambda.
         HatchLayerHolder layerHolder = new HatchLayerHolder(logger, surface, null);
         Object[] inputs = new Object[0];
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker19.INSTANCE;
         // The saver factory is created only when the remembered slot is empty, and it is invoked
         // with an empty inputs array. Its result must be non-null: it is checked and then cast to
         // the String session key.
         Object saved = IteratorUtils.invokeWithArgs(
               composer, remembered == empty ? ModelFactories.createSaverFactory(composer, 446) : remembered, inputs);
         Preconditions.checkNotNull(saved);
         String sessionKey = (String) saved;
         String title = StringResources3.getString(composer, 2131962144);
         String message = StringResources3.getString(composer, 2131962145);
         UiModifier layerModifier = layerHolder.createLayer(composer, AnalyticsEventName.CONFIRMATION, sessionKey);
         // The dismiss action is rebuilt when changedOr reports a change for the holder or the
         // dirty-derived flags, or on first composition. It captures secondaryAction, the holder
         // and connected.
         boolean needsUpdate = CollectionUtils4.changedOr(composer, layerHolder, ComposeHelpers.lowBitsEqual(dirty, 4))
               | ChangeFlagUtils.changedAnyFlag(dirty);
         Object dismissAction = composer.rememberedValue();
         if (needsUpdate || dismissAction == empty) {
            dismissAction = new LoginStateLambda(secondaryAction, layerHolder, 31, connected);
            composer.updateRememberedValue(dismissAction);
         }

         ConfirmationDialogBody.show(
            composer, layerModifier, title, message, (Function0) dismissAction, null,
            ComposableLambdaFactory.composableLambda(
               composer, new ComposableCapture(18, layerHolder, secondaryAction, primaryAction, connected), 72790057),
            196608, 16
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-418726802);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block keeps both actions, the original changed bits and connected.
         scopeUpdate.block = new RevealUpdateLambda(primaryAction, secondaryAction, changed, 47, connected);
      }
   }
}
