/*
 * Pairs a ModelRef with a TargetRef, both final and set once by the constructor.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ModelTargetPair {
  public final ModelRef model;
  public final TargetRef target;
  
  @NeverInline
  public ModelTargetPair(final ModelRef model, final TargetRef target) {
    this.model = model;
    this.target = target;
  }
}
