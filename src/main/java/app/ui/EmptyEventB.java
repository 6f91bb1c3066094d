/*
 * Stateless ComposeSpacerHolder singleton; the int constructor only calls super and ignores its
 * argument.
 */
package app.ui;

public final class EmptyEventB extends ComposeSpacerHolder {
   public static final EmptyEventB INSTANCE = new EmptyEventB(0);

   public EmptyEventB() {
      super();
   }

   public EmptyEventB(int i) {
      super();
   }
}
