/*
 * Passes the pointer scope and continuation to TapGestureDetectorKt.A09, together with
 * MultiCaseLambda5(35) and TapGestureDetectorKt.A00, through a shared singleton.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import X._2cf;
import X._2et;

public final class TapGestureHandler implements PointerInputEventHandler {
  public static final TapGestureHandler instance = new TapGestureHandler();

  @Override
  public final Object invoke(Scope3 scope, _2cf continuation) {
    Object result = TapGestureDetectorKt.A09(scope, continuation, new MultiCaseLambda5(35), TapGestureDetectorKt.A00);
    // A suspended result is passed up unchanged; any other result becomes Unit.
    return result != _2et.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
