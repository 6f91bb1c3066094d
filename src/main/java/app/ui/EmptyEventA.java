/*
 * Stateless ComposeSpacerHolder singleton; both constructors only call super, and the int is
 * ignored.
 */
package app.ui;

public final class EmptyEventA extends ComposeSpacerHolder {
   public static final EmptyEventA INSTANCE = new EmptyEventA(0);

   public EmptyEventA() {
      super();
   }

   public EmptyEventA(int i) {
      super();
   }
}
