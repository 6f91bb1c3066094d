/*
 * Shows snackbar items keyed by their state, so each item's composition stays alive while the
 * items change. SnackbarHost reads the current item from the host state and launches an effect
 * keyed on that item and the density. It then passes the item to KeyedContent, which keeps a
 * remembered KeyedItemHolder. When the key changes, the holder's item list is rebuilt from the
 * previous keys plus the new one. KeyedContent then emits a layout node and one movable group per
 * item.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class SnackbarHostKt {
   /**
    * The bit groups 6, 48 and 384 in dirty track key, modifier and content. A set $default bit
    * fills that group directly, with no comparison against the previous value.
    */
   public static final void KeyedContent(final ItemState3 key, UiComposer $composer, Modifier3 modifier, Function3 content, int $changed, int $default) {
      Modifier3 resolvedModifier = modifier;
      $composer.startRestartGroup(-1316639904);
      int dirty;
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         dirty = HashUtils3.changedObjectFlag($composer, key) | $changed;
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= HashUtils3.changedModifierFlag($composer, modifier);
      }

      if (($default & 4) != 0) {
         dirty |= 384;
      } else if (($changed & 384) == 0) {
         dirty |= HashUtils3.changedFunctionFlag($composer, content);
      }

      // The test requires the low bit of each of the three groups to be set and bit 0 to be clear.
      // For example, dirty 146 passes and 147 fails. Only then, and only if the composer allows
      // skipping, is the body skipped.
      if ((dirty & 147) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier3.Companion;
         }

         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(743335299);
         }

         Object rememberedValue = $composer.rememberedValue();
         if (rememberedValue == RememberedValues.EMPTY) {
            rememberedValue = new KeyedItemHolder();
            ((UiComposerImpl)$composer).storeRememberedValue(rememberedValue);
         }

         KeyedItemHolder holder = (KeyedItemHolder)rememberedValue;
         $composer.startReplaceGroup(-1256811491);
         // The list is rebuilt only when the incoming key differs from the one last seen; an equal
         // key leaves the items and their lambdas untouched.
         if (!KtIntrinsics.areEqual(key, holder.itemState)) {
            holder.itemState = key;
            List currentItems = holder.items;
            AbstractCollection currentKeys = ChangeTracker.newListFor(currentItems);
            int itemCount = currentItems.size();

            for (int index = 0; index < itemCount; ++index) {
               currentKeys.add(((KeyedItem2)currentItems.get(index)).key);
            }

            // Previous keys keep their order and the new key is appended only if it is absent, so
            // items already shown keep their positions. For example, items [A, B] with new key C
            // give [A, B, C].
            ArrayList keys = new ArrayList<>(currentKeys);
            if (!keys.contains(key)) {
               keys.add(key);
            }

            currentItems.clear();
            // Null keys are dropped from the items built below, while each ItemLambda still
            // captures the full keys list.
            ArrayList nonNullKeys = ImageUrlFactory.newArrayListWithCapacity(keys.size());
            int keyCount = keys.size();

            for (int index = 0; index < keyCount; ++index) {
               Object element = keys.get(index);
               if (element != null) {
                  nonNullKeys.add(element);
               }
            }

            int nonNullCount = nonNullKeys.size();

            for (int index = 0; index < nonNullCount; ++index) {
               Object itemKey = nonNullKeys.get(index);
               GroupLambda keyedContent = ComposableLambdas.composableLambda($composer, new ItemLambda(0, keys, key, itemKey, holder), -1654683077);
               KeyedItem2 keyedItem = new KeyedItem2();
               keyedItem.key = itemKey;
               keyedItem.content = keyedContent;
               // The volatile write sits between setting the item's fields and adding the item, so
               // the key and content stores cannot be reordered past the add.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               currentItems.add(keyedItem);
            }
         }

         UiComposerImpl composerImpl = (UiComposerImpl)$composer;
         UiComposerImpl.endGroup(composerImpl, false);
         LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
         int compositeKeyHash = ComposeNodeHelper.currentHash($composer);
         PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
         Modifier3 combinedModifier = ModifierChain.materialize($composer, resolvedModifier);
         Function0 factory = EmptyLambda.DEFAULT_BLOCK;
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         NodeStarter.startNode($composer, composerImpl, factory);
         ComposeCompare.setMeasureAndLocals($composer, measurePolicy, locals);
         ComposeBlock setHash = EmptyLambda.UPDATE_BLOCK;
         // The composite key hash is written on insert, or when the hash stored on the node no
         // longer matches.
         if (composerImpl.inserting || !ComposeCompare.hashMatches($composer, compositeKeyHash)) {
            ComposeCompare.applyHash($composer, setHash, compositeKeyHash);
         }

         NodeUpdater.setModifier($composer, combinedModifier, EmptyLambda.SET_MODIFIER);
         holder.node = ComposeNodeHelper.currentNode($composer);
         $composer.startReplaceGroup(1748085441);
         List items = holder.items;
         int itemCount = items.size();

         for (int index = 0; index < itemCount; ++index) {
            KeyedItem2 item = (KeyedItem2)items.get(index);
            Object itemKey = item.key;
            Function3 itemContent = item.content;
            // Each item gets a movable group keyed by its own key, so when other items are added
            // or removed, an item keeps its remembered state.
            $composer.startMovableGroup(1201076541, itemKey);
            ImageUrlFactory.emitContent(ComposableLambdas.composableLambda($composer, new ItemLambda2(1, itemKey, content), -1135367807), $composer, itemContent, 6);
            UiComposerImpl.closeGroup(composerImpl);
         }

         if (ComposeSupport.endAndCheckTrace(composerImpl, false)) {
            ComposeTracing.traceEventEnd(-722511619);
         }
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart lambda replays the call with the original $changed and $default masks.
         scopeUpdate.block = new HeaderUpdateLambda($changed, $default, 1, resolvedModifier, key, content);
      }
   }

   public static final void SnackbarHost(final SnackbarHostState hostState, UiComposer $composer, Modifier3 modifier, Function3 content, int $changed, int $default) {
      Modifier3 resolvedModifier = modifier;
      Function3 resolvedContent = content;
      $composer.startRestartGroup(464178177);
      int dirty;
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         dirty = HashUtils3.changedObjectFlag($composer, hostState) | $changed;
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= HashUtils3.changedModifierFlag($composer, modifier);
      }

      int contentDefault = $default & 4;
      if (contentDefault != 0) {
         dirty |= 384;
      } else if (($changed & 384) == 0) {
         dirty |= HashUtils3.changedFunctionFlag($composer, content);
      }

      if ((dirty & 147) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier3.Companion;
         }

         if (contentDefault != 0) {
            resolvedContent = DefaultSnackbarContent.DEFAULT;
         }

         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(2108907907);
         }

         // The item is read through the MutableState during composition, so a new item causes this
         // function to recompose.
         MutableState snackbarState = hostState.A00;
         Object currentValue = snackbarState.getValue();
         Object density = CompositionLocalReader.read(CompositionLocals.LOCAL_DENSITY, (UiComposerImpl)$composer);
         // The effect block is recreated when the item or the density changes, or on the first
         // pass.
         boolean invalid = ChangeTracker.changedEither($composer, currentValue, density);
         Object effect = $composer.rememberedValue();
         EffectsHelper.launchedEffect($composer, currentValue, (ComposeBlock)(invalid || effect == RememberedValues.EMPTY ? SnackbarEffect.rememberEffect($composer, density, currentValue, 2) : effect));
         // dirty & 1008 keeps only the modifier and content groups (112 + 896). The key group
         // stays zero because the key is freshly read from state, so KeyedContent compares it
         // itself. $default is 0 because every argument is already resolved.
         KeyedContent((ItemState3)snackbarState.getValue(), $composer, resolvedModifier, resolvedContent, dirty & 1008, 0);
         if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(-1048332859);
         }
      }

      ScopeUpdate scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new HeaderUpdateLambda($changed, $default, 2, resolvedContent, resolvedModifier, hostState);
      }
   }
}
