/*
 * Runs a composable effect for a lazy list with two CartAnalytics values and a callback,
 * rebuilding the SuspendBlockImpl it hands to ComposerEffect.runEffect only when an input changed.
 */
package app.ui;

import X._0VN;
import X._0WR;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;

public abstract class LazyListLayouts {
  public static final void renderLazyList(
      final LazyListState lazyListState,
      _0VN composer,
      Function1 function1,
      final CartAnalytics cartAnalytics,
      final CartAnalytics cartAnalytics2,
      int i) {
    Preconditions.checkIndex(cartAnalytics, 1);
    Preconditions.checkIndex(cartAnalytics2, 2);
    Preconditions.checkIndex(function1, 3);
    composer.EtO(406218532);
    // change-tracking bits, computed from the caller's bits in i
    int dirty;
    // Bit pairs 6, 48, 384 and 3072 of i belong to lazyListState, cartAnalytics, cartAnalytics2
    // and function1. When a pair is zero, the composer is asked and the higher bit is set if ALi
    // or ALk returns true, for example 4 rather than 2 for the list state.
    if ((i & 6) == 0) {
      dirty = (composer.ALi(lazyListState) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= composer.ALk(cartAnalytics) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      dirty |= composer.ALk(cartAnalytics2) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      dirty |= composer.ALk(function1) ? 2048 : 1024;
    }
    // 1170 is 2|16|128|1024, so the second argument is false only when all four inputs carry their
    // lower bit and bit 1 of dirty is clear.
    if (composer.EqJ(dirty & 1, (dirty & 1171) != 1170)) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceEventStart(-519532913);
      }
      boolean changedObject = ((dirty & 14) == 4) | composer.ALk(cartAnalytics2) | composer.ALk(cartAnalytics)
          | ((dirty & 7168) == 2048);
      Object remembered;
      remembered = composer.EUR();
      if (changedObject || (remembered == EmptyMarker19.INSTANCE)) {
        remembered = new SuspendBlockImpl(cartAnalytics, function1, lazyListState, cartAnalytics2, null, 12);
        composer.EzV(remembered);
      }
      ComposerEffect.runEffect(composer, lazyListState, cartAnalytics, cartAnalytics2, (SuspendFunction2) remembered);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceEventEnd(725769281);
      }
    } else {
      composer.Erx();
    }
    _0WR scope = composer.AYy();
    if (scope != null) {
      scope.A06 = new ScopeUpdateBlock(i, 1, lazyListState, function1, cartAnalytics, cartAnalytics2);
    }
  }
}
