/*
 * Field-less ComposeSpacerHolder singleton; both constructors just call super, and the int is
 * unused.
 */
package app.ui;

public final class EmptyEventC extends ComposeSpacerHolder {
   public static final EmptyEventC INSTANCE = new EmptyEventC(0);

   public EmptyEventC() {
      super();
   }

   public EmptyEventC(int i) {
      super();
   }
}
