/*
 * Computes a value once from its provider, using double-checked locking on a volatile field.
 */
package app.ui;

public final class LazyValue2 {
  public volatile Object value;
  public ValueProvider provider;

  public final Object getValue() {
    Object _value = this.value;

    if (_value == null) {
      synchronized (this) {
        _value = this.value;

        if (_value == null) {
          ValueProvider _provider = this.provider;
          if (_provider == null) {
            throw new IllegalStateException("Lazy provider cleared before value initialized");
          }

          _value = _provider.get();

          // A null result keeps the provider, so the next call tries again.
          if (_value != null) {
            this.provider = null;
          }

          this.value = _value;
        }
      }
    }

    return _value;
  }
}
