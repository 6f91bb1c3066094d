/*
 * Marks a Wrapper3 built from a WrapperSource as an InstallingState.
 */
package app.ui;

public final class AdtWrapperA extends Wrapper3 implements InstallingState {
   public AdtWrapperA(WrapperSource source) {
      super(source);
   }
}
