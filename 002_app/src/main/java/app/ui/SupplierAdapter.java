/*
 * ValueSupplier2 that returns the CoroutineScopeHolder it was constructed with on every get call.
 */
package app.ui;

public final class SupplierAdapter implements ValueSupplier2 {
  public SupplierAdapter(CoroutineScopeHolder value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return this.value;
  }

    public final CoroutineScopeHolder value;
}
