/*
 * Holds one pool configuration, created once when the class loads.
 */
package app.ui;

public abstract class DefaultConfig2 {
    public static final PoolConfig value;

    static {
        value = new PoolConfig(new MultiDispatchFunction(74), 16, 28, 262144L, 0L, 0L, false);
    }
}
