package com.meta.maps.fancypins

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Stores the settled mutation result in the captured outcome holder. */
private class RunSettledMutationCallback(
  private val outcome: Ref.ObjectRef<Result<Unit>?>,
) : Function1<Result<Unit>, Unit> {
  /**
   * Each call overwrites the holder, so only the latest settled result is kept.
   */
  override fun invoke(p1: Result<Unit>) {
    outcome.element = p1
  }
}
