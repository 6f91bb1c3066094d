/*
 * Lays out a row of chips from chipItems, drawing each either through TextRowRenderer or as a
 * padded text field on a background color. renderChipList folds each argument's change status into
 * a flag word and applies defaults for isVertical, isSelected and onChipSelect. It then reads the
 * Android context, layout direction and current colors from composition locals once, emits a row
 * node and loops over the items inside one replaceable group, so every chip shares those locals.
 * At the end a RenderChipListLambda holding the arguments is registered so the list can be redrawn
 * alone.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ChipListComposable {
  public static final void renderChipList(
      Composer composer,
      Function0 onChipSelect,
      SubListableList chipItems,
      int changed,
      int defaultFlags,
      boolean isScrollable,
      boolean isVertical,
      boolean isSelected) {
    composer.startRestartGroup(1707285649);
    // Each parameter owns a group of bits recording whether it changed since the last composition.
    int flags = changed;
    // chipItems gets its slot from the boolean returned by rememberObjectFlag, turned into bits by
    // asFlag; unlike the other checks, this one also receives changed.
    if ((changed & 6) == 0) {
      flags |= ComposerHelpers.asFlag(ComposeChangeBits.rememberObjectFlag(
          composer, chipItems, changed) ? 1 : 0);
    }
    if ((changed & 0x30) == 0) {
      flags |= ComposeHelpers.boolChangeFlag16(composer, isScrollable);
    }
    // Bits 4, 8 and 0x10 of defaultFlags mark isVertical, isSelected and onChipSelect as omitted.
    // Their slots 0x180, 0xC00 and 0x6000 are then set as settled without asking the composer.
    if ((defaultFlags & 4) == 0) {
      if ((changed & 0x180) == 0) {
        flags |= ComposeHelpers.boolChangeFlag128(composer, isVertical);
      }
    } else {
      flags |= 0x180;
    }
    if ((defaultFlags & 8) == 0) {
      if ((changed & 0xC00) == 0) {
        flags |= ComposeHelpers.boolChangeFlag1024(composer, isSelected);
      }
    } else {
      flags |= 0xC00;
    }
    if ((defaultFlags & 0x10) == 0) {
      if ((changed & 0x6000) == 0) {
        flags |= HashUtils3.changedFunction(composer, onChipSelect);
      }
    } else {
      flags |= 0x6000;
    }
    if (CollectionUtils4.shouldRecompose(composer, flags,
        ComposeChangeBits.isChangedBitsDifferentF(flags))) {
      // An omitted isVertical becomes false. isSelected and onChipSelect are resolved by
      // defaultBoolean and wrapAction, using their own default bits.
      if ((defaultFlags & 4) != 0) {
        isVertical = false;
      }
      isSelected = ImageUrlFactory.defaultBoolean(defaultFlags & 8, isSelected);
      onChipSelect = ComposeUtils.wrapAction(onChipSelect,
          defaultFlags & 0x10);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTrace(-389200728);
      }
      LocalKey currentComposerKey = AndroidCompositionLocals_androidKt.A01;
      ComposerImpl ci = (ComposerImpl) composer;
      Context context = ComposeHelpers.contextFromKey(currentComposerKey, ci);
      LayoutDirection layoutDirection = (LayoutDirection) CompositionLocalAccess.read(
          UiCompositionLocals.localLayoutDirection, ci);
      ColorSet currentColors = (ColorSet) CompositionLocalAccess.read(
          ThemeProvider.currentColors, ci);
      // The row's measure policy receives TdsSpacing.space1 through paddingOf, together with
      // vertical-center alignment.
      PaddingSpec2 padding = PaddingFactory.paddingOf(
          TdsSpacing.space1);
      Modifier3 rowModifier = (Modifier3) Modifier3.Companion;
      MeasurePolicy rowMeasuredPolicy = RowMeasurePolicies.rowMeasurePolicy(padding,
          composer, Alignment4.verticalCenter, 0);
      int cksFlags = CompositionLocals2.currentCompositeKeyHash(composer);
      CompositionLocalMap compositionLocalMapViaCache =
          ComposerImpl.getCompositionLocals(ci);
      Modifier3 materializedModifier = ModifierChain.materialize(composer, rowModifier);
      Function0 compose = ComposeLambdas.NOOP;
      // Without an applier the call throws before setNode, so no row node is emitted into an
      // invalid composer.
      if (ci.applier == null) {
        CompositionLocals2.throwInvalidComposer();
        throw ExceptionFactory.createAndThrow();
      }
      ComposerSetter.setNode(composer, ci, compose);
      NodeUpdater.updateNode(composer, rowMeasuredPolicy,
          compositionLocalMapViaCache, materializedModifier, cksFlags);
      composer.startReplaceableGroup(969074522);
      // Each item opens a keyed replaceable group in either branch, and the endComposition at the
      // bottom of the loop closes it.
      for (SnapshotItem chipItem : new SnapshotListState<>(chipItems)) {
        if (isVertical) {
          composer.startReplaceableGroup(286098153);
          String label = chipItem.label;
          Modifier3 textModifier;
          // With a handler, the text becomes clickable with onChipSelect and a remembered action,
          // which rememberDefault creates when the keyed slot still holds EMPTY. Without a
          // handler, an empty group keeps the group shape alike in both cases, and the plain row
          // modifier is used.
          if (onChipSelect != null) {
            Object cachedAction = ImageUrlFactory.rememberValue(
                composer, 286318191);
            if (cachedAction == EmptyMarker19.EMPTY) {
              cachedAction = ComposeUtils.rememberDefault(composer, 722);
            }
            textModifier = ClickableModifier2.clickableWithAction(
                rowModifier, onChipSelect,
                (Function0) cachedAction);
            ComposerImpl.endComposition(ci, false);
          } else {
            composer.startReplaceableGroup(286574468);
            ComposerImpl.endComposition(ci, false);
            textModifier = rowModifier;
          }
          // flags & 0x1C00 forwards isSelected's change slot, plus the bit above it, to the
          // renderer.
          TextRowRenderer.render(composer, textModifier, layoutDirection,
              null,
              label, null,
              null,
              flags & 0x1C00, 112,
              isSelected);
        } else {
          composer.startReplaceableGroup(286693849);
          String chipLabel = chipItem.label;
          Integer textAlign;
          LayoutDirection chipDirection;
          long chipColor;
          // Scrollable chips are start-aligned, take startColor and get the direction opposite to
          // the layout: an Ltr layout gives Rtl and an Rtl layout gives Ltr. Other chips are
          // end-aligned, keep the layout direction and take endColor.
          if (isScrollable) {
            textAlign = Constants2.ALIGN_START;
            // Scrollable chips use the opposite of a left-to-right layout.
            chipDirection = LayoutDirection.Ltr;
            if (layoutDirection == chipDirection) {
              chipDirection = LayoutDirection.Rtl;
            }
            chipColor = currentColors.startColor;
          } else {
            textAlign = Constants2.ALIGN_END;
            chipDirection = layoutDirection;
            chipColor = currentColors.endColor;
          }
          // Both paddings are resolved from the context on every item: the horizontal one from
          // getLargePadding, the vertical one from getDimenPx with 4.
          float hPadding = PaddingHelper.getLargePadding(context);
          float vPadding = DimenUtils.getDimenPx(context, 4);
          Modifier3 chipModifier = BackgroundModifier.withBackground(rowModifier,
              PaddingHelper.createInsets(Constants2.ALIGN_START, hPadding,
                  vPadding),
              chipColor);
          TextFieldRenderer.render(composer, chipModifier,
              chipDirection, textAlign,
              chipLabel, null, null, null, null,
              Integer.MAX_VALUE,
              12607536, 0, 3904, false, true, false);
        }
        // Runs after both branches, so each iteration closes exactly the item group it opened.
        ComposerImpl.endComposition(ci, false);
      }
      if (ComposeChangeBits.rememberSkipFrameCached(ci, false)) {
        ComposerTracing.endTrace(-424767410);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // isVertical, isSelected and onChipSelect are captured as possibly replaced by their
      // defaults, while changed and defaultFlags are the caller's originals.
      endRestartGroup.updateBlock = new RenderChipListLambda(onChipSelect,
          chipItems, changed, defaultFlags, 3, isVertical,
          isScrollable, isSelected);
    }
  }
}
