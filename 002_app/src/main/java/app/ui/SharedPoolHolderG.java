/*
 * Creates one LazyValue3 from StringResolver2.createSharedPool(102) when the class loads and
 * shares it through sharedPool.
 */
package app.ui;

public final class SharedPoolHolderG {
   public static final SharedPoolHolderG INSTANCE = new SharedPoolHolderG(0);
   public static final LazyValue3 sharedPool;

   static {
      sharedPool = StringResolver2.createSharedPool(102);
   }

   public SharedPoolHolderG() {
   }

   public SharedPoolHolderG(int i) {
   }
}
