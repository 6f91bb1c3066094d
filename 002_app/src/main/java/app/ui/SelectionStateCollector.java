/*
 * Runs one of three pointer-input coroutines, chosen by switchIndex. Variant 1 reports to a
 * TextFieldSelectionState, and variant 2 to a Function1, whether each Initial-pass batch is not
 * from a stylus or mouse; both loop with no normal exit. Variant 0 waits for a change through
 * RightClickGesturesKt.A00, consumes it and passes its position to the Function1. It then consumes
 * the next change that TapGestureDetectorKt.A03 returns on the Main pass, if there is one. The
 * function and state fields swap roles by variant, and stateFlags holds the resume label.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateCollector extends SuspendLambdaBase implements TwoArgFunction {

  public int stateFlags;
  public final int switchIndex;
  /**
   * In variant 1, state holds the TextFieldSelectionState and function holds the pointer scope. In
   * variants 0 and 2, function holds the Function1 and state holds the pointer scope.
   */
  public Object function;
  public Object state;
  @NeverInline
  public SelectionStateCollector(TextFieldSelectionState state, ContinuationFrame continuation) {
    super(2, continuation);
    switchIndex = 1;
    this.state = state;
  }
  public SelectionStateCollector(ContinuationFrame continuation, Function1 function, int i) {
    super(2, continuation);
    switchIndex = i;
    this.function = function;
  }
  @Override
  public final ContinuationFrame create(Object obj, ContinuationFrame continuation) {
    // Any index other than 0 or 1 is turned into 2 here, so variant 2 catches every other value.
    int i = switchIndex;
    Function1 function;
    int i2;
    if (i != 0) {
      if (i == 1) {
        TextFieldSelectionState state = (TextFieldSelectionState) this.state;
        SelectionStateCollector collector = new SelectionStateCollector(state, continuation);
        collector.function = obj;
        return collector;
      }
      function = (Function1) this.function;
      i2 = 2;
    } else {
      function = (Function1) this.function;
      i2 = 0;
    }
    SelectionStateCollector collector = new SelectionStateCollector(continuation, function, i2);
    collector.state = obj;
    return collector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SelectionStateCollector) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int i = this.switchIndex;
    if (i != 0) {
      SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
      int i2 = this.stateFlags;
      if (i != 1) {
        CoroutineScopeLike awaiter;
        if (i2 != 0) {
          awaiter = (CoroutineScopeLike) this.state;
          ResultUtils.throwOnFailure(result);
        } else {
          ResultUtils.throwOnFailure(result);
          awaiter = (CoroutineScopeLike) this.state;
          EventPass pass = EventPass.Initial;
          this.state = awaiter;
          this.stateFlags = 1;
          result = awaiter.awaitPointerEvent(pass, this);
          if (result == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
        // The loop only ever returns the suspended marker, so every resume re-enters at label 1
        // with the new batch. A failed resume throws.
        do {
          PointerEventBatch batch = (PointerEventBatch) result;
          ((Function1) this.function).invoke(
              !PointerSourceChecker.isFromStylusOrMouse(batch));
          EventPass pass = EventPass.Initial;
          this.state = awaiter;
          this.stateFlags = 1;
          result = awaiter.awaitPointerEvent(pass, this);
        } while (result != coroutineSingletons);
        return coroutineSingletons;
      }
      CoroutineScopeLike awaiter;
      if (i2 != 0) {
        awaiter = (CoroutineScopeLike) this.function;
        ResultUtils.throwOnFailure(result);
      } else {
        ResultUtils.throwOnFailure(result);
        awaiter = (CoroutineScopeLike) this.function;
        EventPass pass = EventPass.Initial;
        this.function = awaiter;
        this.stateFlags = 1;
        result = awaiter.awaitPointerEvent(pass, this);
        if (result == coroutineSingletons) {
          return coroutineSingletons;
        }
      }
      do {
        PointerEventBatch batch = (PointerEventBatch) result;
        TextFieldSelectionState selectionState = (TextFieldSelectionState) this.state;
        boolean z = !PointerSourceChecker.isFromStylusOrMouse(batch);
        // The value passed is true for batches that PointerSourceChecker does not report as stylus
        // or mouse.
        selectionState.A0K.update(z);
        EventPass pass = EventPass.Initial;
        this.function = awaiter;
        this.stateFlags = 1;
        result = awaiter.awaitPointerEvent(pass, this);
      } while (result != coroutineSingletons);
      return coroutineSingletons;
    }
    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
    int i2 = this.stateFlags;

    CoroutineScopeLike awaiter;
    if (i2 != 0) {
      if (i2 != 1) {
        ResultUtils.throwOnFailure(result);
        // Resumed after waiting for the up event: consume it if there was one.
        PointerChange upChange = (PointerChange) result;
        if (upChange != null) {
          upChange.consume();
        }
        return Unit.INSTANCE;
      }
      awaiter = (CoroutineScopeLike) this.state;
      ResultUtils.throwOnFailure(result);
    } else {
      CollectionUtils4.ensureSuccess(result);
      awaiter = (CoroutineScopeLike) this.state;
      this.state = awaiter;
      this.stateFlags = 1;
      result = RightClickGesturesKt.A00(awaiter, this);
      if (result == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    PointerChange change = (PointerChange) result;
    // The first change is consumed before the callback receives its position.
    change.consume();
    ComposeUtils.invokeWithOffset((Function1) this.function, change.position);
    // The pointer scope is dropped before the second wait because a resume at label 2 reads only
    // the result.
    this.state = null;
    this.stateFlags = 2;
    result = TapGestureDetectorKt.A03(awaiter, EventPass.Main, this);
    if (result == coroutineSingletons) {
      return coroutineSingletons;
    }
    change = (PointerChange) result;
    // A null result means no second change arrived, so nothing is consumed.
    if (change != null) {
      change.consume();
    }
    return Unit.INSTANCE;
  }
}
