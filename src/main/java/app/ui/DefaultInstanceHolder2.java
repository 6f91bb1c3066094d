package app.ui;

/**
 * Class with no state beyond a shared static instance; both constructors do nothing.
 */
public final class DefaultInstanceHolder2 {
   public static final DefaultInstanceHolder2 instance = new DefaultInstanceHolder2(0);

   public DefaultInstanceHolder2() {
   }

   public DefaultInstanceHolder2(int ignored) {
   }
}
