/*
 * Decides whether a pointer event batch came from a mouse or touchpad, and holds the default
 * selection adjustment used for handles.
 */
package app.ui;

import android.view.InputEvent;

import java.util.List;

public abstract class PointerSourceChecker {
   public static final SelectionAdjustment defaultHandleAnchor = SelectionAdjustments.DEFAULT;

   /**
    * Looks for the first event whose type is not 2. For such a batch, the result is true when its
    * input event is from the mouse source, and otherwise whether it is from the touchpad source.
    * An empty batch, or one whose events are all type 2, returns true.
    */
   public static final boolean isFromMouseOrTouchpad(PointerEventBatch batch) {
      List events = batch.events;
      int size = events.size();
      int i = 0;
      while (i < size) {
         if (((PointerEvent)events.get(i)).type == 2) {
            i++;
            continue;
         }

         // 8194 = mouse source, 1048584 = touchpad source
         InputEvent event = batch.inputEvent();
         if (event == null || !event.isFromSource(8194)) {
            InputEvent touchpadEvent = batch.inputEvent();
            return touchpadEvent != null && touchpadEvent.isFromSource(1048584);
         }
         break;
      }

      return true;
   }
}
