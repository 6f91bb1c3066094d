/*
 * Provider that chooses its LazyValue by kind: zero treats wrapped as a PlayerSingleton, any other
 * kind as a LazyHolder; create wraps a new provider in a PlayerConfig.
 */
package app.ui;

public final class LazyFactory3 implements LazyProvider {
    public final int kind;
    public final Object wrapped;

    public LazyFactory3(Object obj, int i) {
        this.kind = i;
        this.wrapped = obj;
    }

    public static PlayerConfig create(Object obj, int i) {
        LazyFactory3 factory = new LazyFactory3(obj, i);
        return new PlayerConfig(factory);
    }

    @Override
    public final LazyValue provide() {
        if (this.kind != 0) {
            return ((LazyHolder) this.wrapped).getLazyValue();
        }
        return PlayerSingleton.lazyValueOf((PlayerSingleton) this.wrapped);
    }
}
