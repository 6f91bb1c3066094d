/*
 * A single Function1 whose invoke runs one of sixteen unrelated callbacks: cases 0 to 14 and a
 * default, chosen by switchId. Each case casts the captured target and argument, and usually the
 * call argument o, to the types it needs, so a switchId paired with the wrong objects fails with a
 * ClassCastException. The behaviours include registering a tracked layer, scrolling, drawing,
 * gating value changes, handling back and d-pad keys, inserting text, describing edit commands,
 * dispatching touches and notifying observers. Most cases return Unit.INSTANCE, but the key and
 * text cases return a Boolean that tells whether the event was handled.
 */
package app.ui;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiCaseLambda6 implements BinaryInvoker, Function1 {
   public final int switchId;
   public final Object target;
   public final Object argument;

   /**
    * The parameter order is argument before target, the reverse of the field order, so callers
    * must pass them in that order.
    */
   public MultiCaseLambda6(int switchId, Object argument, Object target) {
      this.switchId = switchId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object o) {
      switch (switchId) {
         // Records the layer in the tracker, raises the flag, and returns a disposable of kind 0
         // that holds the same layer and specs.
         case 0:
            AnimationSpec3 specs = (AnimationSpec3)target;
            Object layerId = argument;
            specs.tracker.add(layerId);
            specs.flag.setValue(true);
            return new ScopedDisposable(0, layerId, specs);
         // Builds a packed offset from the event's offset, using axis code 1 when the orientation
         // is Horizontal and 2 otherwise. It multiplies that offset by -1 when event.reversed is
         // set, then scrolls by it with mode 1.
         case 1:
            ScrollingDelegate scrollingDelegate = (ScrollingDelegate)target;
            ScrollingLogic scrollingLogic = (ScrollingLogic)argument;
            OffsetValue event = (OffsetValue) o;
            scrollingDelegate.scrollBy(
               PackedOffset.times(
                  event.reversed ? -1.0F : 1.0F,
                  PackedOffset.of(
                     0.0F,
                     0.0F,
                     scrollingLogic.A03 == ScrollOrientation.Horizontal ? 1 : 2,
                     event.offset
                  )
               ),
               1
            );
            return Unit.INSTANCE;
         case 2:
            NestedScrollCallback bgDrawer = (NestedScrollCallback)target;
            IntSizeBox borderUtils = (IntSizeBox)argument;
            LayerDrawer self = (LayerDrawer) o;
            // The size comes back as one long: the high 32 bits are the first dimension and
            // getSecond gives the second. For example, (100L << 32) | 50 yields 100 for the first.
            long interval = ((IntPair)bgDrawer.sizeProvider.invoke(self)).packed;
            // The reversed flag picks between the two draw calls; the non-reversed path passes an
            // extra 0.0F.
            if (bgDrawer.reversed) {
               self.drawRect(borderUtils, DrawMode.Fill, (int) (interval >> 32), IntPair.getSecond(interval));
            } else {
               self.drawRectAt(borderUtils, DrawMode.Fill, 0.0F, (int) (interval >> 32), IntPair.getSecond(interval));
            }
            return Unit.INSTANCE;
         case 3:
            Object frozenString = target;
            Function1 appId = (Function1)argument;
            SelectionFlags gatedLayoutInfo = ExpiryTextField.defaults;
            // The callback fires only when the new value differs from the captured one, so an
            // unchanged value does not notify it again.
            if (!Preconditions.areEqual(frozenString, o)) {
               appId.invoke(o);
            }
            return Unit.INSTANCE;
         case 4:
            SelectionPolicy info = (SelectionPolicy) o;
            SelectionState3 canvas = (SelectionState3)target;
            return FlingResolver.resolve(canvas, (ChangeSource)argument, info);
         case 5:
            KeyEvent keyEvent = ((KeyEventWrapper) o).event;
            // Back is consumed only while the field is in Selection mode and the key action code
            // equals 1. In that case it calls A0E(null) on the selection manager and returns true;
            // any other key returns false so it can propagate.
            if (((SelectionState3)argument).interactionMode.getValue() == TextFieldInteractionMode.Selection
               && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK
               && KeyActionHelper.actionOf(keyEvent) == 1) {
               ((TextFieldSelectionManager)target).A0E(null);
               return true;
            }
            return false;
         case 6:
            List layouts = (List) target;
            SearchViewHost zoomController = (SearchViewHost)argument;
            LayerDrawer scope = (LayerDrawer) o;
            ArrayList arr = TextRenderer2.findLayouts(layouts, zoomController.source);
            // A null result from findLayouts means there is nothing to draw. Otherwise each box is
            // drawn with the offset from its provider, or 0L when that pair has no provider.
            if (arr != null) {
               int i = 0;
               int size = arr.size();

               while (i < size) {
                  ValuePair pair = (ValuePair)arr.get(i);
                  IntSizeBox box = (IntSizeBox)pair.first;
                  Function0 offsetProvider = (Function0)pair.second;
                  scope.drawLayer(box, 0.0F, offsetProvider != null ? ((IntPair)offsetProvider.invoke()).packed : 0L);
                  i++;
               }
            }

            return Unit.INSTANCE;
         case 7:
            // Key presses from a physical directional pad
            KeyEvent dpadEvent = ((KeyEventWrapper) o).event;
            InputDevice device = dpadEvent.getDevice();
            // Handles only events from a device that reports d-pad support. A virtual device must
            // also carry the one event source value checked here, the action code must be 2, and
            // the source must not be the keyboard.
            if (device != null
               && device.supportsSource(InputDevice.SOURCE_DPAD)
               && (!device.isVirtual() || dpadEvent.getSource() == 33554433)
               && KeyActionHelper.actionOf(dpadEvent) == 2
               && dpadEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
               // Arrow keys map to dispatchKey codes: up 5, down 6, left 3, right 4. The dispatch
               // result is returned as the handled flag.
               if (KeyCodeMatcher.matches(KeyEvent.KEYCODE_DPAD_UP, dpadEvent)) {
                  return ((KeyActions)target).dispatchKey(5, true);
               }

               if (KeyCodeMatcher.matches(KeyEvent.KEYCODE_DPAD_DOWN, dpadEvent)) {
                  return ((KeyActions)target).dispatchKey(6, true);
               }

               if (KeyCodeMatcher.matches(KeyEvent.KEYCODE_DPAD_LEFT, dpadEvent)) {
                  return ((KeyActions)target).dispatchKey(3, true);
               }

               if (KeyCodeMatcher.matches(KeyEvent.KEYCODE_DPAD_RIGHT, dpadEvent)) {
                  return ((KeyActions)target).dispatchKey(4, true);
               }

               // Center dismisses the repository if one is set and reports the key as handled even
               // when there is none.
               if (KeyCodeMatcher.matches(KeyEvent.KEYCODE_DPAD_CENTER, dpadEvent)) {
                  CommentsRepository repository = ((SelectionState3)argument).repository;
                  if (repository != null) {
                     repository.onDismiss();
                  }

                  return true;
               }
            }

            return false;
         case 8:
            // Ignores o and returns a disposable of kind 1 that holds target and argument.
            Object scopeTarget = target;
            Object scopeArgument = argument;
            return new ScopedDisposable(1, scopeTarget, scopeArgument);
         case 9:
            SelectionCallbacks callbacks = (SelectionCallbacks)target;
            AnnotatedText text = (AnnotatedText) o;
            // Text is inserted only when the field is editable and enabled; otherwise it returns
            // false.
            if (!callbacks.readOnly && callbacks.enabled) {
               InputConnectionCallback connection = callbacks.state.inputConnection;
               Envelope newValue;
               Function1 onValueChange;
               // With an input connection, the code applies an EditCommandWithFlag(0) followed by
               // a commit of the text with cursor 1. It pushes the resulting state to the
               // connection before passing it to onValueChange.
               if (connection != null) {
                  TextEditCommand[] commands = new TextEditCommand[2];
                  commands[0] = new EditCommandWithFlag(0);
                  CommitTextEdit commit = new CommitTextEdit();
                  commit.text = text;
                  commit.newCursorPosition = 1;
                  commands[1] = commit;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  List commandList = Arrays.asList(commands);
                  SelectionState3 state = callbacks.state;
                  EditApplier applier = state.editApplier;
                  onValueChange = state.onValueChange;
                  newValue = applier.apply(commandList);
                  connection.updateState(null, newValue);
               } else {
                  Envelope current = callbacks.currentValue;
                  String currentText = current.text.value;
                  long selection = current.selection;
                  // Without a connection, the selected range, with its start in the high 32 bits,
                  // is replaced by the text. The cursor collapses just after the insertion: a
                  // start of 1 and inserted text "XY" give a cursor of 3.
                  String replaced = CharSequences.replaceRange(currentText, text, (int)(selection >> 32), TextRange2.endOf(selection)).toString();
                  int cursor = (int)(callbacks.currentValue.selection >> 32) + text.length();
                  long newSelection = SelectionRanges.of(cursor, cursor);
                  onValueChange = callbacks.state.onValueChange;
                  newValue = new Envelope(replaced, newSelection);
               }
               onValueChange.invoke(newValue);
               return true;
            }

            return false;
         case 10:
            DraftDatabase qualifiedKeyExecutor = ((TransformedTextFieldState)argument).A02;
            Object descriptorProto = target;
            qualifiedKeyExecutor.queue.add(descriptorProto);
            return Unit.INSTANCE;
         case 11:
            Function1 predicate = (Function1)target;
            Object value = argument;
            // Returns the captured value when the predicate accepts o, and null otherwise.
            if ((Boolean) predicate.invoke(o)) {
               return value;
            }

            return null;
         case 12:
            PointerInputState pointerState = (PointerInputState)target;
            ObserverDelegate delegate = (ObserverDelegate)argument;
            MotionEvent motionEvent = (MotionEvent) o;
            int actionMasked = motionEvent.getActionMasked();
            Function1 onTouch = delegate.callback;
            // An unset onTouch callback is a hard error: it reports the uninitialized property and
            // then throws.
            if (onTouch == null) {
               Preconditions.throwUninitialized("onTouchEvent");
               throw ExceptionFactory2.createAndThrow();
            } else {
               // Only ACTION_DOWN (masked action 0) uses the callback's result, setting PRESSED
               // when it returns true and RELEASED otherwise. For other actions the result is
               // ignored and the state is left unchanged.
               if (actionMasked == 0) {
                  pointerState.state = ((Boolean) onTouch.invoke(motionEvent)).booleanValue() ? IntConstants.PRESSED : IntConstants.RELEASED;
               } else {
                  onTouch.invoke(motionEvent);
               }

               return Unit.INSTANCE;
            }
         case 13:
            // Debug line for an edit command; the target command is marked with " > "
            TextEditCommand command = (TextEditCommand) o;
            String prefix;
            if (target == command) {
               prefix = " > ";
            } else {
               prefix = "   ";
            }

            String description;
            // Commit and set-composing commands show their text length and cursor position instead
            // of the text itself. The six listed known types use their own toString, and any other
            // type is reported as unknown with its JVM class name, or a placeholder when there is
            // none.
            if (command instanceof CommitTextEdit) {
               CommitTextEdit commitCommand = (CommitTextEdit)command;
               description = StringOps.format("CommitTextCommand(text.length=", ", newCursorPosition=", ")", commitCommand.text.value.length(), commitCommand.newCursorPosition);
            } else if (command instanceof SetComposingTextEdit) {
               SetComposingTextEdit composingCommand = (SetComposingTextEdit)command;
               description = StringOps.format("SetComposingTextCommand(text.length=", ", newCursorPosition=", ")", composingCommand.text.value.length(), composingCommand.newCursorPosition);
            } else if (!(command instanceof DeleteSurroundingCommand)
               && !(command instanceof CommitCompositionCommand)
               && !(command instanceof MoveCursorEdit)
               && !(command instanceof SetSelectionEdit)
               && !(command instanceof EditCommandWithFlag)
               && !(command instanceof ComposingRegionCommand)) {
               String className = StringUtils2.jvmName(command.getClass());
               if (className == null) {
                  className = "{anonymous EditCommand}";
               }

               description = StringOps.concat("Unknown EditCommand: ", className);
            } else {
               description = command.toString();
            }

            return StringOps.concat(prefix, description);
         case 14:
            // Binds the view to the layout node and ignores o.
            ViewLayoutNodeBinder.bind((View)target, (LayoutNode)argument);
            return Unit.INSTANCE;
         default:
            // Forwards the database passed as o and the captured values to the holder's observer.
            ObserverHolder holder = (ObserverHolder)target;
            Object[] values = (Object[])argument;
            Database2 database = (Database2) o;
            holder.observer.onChanged(database, values);
            return Unit.INSTANCE;
      }
   }
}
