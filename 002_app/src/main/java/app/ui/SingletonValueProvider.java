/*
 * Stateless StateHolder5 whose getValue asks DefaultValues.get() on every call instead of holding
 * a value itself.
 */
package app.ui;

public final class SingletonValueProvider implements StateHolder5 {
    public static final SingletonValueProvider INSTANCE = new SingletonValueProvider(0);

    public SingletonValueProvider() {}

    @Override
    public final Object getValue() {
        return DefaultValues.get();
    }

    public SingletonValueProvider(int unused) {}
}
