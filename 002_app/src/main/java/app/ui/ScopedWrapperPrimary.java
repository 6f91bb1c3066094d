/*
 * Subclass of ScopedWrapperBase that also keeps the wrapped scope in a public final field.
 */
package app.ui;

public final class ScopedWrapperPrimary extends ScopedWrapperBase {
  public final WrappedScope wrapped;

  public ScopedWrapperPrimary(final WrappedScope wrappedScope) {
    super(wrappedScope);
    this.wrapped = wrappedScope;
  }
}
