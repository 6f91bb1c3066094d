/*
 * Holds one mutable static CachedValue shared by every caller, plus a singleton INSTANCE.
 */
package app.ui;

public final class CachedValueHolderQ {
   public static CachedValue value;
   public static final CachedValueHolderQ INSTANCE = new CachedValueHolderQ(0);

   public CachedValueHolderQ() {
   }

   public CachedValueHolderQ(int i) {
   }
}
