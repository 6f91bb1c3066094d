/*
 * Completion callback that ignores its argument and does nothing.
 */
package com.meta.maps.fancypins

import kotlin.Unit
import kotlin.jvm.functions.Function1

private object SetRankCallback : Function1<Any, Unit> {
  override fun invoke(p1: Any) = Unit
}
