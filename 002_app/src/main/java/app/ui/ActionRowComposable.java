/*
 * Draws a row holding animated header and body content above a clickable text label whose string
 * resource depends on isHalfExpanded. renderActionRow first folds each argument's change status
 * into one flag word, then either skips to the end of its group or emits a row node. Inside the
 * row, an animated-visibility block receives a composable lambda that captures the dismiss and
 * navigate callbacks, both content slots and state, and a button wired to onSelectAction shows the
 * label. When the restart group closes, a PageRowLambda holding every argument is registered so
 * the row can be redrawn alone.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ActionRowComposable {
  public static final void renderActionRow(
      Composer composer,
      Modifier3 modifier,
      ActionRowModel state,
      Function0 onSelectAction,
      Function0 onDismissAction,
      Function0 onNavigateAction,
      Function3 headerContent,
      Function3 bodyContent,
      int changed,
      int defaultFlags,
      boolean isHalfExpanded) {
    Modifier3 modifier2 = modifier;
    composer.startRestartGroup(-367830348);
    // Each parameter owns a group of bits recording whether it changed since the last composition.
    int flags = changed;
    // Slots sit three bits apart: state uses 0x6, isHalfExpanded 0x30, onSelectAction 0x180, and
    // so on up to modifier at 0xC00000. A slot is only computed through the composer when the
    // caller left it zero.
    if ((changed & 6) == 0) {
      flags |= HashUtils3.changedValue(composer, state);
    }
    if ((changed & 0x30) == 0) {
      flags |= ComposeHelpers.boolChangeFlag16(composer, isHalfExpanded);
    }
    if ((changed & 0x180) == 0) {
      flags |= HashUtils3.changedCallback(composer, onSelectAction);
    }
    if ((changed & 0xC00) == 0) {
      flags |= ComposeChangeBits.changedBitForObjectB(composer, headerContent);
    }
    if ((changed & 0x6000) == 0) {
      flags |= HashUtils3.changedFunction(composer, onDismissAction);
    }
    if ((changed & 0x30000) == 0) {
      flags |= ComposeChangeBits.changedBitForObjectC(composer, onNavigateAction);
    }
    if ((changed & 0x180000) == 0) {
      flags |= ComposeChangeBits.changedBitForObjectD(composer, bodyContent);
    }
    // Bit 0x80 of defaultFlags means no modifier was passed, so its slot is marked settled without
    // asking the composer, and the body later substitutes Modifier3.Companion.
    if ((defaultFlags & 0x80) == 0) {
      if ((0xC00000 & changed) == 0) {
        flags |= ComposeChangeBits.changedBitForObjectM(composer, modifier2);
      }
    } else {
      flags |= 0xC00000;
    }
    // When shouldRecompose, given the flags and the isChangedBitsDifferentG result, declines,
    // skipToGroupEnd keeps the previous output and none of the body runs.
    if (CollectionUtils4.shouldRecompose(composer, flags,
        ComposeChangeBits.isChangedBitsDifferentG(flags))) {
      if ((defaultFlags & 0x80) != 0) {
        modifier2 = Modifier3.Companion;
      }
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTrace(-1971901426);
      }
      Modifier3 materialized = ImageUrlFactory.modifierWithDefaults(modifier2);
      MeasurePolicy policy = ComposeUtils.rowMeasurePolicy(composer);
      int cksFlags = CompositionLocals2.currentCompositeKeyHash(composer);
      ComposerImpl ci = (ComposerImpl) composer;
      CompositionLocalMap compositionLocalMapViaCache = ComposerImpl
          .getCompositionLocals(ci);
      Modifier3 materializedModifier = ModifierChain.materialize(composer, materialized);
      Function0 compose = ComposeLambdas.NOOP;
      // Without an applier, throwInvalidComposer runs and an ExceptionFactory exception is thrown,
      // so setNode and updateNode are never reached.
      if (ci.applier == null) {
        CompositionLocals2.throwInvalidComposer();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setNode(composer, ci, compose);
      NodeUpdater.updateNode(composer, policy,
          compositionLocalMapViaCache, materializedModifier, cksFlags);
      ColumnScopeHolder columnScopeInstance = ColumnScopeHolder.INSTANCE;
      AlignmentKey expandVertically = Alignment4.centerAlignment;
      // Enter and exit both use the center alignment with the same spec argument. isHalfExpanded
      // is the last argument, and its change bits (flags & 0x70) are merged with fixed bits.
      VisibilityAnimator.animatedVisibility(
          AnimateSpecHelper.enterSpec(expandVertically, 13),
          AnimateSpecHelper.exitSpec(expandVertically, 13),
          columnScopeInstance,
          composer,
          null,
          null,
          ComposableLambdaFactory.composableLambda(composer,
              new ComposeLambda11(7, onDismissAction, headerContent,
                  state, onNavigateAction, bodyContent),
              750054438),
          (flags & 0x70) | 0x186C06, 18,
          isHalfExpanded);
      String str;
      // Each branch opens a replaceable group with its own key, so toggling isHalfExpanded swaps
      // the remembered slots instead of mixing them. Both branches format state.getValues() into a
      // different string resource.
      if (isHalfExpanded) {
        composer.startReplaceableGroup(-385755293);
        str = StringResources.stringResource(composer,
            ComposeUtils.formatArgs(state.getValues()),
            2131953421);
      } else {
        composer.startReplaceableGroup(-385653148);
        str = StringResources.stringResource(composer,
            ComposeUtils.formatArgs(state.getValues()),
            2131953426);
      }
      // Closes whichever replaceable group the branch above opened, keeping the group stack
      // balanced.
      ComposerImpl.endComposition(ci, false);
      Modifier3 materializedModifier2 = PaddingModifiers.paddingAll(
          (Modifier3) Modifier3.Companion,
          TdsSpacing.space4);
      // The interaction source comes from the remembered slot; rememberNewMapOr gets that slot's
      // value together with the EMPTY marker for an unfilled slot.
      Object cachedSource = composer.rememberedValue();
      EmptyMarker19 empty = EmptyMarker19.EMPTY;
      ButtonShape interactionSource = (ButtonShape) ComposeHelpers.rememberNewMapOr(
          composer, cachedSource, empty);
      // The click handler is rebuilt only when callbackChanged reports a change in flags or the
      // slot still holds EMPTY; otherwise the cached handler is reused.
      boolean clickChanged = ChangeBitHelpers.callbackChanged(flags);
      Object cachedClick = composer.rememberedValue();
      LambdaFactory.renderButton(composer,
          ClickableModifier2.clickable(
              interactionSource,
              materializedModifier2,
              (Function0) (clickChanged || cachedClick == empty
                  ? ComposeUtils.rememberClickHandler(composer, onSelectAction, 448)
                  : cachedClick)),
          TextStyle3.bodyStyle(
              ImageUrlFactory.materialTextStyle(composer)), str);
      if (ComposerTracing.traceChanged(ci, true)) {
        ComposerTracing.endTrace(-2093156802);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The redraw block captures the original changed and defaultFlags rather than the computed
      // flags, so change status is worked out afresh. modifier2 may by now hold
      // Modifier3.Companion.
      endRestartGroup.updateBlock = new PageRowLambda(modifier2,
          bodyContent, onNavigateAction, onDismissAction, state, headerContent,
          onSelectAction, changed, defaultFlags, 7, isHalfExpanded);
    }
  }
}
