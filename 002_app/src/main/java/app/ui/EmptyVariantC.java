/*
 * Stateless VariantBase subtype; INSTANCE is shared, and both constructors do nothing.
 */
package app.ui;

public final class EmptyVariantC extends VariantBase {
   public static final EmptyVariantC INSTANCE = new EmptyVariantC(0);

   public EmptyVariantC() {
   }

   public EmptyVariantC(int unused) {
   }
}
