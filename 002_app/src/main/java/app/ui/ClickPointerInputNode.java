/*
 * Pointer-input node that hands touch handling to a suspending pointer-input node built with
 * PointerGestureHandler3 and attached as a delegate. It forwards events (E4U) and cancellation
 * (DjT) to that delegate, widens its touch bounds by the shared default expansion at the layout's
 * density, and records press state from a ViewabilityPolicy. onClick is mutable so
 * ClickNodeElement.updateNode can swap it without building a new node.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;

import kotlin.jvm.functions.Function0;

public final class ClickPointerInputNode extends BaseModifierNode implements PointerInputHandler, PointerEventHandler, LifecycleObserver2 {
   public boolean isPressed;
   public Function0 onClick;
   public final SuspendingPointerInputModifierNode pointerInputNode;

   public ClickPointerInputNode(Function0 onClick) {
      this.onClick = onClick;
      SuspendingPointerInputModifierNode inputNode = PointerInputModifier.createSuspending(new PointerGestureHandler3(this, 4));
      this.attachDelegate(inputNode);
      this.pointerInputNode = inputNode;
   }

   @Override
   public void onReset() {
      // Reset and pointer-input cancellation both end in DjT, which passes straight to the
      // delegate.
      this.DjT();
   }

   @Override
   public boolean isSharingPointerInput() {
      return false;
   }

   @Override
   public boolean isHitTestable() {
      return false;
   }

   @Override
   public long getTouchBounds() {
      return TouchBoundsConstants.defaultTouchBounds.packTouchBounds(VideoPlayer6.getLayout(this).density);
   }

   @Override
   public void onPointerPressState(ViewabilityPolicy policy) {
      this.isPressed = policy.isFullyVisible();
   }

   @Override
   public void E4U(TouchEventData event, DispatchPass pass, long bounds) {
      this.pointerInputNode.E4U(event, pass, bounds);
   }

   @Override
   public void onCancelPointerInput() {
      this.DjT();
   }

   @Override
   public void DjT() {
      this.pointerInputNode.DjT();
   }
}
