/*
 * Composes a lazy list of items and skips the work when no input has changed since the last
 * composition. Outside wide mode a divider comes first, with 16-unit padding and the surface
 * color; wide mode uses 24-unit horizontal padding and the divider color. A map from each item's
 * class to a flag is remembered across recompositions. The row content object is rebuilt only when
 * its inputs change. A restarter is registered so the function can be called again with the same
 * arguments.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyListRenderer {
   public static final void renderLazyList(
      View view,
      UiComposer composer,
      Modifier3 modifier,
      Function1 callback,
      SubListableList items,
      int changed,
      int defaults,
      boolean wide,
      boolean secondaryFlag
   ) {
      Modifier3 resolvedModifier = modifier;
      composer.startRestartGroup(890048068);
      int dirty;
      // Each parameter has a slot of bits in changed and dirty. Items use 0xe, view 0x70, modifier
      // 0x180, wide 0xc00, secondaryFlag 0xe000 and callback 0x70000. A slot is computed here only
      // when the caller left it at zero.
      if ((changed & 6) == 0) {
         dirty = ChangedFlags.toChangedBit(ComposeChangeBits.isInstanceChanged(composer, items, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectA(composer, view);
      }

      // A set bit in defaults (4, 8, 0x10, 0x20) means the caller omitted that argument. Its slot
      // is then filled with a constant, so the omitted value never counts as changed.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBitsSlot2(composer, modifier);
      }

      int wideDefault = defaults & 8;
      if (wideDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.changedBitsSlot3(composer, wide);
      }

      int flagDefault = defaults & 0x10;
      if (flagDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeHelpers.changedBitsSlot4(composer, secondaryFlag);
      }

      int callbackDefault = defaults & 0x20;
      // 196608 is 0x30000, the constant marking an omitted callback, and is used directly when the
      // default applies.
      int callbackBits = 196608;
      if (callbackDefault == 0) {
         if ((changed & 0x30000) == 0) {
            callbackBits = ComposeChangeBits.changedBitsSlot5(composer, callback);
            dirty |= callbackBits;
         }
      } else {
         dirty |= callbackBits;
      }

      boolean flagChanged = true;
      // shouldCompose reads dirty to choose between running the body and skipping to the group
      // end.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x12493, 74898))) {
         // Defaults are applied only when the body runs. The restarter below receives
         // resolvedModifier and the possibly reset callback.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier3.Companion;
         }

         wide = ImageUrlFactory.clearIfDefault(wideDefault, wide);
         if (flagDefault != 0) {
            secondaryFlag = false;
         }

         if (callbackDefault != 0) {
            callback = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1126383298);
         }

         LayoutPolicy layoutPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
         int keyHash = CompositionKeys.currentKeyHash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         LocalsScope localScope = UiComposerImpl.currentLocalScope(composerImpl);
         Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, resolvedModifier);
         Function0 nodeFactory = NodeFactories.NODE_FACTORY;
         // A node cannot be emitted without an applier, so composition stops here with an
         // exception.
         if (composerImpl.applier == null) {
            CompositionKeys.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         NodeUpdater3.update(composer, layoutPolicy, localScope, materializedModifier, keyHash);
         ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
         Context context = ComposeHelpers.contextFromKey(AndroidCompositionLocals_androidKt.A01, composerImpl);
         PaddingValues2 padding;
         long color;
         // Each branch opens its own replace group key, so switching wide does not reuse the other
         // branch's slots.
         if (!wide) {
            composer.startReplaceGroup(-1675536419);
            ComposeDivider.composeDivider(composer);
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            padding = new PaddingValues2(16.0F, 16.0F, 16.0F, 16.0F);
            color = ImageUrlFactory.getThemeColors(composer, -1162418647).surfaceColor;
         } else {
            composer.startReplaceGroup(-1675514316);
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            padding = new PaddingValues2(24.0F, 0.0F, 24.0F, 0.0F);
            color = ImageUrlFactory.getThemeColors(composer, -1162420160).dividerColor;
         }

         UiComposerImpl.endReplaceGroup(composerImpl, false);
         Object remembered = composer.rememberedValue();
         Object empty = RememberMarker.EMPTY;
         // This map is built only on the first composition, so items added later get no key here.
         // Items of the same class share a single key.
         if (remembered == empty) {
            // Maps the class of every item to a flag
            ArrayList pairs = ListFactory.newArrayListFor(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               ComposeUtils.addPair(ClassRefs.classOf(iterator.next().getClass()), true, pairs);
            }

            ClassFlagPair[] pairArray = (ClassFlagPair[])pairs.toArray(new ClassFlagPair[0]);
            ClassFlagPair[] pairCopy = Arrays.copyOf(pairArray, pairArray.length);
            StateMap stateMap = new StateMap<>();
            remembered = stateMap;
            stateMap.putAll(MapBuilders.toMap(pairCopy));
            composerImpl.storeRememberedValue(remembered);
         }

         StateMap stateMap = (StateMap)remembered;
         LazyListState listState = LazyListStateFactory.rememberLazyListState(composer);
         PaddingSpec2 spacing = PaddingFactory.paddingSpec(20.0F);
         // The content is invalid if any of these changed: color, view, context, items (by slot or
         // by instance), the J bits of dirty, or secondaryFlag (when its slot equals 0x4000).
         boolean invalid = ComposeUtils.changedWithFlag(
            composer,
            color,
            CollectionUtils4.changedViewAndObjects(
               composer,
               view,
               CollectionUtils4.changedContextOrItems(composer, context, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(items)),
               ComposeChangeBits.isChangedBitsEqualJ(dirty)
            ),
            (dirty & 0xe000) != 16384 ? false : flagChanged
         );
         Object content = composer.rememberedValue();
         // The content is rebuilt when its inputs change, or when nothing has been stored yet. It
         // captures the current context, view, map, callback, items, color and flag.
         if (invalid || content == empty) {
            content = new LazyListItemsContent(context, view, columnScope, stateMap, callback, items, color, secondaryFlag);
            composer.updateRememberedValue(content);
         }

         LazyList.composeLazyListWithOffset(
            null, null, spacing, padding, listState, composer, null, null, (Function1)content, 24576, 489, false, false
         );
         if (ComposerTracing.isTracing(composerImpl)) {
            ComposerTracing.traceEnd(1099595964);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing needs restarting. Otherwise the block reruns
      // this function with the original changed and defaults masks.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ComposableRestarter(view, resolvedModifier, callback, items, changed, defaults, 19, wide, secondaryFlag);
      }
   }
}
