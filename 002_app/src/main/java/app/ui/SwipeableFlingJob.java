/*
 * Runs one of four non-suspending coroutine bodies. Variant 0 launches two child jobs in the
 * receiver's scope. Variant 1 sets an offset computed from a fraction of a layout range. Variant 2
 * scrolls by the gap between a target value and the swipeable offset. Variant 3 navigates with a
 * one-item image cursor when a callback exists. The create method decides which slot receives the
 * argument it is given.
 */
package app.ui;

import com.meta.compose.component.swipeable.SwipeableState;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Four coroutine bodies share this class, picked by {@link #variant}; the object fields are shared slots.
 */
public final class SwipeableFlingJob extends SuspendLambda2 implements SuspendFunction2 {
  public final int variant;
  /**
   * Holds the scope in variants 0 and 1, the SwipeableState in variant 2, and the action source in
   * variant 3.
   */
  public Object receiver;
  public final float value;
  /**
   * Holds the launch target in variant 0, the layout info in variant 1, the scroll target in
   * variant 2, and the dispatcher in variant 3.
   */
  public Object owner;

  public SwipeableFlingJob(Object obj, Continuation continuation, float f, int i) {
    super(2, continuation);
    this.variant = i;
    this.value = f;
    this.owner = obj;
  }

  public SwipeableFlingJob(Dispatcher3 dispatcher3, Continuation continuation, GarvoriaActionSource garvoriaActionSource, float f) {
    super(2, continuation);
    this.variant = 3;
    this.receiver = garvoriaActionSource;
    this.value = f;
    this.owner = dispatcher3;
  }

  public SwipeableFlingJob(SwipeableState swipeableState, Continuation continuation, float f) {
    super(2, continuation);
    this.variant = 2;
    this.value = f;
    this.receiver = swipeableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    int i = this.variant;
    if (i != 0) {
      if (i == 1) {
        float f = this.value;
        Object obj2 = this.owner;
        SwipeableFlingJob swipeableFlingJob = new SwipeableFlingJob(obj2, continuation, f, 1);
        // For variants 0 and 1, the argument passed to create becomes the receiver, which
        // invokeSuspend casts to a scope type.
        swipeableFlingJob.receiver = obj;
        return swipeableFlingJob;
      }
      if (i == 2) {
        float f2 = this.value;
        SwipeableState swipeableState = (SwipeableState) this.receiver;
        SwipeableFlingJob swipeableFlingJob2 = new SwipeableFlingJob(swipeableState, continuation, f2);
        // For variant 2 the create argument goes into owner instead, where it is used as the
        // ScrollTarget.
        swipeableFlingJob2.owner = obj;
        return swipeableFlingJob2;
      }
      // Variant 3 ignores the create argument, because its receiver and owner are fixed when the
      // object is built.
      GarvoriaActionSource garvoriaActionSource = (GarvoriaActionSource) this.receiver;
      float f3 = this.value;
      Dispatcher3 dispatcher3 = (Dispatcher3) this.owner;
      return new SwipeableFlingJob(dispatcher3, continuation, garvoriaActionSource, f3);
    }
    Object obj3 = this.owner;
    float f4 = this.value;
    SwipeableFlingJob swipeableFlingJob4 = new SwipeableFlingJob(obj3, continuation, f4, 0);
    swipeableFlingJob4.receiver = obj;
    return swipeableFlingJob4;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SwipeableFlingJob) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.variant) {
      case 0:
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.receiver;
        ResultUtils.throwOnFailure(obj);
        Object obj2 = this.owner;
        HeaderStateLaunch headerStateLaunch = new HeaderStateLaunch(obj2, null, 39);
        DispatchersHolder start = DispatchersHolder.DEFAULT;
        // Both children start with DEFAULT in the same scope, and this body returns without
        // waiting for either.
        CoroutineLauncher.launch(start, headerStateLaunch, coroutineScopeHolder);
        float floatValue = this.value;
        CoroutineLauncher.launch(start, new SwipeOffsetJob(obj2, null, floatValue, 4), coroutineScopeHolder);
        break;
      case 1:
        CoroutineScope4 coroutineScope4 = (CoroutineScope4) this.receiver;
        ResultUtils.throwOnFailure(obj);
        float floatValue2 = this.value;
        LayoutInfoSource layoutInfoSource = (LayoutInfoSource) this.owner;
        Preconditions.requireNonNull(layoutInfoSource);
        // For example, value 0.5, max 200, min 0 and offset 40 give setOffset(0.5 × 200 − 40) =
        // 60.
        coroutineScope4.setOffset((floatValue2 * (layoutInfoSource.getMax() - layoutInfoSource.getMin())) - layoutInfoSource.getOffset());
        break;
      case 2:
        ScrollTarget scrollTarget = (ScrollTarget) this.owner;
        ResultUtils.throwOnFailure(obj);
        // For example, a target of 300 with a current offset of 120 scrolls by 180. When they are
        // already equal it scrolls by 0.
        scrollTarget.scrollBy(this.value - ComposeHelpers2.readFloatState(((SwipeableState) this.receiver).offsetState));
        break;
      default:
        ResultUtils.throwOnFailure(obj);
        GarvoriaCallback2 garvoriaCallback2 = ((GarvoriaActionSource) this.receiver).callback;
        // Without a callback, this variant does nothing and completes with Unit.
        if (garvoriaCallback2 != null) {
          ArrayCursor arrayCursor = ArrayCursor.EMPTY;
          // Wraps a single image URL built from value in a one-element list for the cursor.
          List list = Collections.singletonList(ImageUrlFactory.create(this.value));
          ArrayCursor arrayCursor2 = new ArrayCursor(list);
          Navigator2.navigate((Dispatcher3) this.owner, arrayCursor2, garvoriaCallback2);
        }
        break;
    }
    return Unit.INSTANCE;
  }
}
