/*
 * Composable that lays out a centred box holding a start-aligned title and, at the end, an inner
 * box wired to action that shows a state label whose text and colour follow isActive. It first
 * folds the caller's change bits and the per-parameter default bits into dirty. It then either
 * emits the outer node, the title, the inner node and the label, or skips the whole group. The
 * restart scope registered at the end re-invokes it with the same arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AlignedContentRenderer {
   public static final void renderAlignedContent(UiComposer composer, UiModifier modifier, Function0 action, int _changed, int _default, boolean isActive) {
      UiModifier currentModifier = modifier;
      ArgChecks.checkIndex(action, 0);
      composer.startRestartGroup(-1346838652);
      int dirty;
      // Each parameter owns a two-bit slot: mask 6 for action, 48 for modifier, 384 for isActive.
      // A slot is compared against the composer only when the caller passed it as zero.
      if ((_changed & 6) == 0) {
         dirty = ChangeTracker.changedBitForFunction(composer, action) | _changed;
      } else {
         dirty = _changed;
      }

      // Bit 2 of _default marks modifier as omitted. Its slot is then forced to 48, and before
      // rendering the modifier is replaced by UiModifier.DEFAULT.
      int modifierDefault = _default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((_changed & 48) == 0) {
         dirty |= ChangeTracker.changedBitForModifierB(composer, modifier);
      }

      // Bit 4 of _default does the same for isActive, whose value is then picked by
      // resolveDefaultFlag.
      int activeDefault = _default & 4;
      if (activeDefault != 0) {
         dirty |= 384;
      } else if ((_changed & 384) == 0) {
         dirty |= ComposerFlags.changedBitForBoolean(composer, isActive);
      }

      // dirty & 147 is tested against 146, the value with the lower bit of each slot set and bit 0
      // clear. For example, dirty = 146 passes false to shouldRecompose, which chooses between
      // rendering and skipToGroupEnd.
      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsDiffer(dirty & 147, 146))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.DEFAULT;
         }

         isActive = ImageUrlFactory.resolveDefaultFlag(activeDefault, isActive);
         if (TraceEvents.isTraceInProgress()) {
            TraceEvents.traceEventStart(-62878358);
         }

         UiModifier paddedModifier = HeaderModifiers.withHeader40(currentModifier);
         Alignment centerAlignment = Alignments.centerAlignment;
         LayoutPolicy boxPolicy = BoxLayout.createBoxPolicy(centerAlignment, false);
         int keyHash = ImageUrlFactory.getCompositionHash(CompositionLocals.getDensityLocal(composer));
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
         UiModifier chainedModifier = ModifierChain.chainModifier(composer, paddedModifier);
         Function0 factory = ComposeLambdas.defaultLambda;
         // A node can only be emitted when the composer has an applier; without one, the missing
         // root is reported and an exception is thrown.
         if (composerImpl.applier == null) {
            CompositionLocals.reportMissingRoot();
            throw OverscrollBuilder.createAndThrow();
         }

         // Opens the outer node. The setter chain built next applies the policy, the locals, the
         // key hash and the modifier, and each returned setter is reused for the inner node.
         NodeFactory.startNode(composer, composerImpl, factory);
         NodeSetter policySetter = ComposeLambdas.setMeasurePolicy;
         NodeSetter localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, policySetter);
         NodeSetter hashSetter = ComposerHelpers.applyLocalMap(composer, localMap, localsSetter, keyHash);
         Function1 updateBlock = ComposeLambdas.nodeUpdateBlock;
         NodeSetter modifierSetter = ComposeChangeHelper.applyModifierSetter(composer, chainedModifier, updateBlock);
         AlignScope scope = AlignScope.INSTANCE;
         String title = StringResources.getString(composer, 2131955989);
         TextStyleKind defaultStyle = TextStyleKind.defaultStyle;
         EmptyModifier emptyModifier = UiModifier.DEFAULT;
         RechargeComputeWorker.renderTextElement(composer, scope.withAlignment(Alignments.startAlignment, emptyModifier), ImageUrlFactory.getDefaultTextStyle(composer), defaultStyle, title);
         UiModifier endModifier = scope.withAlignment(Alignments.endAlignment, emptyModifier);
         ThemeDefaults spec = ThemeDefaults.defaultSpec;
         ArrangementSpacing spacing = ImageUrlFactory.createArrangementSpacer(0);
         // The action lambda is rebuilt only when action's slot is flagged or nothing is
         // remembered yet; otherwise the remembered one is reused.
         boolean actionChanged = FlagBits.isMaskedFlagB(dirty);
         Object remembered = composer.rememberedValue();
         UiModifier toggleModifier = ImageUrlFactory.applyArrangementModifier(spec, endModifier, spacing, actionChanged || remembered == ComposerSentinels.EMPTY ? ComposeFactory.rememberLambda(composer, action, 614) : remembered);
         LayoutPolicy innerPolicy = BoxLayout.createBoxPolicy(centerAlignment, false);
         int innerKeyHash = ComposeChangeHelper.currentKeyHash(composer);
         LocalValueMap innerLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
         UiModifier innerModifier = ModifierChain.chainModifier(composer, toggleModifier);
         NodeFactory.startNode(composer, composerImpl, factory);
         NodeUpdater.setNodeValue(composer, innerPolicy, policySetter);
         NodeUpdater.setNodeValue(composer, innerLocalMap, localsSetter);
         ComposeChangeHelper.setKeyHash(composer, updateBlock, hashSetter, innerKeyHash);
         NodeUpdater.setNodeValue(composer, innerModifier, modifierSetter);
         // Both label and colour follow isActive: active uses the theme colour, inactive uses the
         // local spec's sizeValue.
         String stateLabel = StringResources.getString(composer, isActive ? 2131955985 : 2131955986);
         long color = isActive ? ComposeChangeHelper.getThemeColor(composer, 1580741501) : ImageUrlFactory.getLocalSpec(composer, 1580743037).sizeValue;
         UiComposerImpl.closeGroup(composerImpl, false);
         RechargeComputeWorker.renderColoredText(composer, ImageUrlFactory.getDefaultTextStyle(composer), defaultStyle, stateLabel, color);
         if (ComposerHelpers.finishNodeTraced(composerImpl)) {
            TraceEvents.traceEventEnd(-1037035140);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope exists. Otherwise the stored lambda
      // captures currentModifier, which is already DEFAULT when it was omitted.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RenderAlignedContentLambda(currentModifier, action, _changed, _default, 58, isActive);
      }

   }
}
