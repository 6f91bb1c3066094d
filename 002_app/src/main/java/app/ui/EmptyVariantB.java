/*
 * Stateless VariantBase subtype; INSTANCE is shared, and both constructors do nothing.
 */
package app.ui;

public final class EmptyVariantB extends VariantBase {
   public static final EmptyVariantB INSTANCE = new EmptyVariantB(0);

   public EmptyVariantB() {
   }

   public EmptyVariantB(int unused) {
   }
}
