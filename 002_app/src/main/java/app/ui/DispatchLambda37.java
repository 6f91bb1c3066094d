/*
 * Packs many small zero-argument actions into one Function0. The kind field selects a branch in
 * invoke, which casts target to the type that branch expects. The branch then either returns a
 * value read from it, or runs a side effect and returns Unit. The static register helper wraps a
 * new instance in a LambdaEntry, adds it to the given registry and returns it. Case 31 builds a
 * second instance of kind 29 over the same container, so one branch's result can later call
 * another branch.
 */
package app.ui;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda37 implements BinaryInvoker, Function0 {
   /**
    * Must match the runtime type of target; a mismatch only surfaces as a ClassCastException when
    * invoke runs.
    */
   public final int kind;
   public final Object target;

   @NeverInline
   public DispatchLambda37(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public static LambdaEntry register(EntryRegistry registry, Object target, int kind) {
      DispatchLambda37 lambda = new DispatchLambda37(target, kind);
      LambdaEntry entry = new LambdaEntry(null, lambda);
      registry.add(entry);
      return entry;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            SeekableTransitionState transitionState = (SeekableTransitionState)this.target;
            ViewConfig3 transition = transitionState.A06;
            // Copies the current timeState value into A02 as a long, falling back to 0 when A06 is
            // null.
            transitionState.A02 = transition != null ? ((Number)transition.timeState.getValue()).longValue() : 0L;
            return Unit.INSTANCE;
         }
         case 1:
            return ((AnchoredDraggableState)this.target).A09.getValue();
         case 2: {
            AnchoredDraggableState draggableState = (AnchoredDraggableState)this.target;
            // Reads A09 before A0D and returns both values together in a new C3U.
            Object first = draggableState.A09.getValue();
            Object second = draggableState.A0D.getValue();
            return new C3U(first, second);
         }
         case 3:
            return ((_1IC)this.target).A0F.getValue();
         case 4: {
            // Reads the value only for its effect and discards it; an unset state throws
            // IllegalArgumentException. Case 5 behaves identically.
            _7vw fontState = ((FontResolverOwner)this.target).fontResolutionState;
            if (fontState == null) {
               throw new IllegalArgumentException("Font resolution state is not set.");
            }
            fontState.getValue();
            return Unit.INSTANCE;
         }
         case 5: {
            _7vw fontState = ((FontResolverOwner)this.target).fontResolutionState;
            if (fontState == null) {
               throw new IllegalArgumentException("Font resolution state is not set.");
            }
            fontState.getValue();
            return Unit.INSTANCE;
         }
         case 6:
            ((ConfirmableAction)this.target).onConfirm();
            return Unit.INSTANCE;
         case 7:
            ((ConfirmableAction)this.target).onCancel();
            return Unit.INSTANCE;
         case 8:
            return ((Measurer2)this.target).measure();
         case 9: {
            Object value = ((MutableState)this.target).getValue();
            // Null fails fast with IllegalStateException instead of being returned.
            if (value == null) {
               throw new IllegalStateException("Required value was null.");
            }
            return value;
         }
         case 10:
            return ValueResolver.resolve((ValueResolver)this.target);
         case 11:
            return ((SelectionHost)this.target).inputState.textFieldState.textState.getValue().toString();
         case 12: {
            SelectionHost host = (SelectionHost)this.target;
            // With a toolbar job present the toolbar is refreshed; without one it is made visible
            // instead.
            if (host.toolbarJob != null) {
               SelectionHost.getToolbar(host).refresh();
            } else {
               SelectionHost.setToolbarVisible(host, true);
            }
            return Unit.INSTANCE;
         }
         case 13:
            ((SelectionHost)this.target).handleController.setHandleMode(HandleMode.Selection);
            return Unit.INSTANCE;
         case 14: {
            HandlePositionSource source = (HandlePositionSource)this.target;
            TransformedTextFieldState fieldState = source.textFieldState;
            TextFieldSelectionState selectionState = source.selectionState;
            // Packs the handle position from the handle, the field state, the selection state and
            // the current layout size, then wraps the long in a PackedOffset.
            long position = HandlePositions.calculate(source.handle, fieldState, selectionState, ((LongPair6)source.layoutSizeState.getValue()).packedValue);
            return new PackedOffset(position);
         }
         case 15:
            return ((TextFieldSelectionState)this.target).A0Q.getValue();
         case 16:
            return ((TextFieldSelectionState)this.target).A0G.A08();
         case 17:
            ((TextFieldSelectionState)this.target).A0M();
            return Unit.INSTANCE;
         case 18:
            // Negates the stored flag; a null value would throw NullPointerException on unboxing.
            return !(Boolean)((TextFieldSelectionState)this.target).A0O.getValue();
         case 19:
            ((TextFieldSelectionState)this.target).A0P();
            return Unit.INSTANCE;
         case 20: {
            Function0 callback = ((TextFieldSelectionState)this.target).A08;
            // The callback is optional; a null one makes this branch a no-op that still returns
            // Unit.
            if (callback != null) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
         case 21:
         case 22:
            // 9205357640488583168L is the packed sentinel for an unspecified position
            return (((PositionSource)this.target).getPackedPosition() & 0x7fffffff7fffffffL) != 9205357640488583168L;
         case 23: {
            PackedOffset offset = (PackedOffset)((SelectionContainerState)this.target).startHandlePosition.getValue();
            // A missing start offset becomes the unspecified sentinel instead of null; case 24
            // does the same for the end handle.
            return new PackedOffset(offset == null ? 9205357640488583168L : offset.packedValue);
         }
         case 24: {
            PackedOffset offset = (PackedOffset)((SelectionContainerState)this.target).endHandlePosition.getValue();
            return new PackedOffset(offset == null ? 9205357640488583168L : offset.packedValue);
         }
         case 25:
         case 26: {
            _7vw positionState = (_7vw)this.target;
            HandleSpec spec = HandleDefaults.defaultSpec;
            // Copies the stored packed value into a new PackedOffset; a null stored value throws
            // NullPointerException here.
            PackedOffset offset = (PackedOffset)positionState.getValue();
            return new PackedOffset(offset.packedValue);
         }
         case 27:
            ((SelectionContainerState)this.target).showToolbar();
            return Unit.INSTANCE;
         case 28: {
            SelectionContainerState container = (SelectionContainerState)this.target;
            // Release first clears drag state, both handles and the drag origin, whether or not
            // the follow-up below runs.
            container.released = true;
            SelectionContainerState.resetDragState(container);
            container.startHandle.update(null);
            container.endHandle.update(null);
            container.dragOrigin = null;
            // The follow-up runs only after a selection change while the container is focused.
            if (container.selectionUpdated && container.isFocused()) {
               // These holders collect the text, range and id for the launched effect; an id still
               // at 0 means nothing was captured.
               ValueHolder30 textHolder = new ValueHolder30(0);
               ValueHolder30 rangeHolder = new ValueHolder30(0);
               CounterHolder10 idHolder = new CounterHolder10(0);
               LongWrapper registrar = container.registrar;
               List list = registrar.sortedSelectables(container.containerCoordinates());
               // Starting the iterator at size lets the loop walk from the last selectable back to
               // the first.
               ListIterator iterator = list.listIterator(list.size());
               // looks for the last subselection whose range is not collapsed
               while (iterator.hasPrevious()) {
                  AOZ selectable = (AOZ)iterator.previous();
                  MutableState subselections = registrar.subselections;
                  ContactEdge edge = (ContactEdge)((LongKeyedMap)subselections.getValue()).get(((TextSelectable)selectable).selectableId);
                  if (edge == null || edge.start.offset == edge.end.offset) {
                     continue;
                  }
                  // After previous(), nextIndex equals the index of the selectable just found, so
                  // it is never -1 here.
                  int nextIndex = iterator.nextIndex();
                  if (nextIndex != -1) {
                     int size = list.size();
                     // Finds the first selectable with any subselection, collapsed or not, and
                     // captures it only when it is the found one, since it cannot lie after it.
                     // Example: for [A, B, C] with a range at B and a collapsed one at C, the
                     // backward walk stops at B (index 1) and the forward scan also stops at index
                     // 1, so B is captured. If A also had an entry, the scan would stop at index 0
                     // and capture nothing.
                     for (int i = 0; i < size; i++) {
                        AOZ candidate = (AOZ)list.get(i);
                        LongKeyedMap map = (LongKeyedMap)subselections.getValue();
                        long selectableId = ((TextSelectable)candidate).selectableId;
                        ContactEdge candidateEdge = (ContactEdge)map.get(selectableId);
                        if (candidateEdge != null) {
                           AnnotatedText text = candidate.CoE();
                           long range = TextRangeFactory.pack(candidateEdge.start.offset, candidateEdge.end.offset);
                           if (i >= nextIndex) {
                              textHolder.value = text;
                              rangeHolder.value = new NoTimeout(range);
                              idHolder.value = selectableId;
                           }
                           break;
                        }
                     }
                  }
                  // Stops after the first non-collapsed selectable, whether or not anything was
                  // captured.
                  break;
               }

               Object text = textHolder.value;
               // All four conditions must hold, and a null scope also skips the launch; the
               // captured text must be a CharSequence for the length check.
               if (text != null && rangeHolder.value != null && idHolder.value != 0L && ((CharSequence)text).length() > 0) {
                  CoroutineScopeHolder scope = container.scope;
                  if (scope != null) {
                     BannerActionEffect effect = new BannerActionEffect(idHolder, rangeHolder, container, textHolder, null, 1);
                     CoroutineLauncher.launch(_2bt.A00, effect, scope);
                  }
               }
            }

            // Cleared on every path, so a later call skips the follow-up unless a new update sets
            // it again.
            container.selectionUpdated = false;
            return Unit.INSTANCE;
         }
         case 29:
            return ((SelectionContainerState)this.target).layoutState;
         case 30:
            return SelectionContainerState.buildSelectedContent((SelectionContainerState)this.target);
         case 31: {
            SelectionContainerState container = (SelectionContainerState)this.target;
            LongWrapper registrar = container.registrar;
            DispatchLambda37 layoutLambda = new DispatchLambda37(container, 29);
            // The binding gets a kind-29 instance, so the layout is read whenever the binding
            // invokes it, not once at construction.
            return new SelectionLayoutBinding(registrar, null, layoutLambda);
         }
         case 32: {
            SelectionContainerState container = (SelectionContainerState)this.target;
            container.updateHandles();
            // The toolbar is shown only when selection ids remain after the handle update.
            if (HashUtils3.hasEntries(container.selectionIds)) {
               container.showToolbar();
            }
            return Unit.INSTANCE;
         }
         case 33: {
            SelectionContainerState container = (SelectionContainerState)this.target;
            // False only when the container is released and ids remain; true in every other
            // combination.
            return !(container.released && HashUtils3.hasEntries(container.selectionIds));
         }
         case 34:
            ((SelectionContainerState)this.target).hideToolbar();
            return Unit.INSTANCE;
         case 35:
            return !((TextFieldSelectionManager)this.target).A0I;
         case 36:
            ((TextFieldSelectionManager)this.target).A0C();
            return Unit.INSTANCE;
         case 37: {
            Function0 callback = ((TextFieldSelectionManager)this.target).A0F;
            if (callback != null) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
         case 38:
            CoroutineRunner.cancel(((AndroidPlatformTextInputSession)this.target).A02);
            return Unit.INSTANCE;
         case 39:
            return ((ChainedPlatformTextInputInterceptor)this.target).A00.getValue();
         case 40:
            // Returns the value stored under the key "extra" in the map built from the call
            // builder.
            return BundleMapper.toMap((GraphQlCallBuilder)this.target).get("extra");
         // Odd kinds 41 to 69 read valueState directly; even kinds in that span and every other
         // unlisted kind fall to default and call currentValue().
         case 41:
         case 43:
         case 45:
         case 47:
         case 49:
         case 51:
         case 53:
         case 55:
         case 57:
         case 59:
         case 61:
         case 63:
         case 65:
         case 67:
         case 69:
            return ((ViewConfig3)this.target).valueState.getValue();
         default:
            return ((ViewConfig3)this.target).currentValue();
      }
   }
}
