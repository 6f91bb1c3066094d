/*
 * Holds one shared object pool, created with the argument 4.
 */
package app.ui;

public abstract class PoolHolder {
    public static final ObjectPool pool = new ObjectPool(4);
}
