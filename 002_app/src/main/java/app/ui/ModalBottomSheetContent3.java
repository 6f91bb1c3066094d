/*
 * Composes the body of a modal bottom sheet inside a measured column. The column holds an optional
 * clickable handle, the content supplied through SheetBodyContent with a provided text style and
 * content colour, and an optional counter row; an optional divider follows the column. Three float
 * states record the measured heights of the sheet, handle and counter through height callbacks.
 * Each composition reads them to compute the height left for the content, so a new measurement
 * takes effect on the next pass. Handle clicks act on sheetState through a remembered
 * HandleClickAction that also captures the local scope.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.util.ViewExtensionsKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetContent3 {
  public static final void renderBottomSheet(
      UiComposer composer,
      Modifier2 modifier,
      BottomSheetConfig bottomSheetContent,
      ModalBottomSheetState sheetState,
      int changed,
      int changed1) {
    Modifier2 resolvedModifier = modifier;
    // composableOwner is used only as the flag for the endGroup that closes the column node.
    boolean composableOwner = ComposerUtils.isSameStateHolder(bottomSheetContent, sheetState);
    composer.startRestartGroup(-1852836363);

    // Adjustment for changed parameters
    int dirty = changed;
    // The dirty slices are bottomSheetContent 6, sheetState 48 and modifier 384. Bit 4 of changed1
    // marks modifier as defaulted, which fills its slice and substitutes Modifier2.Companion in
    // the body.
    if ((changed & 6) == 0) {
      dirty |= ChangeTracker.changedValue(composer, bottomSheetContent);
    }
    if ((changed & 48) == 0) {
      dirty |= ComposerUtils.boolToInt(
          ComposerHelpers.changedBitForBoolean(composer, sheetState, changed) ? 1 : 0);
    }
    int modifierDefault = changed1 & 4;
    if (modifierDefault != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= ComposerHelpers.changedBitForObjectG(composer, modifier);
    }

    if (ComposerUtils.skipOrCompose(composer, dirty, ComposerHelpers.changedBitsMask(dirty))) {
      if (modifierDefault != 0) {
        resolvedModifier = Modifier2.Companion;
      }

      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceStart(-1296634024);
      }

      // The current context is held in updated state, so the dp conversion and the body lambda
      // read the newest one.
      MutableState contextState = StateHolder3.rememberUpdated(composer, ModifierChain2.currentContext(composer));

      // Measured heights of the sheet, the handle and the counter
      Object cachedSheet = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // The three height states start at 0 and are created once. Their reads must stay in this
      // order, since each rememberedValue call returns the next cached slot.
      MutableState sheetHeight = (MutableState) (cachedSheet == empty
          ? ChangeTracker.rememberState(composer, Float.valueOf(0.0F)) : cachedSheet);
      Object cachedHandle = composer.rememberedValue();
      MutableState handleHeight = (MutableState) (cachedHandle == empty
          ? ChangeTracker.rememberState(composer, Float.valueOf(0.0F)) : cachedHandle);
      Object cachedCounter = composer.rememberedValue();
      MutableState counterHeight = (MutableState) (cachedCounter == empty
          ? ChangeTracker.rememberState(composer, Float.valueOf(0.0F)) : cachedCounter);

      // Calculate available height
      float availableHeight = ActionStateHelper.readFloat(sheetHeight)
          - Math.max(ActionStateHelper.readFloat(handleHeight), ActionStateHelper.readFloat(counterHeight)) * 2.0F
          - ViewExtensionsKt.dpToPx((Context) contextState.getValue(), 16);

      // availableHeight is the sheet height minus twice the taller of handle and counter, minus 16
      // dp in pixels. For example, sheet 900, handle 40, counter 56 and 16 dp as 42 px give 900 -
      // 112 - 42 = 746. On the first pass all heights are 0, so the result is the negative of the
      // 16 dp value until measurements arrive.
      SizeModifier fillSize = SizeModifiers.scaleLarge;
      // The column modifier applies the caller's modifier, then fillSize, full width and symmetric
      // padding of 8 and 12, and finally the callback that writes sheetHeight.
      Modifier2 sequentialModifier = PaddingModifiers.paddingSymmetric(
          SizeModifiers.fillWidth(resolvedModifier.then(fillSize)), 8.0F, 12.0F);
      Object sheetMeasure = composer.rememberedValue();
      Modifier2 measuredSheet = IteratorUtils.withMeasureCallback(sequentialModifier,
          sheetMeasure == empty ? ComposeFactory.rememberHeightCallback(composer, sheetHeight, 79) : sheetMeasure);

      LayoutPolicy colPolicy = ImageUrlFactory.sheetBoxPolicy(false);
      int colKeyHash = ImageUrlFactory.keyHash(CompositionLocals2.compositeKey(composer));
      ComposerInternals composerImpl = (ComposerInternals) composer;
      LocalValueMap colLocals = ComposerInternals.currentLocals(composerImpl);
      Modifier2 colMod = ModifierChain.materialize(composer, measuredSheet);
      Function0 nodeFactory = ComposeLambdas.nodeFactory;
      // Creating the column node requires an applier; without one the method throws.
      if (composerImpl.applier == null) {
        CompositionLocals2.invalidApplier();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.createNode(composer, composerImpl, nodeFactory);
      // setAll sets the policy, locals, modifier and key hash on the new column node in one call.
      NodeUpdater.setAll(composer, colPolicy, colLocals, colMod, colKeyHash);

      // boxScope supplies the leading alignment of the handle and the trailing alignment of the
      // counter.
      ArrangementHolder boxScope = ArrangementHolder.INSTANCE;

      // Handle row
      HandleVariant handleVariant = bottomSheetContent.handleVariant;
      // scope is read once and captured by the handle's click action.
      Object scope = ComposerWrapper.current(CompositionLocals.localScope, composerImpl);
      // Each branch opens a movable group with its own key, so the endGroup after the if/else
      // always has one group to close and the structure matches between passes.
      if (!(handleVariant instanceof NoHandle)) {
        composer.startMovableGroup(-1336445968);
        // The remembered interaction source goes into HandleClickAction and also serves as a
        // change key for rebuilding it.
        Object interactionSource = ComposerHelpers.rememberSource(composer, empty);
        Modifier2 rowMod = PaddingModifiers.paddingSymmetric(
            ComposeModifiers.alignLeading(boxScope, Modifier2.Companion), 8.0F, 0.0F);
        // The handle row measures into handleHeight, which feeds availableHeight on the next pass.
        Object handleMeasure = composer.rememberedValue();
        Modifier2 measuredHandle = IteratorUtils.withMeasureCallback(rowMod,
            handleMeasure == empty ? ComposeFactory.rememberHeightCallback(composer, handleHeight, 81) : handleMeasure);
        ThemeDefaults role = ThemeDefaults.buttonRole;
        Arrangement5 indication = ImageUrlFactory.rippleIndication(0);
        // The click action is rebuilt when scope, the handle variant or interaction source, or
        // sheetState changed. A sheetState slice equal to 32 counts as changed outright, while bit
        // 64 makes the composer compare instances.
        boolean rebuildRow = ComposeFactory.changedAny(
            composer,
            scope,
            ComposerUtils.changedPair(composer, handleVariant, interactionSource),
            (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(sheetState));

        Object rowCallback = composer.rememberedValue();
        if (rebuildRow || rowCallback == empty) {
          rowCallback = new HandleClickAction(46, sheetState, interactionSource, handleVariant, scope);
          composer.updateRememberedValue(rowCallback);
        }

        // The handle is clickable with the button role and a ripple indication.
        Modifier2 clickableHandle = ImageUrlFactory.clickable(role, measuredHandle, indication, rowCallback);

        // An IconHandle draws a 24 by 24 icon with its description. Any variant that is neither
        // IconHandle nor NoHandle throws through unexpectedVariant.
        if (handleVariant instanceof IconHandle) {
          composer.startMovableGroup(-1335603574);
          IconHandle iconHandle = (IconHandle) handleVariant;
          Painter2 icon = IconResources.painterResource(composer, iconHandle.iconRes, 0, 2, false);
          String text = StringResources.stringResource(composer, iconHandle.descriptionRes);
          IconRenderer3.iconWithDescription(composer, SizeModifiers.squareSize(clickableHandle, 24.0F), icon,
              ChoiceTextStyleKey.defaultTint, text, 24584, 40, 0L, false);
        } else {
          if (!handleVariant.equals(NoHandle.INSTANCE)) {
            throw ErrorThrower.unexpectedVariant(composer, composerImpl, -1844200971, false);
          }
          composer.startMovableGroup(-1844175373);
        }
        // Closes the inner variant group; the next endGroup closes the handle group.
        ComposerInternals.endGroup(composerImpl, false);
      } else {
        composer.startMovableGroup(-1334843981);
      }
      ComposerInternals.endGroup(composerImpl, false);

      // Content body with provided text style and content color
      ProvidedLocal textStyleValue = TextComposable2.localTextStyle.provides(ImageUrlFactory.sheetTextStyle(composer));
      // The body sees the primary text colour as the content colour and the sheet text style as
      // the local text style.
      ProvidedLocal[] providedValues = SessionProvider2.providedValues(ContentLocals.localContentColor, textStyleValue,
          ImageUrlFactory.colorValue(ImageUrlFactory.primaryTextColor(composer)));
      // The body lambda receives the content, the context state, the box scope and
      // availableHeight.
      ComposeContentHost.provideLocals(composer,
          ComposableLambdaFactory.composableLambda(composer,
              new SheetBodyContent(bottomSheetContent, contextState, boxScope, availableHeight, 4), 1120947055),
          providedValues);

      // Counter row
      CounterDetails counterDetails = bottomSheetContent.counterDetails;
      // The counter row exists only when counterDetails is non-null; otherwise an empty group
      // keeps the structure.
      if (counterDetails != null) {
        Modifier2 counterRowMod = PaddingModifiers.paddingSymmetric(
            ComposeModifiers.alignTrailing(boxScope, ImageUrlFactory.groupedModifier(composer, -1332397492)), 8.0F, 0.0F);
        Object counterMeasure = composer.rememberedValue();
        Modifier2 measuredCounter = IteratorUtils.withMeasureCallback(counterRowMod,
            counterMeasure == empty ? ComposeFactory.rememberHeightCallback(composer, counterHeight, 80) : counterMeasure);
        // The counter row is trailing-aligned, padded 8 horizontally, measured into counterHeight
        // and clickable with counterDetails.clickAction.
        Modifier2 counterRow = ComposerUtils2.clickableWithRole(ThemeDefaults.buttonRole, measuredCounter, counterDetails.clickAction);

        composer.startMovableGroup(-1331812522);
        // Render text with fallback style
        String counterText = counterDetails.text;
        TextStyle3 counterStyle = counterDetails.style;
        // A null style falls back to the typography body style. The else branch opens an empty
        // group, so both branches leave a group for the endGroup that follows.
        if (counterStyle == null) {
          counterStyle = ComposeFactory.typographyInGroup(composer, -1844072268).body;
        } else {
          composer.startMovableGroup(-1844073539);
        }
        ComposerInternals.endGroup(composerImpl, false);

        // Color
        ColorConstants primaryColor = counterDetails.color;
        long counterColor;
        // A null colour falls back to the default colour, and this branch closes its group itself.
        if (primaryColor == null) {
          counterColor = ChangeTracker2.defaultColorInGroup(composer, -1844070207);
          ComposerInternals.endGroup(composerImpl, false);
        } else {
          counterColor = ComposerUtils2.colorInGroup(composer, composerImpl, primaryColor, -1844071230);
        }

        TextComposable2.textWithStyle(composer, counterRow, counterStyle, counterText, counterColor);
        ComposerInternals.endGroup(composerImpl, false);
      } else {
        composer.startMovableGroup(-1331191437);
      }
      // Closes the group opened for the counter row or for its empty placeholder.
      ComposerInternals.endGroup(composerImpl, false);

      // Closes the column node, so the divider is emitted after the column rather than inside it.
      ComposerInternals.endGroup(composerImpl, composableOwner);

      // The divider reuses fillSize, and each branch opens its own group key.
      if (bottomSheetContent.showDivider) {
        composer.startMovableGroup(1077997112);
        // Render Divider
        Divider3.divider(composer, fillSize);
      } else {
        composer.startMovableGroup(1078048045);
      }

      // traceEnd runs only when endGroupTraced reports tracing, which matches the traceStart in
      // the body.
      if (ComposerTracing.endGroupTraced(composerImpl, false)) {
        ComposerTracing.traceEnd(2138131464);
      }
    } else {
      composer.skipToGroupEnd();
    }

    // Update block
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    // The restart block carries the original changed bits together with resolvedModifier, the
    // content and sheetState.
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = new SheetContentRestart(changed, changed1, 13, resolvedModifier, bottomSheetContent, sheetState);
    }
  }
}
