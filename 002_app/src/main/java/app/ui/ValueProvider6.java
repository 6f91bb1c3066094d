package app.ui;

/**
 * A supplier that always returns the scope reference given to its constructor; switchId is stored
 * but get ignores it.
 */
public final class ValueProvider6 implements Supplier2 {
   public final int switchId;
   public final Object value;

   public ValueProvider6(ScopeReference scope, int switchId) {
      this.switchId = switchId;
      this.value = scope;
   }

   @Override
   public final Object get() {
      return this.value;
   }
}
