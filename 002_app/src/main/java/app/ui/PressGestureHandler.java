/*
 * Tracks one pointer's press on an element and turns it into press events. The constructor reads
 * three delays from the element's numbers and creates the press-in and long-press tasks. pressIn
 * and pressOut flip isPressed and dispatch on_press_in and on_press_out through the host's
 * dispatcher. Press-out can be delayed on the host's main handler. isWithinBounds decides whether
 * a point still counts as inside the element.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class PressGestureHandler {
   public boolean isHovering;
   public boolean isLongPressed;
   public boolean isPressed;
   public final PressHost host;
   public final BoundsRect bounds;
   public final SvgElement element;
   public final String tag;
   public java.util.Map touch;
   public final double startX;
   public final double startY;
   public boolean enabled;
   public final long pressInDelay;
   public final long longPressDelay;
   public final long pressOutDelay;
   public final Runnable pressInTask;
   public final Runnable longPressTask;
   public final BoundsRect containerBounds;
   public final int pointerId;

   public PressGestureHandler(BoundsRect bounds, BoundsRect containerBounds, SvgElement element, PressHost host, String tag, double startX, double startY, int pointerId) {
      this.host = host;
      this.element = element;
      this.bounds = bounds;
      this.tag = tag;
      this.containerBounds = containerBounds;
      this.pointerId = pointerId;
      this.startX = startX;
      this.startY = startY;
      // touch starts as the shared empty map and enabled starts as true. The casts below drop
      // fractions, so a delay of 120.7 becomes 120.
      this.touch = EmptyMapHolder.INSTANCE;
      this.enabled = true;
      // Negative or missing delays fall back to the defaults
      double pressInMillis = 0.0D;
      Number pressIn = element.getNumber("delay_press_in");
      if (pressIn != null) {
         double value = pressIn.doubleValue();
         if (value >= 0.0D) {
            pressInMillis = value;
         }
      }

      this.pressInDelay = (long)pressInMillis;
      // Long press defaults to 500, while press in and press out default to 0.
      double longPressMillis = 500.0D;
      Number longPress = this.element.getNumber("delay_long_press");
      if (longPress != null) {
         double value = longPress.doubleValue();
         if (value >= 0.0D) {
            longPressMillis = value;
         }
      }

      this.longPressDelay = (long)longPressMillis;
      double pressOutMillis = 0.0D;
      Number pressOut = this.element.getNumber("delay_press_out");
      if (pressOut != null) {
         double value = pressOut.doubleValue();
         if (value >= 0.0D) {
            pressOutMillis = value;
         }
      }

      this.pressOutDelay = (long)pressOutMillis;
      this.pressInTask = new PressInTask(this);
      this.longPressTask = new LongPressTask(this);
   }

   /**
    * Builds the payload from the current touch map plus changedTouches, a one-element list of that
    * touch, and touches, which is empty on release and otherwise the same one-element list.
    */
   public static final LinkedHashMap buildTouchPayload(PressGestureHandler handler, boolean released) {
      java.util.Map touch = handler.touch;
      KeyedValue touches = ComposerUtils.pairOf("touches", released ? EmptyListHolder.INSTANCE : Collections.singletonList(touch));
      return MapOps.plus(touch, SharedHelpers.mapOfPairs("changedTouches", Collections.singletonList(handler.touch), touches));
   }

   public static final void pressIn(PressGestureHandler handler) {
      // The isPressed check makes repeat calls dispatch nothing until pressOut clears the flag.
      if (!handler.isPressed) {
         handler.isPressed = true;
         dispatchEvent(handler, "on_press_in", buildTouchPayload(handler, false));
      }
   }

   public static final void dispatchEvent(PressGestureHandler handler, String eventName, java.util.Map payload) {
      // Nothing is sent when the element has no attribute for the event or the host has no
      // dispatcher.
      Object callback = handler.element.attributes.get(eventName);
      if (callback != null) {
         EventDispatcher dispatcher = handler.host.dispatcher;
         if (dispatcher != null) {
            dispatcher.dispatch(callback, payload);
         }
      }
   }

   public static final void pressOut(PressGestureHandler handler, boolean released) {
      if (handler.isPressed) {
         // The flag is cleared and the payload is built before any delay, so a later pressIn can
         // start a new press while the delayed press-out is still pending.
         handler.isPressed = false;
         LinkedHashMap payload = buildTouchPayload(handler, released);
         long delay = handler.pressOutDelay;
         // A delay of zero dispatches at once. A positive delay posts a DelayedPressOut and
         // records it in the host's pendingActions.
         if (delay <= 0L) {
            dispatchEvent(handler, "on_press_out", payload);
            return;
         }
         PressHost host = handler.host;
         DelayedPressOut task = new DelayedPressOut(handler, host, payload);
         host.pendingActions.add(task);
         host.mainHandler.postDelayed(task, delay);
      }
   }

   public final boolean isWithinBounds(double x, double y) {
      SvgElement element = this.element;
      Object hitSlopValue = element.attributes.get("hit_slop");
      RectValue hitSlop;
      if (hitSlopValue instanceof RectValue) {
         hitSlop = (RectValue)hitSlopValue;
      } else {
         hitSlop = null;
      }

      Object retentionValue = element.attributes.get("press_retention_offset");
      RectValue retention;
      // A missing or non-rect retention offset falls back to PressHost.DEFAULT_RETENTION_OFFSET,
      // whereas a missing hit slop counts as zero.
      if (!(retentionValue instanceof RectValue) || (retention = (RectValue)retentionValue) == null) {
         retention = PressHost.DEFAULT_RETENTION_OFFSET;
      }

      BoundsRect bounds = this.bounds;
      double left;
      double top;
      // All four edges are inclusive. For example, left 100, width 50, hit slop 10 and retention
      // 20 on each side accept x from 70 to 180.
      return x >= (left = bounds.left) - (hitSlop != null ? hitSlop.left : 0.0D) - retention.left
              && x <= left + bounds.width + (hitSlop != null ? hitSlop.right : 0.0D) + retention.right
              && y >= (top = bounds.top) - (hitSlop != null ? hitSlop.top : 0.0D) - retention.top
              && y <= top + bounds.height + (hitSlop != null ? hitSlop.bottom : 0.0D) + retention.bottom;
   }
}
