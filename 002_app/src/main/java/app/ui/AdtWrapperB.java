/*
 * Marks a Wrapper3 built from a WrapperSource as a ConnectionKind.
 */
package app.ui;

public final class AdtWrapperB extends Wrapper3 implements ConnectionKind {
   public AdtWrapperB(WrapperSource source) {
      super(source);
   }
}
