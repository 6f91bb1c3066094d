/*
 * Composable renderers for a media picker. renderMediaGrid lays out a three-column grid of images
 * loaded from a list of URIs, and renderMediaBottomSheet hosts selection content inside a
 * remembered modal bottom sheet. Both compute a dirty bitmask of per-parameter change groups,
 * substitute defaults for omitted arguments, skip their body when nothing relevant changed, and
 * register a restart block with the resolved arguments. The grid caches the loaded images and its
 * item-content lambda in successive composer slots and rebuilds each only when its inputs change.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class MediaGridComposables {
   public static final ColorScheme4 mediaGridDefaults = ColorHelper2.create();

   public static final void renderMediaGrid(ComposerHandle composer, Modifier3 modifier, Integer selectedIndex, Function1 onItemClick, SubListableList items, SubListableList selectedItems, SubListableList uris, int itemValue, int changed, int defaults, long primaryValue, long secondaryValue) {
      Modifier3 actualModifier = modifier;
      Integer actualIndex = selectedIndex;
      composer.beginRestartScope(353607009);
      int dirty;
      // Bit groups: items 6, itemValue 48, primaryValue 384, selectedItems 3072, secondaryValue
      // 0x6000, uris 0x30000, onItemClick 0x180000, modifier 0xc00000 and selectedIndex 0x6000000.
      // A zero group means the caller supplied no change information.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, items) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeHelpers.intChangeFlag16(composer, itemValue);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeHelpers.longChangeFlag128(composer, primaryValue);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag3072(composer, selectedItems);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeHelpers.longChangeFlag8192(composer, secondaryValue);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag65536(composer, uris);
      }

      if ((0x180000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag524288(composer, onItemClick);
      }

      int modifierDefault = defaults & 128;
      // 12582912 is 0xc00000, the full modifier group. It is filled without a comparison when
      // defaults bit 128 marks the modifier as omitted.
      int modifierFlag = 12582912;
      if (modifierDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            modifierFlag = ComposeChangeBits.changedFlag4194304(composer, modifier);
            dirty |= modifierFlag;
         }
      } else {
         dirty |= modifierFlag;
      }

      int indexDefault = defaults & 256;
      // 100663296 is 0x6000000, the full selectedIndex group. It is filled when defaults bit 256
      // marks the index as omitted.
      int indexFlag = 100663296;
      if (indexDefault == 0) {
         if ((changed & 0x6000000) == 0) {
            indexFlag = ComposeChangeBits.changedFlag33554432(composer, selectedIndex);
            dirty |= indexFlag;
         }
      } else {
         dirty |= indexFlag;
      }

      boolean noChange = false;
      // The mask 0x2492493 keeps bit 0 plus bits 1, 4, 7 and so on up to 25, one per group.
      // 38347922 is 0x2492492, the same pattern without bit 0.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2492493, 38347922))) {
         if (modifierDefault != 0) {
            actualModifier = Modifier3.Companion;
         }

         if (indexDefault != 0) {
            actualIndex = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(-1079863684);
         }

         // The image list depends only on uris. It is rebuilt when hasChangedValue reports a
         // change in uris, or on the first pass.
         boolean urisChanged = composer.hasChangedValue(uris);
         Object images = composer.readCachedValue();
         if (urisChanged || images == EmptyMarker19.EMPTY) {
            // The list gets one entry per URI, in iteration order. A null URI yields a null entry
            // instead of being dropped, so positions stay aligned with uris: for example [a, null,
            // b] gives [image(a), null, image(b)].
            ArrayList list = ListFactory5.newListFor(uris);
            images = list;
            for (android.net.Uri uri : (Iterable<android.net.Uri>)uris) {
               GeneratedImage4 image = null;
               if (uri != null) {
                  image = ImageLoader3.fromUri(uri, null);
               }

               list.add(image);
            }

            composer.writeCachedValue(images);
         }

         // The layout is fixed: three columns, 20 units of padding on every edge, and 20 units
         // between items in both directions.
         GridColumns gridColumns = new GridColumns(3);
         EdgePadding padding = new EdgePadding(20.0F, 20.0F, 20.0F, 20.0F);
         SpacedArrangement horizontalSpacing = CornerRadius3.spaced(20.0F);
         SpacedArrangement verticalSpacing = CornerRadius3.spaced(20.0F);
         // The item lambda is rebuilt when the image list, the items instance or several parameter
         // groups changed. The last term holds when the onItemClick group masked by 0x380000
         // equals 0x100000, and noChange is false throughout.
         boolean contentChanged = CollectionUtils4.changedOrAny(composer, images, composer.hasChangedInstance(items) | ComposeChangeBits.changedSlot1(dirty) | ComposeChangeBits.changedSlot2(dirty), ComposeChangeBits.changedSlot3(dirty)) | ComposeChangeBits.changedSlot4(dirty)
               | ComposeChangeBits.changedSlot8(dirty) | ((0x380000 & dirty) == 1048576 ? true : noChange);
         // readCachedValue takes no key and returns successive slots, so the image read above and
         // this read must keep their order. Moving or removing either would hand a cached value to
         // the wrong use.
         Object itemContent = composer.readCachedValue();
         if (contentChanged || itemContent == EmptyMarker19.EMPTY) {
            // The lambda captures the resolved index, so an omitted selectedIndex reaches every
            // item as null.
            itemContent = new GridItemLambda(images, selectedItems, items, onItemClick, actualIndex, itemValue, 1, secondaryValue, primaryValue);
            composer.writeCachedValue(itemContent);
         }

         // dirty >> 15 & 0x380 moves the modifier group 0xc00000 down to 0x180, inside the 0x380
         // group of the grid call. 0xd86006 supplies the remaining flags.
         ImageGrid.render(null, horizontalSpacing, verticalSpacing, padding, gridColumns, null, composer, actualModifier, null, "seaglass_layout_template_grid", (Function1)itemContent, null, dirty >> 15 & 0x380 | 0xd86006, 0, 3880, false, false);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-1933024701);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // Passing changed and defaults lets a restart repeat the same default resolution.
         scope.restartBlock = new GridRestartLambda(actualModifier, actualIndex, onItemClick, items, selectedItems, uris, itemValue, changed, defaults, primaryValue, secondaryValue);
      }

   }

   public static final void renderMediaBottomSheet(ComposerHandle composer, SheetContentSource source, Integer selectedIndex, Function1 onDismiss, SubListableList items, SubListableList selectedItems, int changed, int defaults) {
      Integer actualIndex = selectedIndex;
      SubListableList actualSelection = selectedItems;
      // items, source and onDismiss must be non-null. selectedItems and selectedIndex may be
      // omitted through defaults bits 8 and 16.
      CollectionUtils4.checkAllNotNull(items, source, onDismiss);
      composer.beginRestartScope(-875340756);
      int dirty;
      // Bit groups: items 6, source 48, onDismiss 384, selectedItems 3072, selectedIndex 0x6000.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, items) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, source);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.changedFlag256(composer, onDismiss);
      }

      int selectionDefault = defaults & 8;
      if (selectionDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedFlag3072(composer, selectedItems);
      }

      int indexDefault = defaults & 16;
      if (indexDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedFlag16384(composer, selectedIndex);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.paramsChanged5(dirty))) {
         // An omitted selection becomes Alignment7.DEFAULT_SELECTION and an omitted index becomes
         // null, before either reaches the content lambda.
         if (selectionDefault != 0) {
            actualSelection = Alignment7.DEFAULT_SELECTION;
         }

         if (indexDefault != 0) {
            actualIndex = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(1246011357);
         }

         ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.remember(composer);
         BadgeContent header = ComposableLambdaFactory.create(composer, new ComposeLambdaDispatcher(source, 48), 472598680);
         // onShow has no keys, so it is created on the first pass only and then reused from its
         // slot.
         Object onShow = composer.readCachedValue();
         if (onShow == EmptyMarker19.EMPTY) {
            onShow = new StatusSuspendLambda(null);
            composer.writeCachedValue(onShow);
         }

         // The content lambda captures source, the resolved selection, items and the resolved
         // index. dirty & 0x380 forwards the onDismiss group (bits 7 to 9) unchanged, alongside
         // the constant 0x6038.
         ModalBottomSheetHost.render(composer, sheetState, onDismiss, (SuspendFunction2)onShow, header, ComposableLambdaFactory.create(composer, new RenderSwitchLambda(18, source, actualSelection, items, actualIndex), 693638304),
               0x6038 | dirty & 0x380);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(56731107);
         }
      } else {
         composer.skipRemaining();
      }

      ScopeUpdate scope = composer.finishRestartScope();
      if (scope != null) {
         // The restart block gets the resolved index and selection together with the original
         // defaults and changed.
         scope.restartBlock = new ComposeContentLambda3(onDismiss, source, items, actualIndex, actualSelection, defaults, changed, 131);
      }

   }
}
