/*
 * Holds a primary and a secondary NodeViewScope in final fields, assigned once in the constructor
 * and not changed afterwards.
 */
package app.ui;

import com.facebook.pando.NodeViewScope;

import dalvik.annotation.optimization.NeverInline;

/** Combines two NodeViewScope values */
public final class ScopePair {
  public final NodeViewScope primaryScope;
  public final NodeViewScope secondaryScope;
  
  @NeverInline
  public ScopePair(final NodeViewScope primaryScope, final NodeViewScope secondaryScope) {
    this.primaryScope = primaryScope;
    this.secondaryScope = secondaryScope;
  }
}
