/*
 * Two composable renderers that both follow the composer's restart-group protocol. Each merges the
 * caller's changed bits with its own per-parameter checks into a dirty mask, skips its body when
 * that mask allows, and registers a recompose block on the scope returned by endRestartGroup.
 * renderItemList draws a header row that calls onHeaderClick and a row of the items that calls
 * onItemClick; it draws nothing for an empty list. renderProfileRow draws a clickable row clipped
 * to TdsShape.full, holding an optional image or icon, the title and a formatted count.
 * defaultSpacing sizes that image or icon.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemSections {

   /**
    * Read once from TdsSpacing.space3 in the static initializer and used as the side length of the
    * profile row's image or icon.
    */
   public static final float defaultSpacing;

   static {
      defaultSpacing = TdsSpacing.space3;
   }

   /**
    * items is required. Bits 2, 4 and 8 of defaults mark modifier, onHeaderClick and onItemClick
    * as not supplied. changed carries the caller's change bits per parameter: items at mask 6,
    * modifier at 0x30, onHeaderClick at 0x180 and onItemClick at 0xc00.
    */
   public static final void renderItemList(
      Composer composer, Modifier2 modifier, Function0 onHeaderClick, Function1 onItemClick, ItemList items, int changed, int defaults
   ) {
      Modifier2 currentModifier = modifier;
      Function0 currentOnHeaderClick = onHeaderClick;
      Function1 currentOnItemClick = onItemClick;
      Preconditions.checkParameter(items, 0);
      composer.startRestartGroup(53863551);
      int dirty;
      // When the caller left a slot at zero, the composer is asked whether that value changed;
      // otherwise the caller's bits are kept as they are.
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.valueBits(composer, items) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         // A defaulted parameter sets both bits of its slot without asking the composer; for
         // example, defaults = 2 ORs in 0x30.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.modifierBitsSlot1(composer, modifier);
      }

      int headerClickDefault = defaults & 4;
      if (headerClickDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ChangeFlags.lambdaBitsSlot2(composer, onHeaderClick);
      }

      int itemClickDefault = defaults & 8;
      if (itemClickDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposerBits.lambdaBitsSlot3(composer, onItemClick);
      }

      ScopeUpdate scope;
      int recomposeKey;
      recompose: {
         // When shouldExecute is false the body is skipped through skipToGroupEnd, and the
         // previous output stays in place.
         if (ComposerUtils.shouldExecute(composer, dirty, ComposerBits.differsFourSlots(dirty))) {
            if (modifierDefault != 0) {
               currentModifier = Modifier2.Companion;
            }

            if (headerClickDefault != 0) {
               // Default callbacks live in the composer's remembered slots. The stored lambda is
               // reused, and a new one is made only while the slot is still EMPTY.
               Object remembered = composer.rememberedValue();
               currentOnHeaderClick = (Function0) (remembered == ComposerEmpty.EMPTY
                  ? ComposeFactory.rememberFunction0(composer, 534)
                  : remembered);
            }

            if (itemClickDefault != 0) {
               Object remembered = composer.rememberedValue();
               currentOnItemClick = (Function1) (remembered == ComposerEmpty.EMPTY
                  ? ComposeFactory.rememberFunction1(composer, 404)
                  : remembered);
            }

            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(-1721186492);
            }

            // Nothing is shown for an empty list.
            if (items.isEmpty()) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventEnd(706102077);
               }

               // The restart group must still be closed before returning early; the recompose
               // block then gets key 61, where the full path uses 62.
               scope = composer.endRestartGroup();
               if (scope != null) {
                  recomposeKey = 61;
                  break recompose;
               }

               return;
            }

            FillModifier fill = SizeModifiers.scaleLarge;
            Modifier2 filledModifier = currentModifier.then(fill);
            MeasurePolicy measurePolicy = ComposeFactory.measurePolicy(composer, 0);
            int keyHash = ComposeNodeConsumer.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materializeModifier(composer, filledModifier);
            Function0 constructor = NodeConstructors.DEFAULT;
            // Emitting a node needs an applier; without one the composer reports it and throws
            // before any node starts.
            if (composerImpl.applier == null) {
               ComposeNodeConsumer.invalidApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            // Starts the container node and then updates it with the measure policy, the
            // composition locals, the materialized fill modifier and the key hash.
            NodeStarter.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            // dirty << 6 & 0xe000 moves the onHeaderClick slot (0x180) up to 0x6000 for the
            // callee, and 0x30 is ORed in; for example, dirty 0x180 gives 0x6030.
            ActionRow.RenderSimpleRow(
               composer, StringResources.stringResource(composer, 2131954538), currentOnHeaderClick, dirty << 6 & 0xe000 | 0x30
            );
            ModifierCompanion companion = Modifier2.Companion;
            // The item row pads the fill modifier with space5 and passes space2 for both spacing
            // arguments. Its content lambda captures items and the resolved onItemClick.
            Modifier2 rowModifier = PaddingModifiers.paddingAlign(fill, TdsSpacing.space5);
            float space2 = TdsSpacing.space2;
            Row.renderRow(
               PaddingFactory.dp(space2),
               PaddingFactory.dp(space2),
               composer,
               rowModifier,
               ComposableLambdaFactory.composableLambda(composer, new AdCallbackJob(6, items, currentOnItemClick), 906319002)
            );
            ImageUrlFactory.spacerHeight(composer, companion, space2);
            if (ComposerTracing.isTraceRequired(composerImpl)) {
               ComposerTracing.traceEventEnd(1876027434);
            }
         } else {
            composer.skipToGroupEnd();
         }

         // The skipped path and the full path both end here and register key 62; a null scope
         // means there is nothing to restart.
         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         recomposeKey = 62;
      }

      // The record keeps the resolved modifier and callbacks together with the incoming changed
      // and defaults, so a restart calls again with the same inputs.
      scope.block = new OptionCallRecord(currentModifier, currentOnHeaderClick, currentOnItemClick, items, changed, defaults, recomposeKey);
   }

   /**
    * item sits at mask 6 and onClick at 0x30; there is no defaults mask, so callers must pass
    * both.
    */
   public static final void renderProfileRow(Composer composer, LineItemModel item, Function0 onClick, int changed) {
      composer.startRestartGroup(1451307450);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.valueBits(composer, item) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposerBits.lambdaBitsSlot1(composer, onClick);
      }

      // The skip test compares dirty & 0x13 with 18 (0x12), which means bits 1 and 4 are set and
      // bit 0 is clear.
      if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x13, 18))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1241702700);
         }

         ModifierCompanion companion = Modifier2.Companion;
         Shape2 full = TdsShape.full;
         // The row is clipped to the full shape, filled with the background color and made
         // clickable with onClick, then padded by space3 and space2.
         Modifier2 rowModifier = PaddingModifiers.paddingXY(
            ClickableModifier2.clickableWithRipple(
               ImageUrlFactory.applyBackground(ShapeModifier.clipToShape(companion, full), ImageUrlFactory.getBackgroundColor(composer)),
               null,
               null,
               onClick,
               true
            ),
            TdsSpacing.space3,
            TdsSpacing.space2
         );
         MeasurePolicy measurePolicy = ComposeFactory.measurePolicyDefault(composer);
         int keyHash = ComposeNodeConsumer.currentCompositeKey(composer);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
         Modifier2 materialized = ModifierChain.materializeModifier(composer, rowModifier);
         Function0 constructor = NodeConstructors.DEFAULT;
         if (composerImpl.applier == null) {
            ComposeNodeConsumer.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         NodeStarter.startReusableNode(composer, composerImpl, constructor);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
         // With hasImage, a replaceable group holds either the remembered image or a fallback
         // icon, each of side defaultSpacing, followed by a space1 spacer; without it, a
         // different, empty group is started.
         if (item.hasImage) {
            composer.startReplaceableGroup(-329656024);
            String imageUrl = item.imageUrl;
            if (imageUrl != null) {
               // The ImageUrlBase is rebuilt only when the url string changes or nothing is
               // remembered yet; otherwise recomposition reuses the stored value.
               boolean urlChanged = ComposeFactory.changedString(composer, imageUrl, -329574804);
               Object rememberedUrl = composer.rememberedValue();
               if (urlChanged || rememberedUrl == ComposerEmpty.EMPTY) {
                  rememberedUrl = ImageUrlFactory.createImageUrl(imageUrl);
                  composer.updateRememberedValue(rememberedUrl);
               }

               ImageUrlBase url = (ImageUrlBase) rememberedUrl;
               ContentScale scale = AlignmentChoice.defaultContentScale;
               long backgroundColor = ImageUrlFactory.getBackgroundColor(composer);
               ImageRenderer3.renderImage(
                  composer, ShapeModifier.clipToShape(SizeModifiers.size(companion, defaultSpacing), full), scale, url, backgroundColor
               );
            } else {
               // A null imageUrl falls back to a remembered painter that is drawn with the icon
               // color.
               Painter2 painter = ChangeTracker2.rememberPainter(composer, -329237028);
               long iconColor = ImageUrlFactory.getIconColor(composer);
               IconRenderer3.renderIcon(composer, SizeModifiers.size(companion, defaultSpacing), painter, iconColor);
            }

            ComposerImpl.setGroupState(composerImpl, false);
            ImageUrlFactory.spacerWidth(composer, companion, TdsSpacing.space1);
         } else {
            composer.startReplaceableGroup(-328975636);
         }

         ComposerImpl.setGroupState(composerImpl, false);
         String title = item.title;
         TextComposable2.renderText(composer, ImageUrlFactory.getPrimaryTextStyle(composer), title, ImageUrlFactory.getIconColor(composer));
         ImageUrlFactory.spacerWidth(composer, companion, TdsSpacing.space1);
         int count = item.count;
         boolean countChanged = composer.changed(count);
         Object rememberedCount = composer.rememberedValue();
         // The label is "· " plus formatNumber(count, 1), and it is rebuilt only when count
         // changes or the slot is EMPTY.
         if (countChanged || rememberedCount == ComposerEmpty.EMPTY) {
            rememberedCount = StringConcat.concat("\u00b7 ", NumberFormatter.formatNumber(count, 1));
            composer.updateRememberedValue(rememberedCount);
         }

         String countText = (String) rememberedCount;
         TextComposable2.renderText(composer, ImageUrlFactory.getSecondaryTextStyle(composer), countText, ImageUrlFactory.getSecondaryColor(composer));
         if (ComposerTracing.isTraceRequiredFlag(composerImpl, true)) {
            ComposerTracing.traceEventEnd(637813410);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // Registers the restart with onClick, item, the incoming changed and key 86.
         ImageUrlFactory.setRecomposeBlock(scope, onClick, item, changed, 86);
      }
   }
}
