/*
 * Passes the given scope to ScopedWrapperBase and also exposes it through its own public final
 * field.
 */
package app.ui;

public final class ScopedWrapperSecondary extends ScopedWrapperBase {
  public final WrappedScope wrapped;

  public ScopedWrapperSecondary(final WrappedScope wrappedScope) {
    super(wrappedScope);
    this.wrapped = wrappedScope;
  }
}
