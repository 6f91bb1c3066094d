/*
 * Holds one shared ImplN, created when the class loads, exposed as the ImplInterface impl.
 */
package app.ui;

public final class ImplHolderN {
   public static final ImplHolderN INSTANCE = new ImplHolderN(0);
   public static final ImplInterface impl = new ImplN();

   public ImplHolderN() {
   }

   public ImplHolderN(int i) {
   }
}
