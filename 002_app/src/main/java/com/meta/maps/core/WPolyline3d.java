/*
 * Value type pairing a list v with a string w, both null-checked at construction. Equality
 * compares v and w with Objects.equals, and the hash scales the hash of v by 31 before combining
 * it with w.
 */
package com.meta.maps.core;

import X.CoroutineUtils;
import X.HashHelper;
import X.Preconditions;

import java.util.List;
import java.util.Objects;

public final class WPolyline3d {
  public final List v;

  public final String w;

  public WPolyline3d(List v, String w) {
    Preconditions.checkNotNullParameter(v);
    Preconditions.checkNotNullArgument(w);
    this.v = v;
    this.w = w;
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this ||
      (obj instanceof WPolyline3d && Objects.equals(v, ((WPolyline3d) obj).v) &&
          Objects.equals(w, ((WPolyline3d) obj).w));
  }

  @Override
  public int hashCode() {
    int hash = HashHelper.hashOf(v) * 31;
    return CoroutineUtils.hashWith(w, hash);
  }
}
