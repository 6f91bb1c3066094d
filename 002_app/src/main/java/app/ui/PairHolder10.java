/*
 * Holds a ComposeFloatHolder and a SubListableList, both null after either constructor.
 */
package app.ui;

public final class PairHolder10 {
   public ComposeFloatHolder first;
   public SubListableList second;

   public PairHolder10() {
   }

   public PairHolder10(int unused) {
   }
}
