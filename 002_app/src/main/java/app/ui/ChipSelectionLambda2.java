/*
 * Runs one of eight callback bodies chosen by `tag`, each reading the same ten captured values
 * cast to whatever types that body needs. Tag 0 records a newly chosen card entry, and may realign
 * its stored bounds and start a transition. Tag 1 reacts to an expand flag. Tag 2 routes a changed
 * query string. Tags 3 and 7 set up state or callbacks and return a disposable object. Tag 4
 * commits an editor and shows a rationale. Tag 5 adds a chip to a lazy list, and tag 6 dispatches
 * menu actions. The constructor's argument order must match what the chosen tag expects, because
 * no field has a fixed type.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSelectionLambda2 extends LambdaBase implements Function1 {
   public final int tag;
   /**
    * Every captured field is typed Object because its meaning changes with `tag`. For example,
    * `selectedSet` is a SnapshotStateSet in tag 0, a CoroutineScopeHolder in tag 1, a Function1 in
    * tag 3 and a state object in tag 5.
    */
   public final Object stateHolder;
   public final Object boundsMap;
   public final Object selectedState;
   public final Object queryState;
   public final Object selectedSet;
   public final Object pageMap;
   public final Object textState;
   public final Object transitionRunner;
   public final Object valueState;

   /**
    * The parameter order (pageMap second, valueState third, stateHolder fourth, and so on) differs
    * from the field order, so callers must follow this list and not the field declarations.
    */
   public ChipSelectionLambda2(
      int tag,
      Object pageMap,
      Object valueState,
      Object stateHolder,
      Object selectedState,
      Object queryState,
      Object transitionRunner,
      Object boundsMap,
      Object selectedSet,
      Object textState
   ) {
      super(1);
      this.tag = tag;
      this.stateHolder = stateHolder;
      this.boundsMap = boundsMap;
      this.selectedState = selectedState;
      this.queryState = queryState;
      this.selectedSet = selectedSet;
      this.pageMap = pageMap;
      this.textState = textState;
      this.transitionRunner = transitionRunner;
      this.valueState = valueState;
   }

   // The tag picks which of the bundled lambda bodies runs.
   @Override
   public final Object invoke(Object arg) {
      switch (this.tag) {
         case 0: {
            // `arg` may be null, which means no entry is chosen; every use below checks for that.
            CardEntry entry = (CardEntry)arg;
            MutableState selection = (MutableState)this.stateHolder;
            float padding = DiscoveryViewerComponents.defaultPadding;
            // Both selection states are cleared before the new id is recorded, so nothing reads a
            // stale selection while the rest of this body runs.
            selection.setValue(null);
            ComposeUtils2.setMutableState(this.selectedState, null);
            MutableState currentIdState = (MutableState)this.textState;
            String previousId = ComposeModifierHelpers.getStringState(currentIdState);
            if (previousId != null) {
               // The previous id goes into `selectedSet` only when it differs from the new id.
               // With previous "a" and new entry "b", "a" is added. Choosing "a" again adds
               // nothing. A null entry also adds "a", since "a" never equals null.
               if (!previousId.equals(entry != null ? entry.id : null)) {
                  ((SnapshotStateSet)this.selectedSet).add(previousId);
               }
            }

            String entryId;
            if (entry != null) {
               entryId = entry.id;
            } else {
               entryId = null;
            }

            // The stored id becomes null when the entry is null, so the next call finds no
            // previous id to add.
            currentIdState.setValue(entryId);
            // `queryState` is called even for a null entry.
            ObjectHelpers.invokeFunction1(this.queryState, entry);
            MutableState pendingState = (MutableState)this.valueState;
            Object pendingId = pendingState.getValue();
            // The pending id is consumed here, so it can trigger the transition below at most
            // once.
            pendingState.setValue(null);
            // The transition runs only when the chosen entry's id equals the id that was pending.
            if (entry != null && entry.id.equals(pendingId)) {
               Map bounds = (Map)this.pageMap;
               String key = entry.key;
               // Bounds are looked up by `entry.key`, not by the id used above.
               Bounds6 entryBounds = (Bounds6)bounds.get(key);
               if (entryBounds != null) {
                  Bounds6 anchorBounds = (Bounds6)ObjectHelpers.getStateValue(this.boundsMap);
                  if (anchorBounds != null) {
                     // Shift the stored bounds horizontally so they line up with the anchor.
                     int shift = (int)(anchorBounds.packedXY() >> 32) - (int)(entryBounds.packedXY() >> 32);
                     entryBounds = new Bounds6(
                        entryBounds.left + shift, entryBounds.top, entryBounds.right + shift, entryBounds.bottom
                     );
                  }

                  // The bounds are written back even when no anchor exists, in which case they are
                  // unchanged.
                  bounds.put(key, entryBounds);
               }

               // This runs whenever the ids match, whether or not any bounds were stored for the
               // key.
               ObjectHelpers.invokeFunction1(this.transitionRunner, entry);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            boolean expanded = CollectionUtils4.asBoolean(arg);
            CommunityCardEntryTransition transition = (CommunityCardEntryTransition)this.valueState;
            // Here `valueState` holds the transition itself. Without one, a plain callback runs
            // instead of the coroutine.
            if (transition == null) {
               // The callback is chosen by the flag: `transitionRunner` when expanded is true,
               // `pageMap` when false. It is invoked with null only if the conversion yields a
               // function.
               Function1 callback = ComposeUtils.toFunction1(expanded ? this.transitionRunner : this.pageMap);
               if (callback != null) {
                  callback.invoke(null);
               }
            } else {
               BoolProvider provider = (BoolProvider)this.boundsMap;
               long startTime = provider.startTime;
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.selectedSet;
               StateHolder31 stateValue = (StateHolder31)this.stateHolder;
               StateHolder31 queryValue = (StateHolder31)this.queryState;
               StateHolder31 selectedValue = (StateHolder31)this.selectedState;
               StateHolder31 runnerValue = (StateHolder31)this.transitionRunner;
               StateHolder31 pageValue = (StateHolder31)this.pageMap;
               TransitionAnchor anchor = (TransitionAnchor)this.textState;
               // The launched job is kept on the provider, which also supplies the start time
               // passed to the coroutine.
               provider.job = ObjectHelpers.launchCoroutine(
                  new CardEntryCoroutine(
                     stateValue, queryValue, selectedValue, runnerValue, pageValue, transition, provider, anchor, null, startTime, expanded
                  ),
                  scope
               );
            }

            return Unit.INSTANCE;
         }
         case 2: {
            String query = (String)arg;
            Object value = query;
            // Nothing happens when the new query equals the value already held in `valueState`.
            if (!Preconditions.areEqual(value, ObjectHelpers.getStateValue(this.valueState))) {
               // When this flag is false, a non-null query is set on the repository, and the
               // resulting badge, if any, goes to `queryState`.
               if (!ComposeUtils3.getBooleanFlow(this.selectedState)) {
                  if (value != null) {
                     CityBadgeRepository repository = (CityBadgeRepository)this.textState;
                     repository.setQuery(query);
                     value = repository.getCurrentBadge();
                     if (value == null) {
                        // No badge for the query ends the body without touching `stateHolder`.
                        break;
                     }

                     ObjectHelpers.invokeFunction1(this.queryState, value);
                     break;
                  }
               } else if (value != null) {
                  FlowSource3 source = (FlowSource3)this.transitionRunner;
                  // The configured count is coerced to zero or more before being cast to int, so
                  // the `> 0` test below rejects negative values.
                  source.setCount((int)CoerceKt.coerceNonNegativeLong(CollectionUtils4.getLongConfig(CollectionUtils4.getSessionContext((SessionContext6)this.boundsMap), 36613951954428269L)));
                  // A positive count stores the query in the `selectedSet` state; zero passes it
                  // to `pageMap` instead.
                  if (source.getCount() > 0) {
                     ComposeUtils2.setMutableState(this.selectedSet, value);
                     break;
                  }

                  ObjectHelpers.invokeFunction1(this.pageMap, value);
                  break;
               }

               // Reached only when the new query is null, under either flag value.
               ComposeUtils3.setStateTrue(this.stateHolder);
            }

            break;
         }
         case 3: {
            StateHolder31 current = (StateHolder31)this.queryState;
            // The change check is taken before `lastState` is overwritten below.
            boolean changed = HashUtils3.hasChanged(current);
            MutableState lastState = (MutableState)this.boundsMap;
            // The picker launches only when the stored state is enabled, no change was seen and a
            // selected value exists. After launching, the editor is committed.
            if (HashUtils3.isEnabledState(lastState) && !changed) {
               StateHolder31 selected = (StateHolder31)this.selectedState;
               if (selected.getValue() != null) {
                  ItemList2 items = (ItemList2)this.pageMap;
                  Function1 onSelect = (Function1)this.selectedSet;
                  MutableState target = (MutableState)this.transitionRunner;
                  PairCallback primaryCallback = (PairCallback)this.valueState;
                  PairCallback secondaryCallback = (PairCallback)this.textState;
                  PickerLauncher.launchPicker(
                     target,
                     (String)selected.getValue(),
                     onSelect,
                     primaryCallback,
                     secondaryCallback,
                     items,
                     false
                  );
                  ((Editor)this.stateHolder).commit();
               }
            }

            // `lastState` is updated on every run, whether or not the picker launched.
            lastState.setValue(current.getValue());
            // Returning a disposable object instead of Unit lets this body act as an effect with a
            // cleanup hook.
            return new NoOpDisposable(12);
         }
         case 4:
            // Every step below runs only when this flag reads true.
            if (ComposeUtils3.getBooleanFlow(this.stateHolder)) {
               Editor editor = (Editor)this.boundsMap;
               editor.commit();
               ((ComposerLifecycle)this.selectedState).setActive(true);
               SessionProvider5.refreshSession(this.queryState);
               CollectionUtils4.clearSet(this.selectedSet);
               // Save and cancel are disabled after the commit so the committed state cannot be
               // edited or cancelled again from the toolbar.
               ViewUtils.setEnabledState(editor.toolbarHolder.saveButton, false);
               ViewUtils.setEnabledState(editor.toolbarHolder.cancelButton, false);
               Context context = (Context)this.pageMap;
               Function0 onDismiss = (Function0)this.textState;
               // 46 is converted through the density scale, then truncated to whole pixels for the
               // rationale's offset.
               int offset = (int)((DensityScale)this.transitionRunner).toPixels(46.0F);
               PickerLauncher.showRationale(
                  context, (View)this.valueState, onDismiss, offset, 2131960911
               );
            }
            break;
         case 5: {
            // `arg` is the lazy list builder, and one chip keyed "prism_chip" is added over
            // `items`.
            LazyListBuilder builder = ComposeUtils2.asCheckedValue(arg);
            ItemList2 items = (ItemList2)this.pageMap;
            Callback7 callback = new Callback7(77);
            ComposeUtils3.addChip(
               builder,
               "prism_chip",
               callback,
               ComposableLambdaFactory.create(
                  new AvatarQuestSectionLambda(
                     4, this.transitionRunner, this.selectedState, this.stateHolder, this.textState, this.valueState, this.selectedSet, this.boundsMap, this.queryState
                  ),
                  521988194
               ),
               items
            );
            break;
         }
         case 6: {
            Object current;
            // Each menu ordinal from 0 to 8 maps to exactly one captured callback. Any other
            // ordinal throws.
            switch (ComposeModifierHelpers.enumOrdinalRecorded((MenuAction)arg)) {
               case 0:
                  // Every action reads the current `pageMap` value and does nothing when it is
                  // null.
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.boundsMap, current);
                  }

                  return Unit.INSTANCE;
               case 1:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.selectedState, current);
                  }

                  return Unit.INSTANCE;
               case 2:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ((PairCallback)this.queryState).invoke(current, TimezoneUiState.UNINTERESTED);
                  }

                  return Unit.INSTANCE;
               case 3:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ((PairCallback)this.queryState).invoke(current, TimezoneUiState.INTERESTED);
                  }

                  return Unit.INSTANCE;
               case 4:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.transitionRunner, current);
                  }

                  return Unit.INSTANCE;
               case 5:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.stateHolder, current);
                  }

                  return Unit.INSTANCE;
               case 6:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.selectedSet, current);
                  }

                  return Unit.INSTANCE;
               case 7:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.textState, current);
                  }

                  return Unit.INSTANCE;
               case 8:
                  current = ObjectHelpers.getStateValue(this.pageMap);
                  if (current != null) {
                     ObjectHelpers.invokeFunction1(this.valueState, current);
                  }

                  return Unit.INSTANCE;
               default:
                  throw CollectionUtils4.unsupported();
            }
         }
         case 7: {
            PinLayerController controller = (PinLayerController)this.queryState;
            Object lockToken = this.boundsMap;
            ChoiceClickLambda placeSelected = new ChoiceClickLambda(this.stateHolder, 94);
            ChoiceClickLambda pinPressed = null;
            ChoiceClickLambda pageClick;
            // Each optional click wrapper is built only when a different field than the one it
            // wraps is non-null. For example, `pageClick` depends on `selectedSet` but wraps
            // `pageMap`.
            if (this.selectedSet == null) {
               pageClick = null;
            } else {
               pageClick = new ChoiceClickLambda(this.pageMap, 95);
            }

            ChoiceClickLambda selectionClick;
            if (this.valueState == null) {
               selectionClick = null;
            } else {
               selectionClick = new ChoiceClickLambda(this.selectedState, 96);
            }

            if (this.textState != null) {
               pinPressed = new ChoiceClickLambda(this.transitionRunner, 97);
            }

            // The lock token must be non-null before it is stored on the controller.
            Preconditions.requireNonNull(lockToken);
            controller.lockToken = lockToken;
            controller.onPlaceSelected = placeSelected;
            controller.onPinPressed = pinPressed;
            PinLayerController.setClickCallbacks(controller, pageClick, selectionClick);
            // The returned disposable keeps both the token and the controller it was stored on.
            return new CaseDisposable(5, lockToken, controller);
         }
         default:
            // An unknown tag returns null instead of Unit.
            return null;
      }

      // Reached by the tags that break out of the switch: 2, 4 and 5.
      return Unit.INSTANCE;
   }
}
