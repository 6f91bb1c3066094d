/*
 * Final subclass adding only two constructors; the int one discards its argument.
 */
package app.ui;

public final class DefaultSectionState extends EmptyBase2 {
   public DefaultSectionState() {
   }

   public DefaultSectionState(int ignored) {
      this();
   }
}
