/*
 * Stateless VariantBase subtype; INSTANCE is shared, and both constructors do nothing.
 */
package app.ui;

public final class EmptyVariantA extends VariantBase {
   public static final EmptyVariantA INSTANCE = new EmptyVariantA(0);

   public EmptyVariantA() {
   }

   public EmptyVariantA(int unused) {
   }
}
