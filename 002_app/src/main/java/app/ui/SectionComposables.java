/*
 * Composable that renders a header box: a start-aligned title and, only when an action is
 * supplied, an end-aligned sized label wired to that action. Change bits for modifier and action
 * are folded into dirty and defaults from _default are applied. The node and its children are then
 * emitted, or the whole group is skipped. The restart lambda re-invokes it with the resolved
 * modifier and action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SectionComposables {
   public static final void renderSection(UiComposer composer, UiModifier modifier, Function0 action, int _changed, int _default) {
      UiModifier currentModifier = modifier;
      Function0 currentAction = action;
      composer.startRestartGroup(697755354);
      // Bit 1 of _default marks modifier as omitted (slot mask 6), and bit 2 marks action as
      // omitted (slot mask 48). Omitted slots are forced set, and their values become
      // UiModifier.DEFAULT and null.
      int modifierDefault = _default & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = _changed | 6;
      } else if ((_changed & 6) == 0) {
         dirty = _changed | ChangeTracker.changedBitForModifier(composer, modifier);
      } else {
         dirty = _changed;
      }

      int actionDefault = _default & 2;
      if (actionDefault != 0) {
         dirty |= 48;
      } else if ((_changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, action);
      }

      // dirty & 19 is tested against 18. For example, dirty = 18 passes false to shouldRecompose,
      // which can then skip the group.
      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsDiffer(dirty & 19, 18))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.DEFAULT;
         }

         // A defaulted action is null, so _default = 2 renders only the title.
         if (actionDefault != 0) {
            currentAction = null;
         }

         if (TraceEvents.isTraceInProgress()) {
            TraceEvents.traceEventStart(219189134);
         }

         UiModifier paddedModifier = HeaderModifiers.withHeader40(currentModifier);
         LayoutPolicy policy = ImageUrlFactory.replaceMeasureSpec(false);
         int keyHash = ImageUrlFactory.getCompositionHash(CompositionLocals.getDensityLocal(composer));
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
         UiModifier chainedModifier = ModifierChain.chainModifier(composer, paddedModifier);
         Function0 factory = ComposeLambdas.defaultLambda;
         // Emitting a node needs an applier; otherwise the missing root is reported and an
         // exception is thrown.
         if (composerImpl.applier == null) {
            CompositionLocals.reportMissingRoot();
            throw OverscrollBuilder.createAndThrow();
         }

         NodeFactory.startNode(composer, composerImpl, factory);
         // The policy, the locals, the chained modifier and the key hash are applied to the new
         // node in one call.
         NodeUpdater.setNodeValues(composer, policy, localMap, chainedModifier, keyHash);
         AlignScope scope = AlignScope.INSTANCE;
         String title = StringResources.getString(composer, 2131954248);
         TextStyleKind defaultStyle = TextStyleKind.defaultStyle;
         EmptyModifier emptyModifier = UiModifier.DEFAULT;
         RechargeComputeWorker.renderTextElement(composer, scope.withAlignment(Alignments.startAlignment, emptyModifier), ImageUrlFactory.getDefaultTextStyle(composer), defaultStyle, title);
         // Each branch opens a replace group with its own key, so the presence or absence of the
         // action label stays distinct content.
         if (currentAction != null) {
            composer.startReplaceGroup(1123376871);
            String actionLabel = StringResources.getString(composer, 2131954247);
            long size = ImageUrlFactory.getSizeLong(composer);
            TextAppearance appearance = ImageUrlFactory.getDefaultTextStyle(composer);
            UiModifier endModifier = scope.withAlignment(Alignments.endAlignment, emptyModifier);
            ThemeDefaults spec = ThemeDefaults.defaultSpec;
            ArrangementSpacing spacing = ImageUrlFactory.createArrangementSpacer(0);
            // The action lambda is rebuilt only when action's slot is flagged or nothing is
            // remembered; otherwise the remembered one is reused.
            boolean actionChanged = FlagBits.isMaskedFlag(dirty);
            Object remembered = composer.rememberedValue();
            RechargeComputeWorker.renderSizedText(composer, ImageUrlFactory.applyArrangementModifier(spec, endModifier, spacing, actionChanged || remembered == ComposerSentinels.EMPTY ? ComposeFactory.rememberLambda(composer, currentAction, 613) : remembered), appearance, defaultStyle, actionLabel,
                  size);
         } else {
            composer.startReplaceGroup(1123962306);
         }

         if (ComposerHelpers.finishGroupTraced(composerImpl, false)) {
            TraceEvents.traceEventEnd(-1302722338);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope exists, its block captures the resolved modifier and action, so a
      // defaulted action restarts as null.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = RestartLambdas.sectionRestart(currentModifier, currentAction, _changed, _default, 89);
      }

   }
}
