/*
 * Maps the integer codes 0 through 7 to the objects Status0 through Status7 via fromInt. Any other
 * value, negative ones included, yields null, which callers must handle.
 */
package com.facebook.graphql.query.interfaces

import X.Status0
import X.Status1
import X.Status2
import X.Status3
import X.Status4
import X.Status5
import X.Status6
import X.Status7

abstract class Status {
  constructor()

  constructor(value: Int)

  companion object {
    @JvmStatic
    fun fromInt(value: Int): Status? = when (value) {
      0 -> Status0 as Status?
      1 -> Status1 as Status?
      2 -> Status2 as Status?
      3 -> Status3 as Status?
      4 -> Status4 as Status?
      5 -> Status5 as Status?
      6 -> Status6 as Status?
      7 -> Status7 as Status?
      else -> null
    }
  }
}
